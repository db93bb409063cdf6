/*
 * Shows two lists for a single station detail, whose id comes from the intent extra "id". Two
 * independent POSTs, queryZjInfo and queryNbqInfo, are sent together with the login token and that
 * id. Each reply is parsed with fastjson into its own bean, and its list is put into its own
 * RecyclerView inside a section that becomes visible only on success. One loading indicator covers
 * both requests, and either callback hides it.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.Crux_Child_Adapter;
import com.drametro.yewu.Adapter.Crux_Two_Adapter;
import com.drametro.yewu.Bean.CruxInfoBean;
import com.drametro.yewu.Bean.CruxInfoTwoBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

public class CruxInfo_Activity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Intent intent;
    private Context mContext;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.recyclerview_one)
    RecyclerView recyclerviewOne;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.recyclerview_two)
    RecyclerView recyclerviewTwo;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    /**
     * Overwritten in setview with getStringExtra, which returns null when the extra is absent, so
     * the "" default does not survive.
     */
    private String id = "";
    Crux_Child_Adapter adapter;
    CruxInfoBean bean;

    Crux_Two_Adapter two_adapter;
    CruxInfoTwoBean two_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cruxinfo_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    /**
     * Layout managers are attached here, before either request returns, so the adapters set in the
     * callbacks have something to lay them out.
     */
    private void setview() {
        id = getIntent().getStringExtra("id");


        /**
         * 展开子
         */
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Each RecyclerView gets its own manager, because a LayoutManager already attached to one
        // RecyclerView cannot be attached to another.
        recyclerviewOne.setLayoutManager(manager);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        recyclerviewTwo.setLayoutManager(manager2);


        // One indicator for two requests: both success and failure call stopLoading, so whichever
        // reply arrives first hides it while the other may still be pending.
        showLoading();
        getdata();
        getdata2();


    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fetches the first list; on success it reveals lyOne and builds a new Crux_Child_Adapter from
     * bean.getList(), and on failure it shows the server message and leaves the section as the
     * layout defines it.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "queryZjInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();

                bean = JSON.parseObject(json, CruxInfoBean.class);


                lyOne.setVisibility(View.VISIBLE);
                adapter = new Crux_Child_Adapter(mContext, bean.getList());
                recyclerviewOne.setAdapter(adapter);


            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Same flow as getdata for the second list: it parses CruxInfoTwoBean, reveals lyTwo and fills
     * recyclerviewTwo through a Crux_Two_Adapter.
     */
    private void getdata2() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "queryNbqInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();

                two_bean = JSON.parseObject(json, CruxInfoTwoBean.class);


                lyTwo.setVisibility(View.VISIBLE);
                two_adapter = new Crux_Two_Adapter(mContext, two_bean.getList());
                recyclerviewTwo.setAdapter(two_adapter);


            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

}
