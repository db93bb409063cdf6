/*
 * Searches historical stations by a typed keyword and lists the matches. Pressing Enter in the
 * search box stores the keyword and sends queryHistoryStationList. A successful response is parsed
 * into a HistoryBean, whose list is shown through a new SearchAdapter.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.SearchAdapter;
import com.drametro.yewu.Bean.HistoryBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MyListView;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

public class Search_Activity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listview)
    MyListView listview;
    private Intent intent;
    private Context mContext;
    HistoryBean bean;
    SearchAdapter adapter;
    /**
     * Written by the key listener just before getdata, which reads it when it builds the request.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // An Enter press produces both a down and an up event, so checking ACTION_DOWN runs only
        // one search per press.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = etSearch.getText().toString();
                    showLoading();
                    getdata();
                    // Returning true consumes Enter, while other keys return false and reach the
                    // EditText as normal typing.
                    return true;
                }
                return false;
            }
        });
    }

    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        // Every other filter is sent as an empty string, so the keyword is the only filter that
        // carries a value.
        params.put("status", "");
        params.put("keyword", keyword);
        params.put("province", "");
        params.put("city", "");
        params.put("areaCounty", "");
        params.put("country", "");
        params.put("village", "");
        Logger.d(params.toString());
        BoraxClient.doPost("business", "station", "queryHistoryStationList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, HistoryBean.class);
                // An empty result shows a toast, but the adapter is still replaced below, so
                // earlier results are cleared.
                if (bean.getList().size() == 0) {
                    showToast("暂无数据");
                }
                // Each search builds a new adapter instead of updating the old one.
                adapter = new SearchAdapter(mContext, bean.getList());
                listview.setAdapter(adapter);
                // The keyboard is hidden once results arrive.
                Utils.hideInput(mContext);
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
