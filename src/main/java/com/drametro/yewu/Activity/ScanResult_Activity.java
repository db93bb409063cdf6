/*
 * Shows the inventory record for a serial barcode passed in the launching intent and lets the user
 * confirm it for installation. onCreate leads to setview, which reads the barcode and calls
 * getdata; a successful lookup fills the six fields. The verification and GPRS fields can be
 * rescanned with Scan_Activity, and each scan comes back through onActivityResult under its own
 * request code. Confirming the dialog posts the current field texts as an InverterInstallEvent on
 * the default EventBus and closes the screen.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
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

public class ScanResult_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_rl)
    TextView tvRl;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.scan_one)
    ImageView scanOne;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.scan_two)
    ImageView scanTwo;
    @BindView(R.id.tv_gprs)
    EditText tvGprs;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Reused for each scan launch and rebuilt on every click, so it holds nothing between scans.
     */
    private Intent intent;
    private Context mContext;
    /**
     * Replaced in setview by the "code" extra, which is null if the launching intent did not
     * supply it.
     */
    private String code = "";
    /**
     * Stays null until a lookup succeeds; nothing in this class reads it after the fields are
     * filled.
     */
    ScanBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanresult_activity);
        // Binding has to follow setContentView because ButterKnife finds the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        setview();

    }

    private void setview() {
        code = getIntent().getStringExtra("code");
        // The loading indicator is stopped in both the success and the fail callback, so it ends
        // whichever way the request finishes.
        showLoading();
        getdata();
    }

    @OnClick({R.id.img_back, R.id.scan_one, R.id.scan_two, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.scan_one:
                intent = new Intent(mContext, Scan_Activity.class);
                // Scan type "3" goes with request code 101, whose result onActivityResult writes
                // into tvCode.
                intent.putExtra("type", "3");
                startActivityForResult(intent, 101);
                break;
            case R.id.scan_two:
                intent = new Intent(mContext, Scan_Activity.class);
                // Scan type "4" goes with request code 102, whose result goes into tvGprs.
                intent.putExtra("type", "4");
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_go:

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("确认添加?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Values are read from the views when the user confirms, so edits or
                        // rescans made after the lookup are what get posted, not the values in
                        // bean.
                        InverterInstallEvent event = new InverterInstallEvent();
                        event.event = MessageEvent.INVERTENINSTALL;
                        event.name = tvName.getText().toString();
                        event.type = tvType.getText().toString();
                        event.rl = tvRl.getText().toString();
                        event.num = tvNum.getText().toString();
                        event.code = tvCode.getText().toString();
                        event.gprs = tvGprs.getText().toString();
                        EventBus.getDefault().post(event);
                        // Closing right after posting returns the user to the previous screen.
                        finish();
                    }
                });
                // A null listener means cancelling just dismisses the dialog and keeps the screen
                // open.
                builder.setNegativeButton("取消", null);
                builder.create().show();

                break;
        }
    }

    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The barcode is sent as serialNumberBarCode together with the stored login token.
        params.put("serialNumberBarCode", code);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "scanInventoryInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, ScanBean.class);
                tvName.setText(bean.getEquipmentName());
                tvType.setText(bean.getSpecificationsModel());
                // Appending "" turns whatever getCapacity returns into its string form before it
                // is shown.
                tvRl.setText(bean.getCapacity() + "");
                tvNum.setText(bean.getSerialNumber());
                // These two are EditTexts, so the prefilled codes can still be typed over or
                // replaced by a scan.
                tvCode.setText(bean.getVerificationCode());
                tvGprs.setText(bean.getGprsCode());
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent for these request codes overwrites the
        // field with its "num" extra.
        if (requestCode == 101 && data != null) {

            tvCode.setText(data.getStringExtra("num"));
        }
        if (requestCode == 102 && data != null) {

            tvGprs.setText(data.getStringExtra("num"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
