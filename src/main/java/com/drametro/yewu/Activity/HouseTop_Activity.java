/*
 * Lets the user tick roof features and returns them as one comma-separated string. Four options
 * are parsed from an inline JSON string into HouseTopBean and shown in a list where each tap
 * toggles an option's type. A separate row toggles an "other" flag. The result button joins the
 * names of ticked options, adds the other option last when its flag is set, and returns the string
 * under the extra "name" with result code 100.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.HouseTopAdapter;
import com.drametro.yewu.Bean.HouseTopBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.View.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HouseTop_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    private Context mContext;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.housetop_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }


    HouseTopAdapter adapter;
    HouseTopBean bean;
    List<String> list = new ArrayList<>();

    private void setview() {
        list.add("烟囱");
        list.add("透气孔");
        list.add("天窗");
        list.add("热水器");
        list.add("其他");
        // Only four options go into the list. The remaining choice is handled by the separate
        // rl_other row and the other flag.
        String optionsJson = "{\"list\": [{\"name\": \"烟囱\"}, {\"name\": \"透气孔\"}, {\"name\": \"天窗\"}, {\"name\": \"热水器\"}]}";
        bean = JSON.parseObject(optionsJson, HouseTopBean.class);
        adapter = new HouseTopAdapter(mContext, bean.getList());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // type serves as the selection mark: null is unticked and "1" is ticked.
                // notifyDataSetChanged makes the list redraw its rows from the changed beans.
                if (bean.getList().get(position).getType() == null) {
                    bean.getList().get(position).setType("1");
                } else {
                    bean.getList().get(position).setType(null);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * An empty string means the other row is unticked and "1" means it is ticked. Only its length
     * is tested.
     */
    String other = "";

    @OnClick({R.id.img_back, R.id.tv_result, R.id.rl_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_result:
                // chosenNames is reset first so a second tap does not append to the earlier result.
                chosenNames = "";
                for (int i = 0; i < bean.getList().size(); i++) {
                    if (bean.getList().get(i).getType() != null) {
                        // The first ticked name starts the string and each later one is prefixed
                        // with a comma, so there is never a leading comma. Ticking the first and
                        // third options and the other row yields 烟囱,天窗,其他.
                        if (chosenNames.length() == 0) {
                            chosenNames = bean.getList().get(i).getName();
                        } else {
                            chosenNames = chosenNames + "," + bean.getList().get(i).getName();
                        }
                    }
                }
                if (other.length() > 0) {
                    if (chosenNames.length() == 0) {
                        chosenNames = "其他";
                    } else {
                        chosenNames += ",其他";
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("name", chosenNames);
                // Code 100 and the name extra go back to the caller. When nothing is ticked, the
                // extra is an empty string.
                setResult(100, intent);
                finish();
                break;
            case R.id.rl_other:
                if (other.length() == 0) {
                    other = "1";
                    imgSelect.setVisibility(View.VISIBLE);
                } else {
                    other = "";
                    imgSelect.setVisibility(View.GONE);
                }
                break;
        }
    }

    String chosenNames = "";

}
