/*
 * Account screen that loads the logged-in user's profile into editable fields and saves edits
 * back. The login type decides whether the company and email rows are shown, and the result is
 * stored in is_company. getData and setData both read that flag, so the hidden fields are neither
 * filled nor sent. Tapping tv_go shows a loading indicator and posts updateUserInfo; on success
 * the screen closes with a toast, and on failure the server message is shown.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.NumberInfoBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;

public class NumberInfo_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.ly_company)
    LinearLayout lyCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ly_email)
    LinearLayout lyEmail;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private Context mContext;
    NumberInfoBean bean;

    /**
     * Holds "yes" or "no" as set in setview; getData and setData compare against "yes", so setview
     * must run first.
     */
    String is_company = "";
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.numberinfo_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // Any login type containing "ITEM" shows the company and email rows; every other type
        // hides them.
        if (Utils.getLoginType(mContext).contains("ITEM")) {
            lyCompany.setVisibility(View.VISIBLE);
            lyEmail.setVisibility(View.VISIBLE);
            is_company = "yes";
        } else {
            lyCompany.setVisibility(View.GONE);
            lyEmail.setVisibility(View.GONE);
            is_company = "no";
        }
        // The indicator is dismissed by either callback in getData.
        showLoading();
        getData();
    }

    @OnClick({R.id.img_back, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go:
                // Saving sends whatever the fields currently hold, including values untouched
                // since getData filled them.
                showLoading();
                setData();
                break;
        }
    }

    private void getData() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        BoraxClient.doPost("business", "account", "queryUserInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // The username goes to a TextView, so it can be shown but is not part of the
                // update sent by setData.
                bean = JSON.parseObject(json, NumberInfoBean.class);
                // Company name and email are filled only when those rows are visible.
                if (is_company.equals("yes")) {
                    etCompany.setText(bean.getUnitName());
                    etEmail.setText(bean.getUnitEmail());
                }
                tvName.setText(bean.getUsername());
                etName.setText(bean.getNickname());
                etPhone.setText(bean.getPhone());
            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                stopLoading();
            }
        });

    }

    private void setData() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The unit fields are sent only for company logins, matching which rows are visible.
        if (is_company.equals("yes")) {
            params.put("unitEmail", etEmail.getText().toString());
            params.put("unitName", etCompany.getText().toString());
        }
        params.put("nickname", etName.getText().toString());
        params.put("phone", etPhone.getText().toString());
        BoraxClient.doPost("business", "account", "updateUserInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                // On success the toast is shown and the activity finishes, so no updated data is
                // reloaded on this screen.
                stopLoading();
                showToast("保存成功");
                finish();
            }

            @Override
            public void fail(String resultcode, String message) {
                // On failure the screen stays open with the edited values still in place, so the
                // user can retry.
                showToast(message);
                stopLoading();
            }
        });


    }
}
