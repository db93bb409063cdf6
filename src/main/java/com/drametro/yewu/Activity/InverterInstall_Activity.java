/*
 * Collects inverter records for one station detail id and submits them to the "saveNbqInfo"
 * service. Records come from two sources: a "queryNbqInfo" lookup when the screen opens with a
 * "look" extra, and InverterInstallEvent messages received over EventBus. Both sources append to
 * five parallel lists, and SetItem rebuilds the row views from those lists after every change. On
 * submit, the lists are turned into a JSON array and posted together with the login token and
 * station id.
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
import com.drametro.yewu.Bean.LookInverterBean;
import com.drametro.yewu.Bean.SaveZjInfoParam;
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

/**
 * Every add and every remove touches all five lists at the same index, so position i in each list
 * describes the same inverter.
 */
public class InverterInstall_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private Intent intent;
    private String id = "";//详情id
    private List<String> name_list = new ArrayList<>();
    private List<String> num_list = new ArrayList<>();
    private List<String> code_list = new ArrayList<>();
    private List<String> gprs_list = new ArrayList<>();
    private List<String[]> part_list = new ArrayList<>();//厂家、型号、容量
    LookInverterBean bean;
    List<SaveZjInfoParam.ZjInfo> list = new ArrayList<>();
    JSONArray array = new JSONArray();
    JSONObject object = null;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inverterinstall_activity);

        ButterKnife.bind(this);
        // Registering here lets onEvent receive entries for as long as the activity lives;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mContext = this;
        setview();
    }

    private void setview() {
        id = getIntent().getStringExtra("id");
        // The existing entries are loaded only when a "look" extra is present; otherwise the list
        // starts empty and fills from events.
        if (getIntent().getStringExtra("look") != null) {
            showLoading();
            lookdata();
        }

        // With a "type" extra the scan and submit controls are hidden, so the screen only shows
        // entries.
        if (getIntent().getStringExtra("type") != null) {
            tvGo.setVisibility(View.GONE);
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
                // The station id is forwarded so the scan screen works on the same station; this
                // screen itself adds entries only through onEvent or lookdata.
                intent = new Intent(mContext, Scan_Activity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_go:
                // With no entries there is nothing to send, so submitting stops here with a
                // prompt.
                if (name_list.size() == 0) {
                    showToast("请先扫描数据");
                    return;
                }
                // rebuild the list so a retry does not send entries twice
                array.clear();
                // Each JSON object takes the same index from every list, so the lists must still
                // be parallel at this point.
                for (int i = 0; i < name_list.size(); i++) {
                    object = new JSONObject();
                    // Each part entry holds manufacturer, model and capacity as they came, so a
                    // "-" inside one of them or an empty one keeps its place.
                    String s[] = part_list.get(i);
                    object.put("snCode", num_list.get(i));
                    object.put("gprsCode", gprs_list.get(i));
                    object.put("verificationCode", code_list.get(i));
                    object.put("manufacturer", s[0]);
                    object.put("specificationsModel", s[1]);
                    object.put("capacity", s[2]);
                    array.add(object);
                }
                Logger.d(JSON.toJSON(array));
                // getdata reads the array field, so the array has to be fully rebuilt before this
                // call.
                getdata();
                break;
        }
    }

    //网络请求提交数据
    private void getdata() {
        // The request carries the token, the station id and the array under "nbqList", which is
        // the shape the save service receives.
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        params.put("nbqList", array);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "saveNbqInfo", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("保存成功");
                // Closing the screen after a successful save stops the same entries from being
                // submitted again.
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    //查看
    private void lookdata() {
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "queryNbqInfo", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // Rows returned by the server are appended after any entries already added from
                // events, not put in their place.
                bean = JSON.parseObject(json, LookInverterBean.class);
                for (int i = 0; i < bean.getList().size(); i++) {
                    // Built in the same manufacturer-model-capacity form as scanned entries;
                    // part_list keeps the three apart for submit.
                    name_list.add(bean.getList().get(i).getManufacturer() + "-" + bean.getList().get(i).getSpecificationsModel() + "-" + bean.getList().get(i).getCapacity());
                    // Appending "" turns the value into a String for the text list.
                    num_list.add(bean.getList().get(i).getSnCode() + "");
                    code_list.add(bean.getList().get(i).getVerificationCode());
                    gprs_list.add(bean.getList().get(i).getGprsCode() + "");
                    part_list.add(new String[]{bean.getList().get(i).getManufacturer(), bean.getList().get(i).getSpecificationsModel(), bean.getList().get(i).getCapacity() + ""});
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
        // Removing all old rows before the rebuild keeps the shown rows equal to the list
        // contents, with no duplicates.
        if (lyLy != null) {
            lyLy.removeAllViews();
        }
        for (int i = 0; i < name_list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.inverter_item, null);
            ImageView img_delete = view.findViewById(R.id.img_delete);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_num = view.findViewById(R.id.tv_num);
            TextView tv_code = view.findViewById(R.id.tv_code);
            TextView tv_gprs = view.findViewById(R.id.tv_gprs);
            tv_name.setText(name_list.get(i));
            tv_num.setText(num_list.get(i));
            tv_code.setText(code_list.get(i));
            tv_gprs.setText(gprs_list.get(i));

            // Each delete rebuilds every row, so the captured index always matches the current
            // lists; with three rows, deleting row 0 moves the others to 0 and 1, and they get new
            // listeners with those indexes.
            final int finalI = i;
            img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    name_list.remove(finalI);
                    num_list.remove(finalI);
                    code_list.remove(finalI);
                    gprs_list.remove(finalI);
                    part_list.remove(finalI);
                    SetItem();
                }
            });
            lyLy.addView(view);
        }
    }

    /**
     * Main-thread delivery lets SetItem change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InverterInstallEvent event) {
        // Only events carrying the INVERTENINSTALL code are taken; any other code on this event
        // type is ignored.
        if (event.event == MessageEvent.INVERTENINSTALL) {
            // The display name joins the three parts with "-", so name "A", type "B" and rl "5"
            // show as "A-B-5"; part_list keeps them separate.
            name_list.add(event.name + "-" + event.type + "-" + event.rl);
            num_list.add(event.num);
            code_list.add(event.code);
            gprs_list.add(event.gprs);
            part_list.add(new String[]{event.name, event.type, event.rl});
            SetItem();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the bus no longer delivers to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
