/*
 * Edits the bracket equipment entries of one station-detail record and saves them through
 * "saveZjxtInfo". Entries live in parallel lists, where index i across the lists is one entry.
 * With a "look" extra, existing entries are first fetched from "queryZjxtInfo" and appended. The
 * add overlay validates four inputs and appends a new entry, and SetItem redraws every row, each
 * with its own delete button. Saving turns the lists into a JSON array, and a "type" extra hides
 * the add and save buttons.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drametro.yewu.Bean.LookBracketInfoBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BracketInfo_Activity extends BaseActivity {
    private Intent intent;
    private Context mContext;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ly_bg)
    LinearLayout lyBg;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_type)
    EditText tvType;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.tv_danwei)
    EditText tvDanwei;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_go)
    TextView tvGo;
    LookBracketInfoBean bean;
    /**
     * Parallel lists: an add, load or delete must touch them at the same index so that entries
     * stay aligned.
     */
    private List<String> name_list = new ArrayList<>();
    private List<String> num_list = new ArrayList<>();
    private List<String> dw_list = new ArrayList<>();
    private List<String> type_list = new ArrayList<>();

    private String id="";
    /**
     * Request payload, filled from the lists each time the save button is pressed.
     */
    JSONArray array = new JSONArray();
    JSONObject object = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bracketinfo_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // No null check here, so without the extra id stays null and is sent that way as
        // stationDetailsId.
        id=getIntent().getStringExtra("id");
        //查看
        if (getIntent().getStringExtra("look") != null) {
            // The loading indicator is stopped in both lookdata callbacks.
            showLoading();
            lookdata();
        }
        // With a "type" extra the screen becomes view-only: no adding and no saving.
        if (getIntent().getStringExtra("type") != null) {
            tvGo.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
        }

    }

    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.img_back, R.id.tv_add, R.id.tv_result, R.id.view_bg,R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_add:
                // view_bg and ly_bg together make up the add overlay. Tapping view_bg hides it
                // without adding anything.
                viewBg.setVisibility(View.VISIBLE);
                lyBg.setVisibility(View.VISIBLE);
                break;
            case R.id.view_bg:
                viewBg.setVisibility(View.GONE);
                lyBg.setVisibility(View.GONE);
                break;
            case R.id.tv_result:
                // The inputs are checked in order: manufacturer, model, unit, quantity. The first
                // empty one shows its toast and nothing is added. Only empty text is rejected, so
                // whitespace passes.
                if (tvName.getText().toString().length() == 0) {
                    showToast("请输入设备厂家");
                } else if (tvType.getText().toString().length() == 0) {
                    showToast("请输入规格型号");
                } else if (tvDanwei.getText().toString().length() == 0) {
                    showToast("请输入单位");
                } else if (tvNum.getText().toString().length() == 0) {
                    showToast("请输入数量");

                } else {
                    // All four lists are appended together so their indices stay aligned.
                    name_list.add(tvName.getText().toString());
                    type_list.add(tvType.getText().toString());
                    dw_list.add(tvDanwei.getText().toString());
                    num_list.add(tvNum.getText().toString());
                    // The rows are redrawn before the overlay closes. The inputs are not cleared,
                    // so the next add starts with the last values.
                    SetItem();
                    viewBg.setVisibility(View.GONE);
                    lyBg.setVisibility(View.GONE);

                }
                break;
            case R.id.tv_go:
                // rebuild from the current list so a repeated save sends no duplicates
                array.clear();
                // Each JSON object takes only the quantity, manufacturer and model of entry i, in
                // name_list order.
                for (int i = 0; i < name_list.size(); i++) {
                    object = new JSONObject();

                    object.put("number", num_list.get(i));
                    object.put("manufacturer", name_list.get(i));
                    object.put("specificationsModel", type_list.get(i));

                    array.add(object);
                }
                getdata();
                break;
        }
    }

    private void getdata() {

        // This local object shadows the field of the same name and wraps the token, the record id
        // and the entry array.
        JSONObject object = new JSONObject();
        object.put("login-token", Utils.getToken(mContext));
        object.put("stationDetailsId", id);
        object.put("zhijiaInfo", array);
        Logger.d(object.toString());
        // This doPost overload takes the token as a separate argument as well as inside the body,
        // while lookdata passes "" in that position.
        BoraxClient.doPost("business", "construction", "saveZjxtInfo", Utils.getToken(mContext), object, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                BracketInfo_Activity.this.stopLoading();
                showToast("保存成功");
                finish();

            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                BracketInfo_Activity.this.stopLoading();
            }
        });
    }

    private void lookdata() {
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "queryZjxtInfo", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                BracketInfo_Activity.this.stopLoading();
                bean = JSON.parseObject(json, LookBracketInfoBean.class);
                // Server entries are appended after whatever the lists already hold, not put in
                // their place.
                for(int i=0;i<bean.getList().size();i++){
                    // The equipment number is turned into a string so it fits num_list.
                    num_list.add(bean.getList().get(i).getEquipmentNumber()+"");
                    name_list.add(bean.getList().get(i).getManufacturer());
                    type_list.add(bean.getList().get(i).getSpecificationsModel());
                }
               SetItem();


            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                BracketInfo_Activity.this.stopLoading();
            }
        });
    }

    private void SetItem() {
        if (lyLy != null) {
            // All rows are cleared before they are rebuilt, so the layout always mirrors the lists
            // exactly.
            lyLy.removeAllViews();
        }
        for (int i = 0; i < name_list.size(); i++) {
            // Inflating with a null parent drops the layout params of the item's root, so addView
            // gives the row LinearLayout's default params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.brack_item, null);
            // These locals refer to views inside the row and shadow the activity's input fields of
            // the same names.
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvNum = view.findViewById(R.id.tv_num);
            TextView tvType = view.findViewById(R.id.tv_type);
            ImageView imgDelete = view.findViewById(R.id.img_delete);

            tvName.setText(name_list.get(i));
            tvNum.setText(num_list.get(i));

            tvType.setText(type_list.get(i));


            // The captured index stays correct because every delete redraws all rows with fresh
            // indices. For example, deleting row 1 of 3 leaves two entries that are redrawn as
            // rows 0 and 1.
            final int finalI = i;
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    name_list.remove(finalI);
                    num_list.remove(finalI);
                    type_list.remove(finalI);
                    SetItem();

                }
            });


            // Rows are added in list order, so the on-screen order follows the index order.
            lyLy.addView(view);


        }

    }
}
