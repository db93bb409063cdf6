/*
 * Collects a list of scanned components for one station detail and saves it to the server. Entries
 * live in three parallel lists kept in step by index. When the launch intent carries "look", they
 * are filled from a server query, and InverterInstallEvent posts add them one at a time while the
 * screen is registered on the EventBus, from onCreate to onDestroy. SetItem redraws every row from
 * the lists after each change. Submitting turns the lists into a JSON array of objects and posts
 * it with the station detail id, while an intent carrying "type" hides the scan and submit
 * controls.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drametro.yewu.Bean.LookGfzjBean;
import com.drametro.yewu.EventBus.InverterInstallEvent;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GfzjInstall_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    private Context mContext;
    private Intent intent;
    /**
     * name_list, type_list and num_list hold the manufacturer, model and SN code of one entry at
     * the same index. Every add and remove touches all three.
     */
    private List<String> name_list = new ArrayList<>();
    private List<String> type_list = new ArrayList<>();
    private List<String> num_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfzjinstall_activity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mContext = this;
        setview();
    }

    private String id = "";

    private void setview() {
        id = getIntent().getStringExtra("id");
        // The lists are still empty at this point, so the label shows a count of 0 until SetItem
        // runs.
        tvAddNum.setText("已添加" + name_list.size());
        if (getIntent().getStringExtra("look") != null) {
            showLoading();
            lookdata();
        }
        if (getIntent().getStringExtra("type") != null) {
            tvGo.setVisibility(View.GONE);
            tvText.setVisibility(View.GONE);
            imgScan.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_back, R.id.img_scan, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_scan:
                // The scan screen is given the station detail id and the type "2".
                intent = new Intent(mContext, Scan_Activity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_go:
                if (name_list.size() == 0) {
                    showToast("请先扫描数据");
                } else {
                    // array is a field reused across taps, so it is cleared first. Without that, a
                    // second tap would send each entry twice.
                    array.clear();
                    for (int i = 0; i < name_list.size(); i++) {
                        // Each entry becomes one object that reads the same index in all three
                        // lists. For example, entry 0 takes snCode from num_list[0], manufacturer
                        // from name_list[0] and model from type_list[0].
                        object = new JSONObject();
                        object.put("snCode", num_list.get(i));
                        object.put("manufacturer", name_list.get(i));
                        object.put("specificationsModel", type_list.get(i));
                        array.add(object);
                    }
                    Logger.d(JSON.toJSON(array));
                    getdata();
                }
                break;
        }
    }

    private void getdata() {
        JSONObject object = new JSONObject();

        object.put("login-token", Utils.getToken(mContext));
        object.put("stationDetailsId", id);
        // zjList carries the array built in onViewClicked, so getdata has to run after that loop.
        object.put("zjList", array);
        BoraxClient.doPost("business", "construction", "saveZjInfo", Utils.getToken(mContext), object, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("保存成功");
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    LookGfzjBean bean;

    private void lookdata() {
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        BoraxClient.doPost("business", "construction", "queryZjInfo", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();

                bean = JSON.parseObject(json, LookGfzjBean.class);
                // Entries from the server are appended to whatever the lists already hold, and
                // then all rows are redrawn.
                for (int i = 0; i < bean.getList().size(); i++) {
                    num_list.add(bean.getList().get(i).getSnCode());
                    name_list.add(bean.getList().get(i).getManufacturer());
                    type_list.add(bean.getList().get(i).getSpecificationsModel());
                }
                SetItem();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    private void SetItem() {
        // All rows are removed before redrawing, so each call rebuilds the panel from the lists
        // instead of adding to it.
        if (lyLy != null) {
            lyLy.removeAllViews();
        }
        // The count label is hidden for an empty list and shows the list size otherwise.
        if (name_list.size() == 0) {
            tvAddNum.setVisibility(View.GONE);
        } else {
            tvAddNum.setVisibility(View.VISIBLE);
            tvAddNum.setText("已添加" + name_list.size());
        }
        for (int i = 0; i < name_list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.gfzj_item, null);
            ImageView img_delete = view.findViewById(R.id.img_delete);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_num = view.findViewById(R.id.tv_num);
            tv_name.setText(name_list.get(i) + "-" + type_list.get(i));
            tv_num.setText("光伏组件(" + num_list.get(i) + ")");
            final int finalI = i;
            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing the same index from all three lists keeps them aligned, and SetItem
                    // then rebuilds every row with fresh indices. With three entries, deleting
                    // index 1 leaves two. The row that was at index 2 is redrawn at index 1, so
                    // its delete listener removes the right entry.
                    name_list.remove(finalI);
                    num_list.remove(finalI);
                    type_list.remove(finalI);
                    SetItem();
                }
            });

            lyLy.addView(view);
        }
    }

    JSONArray array = new JSONArray();
    JSONObject object = null;
    String string = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InverterInstallEvent event) {

        // Only events marked INVERTENINSTALL add an entry. ThreadMode.MAIN delivers them on the UI
        // thread, so SetItem can change views.
        if (event.event == MessageEvent.INVERTENINSTALL) {
            name_list.add(event.name);
            num_list.add(event.num);
            type_list.add(event.type);
            SetItem();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in onCreate, so no events reach this screen after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
