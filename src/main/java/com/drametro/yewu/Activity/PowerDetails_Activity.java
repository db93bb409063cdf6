/*
 * Shows one power station's detail screen. It reads a station id from the launching intent, sends
 * two independent POST requests carrying the login token and that id, and fills the views from the
 * parsed replies. The station reply sets the code, owner, address, a status label and the done or
 * not-done state of five workflow stages. The completion reply decides which of four document rows
 * are usable. Both replies are kept in fields that the single click handler reads later, so taps
 * that depend on a reply are ignored until it has arrived.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.GetInfoBean;
import com.drametro.yewu.Bean.PowerDetailsBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.drametro.yewu.photoview.PhotoViewActivity;
import com.orhanobut.logger.Logger;

import java.net.URISyntaxException;
import java.util.ArrayList;

public class PowerDetails_Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_xqxx)
    TextView tvXqxx;
    @BindView(R.id.tv_kcxx)
    TextView tvKcxx;
    @BindView(R.id.tv_sjxx)
    TextView tvSjxx;


    @BindView(R.id.tv_azxx)
    TextView tvAzxx;
    @BindView(R.id.tv_dbxx)
    TextView tvDbxx;
    @BindView(R.id.tv_sqb)
    TextView tvSqb;
    @BindView(R.id.tv_jcb)
    TextView tvJcb;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_jlb)
    TextView tvJlb;
    @BindView(R.id.look_info)
    TextView lookInfo;
    @BindView(R.id.look_data)
    TextView lookData;
    @BindView(R.id.look_contract)
    TextView lookContract;
    @BindView(R.id.ly_sqb)
    LinearLayout lySqb;
    @BindView(R.id.ly_jcb)
    LinearLayout lyJcb;
    @BindView(R.id.ly_qd)
    LinearLayout lyQd;
    @BindView(R.id.jlb)
    LinearLayout jlb;

    @BindView(R.id.ly_xqxx)
    LinearLayout lyXqxx;
    @BindView(R.id.ly_kcxx)
    LinearLayout lyKcxx;
    @BindView(R.id.ly_sjxx)
    LinearLayout lySjxx;

    @BindView(R.id.ly_azxx)
    LinearLayout lyAzxx;
    @BindView(R.id.ly_dbxx)
    LinearLayout lyDbxx;

    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    /**
     * Station id from the launching intent's "id" extra. setview replaces the "" default, with
     * null if the extra is absent; the id is sent as stationDetailsId and forwarded to every child
     * screen.
     */
    private String id = "";
    /**
     * Parsed station reply; it stays null until queryStationInfo succeeds, which is why the
     * stage-row clicks return early on null.
     */
    PowerDetailsBean bean;
    /**
     * Parsed completion reply; it stays null until queryCompletionInfo succeeds, and the four
     * document-row clicks return early while it is null.
     */
    GetInfoBean infobean;
    private Context mContext;
    /**
     * Shared by every click case; each case assigns a fresh Intent to it before starting an
     * activity.
     */
    private Intent intent;
    /**
     * Scratch lists rebuilt on each document-row tap: piclist holds full image URLs and pdflist
     * full PDF URLs.
     */
    private ArrayList<String> piclist = new ArrayList<>();
    private ArrayList<String> pdflist = new ArrayList<>();

    /**
     * Station coordinates parsed from gpsMessage; they stay 0.0 until the station reply arrives,
     * so a navigation tap made earlier sends 0,0.
     */
    double lat, lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powerdetails_activity);
        // Binding must happen before setview, because the request callbacks write into the bound
        // views.
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        id = getIntent().getStringExtra("id");
        // One loading indicator covers both requests, and each callback stops it on success and on
        // failure, so it disappears when the first reply comes back, not the last.
        showLoading();
        getdata();
        // The two requests are independent and may finish in either order; neither callback reads
        // the other's result.
        getInfo();
    }

    /**
     * Loads the station record and maps it onto the header views, the status label and the five
     * stage rows.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "station", "queryStationInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, PowerDetailsBean.class);
                tvNum.setText(bean.getStationDetailsCode());
                tvName.setText(bean.getHouseholdersName() + "-" + bean.getContactPhone());
                tvAddress.setText(bean.getAddress());
                // Hidden first so that only the COMPLETION_FINISH branch below makes the link
                // visible; CONSTRUCTION_FINNISH shows the same label but keeps the link hidden.
                tvLook.setVisibility(View.GONE);
                // gpsMessage is expected as "lat,lon" with latitude first; for example
                // "30.5,114.3" gives lat 30.5 and lon 114.3.
                String[] strings = bean.getGpsMessage().split(",");
                lat = Double.parseDouble(strings[0]);
                lon = Double.parseDouble(strings[1]);
                // Each known status code maps to a fixed label, and several codes share one label;
                // any code not listed clears the label.
                String status = bean.getStatus();
                if (status.equals("COMPLETION_FINISH")) {
                    tvType.setText("电站已竣工");
                    tvLook.setVisibility(View.VISIBLE);
                } else if (status.equals("COMPLETION_ING")) {
                    tvType.setText("竣工待验收");
                } else if (status.equals("COMPLETION_RECTIFICATION")) {
                    tvType.setText("竣工整改中");
                } else if (status.equals("COMPLETION_RECTI_FINISH")) {
                    tvType.setText("竣工已整改");
                } else if (status.equals("CONSTRUCTION_FINNISH")) {
                    tvType.setText("电站已竣工");
                } else if (status.equals("CONSTRUCTION_ING")) {
                    tvType.setText("电站安装中");
                } else if (status.equals("CONSTRUCTION_RECTIFICATION")) {
                    tvType.setText("电站整改中");
                } else if (status.equals("CONSTRUCTION_RECTI_FINISH")) {
                    tvType.setText("电站已整改");
                } else if (status.equals("CONSTRUCTION_UNAPPOINT")) {
                    tvType.setText("电站待安装");
                } else if (status.equals("CONSTRUCTION_UNRECEIVE")) {
                    tvType.setText("电站待接收");
                } else if (status.equals("DESIGNER_RECTIFICATION")) {
                    tvType.setText("设计整改中");
                } else if (status.equals("DESIGNER_RECTI_FINISH")) {
                    tvType.setText("设计已整改");
                } else if (status.equals("DESIGNER_UNAPPOINT")) {
                    tvType.setText("设计待指派");
                } else if (status.equals("DESIGNER_UNCOMPLETE")) {
                    tvType.setText("待设计");
                } else if (status.equals("DESIGNER_UNEXAMINE")) {
                    tvType.setText("设计审核中");
                } else if (status.equals("DESIGNER_UNRECEIVE")) {
                    tvType.setText("项目待设计");
                } else if (status.equals("INVESTIGATION_ING")) {
                    tvType.setText("项目勘察中");
                } else if (status.equals("INVESTIGATION_UNAPPOINT")) {
                    tvType.setText("项目待勘察");
                } else if (status.equals("INVESTIGATION_UNRECEIVE")) {
                    tvType.setText("项目待勘察");
                } else if (status.equals("NEW_REQUIREMENT_UNAPPOINT")) {
                    tvType.setText("需求待指派");
                } else if (status.equals("REQUIREMENT_MARKET_UNAPPOINT")) {
                    tvType.setText("需求待指派");
                } else if (status.equals("REQUIREMENT_MARKET_UNRECEIVE")) {
                    tvType.setText("指派待接收");
                } else if (status.equals("REQUIREMENT_UNAPPOINT")) {
                    tvType.setText("待指派");
                } else if (status.equals("REQUIREMENT_UNCONFIRM")) {
                    tvType.setText("指派待确认");
                } else if (status.equals("REQUIREMENT_UNRECEIVE")) {
                    tvType.setText("指派待接收");
                } else {
                    tvType.setText("");
                }
                // For each stage flag, true writes a done label and enables the row. False writes
                // a not-done label but leaves the row's enabled state as the layout set it, and
                // the click handler checks the same flag again.
                if (bean.isIsRequirement()) {
                    tvXqxx.setText("已确认");
                    lyXqxx.setEnabled(true);
                } else {
                    tvXqxx.setText("未确认");
                }
                if (bean.isIsInvestigation()) {
                    tvKcxx.setText("已勘察");
                    lyKcxx.setEnabled(true);
                } else {
                    tvKcxx.setText("未勘察");
                }
                if (bean.isIsDesigner()) {
                    tvSjxx.setText("已设计");
                    lySjxx.setEnabled(true);
                } else {
                    tvSjxx.setText("未设计");
                }
                if (bean.isIsConstruction()) {
                    tvAzxx.setText("已安装");
                    lyAzxx.setEnabled(true);
                } else {
                    tvAzxx.setText("未安装");
                }
                if (bean.isIsArresterRecord()) {
                    tvDbxx.setText("已录入");
                    lyDbxx.setEnabled(true);
                } else {
                    tvDbxx.setText("未录入");
                }
            }

            // A failure only shows the server message, so bean stays null and the coordinates stay
            // at 0.0.
            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                stopLoading();
            }
        });
    }

    /**
     * Loads the completion record, whose four attachment lists back the four document rows.
     */
    private void getInfo() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "completion", "queryCompletionInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                infobean = JSON.parseObject(json, GetInfoBean.class);
                // An empty document list disables its row. A non-empty list only changes the row
                // text; before infobean has loaded, a tap on a row does nothing.
                if (infobean.getSqbList().size() == 0) {
                    lySqb.setEnabled(false);
                } else {
                    tvSqb.setText("查看");
                }
                if (infobean.getJcbList().size() == 0) {
                    lyJcb.setEnabled(false);
                } else {
                    tvJcb.setText("查看");
                }
                if (infobean.getSbyckdqdList().size() == 0) {
                    lyQd.setEnabled(false);
                } else {
                    tvQd.setText("查看");
                }
                if (infobean.getYsjlbList().size() == 0) {
                    jlb.setEnabled(false);
                } else {
                    tvJlb.setText("查看");
                }
            }

            // On failure infobean stays null and the document rows keep their layout text and
            // state, so taps on them return early.
            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                stopLoading();
            }
        });
    }

    /**
     * One handler serves every clickable view, and the switch picks the action by view id.
     */
    @OnClick({R.id.img_back, R.id.tv_look, R.id.look_info, R.id.look_data, R.id.look_contract, R.id.ly_sjxx, R.id.ly_xqxx, R.id.ly_kcxx, R.id.ly_sqb, R.id.ly_jcb, R.id.ly_qd, R.id.jlb, R.id.ly_azxx, R.id.ly_dbxx, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // Opens navigation to the station in the Amap app
                try {
                    // The URI embeds the current lat and lon fields, so it points at the station
                    // only after the station reply has been parsed.
                    intent = Intent.getIntent("androidamap://navi?sourceApplication="+"示例应用"+"&poiname="+"我的目的地"+"&lat="+ lat +"&lon=" + lon + "&dev=0");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                break;
            case R.id.img_back:
                finish();
                break;
            // tv_look is visible only for COMPLETION_FINISH, so this path opens the monitor screen
            // only for stations in that state.
            case R.id.tv_look:
                intent = new Intent(mContext, MonitorDetails_Activity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.look_info:
                intent = new Intent(mContext, PowerStation_Activity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.look_data:
                intent = new Intent(mContext, LookData_Activity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.look_contract:
                intent = new Intent(mContext, LookContract_Activity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.ly_sjxx:
                // Before the station reply arrives the tap is silently ignored; after it arrives,
                // a false flag shows a toast instead of opening the screen.
                if (bean == null) {
                    return;
                }
                if (bean.isIsDesigner()) {
                    intent = new Intent(mContext, LookDesign_Activity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    showToast("请先设计电站");
                }
                break;
            case R.id.ly_xqxx:
                if (bean == null) {
                    return;
                }
                if (bean.isIsRequirement()) {
                    // The look and type extras are both "1" here. The design row passes only id,
                    // and the meter row passes look without type.
                    intent = new Intent(mContext, PowerNeed_Activity.class);
                    intent.putExtra("look", "1");
                    intent.putExtra("id", id);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    showToast("请先确认需求信息");
                }
                break;
            case R.id.ly_kcxx:
                if (bean == null) {
                    return;
                }
                if (bean.isIsInvestigation()) {
                    intent = new Intent(mContext, PowerSurveyInfo_Activity.class);
                    intent.putExtra("look", "1");
                    intent.putExtra("type", "1");
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    showToast("请先提交勘察信息");
                }
                break;
            case R.id.ly_sqb:
                // Document rows depend only on the completion reply, so a tap here works even if
                // the station request failed.
                if (infobean == null) {
                    return;
                }
                // The lists are fields shared by all four document rows, so they are emptied
                // first; without this, a second tap would append to the URLs from the previous
                // tap, even from another row.
                if (piclist.size() > 0) {
                    piclist.clear();
                }
                if (pdflist.size() > 0) {
                    pdflist.clear();
                }
                // Each attachment whose content type contains "pdf" goes to pdflist and the rest
                // go to piclist, both prefixed with API.IMG_URL.
                for (int i = 0; i < infobean.getSqbList().size(); i++) {
                    if (!infobean.getSqbList().get(i).getContentType().contains("pdf")) {
                        piclist.add(API.IMG_URL + infobean.getSqbList().get(i).getUrl());
                    } else {
                        pdflist.add(API.IMG_URL + infobean.getSqbList().get(i).getUrl());
                    }
                }
                // Any PDF takes priority: only the first PDF is opened, and the images in the same
                // list are not shown. For example [jpg, pdf, png] opens the PDF, while [jpg, png]
                // opens the photo viewer on both, starting at index 0.
                if (pdflist.size() > 0) {
                    intent = new Intent(mContext, Pdfview_Activity.class);
                    intent.putExtra("pdf", pdflist.get(0));
                    startActivity(intent);
                } else {
                    // With no attachments piclist would be empty here, although getInfo disables
                    // the row when the list is empty.
                    intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("piclist", piclist);
                    intent.putExtra("current", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ly_jcb:
                // Same steps as the ly_sqb case, applied to getJcbList.
                if (infobean == null) {
                    return;
                }
                if (piclist.size() > 0) {
                    piclist.clear();
                }
                if (pdflist.size() > 0) {
                    pdflist.clear();
                }
                for (int i = 0; i < infobean.getJcbList().size(); i++) {
                    if (!infobean.getJcbList().get(i).getContentType().contains("pdf")) {
                        piclist.add(API.IMG_URL + infobean.getJcbList().get(i).getUrl());
                    } else {
                        pdflist.add(API.IMG_URL + infobean.getJcbList().get(i).getUrl());
                    }
                }
                if (pdflist.size() > 0) {
                    intent = new Intent(mContext, Pdfview_Activity.class);
                    intent.putExtra("pdf", pdflist.get(0));
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("piclist", piclist);
                    intent.putExtra("current", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ly_qd:
                // Same steps as the ly_sqb case, applied to getSbyckdqdList.
                if (infobean == null) {
                    return;
                }
                if (piclist.size() > 0) {
                    piclist.clear();
                }
                if (pdflist.size() > 0) {
                    pdflist.clear();
                }
                for (int i = 0; i < infobean.getSbyckdqdList().size(); i++) {
                    if (!infobean.getSbyckdqdList().get(i).getContentType().contains("pdf")) {
                        piclist.add(API.IMG_URL + infobean.getSbyckdqdList().get(i).getUrl());
                    } else {
                        pdflist.add(API.IMG_URL + infobean.getSbyckdqdList().get(i).getUrl());
                    }
                }
                if (pdflist.size() > 0) {
                    intent = new Intent(mContext, Pdfview_Activity.class);
                    intent.putExtra("pdf", pdflist.get(0));
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("piclist", piclist);
                    intent.putExtra("current", 0);
                    startActivity(intent);
                }
                break;
            case R.id.jlb:
                // Same steps as the ly_sqb case, applied to getYsjlbList.
                if (infobean == null) {
                    return;
                }
                if (piclist.size() > 0) {
                    piclist.clear();
                }
                if (pdflist.size() > 0) {
                    pdflist.clear();
                }
                for (int i = 0; i < infobean.getYsjlbList().size(); i++) {
                    if (!infobean.getYsjlbList().get(i).getContentType().contains("pdf")) {
                        piclist.add(API.IMG_URL + infobean.getYsjlbList().get(i).getUrl());
                    } else {
                        pdflist.add(API.IMG_URL + infobean.getYsjlbList().get(i).getUrl());
                    }
                }
                if (pdflist.size() > 0) {
                    intent = new Intent(mContext, Pdfview_Activity.class);
                    intent.putExtra("pdf", pdflist.get(0));
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("piclist", piclist);
                    intent.putExtra("current", 0);
                    startActivity(intent);
                }
                break;
            case R.id.ly_azxx:
                if (bean == null) {
                    return;
                }
                if (bean.isIsConstruction()) {
                    // Opens the install screen with the same look and type extras as the
                    // requirement and survey rows.
                    intent = new Intent(mContext, PowerInstall_Activity.class);
                    intent.putExtra("look", "1");
                    intent.putExtra("id", id);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    showToast("请先保存安装信息");
                }
                break;
            case R.id.ly_dbxx:
                if (bean == null) {
                    return;
                }
                if (bean.isIsArresterRecord()) {
                    // Unlike the requirement, survey and install rows, this one passes no type
                    // extra.
                    intent = new Intent(mContext, PowerForm_Activity.class);
                    intent.putExtra("look", "1");
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    showToast("请先录入电表信息");
                }
                break;
        }
    }
}
