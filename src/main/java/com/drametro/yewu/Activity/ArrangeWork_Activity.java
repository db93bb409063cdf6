/*
 * Loads a list of people from the "queryBuildersList" endpoint, shows it in a list, and assigns
 * the station-detail record named by the intent's "id" extra to whichever person is tapped. A tap
 * marks one row through its type field and keeps that row's userId in appointId. The go button
 * sends an "appoint" request only after a row has been chosen. On success the screen posts
 * MessageEvent.YES on the default EventBus and closes.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.DataListTwoAdapter;
import com.drametro.yewu.Bean.DataTwoListBean;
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

public class ArrangeWork_Activity extends BaseActivity {
    private Intent intent;
    private Context mContext;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_text)
    TextView tvText;

    /**
     * Holds the parsed list response. The adapter and the click handler both work on this bean's
     * list objects, so a change made through one shows in the other.
     */
    DataTwoListBean twobean;
    DataListTwoAdapter twoadapter;


    private String type = "";
    /**
     * Station-detail id sent as stationDetailsId. It stays "" when the "id" extra is absent and is
     * still sent that way.
     */
    private String id = "";
    /**
     * The chosen row's userId as a string. It is empty until a row is tapped, and that emptiness
     * gates the go button.
     */
    private String appointId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arrangework_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // The field is overwritten only when the extra exists, so id is never null here.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        getdata();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: each tap rewrites every row, giving the tapped row "1" and
                // every other row null. For example, tapping position 2 of 4 leaves rows 0, 1 and
                // 3 null and row 2 marked.
                for (int i = 0; i < twobean.getList().size(); i++) {
                    if (i == position) {
                        twobean.getList().get(i).setType("1");
                        // Concatenating with "" turns the userId into the string that is later
                        // sent as appointId.
                        appointId = twobean.getList().get(i).getUserId() + "";

                    } else {
                        twobean.getList().get(i).setType(null);

                    }

                    twoadapter.notifyDataSetChanged();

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
                // Nothing is sent until a row has been picked.
                if (appointId.length() > 0) {

                    setdata();
                }
                break;
        }
    }


    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The list request carries only the login token and a fixed roleId.
        params.put("roleId", "8");
        Logger.d(params.toString());
        BoraxClient.doPost("business", "common", "queryBuildersList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                ArrangeWork_Activity.this.stopLoading();
                twobean = JSON.parseObject(json, DataTwoListBean.class);
                // A new adapter is built around the freshly parsed list on each successful
                // response.
                twoadapter = new DataListTwoAdapter(mContext, twobean.getList());
                listview.setAdapter(twoadapter);


            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                ArrangeWork_Activity.this.stopLoading();
            }
        });
    }

    //指派
    private void setdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        // The assignment always carries the fixed status "CONSTRUCTION" along with the record id
        // and the chosen user.
        params.put("stationActionStatus", "CONSTRUCTION");
        params.put("appointId", appointId);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "common", "appoint", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                ArrangeWork_Activity.this.stopLoading();
                showToast("指派成功");
                // The event goes out before finish(), so any EventBus subscriber hears of the
                // assignment as this screen closes.
                EventBus.getDefault().post(MessageEvent.YES);
                finish();


            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                ArrangeWork_Activity.this.stopLoading();
            }
        });
    }


}
