/*
 * Shows the details of one station, chosen by the "id" extra of the launching intent. setview
 * builds two chart page URLs from that id and the login token, starts the "queryGeneralSituation"
 * request and loads the small chart into the embedded WebView. getdata's callback parses the reply
 * into a MonitorDetailsBean and fills the labels, the picture, the status badge and the equipment
 * list. One loading indicator is shown before both loads start; the request callback or the page's
 * title arrival can dismiss it. Tapping the large-chart image opens WebView_Activity with the
 * second URL and the station name already on screen.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.drametro.yewu.Adapter.M_Details_Adapter;
import com.drametro.yewu.Bean.MonitorDetailsBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MyListView;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;

public class MonitorDetails_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.tv_dzname)
    TextView tvDzname;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_sname)
    TextView tvSname;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userType)
    TextView tvUserType;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_dzgm)
    TextView tvDzgm;
    @BindView(R.id.img_staus)
    ImageView imgStaus;
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.ly_powerstation)
    LinearLayout lyPowerstation;
    @BindView(R.id.tv_dqgl)
    TextView tvDqgl;
    @BindView(R.id.tv_jrfd)
    TextView tvJrfd;
    @BindView(R.id.tv_ljfd)
    TextView tvLjfd;
    @BindView(R.id.tv_jrsy)
    TextView tvJrsy;
    @BindView(R.id.img_big)
    ImageView imgBig;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_co2)
    TextView tvCo2;
    @BindView(R.id.tv_tree)
    TextView tvTree;
    @BindView(R.id.tv_mei)
    TextView tvMei;
    @BindView(R.id.listview)
    MyListView listview;
    private Context mContext;

    /**
     * Set from the intent in setview; sent with the detail request and put into both chart URLs.
     */
    String id = "";
    String url = "";
    /**
     * Chart page loaded inline in this screen's WebView.
     */
    String web_url = "";
    /**
     * Larger chart page that is only handed to WebView_Activity when img_big is tapped.
     */
    String big_url = "";
    /**
     * Holds the last parsed reply; it stays null until the detail request succeeds.
     */
    MonitorDetailsBean bean;
    M_Details_Adapter adapter;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monitordetails_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // If the extra is absent this is null, and string concatenation below writes the literal
        // text "null" into both URLs.
        id = getIntent().getStringExtra("id");
        // With id "42" this gives BASE_URL +
        // "pages/appEchart/echartSmall.html?login-token=<token>&id=42&type=1"; big_url differs
        // only in the page name.
        web_url = API.BASE_URL + "pages/appEchart/echartSmall.html?login-token=" + Utils.getToken(this) + "&id=" + id + "&type=1";
        big_url = API.BASE_URL + "pages/appEchart/echartBig.html?login-token=" + Utils.getToken(this) + "&id=" + id + "&type=1";
        // The station container is made focusable in touch mode and asks for focus, so it holds
        // focus when the screen opens.
        lyPowerstation.setFocusable(true);
        lyPowerstation.setFocusableInTouchMode(true);
        lyPowerstation.requestFocus();
        // One indicator covers both the request and the web page; success or fail in getdata, or
        // onReceivedTitle below, each call stopLoading.
        showLoading();
        getdata();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);  //support zoom
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("gb2312");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Receiving a page title is used as the sign that the chart page has loaded, and it
        // dismisses the loading indicator.
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                stopLoading();
            }
        };
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(wvcc);
        // The inner client keeps link navigation inside this WebView and refuses pages with
        // certificate errors.
        webView.setWebViewClient(new webViewClient());
        webView.loadUrl(web_url);
    }

    /**
     * Butter Knife routes clicks on both views here through the generated binding.
     */
    @OnClick({R.id.img_back, R.id.img_big})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_big:
                // The activity-level intent field is reused on each tap.
                intent = new Intent(mContext, WebView_Activity.class);
                intent.putExtra("url", big_url);
                // The title comes from whatever tvSname shows at tap time, which is the station
                // name only after getdata has succeeded.
                intent.putExtra("name", tvSname.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the login token and station id to the monitor/station/queryGeneralSituation service;
     * the callback runs the UI updates.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        BoraxClient.doPost("monitor", "station", "queryGeneralSituation", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // Every later line reads getQueryStationSituationRet() from this bean, so the
                // reply must contain that object.
                bean = JSON.parseObject(json, MonitorDetailsBean.class);
                tvSname.setText(bean.getQueryStationSituationRet().getStationName());
                Glide.with(mContext).load(API.IMG_URL + bean.getQueryStationSituationRet().getPathPic()).placeholder(R.drawable.normal_bg).dontAnimate().into(imageView2);
                tvAdd.setText("电站地址：" + bean.getQueryStationSituationRet().getAddress());
                // Only "FARMER_UNIT" gets the unit-user labels and the unit name; any other user
                // type gets the individual-user labels and the householder name.
                if (bean.getQueryStationSituationRet().getUserType().equals("FARMER_UNIT")) {
                    tvUserType.setText("电站类型：单位用户");
                    tvName.setText("单位名称：" + bean.getQueryStationSituationRet().getUnitName());
                } else {
                    tvName.setText("户主姓名：" + bean.getQueryStationSituationRet().getHouseholdersName());
                    tvUserType.setText("电站类型：个人用户");
                }
                tvStarttime.setText("并网时间：" + bean.getQueryStationSituationRet().getMergePowerTime());
                tvDzgm.setText("电站规模：" + bean.getQueryStationSituationRet().getDesignCapacity() + "千瓦");
                // Each of the four known codes selects a colour resource for the badge and a
                // matching label; any other code leaves both views as they were.
                String status = bean.getQueryStationSituationRet().getStationStaus();
                if (status.equals("POWER_GENERATION")) {
                    imgStaus.setImageResource(R.color.fdz);
                    tvStaus.setText("发电中");
                } else if (status.equals("POWER_OFF")) {
                    imgStaus.setImageResource(R.color.lxz);
                    tvStaus.setText("离线中");
                } else if (status.equals("POWER_STANDBY")) {
                    imgStaus.setImageResource(R.color.djz);
                    tvStaus.setText("待机中");
                } else if (status.equals("POWER_STOP")) {
                    imgStaus.setImageResource(R.color.tjz);
                    tvStaus.setText("停机中");
                }
                // Without monitoring info, the seven figures keep whatever the layout shows.
                if (bean.getMonitoringInfo() != null) {
                    // Prefixing "" turns each getter result into a String, so setText takes the
                    // text overload and never reads a number as a resource id.
                    tvCo2.setText("" + bean.getMonitoringInfo().getCo2ReduceDay());
                    tvTree.setText("" + bean.getMonitoringInfo().getTreeSavedTotal());
                    tvMei.setText("" + bean.getMonitoringInfo().getTotalCoal());
                    tvDqgl.setText("" + bean.getMonitoringInfo().getPgp());
                    tvJrfd.setText("" + bean.getMonitoringInfo().getEDay());
                    tvLjfd.setText("" + bean.getMonitoringInfo().getETotal());
                    tvJrsy.setText("" + bean.getMonitoringInfo().getIncomeDay());
                }
                // A new adapter is made per reply from the equipment work-data list.
                adapter = new M_Details_Adapter(mContext, bean.getQueryEquipmentWorkDataList());
                listview.setAdapter(adapter);
            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                stopLoading();
            }
        });
    }


    /**
     * Navigation and SSL handling for the chart WebView; the three lifecycle overrides only call
     * the superclass.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL without "jsbridge" is loaded into this same WebView, and returning true
            // marks it as handled; URLs containing it return false and are left to the WebView's
            // own handling.
            if (!url.contains("jsbridge")) {
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Reject pages whose certificate could not be verified
            handler.cancel();
        }
    }
}
