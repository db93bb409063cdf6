/*
 * Looks up the inventory item for a scanned code and shows its name, model and serial number.
 * After confirmation in a dialog, the three shown values are posted on EventBus as an
 * InverterInstallEvent tagged MessageEvent.INVERTENINSTALL, and the screen closes.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.ScanBean;
import com.drametro.yewu.EventBus.InverterInstallEvent;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class ScanResultTwo_Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private Context mContext;

    private Intent intent;
    private String code = "";

    ScanBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanresulttwo_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // The code extra is used as the barcode in the query, and the lookup starts as soon as the
        // screen is built.
        code = getIntent().getStringExtra("code");
        showLoading();
        getdata();
    }

    @OnClick({R.id.img_back, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go:
                // Tapping the add button only asks for confirmation; nothing is posted until the
                // positive button is pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("确认添加?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//设置按钮监听事件
                        InverterInstallEvent event = new InverterInstallEvent();
                        event.event = MessageEvent.INVERTENINSTALL;
                        // Event fields come from the TextViews rather than bean. Confirming before
                        // the lookup answers, or after it failed, therefore sends whatever text
                        // the layout shows.
                        event.name = tvName.getText().toString();
                        event.type = tvType.getText().toString();
                        event.num = tvNum.getText().toString();
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
                // A null listener lets the negative button just dismiss the dialog.
                builder.setNegativeButton("取消", null);
                builder.create().show();

                break;
        }
    }

    /**
     * Queries scanInventoryInfo with the scanned code and copies the name, specifications model
     * and serial number into the three labels.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("serialNumberBarCode", code);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "scanInventoryInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, ScanBean.class);
                tvName.setText(bean.getEquipmentName());
                // The model goes into tvType, which is why the event's type field carries the
                // specifications model.
                tvType.setText(bean.getSpecificationsModel());
                tvNum.setText(bean.getSerialNumber());
            }

            @Override
            public void fail(String resultcode, String msg) {
                // On failure the labels keep their earlier text and the message is shown as a
                // toast.
                showToast(msg);
                stopLoading();
            }
        });
    }
}
