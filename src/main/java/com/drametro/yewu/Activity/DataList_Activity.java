/*
 * A picker screen for choosing one person from a server list and assigning them to a station
 * detail. The intent extra "type" selects the list: with no type it loads installers, with "5"
 * distributor users, and with any other value builders filtered by roleId equal to that type.
 * Tapping a row marks it as the only selected one and records its id in appointId. The submit
 * button posts the assignment, either appointMarket for "5" or appoint otherwise. On success it
 * posts MessageEvent.YES on the default EventBus and closes.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.DataListAdapter;
import com.drametro.yewu.Adapter.DataListThreeAdapter;
import com.drametro.yewu.Adapter.DataListTwoAdapter;
import com.drametro.yewu.Bean.DataListBean;
import com.drametro.yewu.Bean.DataTwoListBean;
import com.drametro.yewu.Bean.ShichangBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.View.MyListView;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class DataList_Activity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_go)
    TextView tvGo;

    private Intent intent;
    private Context mContext;
    /**
     * id, appointId and type start as "" so the length and equals checks below work even when the
     * intent carries no such extra.
     */
    private String id = "";
    private String code = "";
    private String appointId = "";
    private String type = "";
    /**
     * Only the adapter and bean pair that matches type is ever filled; the others stay null for
     * the life of the screen.
     */
    DataListAdapter adapter;
    DataListBean bean;

    DataListTwoAdapter twoadapter;
    DataTwoListBean twobean;

    DataListThreeAdapter threeadapter;
    ShichangBean shichangbean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.datalist_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        /**
         * 获取相对于的传递的id
         */
        if (getIntent().getStringExtra("title") != null) {
            tittle.setText(getIntent().getStringExtra("title"));
        }
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        // Unlike the other extras, code is read without a null check and is sent as
        // stationActionStatus by setdata.
        code = getIntent().getStringExtra("code");


        showLoading();
        // For example, type "" calls getdata(), "5" calls getshichang(), and "3" calls
        // getdata(id), which sends roleId "3".
        if (type.length() > 0) {

            if (type.equals("5")) {
                getshichang();
            } else {
                getdata(id);
            }

        } else {
            getdata();

        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Selection is stored on the items themselves: the tapped row gets type "1" and
                // every other row gets null, so the adapter can show a single choice. Tapping
                // position 2 of 4 leaves item 2 as "1" and items 0, 1 and 3 as null.
                if (type.length() == 0) {

                    for (int i = 0; i < bean.getList().size(); i++) {
                        if (i == position) {

                            bean.getList().get(i).setType("1");
                            // Installer items supply getId(), while the other two lists supply
                            // getUserId(); the value becomes a string by concatenation.
                            appointId = bean.getList().get(i).getId() + "";

                        } else {

                            bean.getList().get(i).setType(null);
                        }
                        // Redraws the rows so the new mark is visible.
                        adapter.notifyDataSetChanged();
                    }
                } else if (type.equals("5")) {

                    for (int i = 0; i < shichangbean.getList().size(); i++) {
                        if (i == position) {

                            shichangbean.getList().get(i).setType("1");
                            appointId = shichangbean.getList().get(i).getUserId() + "";

                        } else {

                            shichangbean.getList().get(i).setType(null);
                        }
                        threeadapter.notifyDataSetChanged();
                    }


                } else {

                    for (int i = 0; i < twobean.getList().size(); i++) {
                        if (i == position) {

                            twobean.getList().get(i).setType("1");
                            appointId = twobean.getList().get(i).getUserId() + "";

                        } else {

                            twobean.getList().get(i).setType(null);
                        }
                        twoadapter.notifyDataSetChanged();
                    }
                }
            }
        });


    }


    @OnClick({R.id.img_back, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go:
                // If no row has been tapped, appointId is still its starting "" and is sent as
                // such.
                if (type.equals("5")) {
                    setshichang();
                } else {
                    setdata();
                }

                break;
        }
    }

    /**
     * Installer list: only the login token is sent, and the reply fills bean and adapter, which
     * the no-type branch of the click handler reads.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        Logger.d(params.toString());
        BoraxClient.doPost("business", "common", "queryInstallersrsList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, DataListBean.class);

                adapter = new DataListAdapter(mContext, bean.getList());
                listview.setAdapter(adapter);


            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Builders list: the role is sent as roleId taken from type, and the reply fills twobean and
     * twoadapter.
     */
    private void getdata(String id) {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("roleId", type);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "common", "queryBuildersList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                twobean = JSON.parseObject(json, DataTwoListBean.class);

                twoadapter = new DataListTwoAdapter(mContext, twobean.getList());
                listview.setAdapter(twoadapter);


            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Distributor user list for type "5": the reply fills shichangbean and threeadapter.
     */
    private void getshichang() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("roleId", type);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "common", "queryDistributorUserList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                shichangbean = JSON.parseObject(json, ShichangBean.class);

                threeadapter = new DataListThreeAdapter(mContext, shichangbean.getList());
                listview.setAdapter(threeadapter);


            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Assigns the chosen person to the station detail for the status passed in as code; only the
     * callbacks call stopLoading, because this path never shows the indicator.
     */
    private void setdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        params.put("stationActionStatus", code);
        params.put("appointId", appointId);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "common", "appoint", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("指派成功");
                // Notifies EventBus subscribers that the assignment went through before this
                // screen closes.
                EventBus.getDefault().post(MessageEvent.YES);
                finish();

            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Market assignment for type "5": appointId here is the getUserId() of the tapped distributor
     * user and is sent as marketCommissionerId.
     */
    private void setshichang() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("marketCommissionerId", appointId);
        params.put("stationDetailsId", id);

        Logger.d(params.toString());
        BoraxClient.doPost("business", "station", "appointMarket", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("指派成功");
                EventBus.getDefault().post(MessageEvent.YES);
                finish();

            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

}
