/*
 * Shows the details of one design record, fetched by the id passed in the launching Intent.
 * onCreate binds the views with ButterKnife and then calls setview, which shows a loading
 * indicator and starts Lookdata. Lookdata posts the login token and id to the server. On success
 * the JSON is parsed into the shared bean field, three lists of image URLs are bound to three
 * 3-column grids, and the text views are filled. setitem then turns the bean's two equipment lists
 * into rows. On failure only a toast is shown and loading stops.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.Photoadapter;
import com.drametro.yewu.Bean.LookDesignBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

//查看设计
public class LookDesign_Activity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call;
     * the network callback writes to them, so binding must come first.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.recyeler_one)
    RecyclerView recyelerOne;
    @BindView(R.id.recyeler_three)
    RecyclerView recyelerThree;
    @BindView(R.id.recyeler_five)
    RecyclerView recyelerFive;
    @BindView(R.id.tv_zjxx)
    TextView tvZjxx;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_sjrl)
    TextView tvSjrl;
    @BindView(R.id.tv_nbqxx)
    TextView tvNbqxx;
    @BindView(R.id.pdxxx)
    TextView pdxxx;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    @BindView(R.id.ly_lytwo)
    LinearLayout lyLytwo;

    /**
     * adapter and adapter3 serve the first and third grids; the middle grid gets its adapter
     * through the SetAdapter call in the success callback.
     */
    Photoadapter adapter;
    Photoadapter adapter2;
    Photoadapter adapter3;

    /**
     * Set in onCreate and used as the Context for the request, the layout managers, the adapters
     * and row inflation.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lookdesign_activity);
        ButterKnife.bind(this);
        mContext = this;
        // Runs after bind, so the views exist by the time the request's callback fills them.
        setview();
    }

    /**
     * Null until the success callback parses the response; setitem reads it, so it must only run
     * after that assignment.
     */
    LookDesignBean bean;

    private void setview() {
        // The loading indicator shown here is dismissed in both the success and fail branches of
        // Lookdata's callback.
        showLoading();
        Lookdata();
    }

    /**
     * Each URL list is filled in step with the matching type list below, so index i in piclist
     * pairs with index i in type. Both are appended to, never replaced.
     */
    ArrayList<String> piclist = new ArrayList<String>();
    ArrayList<String> piclist2 = new ArrayList<String>();
    ArrayList<String> piclist3 = new ArrayList<String>();

    ArrayList<String> type = new ArrayList<String>();
    ArrayList<String> type2 = new ArrayList<String>();
    ArrayList<String> type3 = new ArrayList<String>();

    /**
     * Sends the "queryDesignInfo" call with the token and record id, then fills the whole screen
     * from the reply.
     */
    private void Lookdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The id comes from the starting Intent's extras; if no "id" extra was put, getStringExtra
        // returns null and that is what gets sent.
        params.put("id", getIntent().getStringExtra("id"));
        Logger.d(params.toString());
        BoraxClient.doPost("business", "design", "queryDesignInfo", params,
                new BoraxCallback(mContext) {
                    @Override
                    public void success(String result) {
                        stopLoading();
                        bean = JSON.parseObject(result, LookDesignBean.class);
                        // Each grid needs its own manager, because a RecyclerView LayoutManager
                        // cannot be attached to more than one RecyclerView at once.
                        GridLayoutManager gridLayoutManager =
                                new GridLayoutManager(mContext, 3);
                        GridLayoutManager gridLayoutManager2 =
                                new GridLayoutManager(mContext, 3);
                        GridLayoutManager gridLayoutManager3 =
                                new GridLayoutManager(mContext, 3);
                        recyelerOne.setLayoutManager(gridLayoutManager);
                        recyelerThree.setLayoutManager(gridLayoutManager2);
                        recyelerFive.setLayoutManager(gridLayoutManager3);
                        // Each relative path from the server is prefixed with API.IMG_URL. For
                        // example, a path "p/1.jpg" becomes API.IMG_URL + "p/1.jpg", and an empty
                        // string is added to type beside it.
                        for (int i = 0; i < bean.getZjbzsytPicUrls().size(); i++) {
                            piclist.add(API.IMG_URL + bean.getZjbzsytPicUrls().get(i));
                            type.add("");
                        }
                        for (int i = 0; i < bean.getNbqsjwzPicUrls().size(); i++) {
                            piclist2.add(API.IMG_URL + bean.getNbqsjwzPicUrls().get(i));
                            type2.add("");
                        }
                        for (int i = 0; i < bean.getPdxsjwzUrls().size(); i++) {
                            piclist3.add(API.IMG_URL + bean.getPdxsjwzUrls().get(i));
                            type3.add("");
                        }
                        adapter = new Photoadapter(mContext, piclist, type);
                        // The middle grid is set up through SetAdapter with piclist2 and type2
                        // instead of a field adapter.
                        SetAdapter(recyelerThree, piclist2, type2);
                        adapter3 = new Photoadapter(mContext, piclist3, type3);
                        recyelerOne.setAdapter(adapter);
                        recyelerFive.setAdapter(adapter3);
                        // Adds a unit suffix to the raw value, so a value of 300 shows as
                        // "300W/块". The KW fields below work the same way.
                        tvZjxx.setText(bean.getComponentSelectionType() + "W/块");
                        // Only the exact string "1" shows 是; every other value shows 否.
                        if (bean.getIfLeak().equals("1")) {
                            tvWater.setText("是");
                        } else {
                            tvWater.setText("否");
                        }
                        tvSjrl.setText(bean.getDesignCapacity() + "KW");
                        tvNbqxx.setText(bean.getInverterKW() + "KW");
                        pdxxx.setText(bean.getDistributionBoxType());
                        tvBy.setText(bean.getDesignExplain());
                        tvName.setText(bean.getDesigner());
                        tvTime.setText(bean.getDesignTime());
                        tvName2.setText(bean.getProduct());
                        tvTime2.setText(bean.getProductConfirmTime());
                        // Called last, after bean is assigned, because it builds the equipment
                        // rows from bean.
                        setitem();
                    }

                    @Override
                    public void fail(String resultcode, String message) {
                        // On failure none of the views are filled; only the server message is
                        // shown and the loading indicator is dismissed.
                        showToast(message);
                        stopLoading();
                    }
                });
    }


    /**
     * Rebuilds both equipment sections. It clears each container and then inflates one row per
     * list entry, so the containers never keep rows from an earlier call.
     */
    private void setitem() {
        if (lyLy != null) {
            lyLy.removeAllViews();
        }
        if (lyLytwo != null) {
            lyLytwo.removeAllViews();
        }
        for (int i = 0; i < bean.getZjList().size(); i++) {
            // Inflating with a null parent means the row root's XML layout attributes are not
            // applied, so addView gives the row the LinearLayout's default layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.lookdesign_item, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvCode = view.findViewById(R.id.tv_code);
            TextView tvNum = view.findViewById(R.id.tv_num);
            TextView tvText = view.findViewById(R.id.tv_text);
            tvName.setText(bean.getZjList().get(i).getManufacturer());
            tvCode.setText(bean.getZjList().get(i).getSnCode());
            // Number and units are joined with no separator, so 10 and "块" show as "10块".
            tvNum.setText(bean.getZjList().get(i).getEquipmentNumber() +
                    bean.getZjList().get(i).getEquipmentUnits());
            tvText.setText(bean.getZjList().get(i).getSpecificationsModel());
            lyLy.addView(view);
        }
        // The same row layout and fields as the loop above, but built from the second list and
        // added to lyLytwo.
        for (int i = 0; i < bean.getNqbList().size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.lookdesign_item, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvCode = view.findViewById(R.id.tv_code);
            TextView tvNum = view.findViewById(R.id.tv_num);
            TextView tvText = view.findViewById(R.id.tv_text);
            tvName.setText(bean.getNqbList().get(i).getManufacturer());
            tvCode.setText(bean.getNqbList().get(i).getSnCode());
            tvNum.setText(bean.getNqbList().get(i).getEquipmentNumber() +
                    bean.getNqbList().get(i).getEquipmentUnits());
            tvText.setText(bean.getNqbList().get(i).getSpecificationsModel());
            lyLytwo.addView(view);
        }
    }

    /**
     * Wired by the binding class as the back button's click handler; it just closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
