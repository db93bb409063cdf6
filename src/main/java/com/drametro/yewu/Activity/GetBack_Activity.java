/*
 * Returns a station to another user. On start it reads the station id from the launching intent,
 * defaults the chosen user to the current session's id and name, and fetches a user list from the
 * server. Each list entry becomes a row in a drop-down panel that the name view shows or hides,
 * and tapping a row replaces the chosen user. Submitting posts the chosen user and the station id.
 * On success it posts MessageEvent.YES on the EventBus before closing.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.DataListTwoAdapter;
import com.drametro.yewu.Bean.LookCompanyPeopleBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;

import org.greenrobot.eventbus.EventBus;

public class GetBack_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ly_name)
    LinearLayout lyName;
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    @BindView(R.id.et_text)
    EditText etText;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getback_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    /**
     * Station id from the intent extra "id". It is sent as stationId when submitting.
     */
    private String id = "";
    /**
     * User id sent on submit. It starts as the session id, so submitting without choosing anyone
     * sends the current user's own id.
     */
    private String people_id = "";

    private void setview() {
        id = getIntent().getStringExtra("id");
        people_id = Utils.getSession_Id(mContext);
        tvName.setText(Utils.getUserName(mContext));
        getdata();
    }

    /**
     * Drop-down flag: empty means the panel is hidden and "1" means it is shown. Only its length
     * is tested.
     */
    private String is_true = "";

    @OnClick({R.id.img_back, R.id.tv_go, R.id.tv_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go:
                setdata();
                break;
            case R.id.tv_name:
                if (is_true.length() == 0) {
                    is_true = "1";
                    lyLy.setVisibility(View.VISIBLE);
                } else {
                    is_true = "";
                    lyLy.setVisibility(View.GONE);

                }
                break;
        }
    }


    DataListTwoAdapter twoadapter;
    LookCompanyPeopleBean twobean;

    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The role id is sent as given to select which users the server lists.
        params.put("roleId", "5");
        BoraxClient.doPost("business", "common", "queryDistributorUserList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                twobean = JSON.parseObject(json, LookCompanyPeopleBean.class);
                SetPeople();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Runs after a successful fetch and appends one inflated row to lyLy for each list entry, in
     * list order.
     */
    private void SetPeople() {

        for (int i = 0; i < twobean.getList().size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.inputopinion_item, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(twobean.getList().get(i).getNickName() + "(" + twobean.getList().get(i).getPhone() + ")");
            // The loop index is copied into an effectively final local so that each row's listener
            // reads its own entry. For example, tapping the row built at index 2 sets the name
            // view to entry 2's nick name and people_id to entry 2's user id.
            int finalI = i;
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvName.setText(twobean.getList().get(finalI).getNickName());
                    people_id = twobean.getList().get(finalI).getUserId() + "";
                    // Choosing a row also clears the flag and closes the panel, so the next tap on
                    // the name opens it again.
                    is_true = "";
                    lyLy.setVisibility(View.GONE);
                }
            });
            lyLy.addView(view);
        }
    }

    private void setdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("returnMarketCommissionerId", people_id);
        params.put("stationId", id);
        BoraxClient.doPost("business", "station", "returnRequirement", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("退回成功");
                // Subscribers registered on the default EventBus for MessageEvent receive YES
                // before this screen closes.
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
