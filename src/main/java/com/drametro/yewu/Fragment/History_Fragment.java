/*
 * Shows a list of stations fetched by getdata from queryHistoryStationList, filtered by one status
 * code and up to five region ids held in fields that each request reads at call time. A status
 * grid and two region drop-down panels (province to area, then country to village) change those
 * fields. getcity loads one region level per request, and the city_type field, set before each
 * call, decides in the reply which list and panel are filled. A HistoryEvent tagged HISTORY picks
 * a status by position and reloads. The fragment registers with EventBus when its view is made and
 * unregisters when it is destroyed.
 */
package com.drametro.yewu.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Activity.Search_Activity;
import com.drametro.yewu.Adapter.AreaAdapter;
import com.drametro.yewu.Adapter.CityAdapter;
import com.drametro.yewu.Adapter.CountryAdapter;
import com.drametro.yewu.Adapter.HistoryAdapter;
import com.drametro.yewu.Adapter.HistoryRecycleradapter;
import com.drametro.yewu.Adapter.ProAdapter;
import com.drametro.yewu.Adapter.VillageAdapter;
import com.drametro.yewu.Bean.CityBean;
import com.drametro.yewu.Bean.HistoryBean;
import com.drametro.yewu.EventBus.HistoryEvent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class History_Fragment extends BaseFragment {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;

    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.ptrframe)
    BoraxPtrLayout ptrframe;
    @BindView(R.id.lv_pro)
    ListView lvPro;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.lv_area)
    ListView lvArea;
    @BindView(R.id.lv_country)
    ListView lvCountry;
    @BindView(R.id.lv_village)
    ListView lvVillage;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ly_listview)
    LinearLayout lyListview;
    @BindView(R.id.ly_listviewtwo)
    LinearLayout lyListviewtwo;
    /**
     * Each region level keeps its own adapter and parsed reply, and both are replaced on every
     * successful region request.
     */
    HistoryAdapter adapter;
    HistoryBean bean;
    ProAdapter pro_adapter;
    CityBean pro_bean;
    CityAdapter city_adapter;
    CityBean city_bean;
    AreaAdapter area_adapter;
    CityBean area_bean;
    CountryAdapter country_adapter;
    CityBean country_bean;
    VillageAdapter village_adapter;
    CityBean village_bean;


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ly_bg)
    LinearLayout lyBg;

    /**
     * Labels shown in the status grid; index i here pairs with index i of status_list, so label 0
     * ('全部') sends an empty status.
     */
    List<String> list = new ArrayList<>();
    List<String> status_list = new ArrayList<>();
    /**
     * Passed to HistoryRecycleradapter alongside the labels, with one entry per label.
     */
    List<String> enabled_list = new ArrayList<>();
    HistoryRecycleradapter r_adapter;

    private Context mContext;
    private Intent intent;

    /**
     * Current filters sent by getdata; a filter not chosen is sent as an empty string, and all
     * start empty so the first load has no filter.
     */
    private String status = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String country = "";
    private String village = "";
    /**
     * Request fields for getcity: parentId is the region whose children are wanted ('0' for the
     * top level), and type is '0' for the province, city and area levels and '1' for the country
     * and village levels.
     */
    private String parentId = "0";
    private String type = "0";
    /**
     * getcity's reply reads this field when it arrives, so it must already hold the level being
     * requested; levels 4 and 5 fill the second panel.
     */
    private String city_type = "1"; //1：省，2：市，3：区县，4：乡镇，5：村组

    /**
     * Each list starts with a '全部' placeholder at index 0, followed by the server's entries, so a
     * listener's position 0 means clear the filter and position n is reply entry n-1.
     */
    List<CityBean.ListBean> prolist = new ArrayList<>();
    List<CityBean.ListBean> citylist = new ArrayList<>();
    List<CityBean.ListBean> arealist = new ArrayList<>();
    List<CityBean.ListBean> countrylist = new ArrayList<>();
    List<CityBean.ListBean> villagelist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_fragment, container, false);
        // Set before setview because both requests take their token and callback context from it.
        mContext = getActivity();
        // Views must be bound before setview, since initdata configures them and the request
        // callbacks change them.
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so a view made again relies on that pairing.
        EventBus.getDefault().register(this);
        setview();
        return view;
    }


    /**
     * Wires the controls first, then loads the list once with whatever filters the fields hold.
     */
    private void setview() {
        initdata();
        getdata();
    }

    private void initdata() {
        // A view made again fills the three lists anew instead of adding a second set.
        list.clear();
        status_list.clear();
        enabled_list.clear();
        list.add("全部");
        list.add("需求待确认");
        list.add("项目待勘察");
        list.add("项目勘查中");
        list.add("项目待设计");
        list.add("项目设计中");
        list.add("设计审核中");
        list.add("电站待安装");
        list.add("电站安装中");
        list.add("电站整改中");
        list.add("竣工待验收");
        list.add("电站已竣工");

        // The empty code at index 0 pairs with the '全部' label.
        status_list.add("");
        status_list.add("REQUIREMENT_UNCONFIRM");
        status_list.add("INVESTIGATION_UNAPPOINT");
        status_list.add("INVESTIGATION_ING");
        status_list.add("DESIGNER_UNCOMPLETE");
        status_list.add("DESIGNER_ING");
        status_list.add("DESIGNER_UNEXAMINE");
        status_list.add("CONSTRUCTION_UNAPPOINT");
        status_list.add("CONSTRUCTION_ING");
        status_list.add("CONSTRUCTION_RECTIFICATION");
        status_list.add("COMPLETION_ING");
        status_list.add("COMPLETION_FINISH");

        // One "1" per label, so with 12 labels enabled_list gets 12 entries.
        for (int i = 0; i < list.size(); i++) {
            enabled_list.add("1");
        }

        // Three columns, so the 12 labels lay out as four rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(manager);
        r_adapter = new HistoryRecycleradapter(mContext, list, enabled_list);
        recyclerview.setAdapter(r_adapter);


        // Only the refresh gesture is used; onLoadMoreBegin does nothing.
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        ptrframe.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh drops the status and every region filter before reloading;
                // parentId, type, city_type and the tab highlight states keep their values.
                status = "";
                province = "";
                city = "";
                area = "";
                country = "";
                village = "";
                getdata();
            }
        });


        // Province panel: position 0 clears all region filters, closes the first panel and
        // reloads; any other row selects that province and asks getcity for its cities.
        lvPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    province = "";
                    city = "";
                    area = "";
                    country = "";
                    village = "";
                    tvTwo.setSelected(false);
                    imgTwo.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    lyListview.setVisibility(View.GONE);
                    getdata();
                }else {
                    // position indexes prolist including the placeholder, so position 1 is the
                    // reply's first province; lower levels are cleared because they belonged to
                    // the old province.
                    province = prolist.get(position).getId() + "";
                    city = "";
                    area = "";
                    country = "";
                    village = "";
                    parentId = prolist.get(position).getId() + "";
                    type = "0";
                    // Must be set before getcity so that the reply fills citylist and lvCity.
                    city_type = "2";
                    getcity();
                }
            }
        });

        // City panel: position 0 resets the same way; otherwise it stores the city and requests
        // its areas with city_type '3'.
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    province = "";
                    city = "";
                    area = "";
                    country = "";
                    village = "";
                    tvTwo.setSelected(false);
                    imgTwo.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    lyListview.setVisibility(View.GONE);
                    getdata();
                }else {
                    parentId = citylist.get(position).getId() + "";
                    city = citylist.get(position).getId() + "";
                    area = "";
                    country = "";
                    village = "";
                    type = "0";
                    city_type = "3";
                    getcity();
                }
            }
        });

        // The area panel ends the first panel's drill-down: picking an area closes the panels and
        // reloads stations instead of requesting another level.
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    province = "";
                    city = "";
                    area = "";
                    country = "";
                    village = "";
                    tvTwo.setSelected(false);
                    imgTwo.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    lyListview.setVisibility(View.GONE);
                    getdata();
                }else {
                    parentId = arealist.get(position).getId() + "";
                    // area later becomes the parentId for the country request made from the third
                    // tab.
                    area = arealist.get(position).getId() + "";
                    country = "";
                    village = "";
                    type = "0";
                    tvTwo.setSelected(false);
                    imgTwo.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    getdata();
                    viewBg.setVisibility(View.GONE);
                    lyListview.setVisibility(View.GONE);
                }
            }
        });

        // Country panel: position 0 clears every region filter, not just country and village, and
        // closes the second panel; otherwise it requests the villages under the chosen country.
        lvCountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    province = "";
                    city = "";
                    area = "";
                    country = "";
                    village = "";
                    tvThree.setSelected(false);
                    imgThree.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    lyListviewtwo.setVisibility(View.GONE);
                    getdata();
                }else {
                    parentId = countrylist.get(position).getId() + "";
                    country = countrylist.get(position).getId() + "";
                    village = "";
                    // Type '1' is used for both lower levels, matching the country request made
                    // from the third tab.
                    type = "1";
                    city_type = "5";
                    getcity();
                }
            }
        });

        // Village is the last level, so a pick closes the panel and reloads stations with all the
        // chosen ids.
        lvVillage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    province = "";
                    city = "";
                    area = "";
                    country = "";
                    village = "";
                    tvThree.setSelected(false);
                    imgThree.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    lyListviewtwo.setVisibility(View.GONE);
                    getdata();
                }else {
                    parentId = villagelist.get(position).getId() + "";
                    village = villagelist.get(position).getId() + "";
                    tvThree.setSelected(false);
                    imgThree.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    getdata();
                    viewBg.setVisibility(View.GONE);
                    lyListviewtwo.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds the request from the current filter fields, so any field change must happen before
     * the call; keyword is always sent empty.
     */
    private void getdata() {
        final JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("status", status);
        params.put("keyword", "");
        params.put("province", province);
        params.put("city", city);
        params.put("areaCounty", area);
        params.put("country", country);
        params.put("village", village);

        Logger.d(params.toString());
        BoraxClient.doPost("business", "station", "queryHistoryStationList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                // On success the whole list is replaced by a new adapter over the parsed reply,
                // both region panels are hidden and any pull-to-refresh is ended.
                stopLoading();
                bean = JSON.parseObject(json, HistoryBean.class);
                adapter = new HistoryAdapter(mContext, bean.getList());
                listview.setAdapter(adapter);
                lyListview.setVisibility(View.GONE);
                lyListviewtwo.setVisibility(View.GONE);
                ptrframe.refreshComplete();
            }

            @Override
            public void fail(String resultcode, String str) {
                // On failure the previous list stays; the server message is shown and the refresh
                // indicator is stopped so the gesture can be used again.
                showToast(str);
                stopLoading();
                ptrframe.refreshComplete();
            }
        });

    }


    /**
     * Requests the children of parentId at the given type; which list the reply fills is chosen by
     * city_type, read when the reply arrives.
     */
    private void getcity() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("type", type);
        params.put("parentId", parentId);

        Logger.d(params.toString());
        BoraxClient.doPost("business", "region", "queryRegionList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // Levels '4' and '5' open the second panel and all others open the first; for
                // example, city_type '2' shows lyListview.
                viewBg.setVisibility(View.VISIBLE);
                (city_type.equals("4") || city_type.equals("5") ? lyListviewtwo : lyListview).setVisibility(View.VISIBLE);
                // Placeholder row that every level puts at index 0.
                CityBean.ListBean cc = new CityBean.ListBean();
                cc.setName("全部");
                if (city_type.equals("1")) {
                    // Clearing first keeps a re-opened panel from holding the previous reply's
                    // rows; the size check only skips clearing an empty list.
                    if (prolist.size() > 0) {
                        prolist.clear();
                    }
                    pro_bean = JSON.parseObject(json, CityBean.class);
                    prolist.add(cc);
                    prolist.addAll(pro_bean.getList());
                    // A new adapter is set on each reply instead of notifying the old one.
                    pro_adapter = new ProAdapter(mContext, prolist);
                    lvPro.setAdapter(pro_adapter);
                } else if (city_type.equals("2")) {
                    if (citylist.size() > 0) {
                        citylist.clear();
                    }
                    city_bean = JSON.parseObject(json, CityBean.class);
                    citylist.add(cc);
                    citylist.addAll(city_bean.getList());
                    city_adapter = new CityAdapter(mContext, citylist);
                    lvCity.setAdapter(city_adapter);
                } else if (city_type.equals("3")) {
                    if (arealist.size() > 0) {
                        arealist.clear();
                    }
                    area_bean = JSON.parseObject(json, CityBean.class);
                    arealist.add(cc);
                    arealist.addAll(area_bean.getList());
                    area_adapter = new AreaAdapter(mContext, arealist);
                    lvArea.setAdapter(area_adapter);
                } else if (city_type.equals("4")) {
                    if (countrylist.size() > 0) {
                        countrylist.clear();
                    }
                    country_bean = JSON.parseObject(json, CityBean.class);
                    countrylist.add(cc);
                    countrylist.addAll(country_bean.getList());
                    country_adapter = new CountryAdapter(mContext, countrylist);
                    lvCountry.setAdapter(country_adapter);
                } else if (city_type.equals("5")) {
                    if (villagelist.size() > 0) {
                        villagelist.clear();
                    }
                    village_bean = JSON.parseObject(json, CityBean.class);
                    villagelist.add(cc);
                    villagelist.addAll(village_bean.getList());
                    village_adapter = new VillageAdapter(mContext, villagelist);
                    lvVillage.setAdapter(village_adapter);
                }
            }

            @Override
            public void fail(String resultcode, String str) {
                // On failure the panels and lists keep what they showed before.
                showToast(str);
                stopLoading();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery together with the view, since onEvent changes bound views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tab clicks toggle their panels, and a click on the backdrop closes everything.
     */
    @OnClick({R.id.rl_one, R.id.img_search, R.id.rl_two, R.id.rl_three, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // Opens search and leaves the filters here unchanged.
                intent = new Intent(mContext, Search_Activity.class);
                startActivity(intent);
                break;
            case R.id.rl_one:
                setStatus();
                break;

            case R.id.rl_two:
                // The second panel is hidden first so only one region panel is open at a time.
                lyListviewtwo.setVisibility(View.GONE);
                if (tvTwo.isSelected()) {
                    tvTwo.setSelected(false);
                    imgTwo.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);
                    lyListview.setVisibility(View.GONE);
                } else {
                    tvTwo.setSelected(true);
                    imgTwo.setSelected(true);
                    viewBg.setVisibility(View.VISIBLE);
                    lyBg.setVisibility(View.GONE);
                    // Opening always reloads provinces from the top ('0' parent); the stored
                    // region filters stay until a row is picked.
                    type = "0";
                    parentId = "0";
                    city_type = "1";
                    getcity();
                }
                break;
            case R.id.rl_three:
                // Countries are requested with the chosen area as their parent, so an area must be
                // chosen first.
                if (area.length()==0){
                    showToast("请先选择省市区");
                }else {
                    // Closing hides both panels and the backdrop; opening shows the second panel
                    // at once and fills it with the countries under the chosen area.
                    if (tvThree.isSelected()) {
                        tvThree.setSelected(false);
                        imgThree.setSelected(false);
                        viewBg.setVisibility(View.GONE);
                        lyBg.setVisibility(View.GONE);
                        lyListview.setVisibility(View.GONE);
                        lyListviewtwo.setVisibility(View.GONE);
                    } else {
                        tvThree.setSelected(true);
                        imgThree.setSelected(true);
                        viewBg.setVisibility(View.VISIBLE);
                        lyBg.setVisibility(View.GONE);
                        lyListviewtwo.setVisibility(View.VISIBLE);
                        parentId = area;
                        type = "1";
                        city_type = "4";
                        getcity();
                    }
                }

                break;
            case R.id.view_bg:
                // Tapping the backdrop closes every panel and clears all three tab highlights
                // without changing any filter.
                lyListview.setVisibility(View.GONE);
                lyListviewtwo.setVisibility(View.GONE);
                viewBg.setVisibility(View.GONE);
                lyBg.setVisibility(View.GONE);
                tvOne.setSelected(false);
                imgOne.setSelected(false);

                tvThree.setSelected(false);
                imgThree.setSelected(false);
                tvTwo.setSelected(false);
                imgTwo.setSelected(false);

                break;
        }
    }

    /**
     * Toggles the status panel: tab one's selected state decides whether lyBg and the backdrop
     * open or close.
     */
    public void setStatus() {
        if (tvOne.isSelected()) {
            tvOne.setSelected(false);
            imgOne.setSelected(false);
            viewBg.setVisibility(View.GONE);
            lyBg.setVisibility(View.GONE);
        } else {
            tvOne.setSelected(true);
            imgOne.setSelected(true);
            viewBg.setVisibility(View.VISIBLE);
            lyBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a grid position to its status code, reloads and toggles the status panel; i must be 0
     * to 11, e.g. i = 7 ('电站待安装') sends 'CONSTRUCTION_UNAPPOINT'.
     */
    public void setStatus(int i) {
        // Both getdata callbacks call stopLoading, so the spinner ends on success and on failure.
        showLoading();
        status = status_list.get(i);
        getdata();
        // This toggles rather than closes, so the status panel closes only if tab one was
        // selected.
        setStatus();
    }

    /**
     * Delivered on the main thread because the handler changes views; events with any other tag
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HistoryEvent event) {
        if (event.event == MessageEvent.HISTORY) {
            setStatus(event.pos);
        }
    }
}
