/*
 * Shows a work screen that fetches per-status station counts from the server and turns each status
 * into a tab. Each tab has a label and a count button in one of eight fixed slots, plus one
 * WorkList_Fragment page in a NoScrollViewPager. onCreateView binds views, registers with EventBus
 * and calls setview, which sets icon visibility from the login type and starts the first fetch
 * through getdata with an empty type. That first fetch builds the adapter and selects tab one
 * through settype; later fetches, triggered by EventBus events, pass "1" and only refresh names
 * and counts. Tapping a slot calls settype, while the batch toggle posts events and swaps two
 * bars.
 */
package com.drametro.yewu.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Activity.PowerNeed_Activity;
import com.drametro.yewu.Activity.Search_Activity;
import com.drametro.yewu.Adapter.WorkList_Adapter;
import com.drametro.yewu.Bean.WorkListBean;
import com.drametro.yewu.Main.BaseFragment;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.View.NoScrollViewPager;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * showLoading, stopLoading and showToast, used below without being declared here, are inherited
 * from BaseFragment.
 */
public class Work_Fragment extends BaseFragment {

    @BindView(R.id.ic_add)
    ImageView icAdd;
    @BindView(R.id.ic_search)
    ImageView icSearch;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.tv_dzname)
    TextView tvDzname;
    /**
     * Slots one to eight each have a label (tv_*), a count button (btn_*) and a tappable row
     * (rl_*); getdata fills label and button by index, and onViewClicked maps each row to settype.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.btn_three)
    Button btnThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.btn_four)
    Button btnFour;
    @BindView(R.id.rl_four)
    RelativeLayout rlFour;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.btn_five)
    Button btnFive;
    @BindView(R.id.rl_five)
    RelativeLayout rlFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.btn_six)
    Button btnSix;
    @BindView(R.id.rl_six)
    RelativeLayout rlSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.btn_seven)
    Button btnSeven;
    @BindView(R.id.rl_seven)
    RelativeLayout rlSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.btn_eight)
    Button btnEight;
    @BindView(R.id.rl_eight)
    RelativeLayout rlEight;
    /**
     * Second row of slots, made visible by getdata only when the server returns more than four
     * statuses; nothing in this class hides it again.
     */
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;

    /**
     * Holds one WorkList_Fragment per status; the page index is the slot number minus one.
     */
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Batch bar: shown when tv_pl is tapped and hidden again by tv_cancel.
     */
    @BindView(R.id.rl_zp)
    RelativeLayout rlZp;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_result)
    TextView tvResult;
    /**
     * Batch entry control: hidden by setview at start, shown by a tv_cancel tap and hidden by its
     * own tap.
     */
    @BindView(R.id.tv_pl)
    LinearLayout tvPl;
    /**
     * Host activity captured in onCreateView; used for the Utils lookups, the request callback and
     * the intents.
     */
    private Context mContext;
    /**
     * Last parsed server reply, replaced on every successful fetch.
     */
    WorkListBean bean;
    private Intent intent;
    private List<String> arrayList = new ArrayList<>();
    /**
     * Pager pages, one per status in server order, rebuilt from each successful reply.
     */
    List<WorkList_Fragment> list = new ArrayList<>();
    /**
     * Created only on the first fetch, when getdata gets an empty type.
     */
    WorkList_Adapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.work_fragment, container, false);
        mContext = getActivity();
        // Binding must come before setview, which reads and changes the bound views.
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so a view made again registers
        // again and no event reaches a view that is gone.
        EventBus.getDefault().register(this);
        setview();
        return view;
    }

    /**
     * Sets the toolbar state from the login type, then shows the loader and starts the first
     * fetch.
     */
    private void setview() {
        // The batch entry control starts hidden; only tv_cancel shows it.
        tvPl.setVisibility(View.GONE);
        // Login types containing ITEM_MARKET get the add icon, which opens PowerNeed_Activity; the
        // search icon is visible for every login type.
        if (Utils.getLoginType(mContext).contains("ITEM_MARKET")) {
            icAdd.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.VISIBLE);
        } else {
            icAdd.setVisibility(View.GONE);
            icSearch.setVisibility(View.VISIBLE);
        }
        // In either case the arrow is hidden and the station name is fixed text that cannot be
        // tapped.
        if (Utils.getLoginType(mContext).contains("DRAMETRO")) {
            imgDown.setVisibility(View.GONE);
            imgDown.setEnabled(false);
            tvDzname.setEnabled(false);
            tvDzname.setText("所有电站");
        } else {
            imgDown.setVisibility(View.GONE);
            imgDown.setEnabled(false);
            tvDzname.setEnabled(false);
            tvDzname.setText("所有电站");
        }
        // The loader shown here is cleared in both the success and the fail callback of getdata.
        showLoading();
        // An empty type marks the first load, so getdata builds the adapter and selects tab one.
        getdata("");
    }

    /**
     * Posts the login token to business/station/queryStationListCount and rebuilds pages, labels
     * and counts from the reply. type is only tested for being empty: empty builds a new adapter
     * and selects tab one, while any other value leaves the pager adapter and the selected tab as
     * they were.
     */
    private void getdata(String type) {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        Logger.d(params.toString());
        BoraxClient.doPost("business", "station", "queryStationListCount", params, new BoraxCallback(mContext) {
            @Override
            public void success(String result) {
                stopLoading();
                bean = JSON.parseObject(result, WorkListBean.class);

                // Cleared so repeated fetches do not append; for example, 5 statuses fetched twice
                // still give 5 pages, not 10.
                if (list.size() > 0) {
                    list.clear();
                }

                for (int i = 0; i < bean.getList().size(); i++) {

                    // Each page is created with the status code of its entry, so page i lists the
                    // items for status i.
                    list.add(WorkList_Fragment.newInstance(bean.getList().get(i).getStationActionStatus()));
                }

                // Callers pass either "" or "1"; a null type would throw here.
                if (type.length() == 0) {
                    adapter = new WorkList_Adapter(getChildFragmentManager(), list);
                    viewpager.setAdapter(adapter);
                    // An offscreen limit equal to the page count keeps every page alive, so
                    // switching tabs does not rebuild them; with 6 pages a limit of 6 keeps all
                    // six.
                    viewpager.setOffscreenPageLimit(list.size());
                    // Called after setAdapter so that page 0 exists when settype moves the pager
                    // to it and bolds slot one.
                    settype(1);
                }

                // Slot views in display order, so reply entry i goes to slot i+1.
                List<TextView> tvlist = new ArrayList<>();
                tvlist.add(tvOne);
                tvlist.add(tvTwo);
                tvlist.add(tvThree);
                tvlist.add(tvFour);
                tvlist.add(tvFive);
                tvlist.add(tvSix);
                tvlist.add(tvSeven);
                tvlist.add(tvEight);

                List<Button> btnlist = new ArrayList<>();
                btnlist.add(btnOne);
                btnlist.add(btnTwo);
                btnlist.add(btnThree);
                btnlist.add(btnFour);
                btnlist.add(btnFive);
                btnlist.add(btnSix);
                btnlist.add(btnSeven);
                btnlist.add(btnEight);

                // Only as many slots as reply entries are set; the remaining slots keep the
                // visibility from the layout.
                for (int i = 0; i < bean.getList().size(); i++) {
                    tvlist.get(i).setVisibility(View.VISIBLE);
                    tvlist.get(i).setText(bean.getList().get(i).getStationActionStatusName());
                    btnlist.get(i).setVisibility(View.VISIBLE);
                    // A zero count hides the button with INVISIBLE, not GONE, so it keeps its
                    // space and the row does not shift; its text is still set to "0".
                    if (bean.getList().get(i).getCount() == 0) {
                        btnlist.get(i).setVisibility(View.INVISIBLE);
                    }
                    // The count becomes text by string concatenation, so 12 shows as "12".
                    btnlist.get(i).setText(bean.getList().get(i).getCount()+"");
                }

                // For example, 6 statuses fill slots one to six and show the second row; 3
                // statuses leave lyTwo as the layout or an earlier fetch set it.
                if (bean.getList().size() > 4) {
                    lyTwo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(String resultCode, String resultDesc) {
                showToast(resultDesc);
                stopLoading();
            }
        });
    }


    @OnClick({R.id.ic_add, R.id.ic_search, R.id.rl_one, R.id.rl_two, R.id.rl_three, R.id.rl_four, R.id.rl_five, R.id.rl_six, R.id.rl_seven, R.id.rl_eight, R.id.tv_pl, R.id.tv_cancel, R.id.tv_dzname, R.id.tv_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each icon tap builds a new Intent, overwriting the intent field, and starts the
            // target activity.
            case R.id.ic_add:
                intent = new Intent(mContext, PowerNeed_Activity.class);
                startActivity(intent);

                break;
            case R.id.ic_search:
                intent = new Intent(mContext, Search_Activity.class);
                startActivity(intent);
                break;
            // Rows one to eight select the tab with the same number.
            case R.id.rl_one:
                settype(1);
                break;
            case R.id.rl_two:
                settype(2);
                break;
            case R.id.rl_three:
                settype(3);
                break;
            case R.id.rl_four:
                settype(4);
                break;
            case R.id.rl_five:
                settype(5);
                break;
            case R.id.rl_six:
                settype(6);
                break;
            case R.id.rl_seven:
                settype(7);
                break;
            case R.id.rl_eight:
                settype(8);
                break;
            // Leaves batch mode: CANCEL goes to all subscribers, and the batch bar and entry
            // control swap back. onEvent here ignores CANCEL and PILIANG, so these posts do not
            // start a refetch.
            case R.id.tv_cancel:
                EventBus.getDefault().post(MessageEvent.CANCEL);
                rlZp.setVisibility(View.GONE);
                tvPl.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_pl:
                // Enters batch mode, the mirror of tv_cancel: PILIANG is posted, the batch bar is
                // shown and the entry control is hidden.
                EventBus.getDefault().post(MessageEvent.PILIANG);
                rlZp.setVisibility(View.VISIBLE);
                tvPl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Selects tab i, from 1 to 8: moves the pager to page i-1 and makes label i bold with the
     * other seven normal, all at size 15. For example, settype(3) shows page 2 and bolds only
     * tvThree; any i outside 1 to 8 changes nothing.
     */
    private void settype(int i) {
        if (i == 1) {
            viewpager.setCurrentItem(0);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEight.setTextSize(15);
        } else if (i == 2) {
            viewpager.setCurrentItem(1);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEight.setTextSize(15);
        } else if (i == 3) {
            viewpager.setCurrentItem(2);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEight.setTextSize(15);
        } else if (i == 4) {
            viewpager.setCurrentItem(3);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEight.setTextSize(15);
        } else if (i == 5) {
            viewpager.setCurrentItem(4);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEight.setTextSize(15);
        } else if (i == 6) {
            viewpager.setCurrentItem(5);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEight.setTextSize(15);
        } else if (i == 7) {
            viewpager.setCurrentItem(6);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvEight.setTextSize(15);
        } else if (i == 8) {
            viewpager.setCurrentItem(7);
            tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvOne.setTextSize(15);
            tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTwo.setTextSize(15);
            tvThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvThree.setTextSize(15);
            tvFour.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFour.setTextSize(15);
            tvFive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFive.setTextSize(15);
            tvSix.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSix.setTextSize(15);
            tvSeven.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSeven.setTextSize(15);
            tvEight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvEight.setTextSize(15);
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread whatever thread posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // YES, GO and NEED trigger a refresh with type "1", so counts update but the adapter and
        // selected page are kept.
        if (event == MessageEvent.YES || event == MessageEvent.NEED) {
            getdata("1");
        }
        if (event == MessageEvent.GO) {
            getdata("1");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, since EventBus rejects a second register
        // of a subscriber that is still registered.
        EventBus.getDefault().unregister(this);
    }

}
