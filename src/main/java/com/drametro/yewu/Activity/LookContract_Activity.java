/*
 * Loads the contract files for the station detail id passed in the intent, as soon as the screen
 * opens. Files typed CONTRACT_MAIN go to the first list and CONTRACT_SECONDARY files go to the
 * second, each stored as a full URL with its content type beside it. Each URL list and its type
 * list are then handed to SetAdapter for one of the two recycler views.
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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class LookContract_Activity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.recyeler_one)
    RecyclerView recyelerOne;
    @BindView(R.id.recyeler_two)
    RecyclerView recyelerTwo;
    private Context mContext;

    /**
     * list_one pairs with type_one and list_two pairs with type_two by index, so the URL and
     * content type of one file sit at the same position.
     */
    ArrayList<String> list_one = new ArrayList<>();
    ArrayList<String> list_two = new ArrayList<>();
    ArrayList<String> type_one = new ArrayList<>();
    ArrayList<String> type_two = new ArrayList<>();
    LookContractBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lookcontract_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        showLoading();
        Lookdata();
    }

    private void Lookdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // The station id comes straight from the "id" extra and is not checked before it is sent.
        params.put("stationDetailsId", getIntent().getStringExtra("id"));
        Logger.d(params.toString());
        BoraxClient.doPost("business", "document", "queryContractFiles", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, LookContractBean.class);
                // An empty result only shows a toast; the code still goes on and sets both
                // adapters with empty lists.
                if (bean.getList().size() == 0) {
                    showToast("暂无数据");
                }

                for (int i = 0; i < bean.getList().size(); i++) {
                    // A file whose type is neither of the two constants is not shown anywhere.
                    if (bean.getList().get(i).getFileType().equals("CONTRACT_MAIN")) {
                        // The relative path from the server is turned into a full address by
                        // putting API.IMG_URL in front of it.
                        list_one.add(API.IMG_URL + bean.getList().get(i).getUrl());
                        type_one.add(bean.getList().get(i).getContentType());
                    }
                    if (bean.getList().get(i).getFileType().equals("CONTRACT_SECONDARY")) {
                        list_two.add(API.IMG_URL + bean.getList().get(i).getUrl());
                        type_two.add(bean.getList().get(i).getContentType());
                    }
                }
                // The adapters are set only after the loop, so each recycler gets its complete
                // list at once.
                SetAdapter(recyelerOne, list_one, type_one);
                SetAdapter(recyelerTwo, list_two, type_two);
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

}
