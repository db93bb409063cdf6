/*
 * Shows one rectification notice, fetched by the intent's "id" extra from
 * "queryRectificationNoticeDetail". The response fills the description, the requirement, the
 * creation time and a label chosen from the notice type. The attached file URLs are passed with
 * the RecyclerView to the inherited SetAdapter. The loading indicator starts before the request
 * and stops in both callbacks.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.ChangeOpinionDetailsBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class ChangeOpinionDetails_Activity extends BaseActivity {
    private Intent intent;
    private Context mContext;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_proplem)
    TextView tvProplem;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_change)
    TextView tvChange;

    ChangeOpinionDetailsBean bean;

    private String id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changeopiniondetails_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        id = getIntent().getStringExtra("id");
        showLoading();
        getdata();
        // This is logged straight after setContentView, before any layout pass has measured the
        // view.
        Logger.d(recyclerview.getHeight());
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "notice", "queryRectificationNoticeDetail", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                ChangeOpinionDetails_Activity.this.stopLoading();
                bean = JSON.parseObject(json, ChangeOpinionDetailsBean.class);
                tvProplem.setText(bean.getNoticeDescribe());
                tvChange.setText(bean.getRequirement());
                tvTime.setText(bean.getCreateTime());
                String noticeType = bean.getType();
                // Checks run in order and the first match wins. A type containing both
                // "CONSTRUCTION" and "COMPLETION" gets the installation label, and a type matching
                // none leaves tvType as the layout set it.
                if (noticeType.contains("CONSTRUCTION")) {
                    tvType.setText("安装整改");
                } else if (noticeType.contains("COMPLETION")) {
                    tvType.setText("竣工验收整改");
                } else if (noticeType.contains("DESIGNER")) {
                    tvType.setText("设计整改");
                }


                ArrayList<String> list = new ArrayList<String>();
                ArrayList<String> type = new ArrayList<String>();
                // Each relative file url is prefixed with API.IMG_URL, and the type list gets one
                // "" per image so that both lists have the same length. For example, 3 files give
                // 3 URLs and 3 empty strings.
                for (int i = 0; i < bean.getFileList().size(); i++) {
                    list.add(API.IMG_URL + bean.getFileList().get(i).getUrl());
                    type.add("");
                }


                SetAdapter(recyclerview, list, type);


            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                ChangeOpinionDetails_Activity.this.stopLoading();
            }
        });
    }


}
