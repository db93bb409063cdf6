/*
 * Fetches the materials files attached to one station-detail record and shows them in thirteen
 * RecyclerViews, one per file category. onCreate binds the views, stores the context and calls
 * setview, which shows a loading indicator and starts Lookdata. Lookdata posts the login token and
 * the "id" Intent extra to the queryMaterialsFiles endpoint. On success it parses the reply into a
 * LookContractBean and sorts each entry's full URL and content type into the list pair for its
 * file type. It then hands each pair, with its RecyclerView, to SetAdapter. The back button
 * finishes the activity.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.LookContractBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;

import java.util.ArrayList;

public class LookData_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;

    @BindView(R.id.recyeler)
    RecyclerView recyeler;

    @BindView(R.id.recyelertwo)
    RecyclerView recyelertwo;


    @BindView(R.id.recyelerthree)
    RecyclerView recyelerthree;



    @BindView(R.id.recyelerfour)
    RecyclerView recyelerfour;


    @BindView(R.id.recyelerfive)
    RecyclerView recyelerfive;


    @BindView(R.id.recyelersix)
    RecyclerView recyelersix;

    @BindView(R.id.recyelerseven)
    RecyclerView recyelerseven;


    @BindView(R.id.recyelereight)
    RecyclerView recyelereight;


    @BindView(R.id.recyelernine)
    RecyclerView recyelernine;


    @BindView(R.id.recyelerten)
    RecyclerView recyelerten;


    @BindView(R.id.recyeler11)
    RecyclerView recyeler11;


    @BindView(R.id.recyeler12)
    RecyclerView recyeler12;


    @BindView(R.id.recyeler13)
    RecyclerView recyeler13;

    /**
     * Set to the activity itself in onCreate; Lookdata reads it for the token lookup and to build
     * the callback.
     */
    private Context mContext;

//创建多个集合

    ArrayList<String> list_one = new ArrayList<>();

    /**
     * Each list_* field collects full file URLs for one category; list_one to list_13 go to
     * recyeler to recyeler13 in that order when the adapters are set.
     */
    ArrayList<String> list_two = new ArrayList<>();

    ArrayList<String> list_three = new ArrayList<>();

    ArrayList<String> list_four = new ArrayList<>();

    ArrayList<String> list_five = new ArrayList<>();

    ArrayList<String> list_six = new ArrayList<>();

    ArrayList<String> list_seven = new ArrayList<>();

    ArrayList<String> list_eight = new ArrayList<>();

    ArrayList<String> list_nine = new ArrayList<>();

    ArrayList<String> list_ten = new ArrayList<>();

    ArrayList<String> list_11 = new ArrayList<>();

    ArrayList<String> list_12 = new ArrayList<>();

    ArrayList<String> list_13 = new ArrayList<>();


    //创建多个集合接收类型
    ArrayList<String> type = new ArrayList<>();

    /**
     * Each type* list grows in step with the list_* of the same category, so index i of a URL list
     * and index i of its type list describe the same file.
     */
    ArrayList<String> type2 = new ArrayList<>();

    ArrayList<String> type3 = new ArrayList<>();

    ArrayList<String> type4 = new ArrayList<>();

    ArrayList<String> type5= new ArrayList<>();

    ArrayList<String> type6 = new ArrayList<>();

    ArrayList<String> type7 = new ArrayList<>();

    ArrayList<String> type8 = new ArrayList<>();

    ArrayList<String> type9 = new ArrayList<>();

    ArrayList<String> type10 = new ArrayList<>();

    ArrayList<String> type11 = new ArrayList<>();

    ArrayList<String> type12 = new ArrayList<>();

    ArrayList<String> type13 = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks the ids up in
        // this layout; before bind every @BindView field is null.
        setContentView(R.layout.lookdata_activity);
        ButterKnife.bind(this);
        // Assigned before setview because Lookdata reads mContext for the token and the callback.
        mContext = this;
        setview();

    }

    private void setview() {
        // The indicator shown here is hidden by stopLoading in both the success and the fail path.
        showLoading();
        Lookdata();
    }


    /**
     * Holds the most recent parsed response; it is only assigned inside the success callback.
     */
    LookContractBean bean;
    private void Lookdata() {
        JsonParams params = new JsonParams();
        params.put("login-token",Utils.getToken(mContext));
        // The record id comes from the "id" string extra of the Intent that started this activity.
        params.put("stationDetailsId",getIntent().getStringExtra("id"));
        BoraxClient.doPost("business", "document", "queryMaterialsFiles", params,
                new BoraxCallback(mContext) {
                    @Override
                    public void success(String json) {
                        // The indicator is hidden first, so it clears even before the empty-list
                        // toast is shown.
                        stopLoading();
                         bean = JSON.parseObject(json, LookContractBean.class);
                        // An empty list only adds a toast: the loop below does nothing and all
                        // thirteen adapters are still set with empty lists.
                        if (bean.getList().size()==0){
                            showToast("暂无数据");
                        }
                        // Each entry is tested against all thirteen file types with separate ifs,
                        // but the constants differ, so an entry joins at most one list pair. An
                        // entry whose type matches none of them is dropped. For example, an entry
                        // with fileType "MATERIALS_HKB" and url "a.jpg" adds API.IMG_URL + "a.jpg"
                        // to list_six and its content type to type6.
                        for (int i = 0; i < bean.getList().size(); i++) {


                            if (bean.getList().get(i).getFileType().equals("MATERIALS_MERGEPOWER_FILE")){
                                // The server returns relative paths, so API.IMG_URL is prefixed to
                                // form the address that is stored.
                                list_one.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type.add(bean.getList().get(i).getContentType());
                            }

                            if (bean.getList().get(i).getFileType().equals("MATERIALS_DFD")){
                                list_two.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type2.add(bean.getList().get(i).getContentType());
                            }

                            if (bean.getList().get(i).getFileType().equals("MATERIALS_YHK")){
                                list_three.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type3.add(bean.getList().get(i).getContentType());
                            }

                            if (bean.getList().get(i).getFileType().equals("MATERIALS_YHDKXY")){
                                list_four.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type4.add(bean.getList().get(i).getContentType());
                            }


                            if (bean.getList().get(i).getFileType().equals("MATERIALS_BWSQS")){
                                list_five.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type5.add(bean.getList().get(i).getContentType());
                            }


                            if (bean.getList().get(i).getFileType().equals("MATERIALS_HKB")){
                                list_six.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type6.add(bean.getList().get(i).getContentType());

                            }



                            if (bean.getList().get(i).getFileType().equals("MATERIALS_FCZ")){
                                list_seven.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type7.add(bean.getList().get(i).getContentType());

                            }

                            if (bean.getList().get(i).getFileType().equals("MATERIALS_FCZFZDT")){
                                list_eight.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type8.add(bean.getList().get(i).getContentType());

                            }


                            if (bean.getList().get(i).getFileType().equals("MATERIALS_ZJDZ")){
                                list_nine.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type9.add(bean.getList().get(i).getContentType());

                            }


                            if (bean.getList().get(i).getFileType().equals("MATERIALS_ZJDFZDT")){
                                list_ten.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type10.add(bean.getList().get(i).getContentType());

                            }

                            if (bean.getList().get(i).getFileType().equals("MATERIALS_FWSYSM")){
                                list_11.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type11.add(bean.getList().get(i).getContentType());

                            }

                            if (bean.getList().get(i).getFileType().equals("MATERIALS_WYTYH")){
                                list_12.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type12.add(bean.getList().get(i).getContentType());

                            }

                            if (bean.getList().get(i).getFileType().equals("MATERIALS_WTS")){
                                list_13.add(API.IMG_URL+bean.getList().get(i).getUrl());

                                type13.add(bean.getList().get(i).getContentType());

                            }

                        }
                        // Runs once, after the loop, so each RecyclerView gets its complete URL
                        // list and the type list that matches it index for index.
                        SetAdapter(recyeler,list_one,type);
                        SetAdapter(recyelertwo,list_two,type2);
                        SetAdapter(recyelerthree,list_three,type3);
                        SetAdapter(recyelerfour,list_four,type4);
                        SetAdapter(recyelerfive,list_five,type5);
                        SetAdapter(recyelersix,list_six,type6);
                        SetAdapter(recyelerseven,list_seven,type7);
                        SetAdapter(recyelereight,list_eight,type8);
                        SetAdapter(recyelernine,list_nine,type9);
                        SetAdapter(recyelerten,list_ten,type10);
                        SetAdapter(recyeler11,list_11,type11);
                        SetAdapter(recyeler12,list_12,type12);
                        SetAdapter(recyeler13,list_13,type13);
                    }

                    @Override
                    public void fail(String resultcode, String msg) {
                        // The server's message is shown as is; the lists and RecyclerViews are
                        // left untouched on failure.
                        showToast(msg);
                        stopLoading();
                    }
                });

    }

    /**
     * Registered on img_back by the view binding through a debouncing click listener.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
