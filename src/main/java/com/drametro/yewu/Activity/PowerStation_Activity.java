/*
 * Loads one station's details from the server, using the id passed in the launching Intent, and
 * shows them across four tabs. onCreate binds the views and calls setview, which hides both owner
 * layouts, shows the loading indicator and calls getdata. On success, getdata parses the reply
 * into bean, picks lyOne or lyTwo by user type, stores it in list, and fills labels from the
 * station detail, contract, material list, file list and grass-roots unit. Tab taps go through
 * onViewClicked to settype, which reads bean and list, so the tabs only respond after a successful
 * reply. A failed request shows the server message and clears the loading indicator.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.PowerStation_Adapter;
import com.drametro.yewu.Bean.PowerStationBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MyListView;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PowerStation_Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.user_type)
    TextView userType;
    @BindView(R.id.tv_powertype)
    TextView tvPowertype;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.on_type)
    TextView onType;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.rl_four)
    RelativeLayout rlFour;
    @BindView(R.id.view_four)
    View viewFour;
    @BindView(R.id.ly_lxfs)
    LinearLayout lyLxfs;
    @BindView(R.id.three_name)
    TextView threeName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.three_tel)
    TextView threeTel;
    @BindView(R.id.three_qq)
    TextView threeQq;
    @BindView(R.id.three_email)
    TextView threeEmail;
    @BindView(R.id.three_wx)
    TextView threeWx;
    @BindView(R.id.four_name)
    TextView fourName;
    @BindView(R.id.four_phone)
    TextView fourPhone;
    @BindView(R.id.four_dgname)
    TextView fourDgname;
    @BindView(R.id.four_dgphone)
    TextView fourDgphone;
    @BindView(R.id.four_dgemail)
    TextView fourDgemail;
    @BindView(R.id.four_dgwx)
    TextView fourDgwx;
    @BindView(R.id.four_sjname)
    TextView fourSjname;
    @BindView(R.id.four_sjphone)
    TextView fourSjphone;
    @BindView(R.id.four_sjqq)
    TextView fourSjqq;
    @BindView(R.id.four_sjemail)
    TextView fourSjemail;
    @BindView(R.id.four_sjwx)
    TextView fourSjwx;
    @BindView(R.id.four_sjtel)
    TextView fourSjtel;
    @BindView(R.id.four_fzrname)
    TextView fourFzrname;
    @BindView(R.id.four_fzrphone)
    TextView fourFzrphone;
    @BindView(R.id.four_fzrqq)
    TextView fourFzrqq;
    @BindView(R.id.four_fzremail)
    TextView fourFzremail;
    @BindView(R.id.four_fzrwx)
    TextView fourFzrwx;
    @BindView(R.id.four_font)
    TextView fourFont;
    /**
     * Receives a PowerStation_Adapter over bean's electrician list at the end of success().
     */
    @BindView(R.id.listview)
    MyListView listview;
    /**
     * Owner section for the FARMER_PERSONAL user type; it becomes tab 1's content when success()
     * puts it into list.
     */
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.one_num)
    TextView oneNum;
    @BindView(R.id.one_number)
    TextView oneNumber;
    @BindView(R.id.one_add)
    TextView oneAdd;
    @BindView(R.id.one_bank)
    TextView oneBank;
    @BindView(R.id.one_bankname)
    TextView oneBankname;
    @BindView(R.id.one_banknum)
    TextView oneBanknum;
    @BindView(R.id.one_cqz)
    TextView oneCqz;
    @BindView(R.id.one_syq)
    TextView oneSyq;
    @BindView(R.id.one_address)
    TextView oneAddress;
    @BindView(R.id.one_dzadd)
    TextView oneDzadd;
    @BindView(R.id.one_hour)
    TextView oneHour;
    @BindView(R.id.one_tlbg)
    TextView oneTlbg;
    @BindView(R.id.one_first)
    TextView oneFirst;
    @BindView(R.id.one_bwdydj)
    TextView oneBwdydj;
    @BindView(R.id.one_zjcj)
    TextView oneZjcj;
    @BindView(R.id.one_zjxh)
    TextView oneZjxh;
    @BindView(R.id.one_dzrl)
    TextView oneDzrl;
    @BindView(R.id.one_zjsl)
    TextView oneZjsl;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    /**
     * Owner section for every user type other than FARMER_PERSONAL; it is filled from the
     * contract's unit fields.
     */
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.two_num)
    TextView twoNum;
    @BindView(R.id.two_dwmc)
    TextView twoDwmc;
    @BindView(R.id.two_frdb)
    TextView twoFrdb;
    @BindView(R.id.two_xydm)
    TextView twoXydm;
    @BindView(R.id.two_add)
    TextView twoAdd;
    @BindView(R.id.two_bank)
    TextView twoBank;
    @BindView(R.id.two_bankname)
    TextView twoBankname;
    @BindView(R.id.two_banknum)
    TextView twoBanknum;
    @BindView(R.id.two_cqz)
    TextView twoCqz;
    @BindView(R.id.two_syq)
    TextView twoSyq;
    @BindView(R.id.two_address)
    TextView twoAddress;
    @BindView(R.id.two_dzdz)
    TextView twoDzdz;
    @BindView(R.id.two_hour)
    TextView twoHour;
    @BindView(R.id.two_tlb)
    TextView twoTlb;
    @BindView(R.id.two_first)
    TextView twoFirst;
    @BindView(R.id.two_bwdydj)
    TextView twoBwdydj;
    @BindView(R.id.two_zjcj)
    TextView twoZjcj;
    @BindView(R.id.two_zjxh)
    TextView twoZjxh;
    @BindView(R.id.two_dzrl)
    TextView twoDzrl;
    @BindView(R.id.two_zjsl)
    TextView twoZjsl;
    @BindView(R.id.recyclerviewtwo)
    RecyclerView recyclerviewtwo;
    @BindView(R.id.ly_ly_two)
    LinearLayout lyLyTwo;
    /**
     * Content of tab 2 (rl_two), shown and hidden by settype.
     */
    @BindView(R.id.ly_three)
    LinearLayout lyThree;
    /**
     * Row that success() hides for personal owners and shows for all other owners.
     */
    @BindView(R.id.ly_three_tel)
    LinearLayout lyThreeTel;
    /**
     * Content of tab 3 (rl_three), shown and hidden by settype.
     */
    @BindView(R.id.ly_four)
    LinearLayout lyFour;
    /**
     * Content of tab 4 (rl_four); settype toasts when the electrician list is empty but still
     * shows it.
     */
    @BindView(R.id.ly_five)
    LinearLayout lyFive;


    /**
     * Set to this activity in onCreate before setview, because getdata reads the token through it
     * and hands it to the callback.
     */
    private Context mContext;
    private Intent intent;
    /**
     * Station id from the launching Intent's "id" extra, sent as stationDetailsId; setview
     * overwrites the initial value, and getStringExtra gives null when the extra is absent.
     */
    String id = "";
    /**
     * Parsed reply; it stays null until success() runs, and settype returns early while it is
     * null.
     */
    PowerStationBean bean;
    /**
     * Holds the owner layout chosen in success(), lyOne or lyTwo; settype only reads index 0, so
     * the first layout added is the one tab 1 shows.
     */
    List<LinearLayout> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the bound ids in the
        // inflated layout.
        setContentView(R.layout.powerstation_activity);
        ButterKnife.bind(this);
        mContext = this;
        // setview calls getdata, which needs mContext, so it must run after mContext is assigned.
        setview();
    }

    private void setview() {
        // Both owner layouts start hidden because the one that applies is only known from the
        // reply's user type; settype(1) later reveals the chosen one.
        lyOne.setVisibility(View.GONE);
        lyTwo.setVisibility(View.GONE);
        id =getIntent().getStringExtra("id");
        // The loading indicator is cleared by stopLoading in both success() and fail().
        showLoading();
        getdata();
    }

    @OnClick({R.id.img_back, R.id.rl_one, R.id.rl_three, R.id.rl_two, R.id.rl_four})
    public void onViewClicked(View view) {
        // rl_one to rl_four map to tabs 1 to 4 by number, and all four go through settype, which
        // ignores the tap until data has arrived.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_one:
                settype(1);
                break;
            case R.id.rl_three:
                settype(3);
                break;
            case R.id.rl_two:
                settype(2);
                break;
            case R.id.rl_four:
                settype(4);
                break;
        }
    }

    private void getdata() {
        // The body carries the login token read through Utils.getToken and the station id under
        // stationDetailsId.
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        // Posts to the monitor/station/queryStationDetail call; the callback receives either the
        // raw JSON in success() or a result code and message in fail().
        BoraxClient.doPost("monitor","station","queryStationDetail",params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // fastjson maps the reply's keys onto PowerStationBean; the nested station detail,
                // contract, material list, file list and grass-roots unit are read from it below.
                bean = JSON.parseObject(json,PowerStationBean.class);
                // Exact match only: a userType of FARMER_PERSONAL selects lyOne, and any other
                // value, including the same word in a different case, selects lyTwo.
                if(bean.getStationDetail().getUserType().equals("FARMER_PERSONAL")){
                    list.add(lyOne);
                }else{
                    list.add(lyTwo);
                }
                // Tab 1 is selected as soon as list holds a layout, so the chosen owner section
                // becomes visible while its fields are filled below.
                settype(1);

                // An identity comparison against the bound view decides whether the one_ or the
                // two_ labels are filled; only the labels of the chosen layout get values.
                if(list.get(0)==lyOne){
                    // The unit phone row is hidden for personal owners; the lyTwo branch shows it
                    // again.
                    lyThreeTel.setVisibility(View.GONE);
                    if(bean.getStationDetail().getUserType().equals("FARMER_PERSONAL")){
                        userType.setText("户主姓名：");
                        oneName.setText(bean.getStationDetail().getHouseholdersName());
                        onType.setText("个人用户");
                    }else{
                        userType.setText("单位名称：");
                        oneName.setText(bean.getStationDetail().getUnitName());
                        onType.setText("单位用户");
                    }
                    oneNum.setText(bean.getStationContract().getContractCode());
                    oneNumber.setText(bean.getStationContract().getBuyerIdCard());
                    oneAdd.setText(bean.getStationContract().getBuyerAddress());
                    oneBank.setText(bean.getStationContract().getBank());
                    oneBankname.setText(bean.getStationContract().getBankPName());
                    // Appending "" turns whatever the getter returns into text before setText, so
                    // a null value is shown as the text "null".
                    oneBanknum.setText(bean.getStationContract().getBankNumber()+"");
                    oneCqz.setText(bean.getStationContract().getBuyerHouseOwnNumber()+"");
                    oneSyq.setText(bean.getStationContract().getBuyerFoundationOwnNumber()+"");
                    oneAddress.setText(bean.getRegionAggregation());
                    oneDzadd.setText(bean.getStationDetail().getAddress());
                    // Values get a unit suffix by concatenation; for example, a first-year figure
                    // of 1200 is shown as "1200小时".
                    oneHour.setText(bean.getStationDetail().getFirstYearHour()+"小时");
                    oneTlbg.setText(bean.getStationDetail().getDesulfurationPrice()+"元");
                    oneFirst.setText(bean.getStationDetail().getResidentPriceOne()+"元");

                    // Any voltage class text containing 220 shows 220 volts, and every other
                    // value, including empty text, shows 380 volts.
                    if (bean.getStationDetail().getVoltageClass().contains("220")){
                        oneBwdydj.setText("220伏");
                    }else {
                        oneBwdydj.setText("380伏");
                    }

                    // The manufacturer is taken from the first material entry only, while the
                    // model text lists every entry.
                    if (bean.getStationUseMaterialMainList()!=null&&
                            bean.getStationUseMaterialMainList().size()>0){
                        oneZjcj.setText(bean.getStationUseMaterialMainList().get(0).getManufacturer());
                        String spec = "";
                        // Builds one line per material entry, each model followed by " 1千瓦", with
                        // a newline after every entry but the last; models A, B, C give "A 1千瓦\nB
                        // 1千瓦\nC 1千瓦", and a single entry A gives "A 1千瓦" with no newline.
                        for (int i = 0;i<bean.getStationUseMaterialMainList().size();i++){
                            if(i==0&&i!=bean.getStationUseMaterialMainList().size()-1){
                                spec += bean.getStationUseMaterialMainList().get(i).getSpecificationsModel()+" 1千瓦\n";
                            }else if(i!=bean.getStationUseMaterialMainList().size()-1){
                                spec +=bean.getStationUseMaterialMainList().get(i).getSpecificationsModel()+" 1千瓦\n";
                            }else{
                                spec += bean.getStationUseMaterialMainList().get(i).getSpecificationsModel()+" 1千瓦";
                            }
                        }
                        oneZjxh.setText(spec);
                    }
                    // Capacity comes from the contract, while the count shown beside it is the
                    // number of material entries.
                    oneDzrl.setText("电站容量："+bean.getStationContract().getDesignCapacity()+"千瓦");
                    oneZjsl.setText("组件数量："+bean.getStationUseMaterialMainList().size()+"块");
                    // Without a file list, the image RecyclerView gets no SetAdapter call here.
                    if (bean.getQueryFileRets()!=null){
                        ArrayList<String> urllist = new ArrayList<>();
                        ArrayList<String> typelist = new ArrayList<>();
                        for (int i = 0; i<bean.getQueryFileRets().size();i++){
                            // Each file URL is prefixed with API.IMG_URL to form the full address;
                            // typelist gets one empty entry per file, so both lists passed to
                            // SetAdapter have the same length.
                            urllist.add(API.IMG_URL+ bean.getQueryFileRets().get(i).getUrl());
                            typelist.add("");

                        }
                        SetAdapter(recyclerview,urllist,typelist);

                    }

                }else if(list.get(0)==lyTwo){
                    // Non-personal owners show the unit phone row that the personal branch hides.
                    lyThreeTel.setVisibility(View.VISIBLE);
                    twoNum.setText(bean.getStationContract().getContractCode());
                    // Name, representative, code and address come from the contract's unit fields
                    // instead of the buyer fields used for lyOne.
                    twoDwmc.setText(bean.getStationContract().getUnitName());
                    twoFrdb.setText(bean.getStationContract().getUnitCorporateRepresentative());
                    twoXydm.setText(bean.getStationContract().getUnitNewCode());
                    twoAdd.setText(bean.getStationContract().getUnitAddress());
                    twoBank.setText(bean.getStationContract().getBank());
                    twoBankname.setText(bean.getStationContract().getBankPName());
                    twoBanknum.setText(bean.getStationContract().getBankNumber()+"");
                    twoCqz.setText(bean.getStationContract().getUnitHouseOwnNumber()+"");
                    twoSyq.setText(bean.getStationContract().getUnitFoundationOwnNumber()+"");
                    twoAddress.setText(bean.getRegionAggregation());
                    // The address here comes from the contract, whereas the personal branch reads
                    // it from the station detail.
                    twoDzdz.setText(bean.getStationContract().getAddress());
                    twoHour.setText(bean.getStationDetail().getFirstYearHour()+"小时");
                    twoTlb.setText(bean.getStationDetail().getDesulfurationPrice()+"元");
                    twoFirst.setText(bean.getStationDetail().getResidentPriceOne()+"元");
                    // Same voltage rule as the personal branch: text containing 220 gives 220
                    // volts, anything else gives 380 volts.
                    if (bean.getStationDetail().getVoltageClass().contains("220")){
                        twoBwdydj.setText("220伏");
                    }else {
                        twoBwdydj.setText("380伏");
                    }
                    // Same model text as the personal branch, one line per material entry with no
                    // newline after the last.
                    if (bean.getStationUseMaterialMainList()!=null&&
                            bean.getStationUseMaterialMainList().size()>0){
                        twoZjcj.setText(bean.getStationUseMaterialMainList().get(0).getManufacturer());
                        String spec = "";
                        for (int i = 0;i<bean.getStationUseMaterialMainList().size();i++){
                            if(i==0&&i!=bean.getStationUseMaterialMainList().size()-1){
                                spec += bean.getStationUseMaterialMainList().get(i).getSpecificationsModel()+" 1千瓦\n";
                            }else if(i!=bean.getStationUseMaterialMainList().size()-1){
                                spec +=bean.getStationUseMaterialMainList().get(i).getSpecificationsModel()+" 1千瓦\n";
                            }else{
                                spec += bean.getStationUseMaterialMainList().get(i).getSpecificationsModel()+" 1千瓦";
                            }
                        }
                        // Logs the built model text before showing it.
                        Logger.d(spec);
                        twoZjxh.setText(spec);
                    }
                    twoDzrl.setText("电站容量："+bean.getStationContract().getDesignCapacity()+"千瓦");
                    twoZjsl.setText("组件数量："+bean.getStationUseMaterialMainList().size()+"块");
                    // Fills recyclerviewtwo the same way the personal branch fills recyclerview.
                    if (bean.getQueryFileRets()!=null){
                        ArrayList<String> urllist = new ArrayList<>();
                        ArrayList<String> typelist = new ArrayList<>();
                        for (int i = 0; i<bean.getQueryFileRets().size();i++){
                            urllist.add(API.IMG_URL+bean.getQueryFileRets().get(i).getUrl());
                            typelist.add("");

                        }
                        SetAdapter(recyclerviewtwo,urllist,typelist);
                    }

                }

                // Contact fields shared by both owner types are filled from the station detail
                // after either branch.
                threeName.setText(bean.getStationDetail().getContactName());
                tvPhone.setText(bean.getStationDetail().getContactPhone());
                threeTel.setText(bean.getStationDetail().getUnitCall());
                threeQq.setText(bean.getStationDetail().getContactQq());
                threeWx.setText(bean.getStationDetail().getContactWeChat());
                threeEmail.setText(bean.getStationDetail().getContactEmail());
                // When the reply has no grass-roots unit, these labels keep whatever the layout
                // gives them.
                if (bean.getGrassRootsUnit()!=null){
                    fourName.setText(bean.getGrassRootsUnit().getPowerStationsHeadName());
                    fourPhone.setText(bean.getGrassRootsUnit().getPowerStationsOfficePhone());
                    fourDgname.setText(bean.getGrassRootsUnit().getCommunityElectricianName());
                    fourDgphone.setText(bean.getGrassRootsUnit().getCommunityElectricianPhone()+"");
                    fourDgwx.setText(bean.getGrassRootsUnit().getCommunityElectricianWeChat());
                    fourDgemail.setText(bean.getGrassRootsUnit().getCommunityElectricianEmail());
                    fourSjtel.setText(bean.getGrassRootsUnit().getCommunityUnitOfficePhone()+"");
                    fourSjname.setText(bean.getGrassRootsUnit().getCommunitySecretaryName());
                    fourSjphone.setText(bean.getGrassRootsUnit().getCommunitySecretaryPhone()+"");
                    fourSjqq.setText(bean.getGrassRootsUnit().getCommunitySecretaryQq()+"");
                    fourSjwx.setText(bean.getGrassRootsUnit().getCommunitySecretaryWeChat());
                    fourSjemail.setText(bean.getGrassRootsUnit().getCommunitySecretaryEmail());
                    fourFzrname.setText(bean.getGrassRootsUnit().getCommunityAdministratorName());
                    fourFzrphone.setText(bean.getGrassRootsUnit().getCommunityAdministratorPhone()+"");
                    fourFzrqq.setText(bean.getGrassRootsUnit().getCommunityAdministratorQq()+"");
                    fourFzrwx.setText(bean.getGrassRootsUnit().getCommunityAdministratorWeChat());
                    fourFzremail.setText(bean.getGrassRootsUnit().getCommunityAdministratorEmail());
                    fourFont.setText(bean.getGrassRootsUnit().getRemarks());
                }
                // The electrician list goes to listview on every success, whether it is empty or
                // not; settype(4) separately toasts when it is empty.
                PowerStation_Adapter adapter = new PowerStation_Adapter(mContext,bean.getGrassRootsElectricians());
                listview.setAdapter(adapter);

            }

            @Override
            public void fail(String resultcode, String message) {
                // The server's message is shown and loading is cleared; bean stays null, so the
                // tabs keep ignoring taps.
                showToast(message);
                stopLoading();

            }
        });


    }

    /**
     * Switches among the four tabs: 1 shows the owner layout held in list, 2 shows lyThree, 3
     * shows lyFour and 4 shows lyFive, with the matching label selected and only its underline
     * visible. Tabs 1 to 3 call list.get(0) and tab 4 reads bean, so before success() has filled
     * both it does nothing.
     */
    private void settype(int i) {
        if (bean == null) {
            return;
        }
        // Each branch sets all four labels, all four underlines and all four content sections, so
        // switching works from any previous tab without tracking which one was open.
        if(i==1){
            tvOne.setSelected(true);
            tvTwo.setSelected(false);
            tvThree.setSelected(false);
            tvFour.setSelected(false);
            viewOne.setVisibility(View.VISIBLE);
            viewTwo.setVisibility(View.GONE);
            viewThree.setVisibility(View.GONE);
            viewFour.setVisibility(View.GONE);
            // Only the layout held in list is toggled; the other owner layout stays hidden from
            // setview.
            list.get(0).setVisibility(View.VISIBLE);
            lyThree.setVisibility(View.GONE);
            lyFour.setVisibility(View.GONE);
            lyFive.setVisibility(View.GONE);
        }else if(i==2){
            tvOne.setSelected(false);
            tvTwo.setSelected(true);
            tvThree.setSelected(false);
            tvFour.setSelected(false);
            viewOne.setVisibility(View.GONE);
            viewTwo.setVisibility(View.VISIBLE);
            viewThree.setVisibility(View.GONE);
            viewFour.setVisibility(View.GONE);
            list.get(0).setVisibility(View.GONE);
            lyThree.setVisibility(View.VISIBLE);
            lyFour.setVisibility(View.GONE);
            lyFive.setVisibility(View.GONE);
        }else if(i==3){
            tvOne.setSelected(false);
            tvTwo.setSelected(false);
            tvThree.setSelected(true);
            tvFour.setSelected(false);
            viewOne.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
            viewThree.setVisibility(View.VISIBLE);
            viewFour.setVisibility(View.GONE);
            list.get(0).setVisibility(View.GONE);
            lyThree.setVisibility(View.GONE);
            lyFour.setVisibility(View.VISIBLE);
            lyFive.setVisibility(View.GONE);
        }else if(i==4){
            // The empty-list toast is informational only: tab 4 is still selected and lyFive is
            // still shown.
            if (bean.getGrassRootsElectricians().size()==0){
                showToast("暂无基层电工信息");
            }
            tvOne.setSelected(false);
            tvTwo.setSelected(false);
            tvThree.setSelected(false);
            tvFour.setSelected(true);
            viewOne.setVisibility(View.GONE);
            viewTwo.setVisibility(View.GONE);
            viewThree.setVisibility(View.GONE);
            viewFour.setVisibility(View.VISIBLE);
            list.get(0).setVisibility(View.GONE);
            lyThree.setVisibility(View.GONE);
            lyFour.setVisibility(View.GONE);
            lyFive.setVisibility(View.VISIBLE);
        }
    }
}
