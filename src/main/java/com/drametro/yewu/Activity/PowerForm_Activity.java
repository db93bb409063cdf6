/*
 * Shows two lists of dated meter readings for one station and lets the user add a reading to
 * either list. onCreate starts one query, and its answer fills both titles and both lists. The two
 * header rows open a shared input overlay and record in type which list the next entry belongs to.
 * Submitting sends that entry, and a successful answer reruns the same query, so the lists are
 * rebuilt from the server rather than edited in place. The station comes from the "id" extra,
 * which is read again on each request.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.FormAdapter;
import com.drametro.yewu.Bean.LookPowerFormBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

public class PowerForm_Activity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tv_nametwo)
    TextView tvNametwo;
    @BindView(R.id.rl_addtwo)
    RelativeLayout rlAddtwo;
    @BindView(R.id.ly_lytwo)
    LinearLayout lyLytwo;

    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ly_add)
    LinearLayout lyAdd;

    private Intent intent;
    private Context mContext;

    FormAdapter adapter;

    /**
     * Empty until one of the two add rows is tapped; it then holds the record type sent with the
     * next entry, and it keeps that value after the overlay is closed.
     */
    String type = "";

    /**
     * Holds the latest query answer; setitem reads both record lists from it, so it must be set
     * before setitem runs.
     */
    LookPowerFormBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powerform_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview(){

        // The loading shown here is closed by whichever callback of the query runs.
        showLoading();

        Lookdata();

    }
    
    private void Lookdata(){

        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", getIntent().getStringExtra("id"));
        Logger.d(params.toString());
        BoraxClient.doPost("business", "arrester", "queryArresterRecordList", params, new BoraxCallback(mContext) {

            @Override
            public void success(String json) {

                stopLoading();

                // The whole bean is replaced on every answer, including the reload after an add,
                // so the titles and lists always match the server's latest reply.
                bean = JSON.parseObject(json, LookPowerFormBean.class);

                tvName.setText("双向电表 - " + bean.getTwowayArresterNumber());
                tvNametwo.setText("上网计量表 - " + bean.getArresterNumber());

                setitem();

            }

            @Override
            public void fail(String resultcode, String message) {

                showToast(message);
                stopLoading();

            }
        });

    }


    /**
     * Both containers are emptied first because this runs after every query answer; without that,
     * each reload after an add would append a second copy of every row.
     */
    private void setitem(){

        if (lyLy != null) {
            lyLy.removeAllViews();
        }

        if (lyLytwo != null) {
            lyLytwo.removeAllViews();
        }

        // Two-way records go into the first container and the other type into the second, in the
        // order of the answer's lists, each row showing the record's creation time and its count
        // turned into text.
        for (int i = 0; i < bean.getTwowayArresterRecords().size(); i++){
            View view = LayoutInflater.from(mContext).inflate(R.layout.form_child_item, null);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_text = view.findViewById(R.id.tv_text);

            tv_time.setText(bean.getTwowayArresterRecords().get(i).getCreateTime());
            tv_text.setText(bean.getTwowayArresterRecords().get(i).getCount() + "");

            lyLy.addView(view);
        }

        for (int i = 0; i < bean.getArresterRecords().size(); i++){
            View view = LayoutInflater.from(mContext).inflate(R.layout.form_child_item, null);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_text = view.findViewById(R.id.tv_text);

            tv_time.setText(bean.getArresterRecords().get(i).getCreateTime());
            tv_text.setText(bean.getArresterRecords().get(i).getCount() + "");

            lyLytwo.addView(view);
        }

    }

    @OnClick({R.id.img_back, R.id.rl_add, R.id.rl_addtwo, R.id.view_bg, R.id.tv_cancel, R.id.tv_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The two add rows differ only in the type they store; both clear the text field and
            // show the overlay together with its backdrop.
            case R.id.rl_add:
                type = "TWOWAYARRESTER";
                viewBg.setVisibility(View.VISIBLE);
                lyAdd.setVisibility(View.VISIBLE);
                etText.setText("");
                break;
            case R.id.rl_addtwo:
                type = "ARRESTER";
                viewBg.setVisibility(View.VISIBLE);
                lyAdd.setVisibility(View.VISIBLE);
                etText.setText("");
                break;
            // Closing by the backdrop or by cancel hides the overlay but keeps both type and the
            // typed text.
            case R.id.view_bg:
                viewBg.setVisibility(View.GONE);
                lyAdd.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                viewBg.setVisibility(View.GONE);
                lyAdd.setVisibility(View.GONE);
                break;
            case R.id.tv_result:
                // An empty field keeps the overlay open and shows a message; any other text, even
                // spaces, is sent. The overlay closes right away, before the answer arrives, and
                // Setdata has already read the text by then.
                if (etText.getText().toString().length() == 0){
                    showToast("输入内容不能为空");
                } else {
                    showLoading();
                    Setdata();
                    viewBg.setVisibility(View.GONE);
                    lyAdd.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Sends the typed text unchanged as the count, under the type chosen last. On success it
     * reloads the lists rather than inserting the row locally. The loading shown by the click
     * handler closes when this answer arrives, before the reload.
     */
    private void Setdata(){

        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("arresterType", type);
        params.put("count", etText.getText().toString());
        params.put("stationDetailsId", getIntent().getStringExtra("id"));
        Logger.d(params.toString());
        BoraxClient.doPost("business", "arrester", "addArresterRecord", params, new BoraxCallback(mContext) {

            @Override
            public void success(String json) {

                stopLoading();

                Lookdata();

            }

            @Override
            public void fail(String resultcode, String message) {

                // On failure the overlay is already closed and the lists stay as they were;
                // reopening it through an add row clears the field, so the entry has to be typed
                // again.
                showToast(message);
                stopLoading();

            }
        });
    }

}
