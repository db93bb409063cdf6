/*
 * Lists the rectification notices of the station-detail record named by the intent's "id" extra.
 * It fetches them once from "queryStationRectificationNoticeList" and shows them through
 * ChangeOpinionAdapter. The list sits in a pull-to-refresh frame whose pull gesture is switched
 * off, so the screen loads only at creation. The loading indicator is stopped in both the success
 * and the fail callback.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.ChangeOpinionAdapter;
import com.drametro.yewu.Bean.ChangeOpinionBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.BoraxPtrLayout;
import com.drametro.yewu.View.MyListView;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ChangeOpinion_Activity extends BaseActivity {
    private Intent intent;
    private Context mContext;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.ptrframe)
    BoraxPtrLayout ptrframe;
    /**
     * Holds the most recent parsed response, whose list backs the adapter.
     */
    ChangeOpinionBean bean;

    ChangeOpinionAdapter adapter;


    private String id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changeopinion_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        id = getIntent().getStringExtra("id");

        // Mode.NONE turns off both pull-down and pull-up, so nothing triggers a reload after the
        // first request.
        ptrframe.setMode(PtrFrameLayout.Mode.NONE);
        showLoading();
        getdata();
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The id is sent as stationDetailsId and is null when the intent carries no "id" extra.
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "notice", "queryStationRectificationNoticeList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                ChangeOpinion_Activity.this.stopLoading();
                bean = JSON.parseObject(json, ChangeOpinionBean.class);
                // Each successful response builds a fresh adapter over the new list instead of
                // updating the old one.
                adapter = new ChangeOpinionAdapter(mContext, bean.getList());
                listview.setAdapter(adapter);


            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                ChangeOpinion_Activity.this.stopLoading();
            }
        });
    }
}
