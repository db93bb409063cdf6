/*
 * Shows six required text fields for one station-detail id and saves them with saveDqxtInfo. A
 * type extra makes the screen read-only by hiding the save button and making every field
 * unfocusable, and a look extra fills the fields from queryDqxtInfo. The two extras act
 * independently, so look without type gives prefilled values that can still be edited and saved. A
 * successful save closes the screen.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drametro.yewu.Bean.LookPowerSystemInfoBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

public class PowerSystemInfo_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.et_five)
    EditText etFive;
    @BindView(R.id.et_six)
    EditText etSix;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private Context mContext;
    private Intent intent;
    private String id = "";
    LookPowerSystemInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powersysteminfo_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // The id is taken as given, without the null check used for the other extras, and both
        // requests send it as stationDetailsId.
        id = getIntent().getStringExtra("id");
        if (getIntent().getStringExtra("type") != null) {
            tvGo.setVisibility(View.GONE);
            // Clearing focusability keeps the fields from taking input while still showing their
            // text.
            etOne.setFocusable(false);
            etTwo.setFocusable(false);
            etThree.setFocusable(false);
            etFour.setFocusable(false);
            etFive.setFocusable(false);
            etSix.setFocusable(false);
        }
        if (getIntent().getStringExtra("look") != null) {
            // Loading is started here and stopped by either callback of lookdata.
            showLoading();
            lookdata();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go:
                // Fields are checked top to bottom and only the first empty one is reported. For
                // example, with fields one and three both empty, only the first toast appears.
                // Length is checked without trimming, so text of only spaces passes.
                if (etOne.getText().toString().length() == 0) {
                    showToast("配电箱设备厂商不能为空");
                    return;
                } else if (etTwo.getText().toString().length() == 0) {
                    showToast("配电箱规格型号不能为空");
                    return;
                } else if (etThree.getText().toString().length() == 0) {
                    showToast("直流线缆设备厂家不能为空");
                    return;
                } else if (etFour.getText().toString().length() == 0) {
                    showToast("直流线缆规格型号不能为空");
                    return;
                } else if (etFive.getText().toString().length() == 0) {
                    showToast("交流线缆设备厂家不能为空");
                    return;
                } else if (etSix.getText().toString().length() == 0) {
                    showToast("交流线缆规格型号不能为空");
                    return;
                }
                showLoading();
                getdata();
                break;
        }
    }

    /**
     * Sends all six field values as entered; the validation in onViewClicked guarantees none is
     * empty.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        params.put("pdxManufacturer", etOne.getText().toString());
        params.put("pdxSpecificationsModel", etTwo.getText().toString());
        params.put("zldlManufacturer", etThree.getText().toString());
        params.put("zldlSpecificationsModel", etFour.getText().toString());
        params.put("jldlManufacturer", etFive.getText().toString());
        params.put("jldlSpecificationsModel", etSix.getText().toString());
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "saveDqxtInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("保存成功");
                // Finishing on success returns to the previous screen. On failure the screen stays
                // open with the entered values so the user can retry.
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    private void lookdata() {
        // This query builds a fastjson JSONObject rather than JsonParams and uses the doPost
        // variant with an extra empty-string argument.
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "queryDqxtInfo", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, LookPowerSystemInfoBean.class);
                // Each server value overwrites the matching field, in the same order as the save
                // request sends them.
                etOne.setText(bean.getPdxManufacturer());
                etTwo.setText(bean.getPdxSpecificationsModel());
                etThree.setText(bean.getZldlManufacturer());
                etFour.setText(bean.getZldlSpecificationsModel());
                etFive.setText(bean.getJldlManufacturer());
                etSix.setText(bean.getJldlSpecificationsModel());
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }
}
