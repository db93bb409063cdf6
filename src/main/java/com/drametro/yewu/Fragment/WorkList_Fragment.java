/*
 * Lists stations for one work status and lets admin users pick several of them and hand them off
 * for assignment. The status passed to newInstance decides which business endpoint is queried.
 * getdata posts the request and fills the list through a WorkAdapter; it runs on first display, on
 * pull-to-refresh and when EventBus reports a change. The fetched WorkBean is shared by the
 * adapter and the batch controls: entering batch mode flags items in place, selections are counted
 * on PILIANG events, and the confirm button joins the selected ids and opens DataList_Activity.
 */
package com.drametro.yewu.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Activity.DataList_Activity;
import com.drametro.yewu.Adapter.WorkAdapter;
import com.drametro.yewu.Bean.WorkBean;
import com.drametro.yewu.Main.BaseFragment;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.BoraxPtrLayout;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.View.MyListView;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkList_Fragment extends BaseFragment {

    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.rl_zp)
    RelativeLayout rlZp;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tv_result)
    TextView tvResult;
    private Context mContext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_pl)
    LinearLayout tvPl;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ptrframe)
    BoraxPtrLayout ptrframe;
    private String title = "";


    /**
     * The status travels in the argument bundle, so it survives the system recreating the
     * fragment; onCreate reads it back.
     */
    public static WorkList_Fragment newInstance(String status) {
        WorkList_Fragment fragment = new WorkList_Fragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty-string defaults keep setview's equals checks from failing when no arguments were
     * given.
     */
    private String status = "";
    /**
     * second and type are the path segment and method name sent to BoraxClient. Both are chosen in
     * setview from status.
     */
    private String second = "";
    private String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.worklist_fragment, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists and registration stays matched to the view's lifetime.
        EventBus.getDefault().register(this);
        mContext = getActivity();
        setview();
        return view;
    }

    private void setview() {

        // Four statuses map to their own endpoints. Every other status, such as REQUIREMENT, uses
        // the generic query by station action status under the station path.
        if (status.equals("MONITOR")) {
            type = "queryMonitorStationList";
            second = "monitor";
        }else if (status.equals("COMPLETION")) {
            type = "queryCompletionStationList";
            second = "completion";
        }else if (status.equals("NOTICE")) {
            type="queryNoticeStationList";
            second="notice";
        }else if (status.equals("DOCUMENT")) {
            type="queryDocumentStationList";
            second="document";
        }  else {
            second = "station";
            type = "queryStationListByStationActionStatus";
        }
        // Only pull-down refresh is enabled; the load-more callback is left empty.
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        ptrframe.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                getdata();
            }
        });
        // showLoading is matched by stopLoading in both the success and fail callbacks of getdata.
        showLoading();
        getdata();

        // For login types containing ADMIN, the batch button shows only on the REQUIREMENT,
        // INVESTIGATION and DESIGNER lists. It is hidden in every other case.
        if (Utils.getLoginType(mContext).contains("ADMIN")) {
            tvPl.setVisibility(View.VISIBLE);
            if (status.equals("REQUIREMENT")) {
                tvPl.setVisibility(View.VISIBLE);
            } else if (status.equals("INVESTIGATION")) {
                tvPl.setVisibility(View.VISIBLE);
            } else if (status.equals("DESIGNER")) {
                tvPl.setVisibility(View.VISIBLE);
            } else {
                tvPl.setVisibility(View.GONE);
            }
        } else {
            tvPl.setVisibility(View.GONE);
        }
    }

    /**
     * adapter and bean stay null until the first fetch whose body passes the list check; the click
     * handlers and setnum read them.
     */
    WorkAdapter adapter;
    WorkBean bean;

    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The monitor query takes no status filter, so MONITOR sends only the token.
        if (!status.equals("MONITOR")) {
            params.put("stationActionStatus", status);
        }
        Logger.d(params.toString());
        BoraxClient.doPost("business", second, type, params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // The body is parsed only when its ninth character is '['. When it is not, the
                // previous bean and adapter stay in place and the list is left unchanged.
                if (("" + json.charAt(8)).equals("[")) {
                    bean = JSON.parseObject(json, WorkBean.class);
                    // A fresh adapter is made for each parsed response, so batch flags set on the
                    // old list are dropped along with it.
                    adapter = new WorkAdapter(mContext, bean.getList(), status);
                    listview.setAdapter(adapter);
                }
                // refreshComplete runs on both success and failure, so the pull indicator closes
                // either way.
                ptrframe.refreshComplete();
            }

            @Override
            public void fail(String resultcode, String str) {
                Utils.showToast(mContext, str);
                stopLoading();
                ptrframe.refreshComplete();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // NEED, YES and GO all reload the list from the server; PILIANG only recounts the current
        // selection.
        if (messageEvent == MessageEvent.NEED) {
            getdata();
        }
        if (messageEvent == MessageEvent.YES) {
            getdata();
        }
        if (messageEvent == MessageEvent.GO) {
            getdata();
        }
        if (messageEvent == MessageEvent.PILIANG) {
            setnum();
        }
        if (messageEvent == MessageEvent.CANCEL) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_pl, R.id.tv_cancel, R.id.tv_result, R.id.img_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Leaving batch mode clears both flags on every item, so the adapter draws the
                // plain rows again.
                rlZp.setVisibility(View.GONE);
                tvPl.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean.getList().size(); i++) {
                    bean.getList().get(i).setType(null);
                    bean.getList().get(i).setAll_type(null);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_pl:
                if (bean == null) {
                    return;
                }
                // Entering batch mode sets all_type "1" on every row. Only rows whose status is
                // one of the three UNAPPOINT states get type "1"; the rest have type cleared.
                rlZp.setVisibility(View.VISIBLE);
                tvPl.setVisibility(View.GONE);
                for (int i = 0; i < bean.getList().size(); i++) {
                    String s = bean.getList().get(i).getStatus();
                    if (s.equals("REQUIREMENT_UNAPPOINT")
                            | s.equals("INVESTIGATION_UNAPPOINT")
                            | s.equals("DESIGNER_UNAPPOINT")) {
                        bean.getList().get(i).setType("1");
                    } else {
                        bean.getList().get(i).setType(null);
                    }
                    bean.getList().get(i).setAll_type("1");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_result:

                // Selected ids are joined with commas in list order, so rows with ids 12 and 40
                // selected give "12,40".
                String id = "";
                for (int i = 0; i < bean.getList().size(); i++) {
                    if (bean.getList().get(i).getIs_select() != null) {
                        if (id.length() == 0) {
                            id = "" + bean.getList().get(i).getId();
                        } else {
                            id += "," + bean.getList().get(i).getId();
                        }

                    }
                }
                Logger.d(id);
                if (id.length() == 0) {
                    showToast("请选择需要指派的选项");
                } else {
                    // The code extra tells DataList_Activity which assignment to make.
                    // INVESTIGATION and DESIGNER also pass type 13 or 14; REQUIREMENT passes no
                    // type.
                    if (status.equals("REQUIREMENT")) {//需求指派安装商
                        Intent intent = new Intent(mContext, DataList_Activity.class);
                        intent.putExtra("title", "指派安装商");
                        intent.putExtra("id", id);
                        intent.putExtra("code", "REQUIREMENT");
                        startActivity(intent);
                    } else if (status.equals("INVESTIGATION")) {//勘探
                        Intent intent = new Intent(mContext, DataList_Activity.class);
                        intent.putExtra("title", "指派勘察人员");
                        intent.putExtra("id", id);
                        intent.putExtra("code", "INVESTIGATION");
                        intent.putExtra("type", "13");
                        startActivity(intent);
                    } else if (status.equals("DESIGNER")) {//设计
                        Intent intent = new Intent(mContext, DataList_Activity.class);
                        intent.putExtra("title", "指派设计人员");
                        intent.putExtra("id", id);
                        intent.putExtra("code", "DESIGNER");
                        intent.putExtra("type", "14");
                        startActivity(intent);
                    }
                    // The batch panel closes after any non-empty selection, even for a status with
                    // no branch above, where nothing is opened.
                    rlZp.setVisibility(View.GONE);
                    tvPl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Counts rows whose is_select is set, so three selected rows show 已选3. It reads bean, so it
     * relies on a list having been fetched.
     */
    public void setnum() {
        int num = 0;
        for (int i = 0; i < bean.getList().size(); i++) {
            if (bean.getList().get(i).getIs_select() != null) {
                num++;
            }
        }
        tvNum.setText("已选" + num);
    }
}
