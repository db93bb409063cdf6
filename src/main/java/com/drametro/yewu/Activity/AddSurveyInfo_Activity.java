/*
 * Shows a rooftop site survey form for the record whose id arrives in the "id" intent extra,
 * either to fill in and save or to view an existing one. setview picks the mode: a "look" extra
 * makes Lookdata fetch the record through querySurveyInfo and turn server codes into display
 * labels, and a "type" extra locks the form and hides the submit button. Choice fields get their
 * values from setData(TextView), which shows a picker over the shared paylist, or from two child
 * screens whose results return through onActivityResult with request codes 100 and 101. Submitting
 * checks each field against its placeholder text, then setData() turns labels back into codes and
 * posts saveSurveyInfo, closing the screen on success.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.drametro.yewu.Bean.LookSurveyBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class AddSurveyInfo_Activity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.tv_housetype)
    TextView tvHousetype;
    @BindView(R.id.tv_watertype)
    TextView tvWatertype;
    @BindView(R.id.tv_watype)
    TextView tvWatype;
    @BindView(R.id.tv_orientation)
    EditText tvOrientation;
    @BindView(R.id.tv_qxd)
    EditText tvQxd;
    @BindView(R.id.tv_jzgd)
    EditText tvJzgd;
    @BindView(R.id.tv_wdzdw)
    TextView tvWdzdw;
    @BindView(R.id.tv_wmfljd)
    TextView tvWmfljd;
    @BindView(R.id.tv_dbxwz)
    TextView tvDbxwz;
    @BindView(R.id.tv_bwdydj)
    TextView tvBwdydj;
    @BindView(R.id.tv_dbxj)
    TextView tvDbxj;
    @BindView(R.id.tv_dbcz)
    TextView tvDbcz;
    @BindView(R.id.tv_dbh)
    EditText tvDbh;
    @BindView(R.id.tv_dfdhh)
    EditText tvDfdhh;
    @BindView(R.id.tv_rigth)
    TextView tvRigth;

    OptionsPickerView payOption;
    /**
     * Shared option list for every picker field. Each click case refills it just before calling
     * setData(TextView), and the picker's selected index is read back from it.
     */
    ArrayList<String> paylist = new ArrayList<>();

    private Intent intent;
    private Context mContext;
    String roofType = "";
    /**
     * Record id taken from the intent; both the query and the save send it so the server can match
     * the record.
     */
    String id = "";

    /**
     * Holds the record parsed from querySurveyInfo; it is only read inside the success callback
     * that fills it.
     */
    LookSurveyBean lookbean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addsurveyinfo_activity);
        // Binding has to come after setContentView so the bound views exist, and before setview,
        // which reads them at once.
        ButterKnife.bind(this);
        mContext = this;
        setview();

    }

    private void setview() {
        // The id is read before either mode branch so that Lookdata can send it.
        id = getIntent().getStringExtra("id");
        // Only the presence of the "look" extra counts, not its value. The loading indicator stays
        // up until the success or fail callback calls stopLoading.
        if (getIntent().getStringExtra("look") != null) {
            showLoading();
            Lookdata();
        }

        // The "type" extra is checked on its own, apart from "look". With "look" and "type" the
        // record is shown read-only; with "look" alone it is loaded and can still be edited and
        // saved.
        if (getIntent().getStringExtra("type") != null) {
            tvGo.setVisibility(View.GONE);

            // Choice fields are turned off with setEnabled(false) so clicks do nothing, while the
            // typed fields use setFocusable(false) so the keyboard cannot edit them.
            tvGps.setEnabled(false);
            tvHousetype.setEnabled(false);
            tvWatype.setEnabled(false);
            tvOrientation.setFocusable(false);
            tvQxd.setFocusable(false);
            tvJzgd.setFocusable(false);
            tvWdzdw.setEnabled(false);
            tvWmfljd.setEnabled(false);
            tvDbxwz.setEnabled(false);
            tvBwdydj.setEnabled(false);
            tvDbxj.setEnabled(false);
            tvDbcz.setEnabled(false);
            tvDbh.setFocusable(false);
            tvDfdhh.setFocusable(false);
            tvRigth.setEnabled(false);
        }
    }

    private void Lookdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        // The three strings name the module, the service and the operation; the body carries the
        // login token and the record id.
        BoraxClient.doPost("business", "survey", "querySurveyInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                lookbean = JSON.parseObject(json, LookSurveyBean.class);
                tvGps.setText(lookbean.getGpsMessage());
                String housetype = lookbean.getRoofType();
                // Each code becomes the same label the picker offers, so a later save maps it back
                // to the same code. For example ROOF_POD_ML shows 坡顶-木梁. An unknown code leaves
                // the placeholder text in place.
                if (housetype.equals("ROOF_PID_FYXFS")) {
                    tvHousetype.setText("平顶-非硬性防水");
                } else if (housetype.equals("ROOF_PID_YXFS")) {
                    tvHousetype.setText("平顶-硬性防水");
                } else if (housetype.equals("ROOF_POD_HNT")) {
                    tvHousetype.setText("坡顶-混凝土");
                } else if (housetype.equals("ROOF_POD_ML")) {
                    tvHousetype.setText("坡顶-木梁");
                }

                String waxing = lookbean.getTileType();
                if (waxing.equals("OTHER")) {
                    tvWatype.setText("其他");
                } else if (waxing.equals("TILE_CG")) {
                    tvWatype.setText("彩钢瓦");
                } else if (waxing.equals("TILE_LL")) {
                    tvWatype.setText("琉璃瓦");
                } else if (waxing.equals("TILE_LQ")) {
                    tvWatype.setText("沥青瓦");
                } else if (waxing.equals("TILE_XQ")) {
                    tvWatype.setText("小青瓦");
                }
                tvOrientation.setText(lookbean.getHouseOrientation());
                tvQxd.setText(lookbean.getRoofSlope());
                // Joining with an empty string turns whatever getBuildingH returns into text,
                // whatever the getter's type. A value of 12.5 shows as "12.5".
                tvJzgd.setText("" + lookbean.getBuildingH());
                tvWdzdw.setText(lookbean.getRoofShield());
                // The flag is compared as the string "true". Any other value, "false" included,
                // shows 否.
                if (lookbean.getRoofArresterB().equals("true")) {
                    tvWmfljd.setText("是");
                } else {
                    tvWmfljd.setText("否");
                }
                String dbxwz = lookbean.getArresterPlace();
                if (dbxwz.equals("ARRPLACE_YN")) {
                    tvDbxwz.setText("院内");
                } else if (dbxwz.equals("ARRPLACE_YW")) {
                    tvDbxwz.setText("院外");
                }
                String bwdydj = lookbean.getVoltageClass();
                if (bwdydj.equals("VOLTAGE_220V")) {
                    tvBwdydj.setText("220V");
                } else if (bwdydj.equals("VOLTAGE_380V")) {
                    tvBwdydj.setText("380V");
                }
                String dbxj = lookbean.getPowerIntoArresterLongType();
                if (dbxj.equals("PIALT_10_MM")) {
                    tvDbxj.setText("10mm²");
                } else if (dbxj.equals("PIALT_16_MM")) {
                    tvDbxj.setText("16mm²");
                }
                // The 6 mm code is tested in its own if after the chain. Because the three codes
                // differ, at most one of these branches sets the text.
                if (dbxj.equals("PIALT_6_MM")) {
                    tvDbxj.setText("6mm²");
                }
                String dbcz = lookbean.getPowerIntoArresterMaterialType();
                if (dbcz.equals("PIAMT_LX")) {
                    tvDbcz.setText("铝芯");
                } else if (dbcz.equals("PIAMT_TX")) {
                    tvDbcz.setText("铜芯");
                }
                tvDbh.setText(lookbean.getArresterNumber());
                tvDfdhh.setText(lookbean.getElectricityBillNumber());
                // Same string test as the lightning-protection flag: only "true" shows 是.
                if (lookbean.getElectricityBillToArresterB().equals("true")) {
                    tvRigth.setText("是");
                } else {
                    tvRigth.setText("否");
                }
                // Choice fields filled from the record turn black, the same colour the picker and
                // the GPS result use for a chosen value.
                tvGps.setTextColor(getResources().getColor(R.color.black));
                tvHousetype.setTextColor(getResources().getColor(R.color.black));
                tvWatype.setTextColor(getResources().getColor(R.color.black));
                tvWdzdw.setTextColor(getResources().getColor(R.color.black));
                tvWmfljd.setTextColor(getResources().getColor(R.color.black));
                tvDbxwz.setTextColor(getResources().getColor(R.color.black));
                tvBwdydj.setTextColor(getResources().getColor(R.color.black));
                tvDbxj.setTextColor(getResources().getColor(R.color.black));
                tvDbcz.setTextColor(getResources().getColor(R.color.black));
                tvRigth.setTextColor(getResources().getColor(R.color.black));


            }

            @Override
            public void fail(String resultcode, String msg) {
                // Shows the server message and leaves the form as it is.
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Shows a fresh picker over paylist. The caller must fill paylist first. The selected index
     * options1 is read back from paylist, so the list must not change while the picker is open. The first
     * entry is preselected.
     */
    private void setData(final TextView textView) {//弹窗选择框
        payOption = new OptionsPickerView(mContext);
        payOption.setPicker(paylist);
        payOption.setTitle("");
        payOption.setCyclic(false);
        payOption.setSelectOptions(0);
        payOption.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                textView.setText(paylist.get(options1));
                textView.setTextColor(getResources().getColor(R.color.black));
                payOption.dismiss();
            }
        });
        payOption.show();
    }


    /**
     * Every listed view goes to this one handler, and the switch on the view id picks the action.
     */
    @OnClick({R.id.img_back, R.id.tv_go, R.id.tv_gps, R.id.tv_watertype, R.id.tv_housetype, R.id.tv_watype, R.id.tv_bwdydj, R.id.tv_wdzdw, R.id.tv_wmfljd, R.id.tv_dbxwz, R.id.tv_dbcz, R.id.tv_dbxj, R.id.tv_dbh, R.id.tv_rigth, R.id.tv_dfdhh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go:
                // Each check compares a field's text with its placeholder ("点击获取定位" for GPS, "请选择"
                // for choices) or tests a typed field for length zero. So these strings must match
                // the layout's initial text exactly. Only the first unmet field in this order gets
                // a toast. If roof type and tile type are both unset, only the roof type message
                // appears. Text made only of spaces counts as filled.
                if (tvGps.getText().toString().equals("点击获取定位")) {
                    showToast("请选择电站GPS信息");
                } else if (tvHousetype.getText().toString().equals("请选择")) {
                    showToast("请选择屋顶类型");
                } else if (tvWatype.getText().toString().equals("请选择")) {
                    showToast("请选择瓦型");
                } else if (tvOrientation.getText().toString().length() == 0) {
                    showToast("请输入房屋朝向");
                } else if (tvQxd.getText().toString().length() == 0) {
                    showToast("请输入屋面倾斜度");
                } else if (tvJzgd.getText().toString().length() == 0) {
                    showToast("请输入建筑高度");
                } else if (tvWdzdw.getText().toString().equals("请选择")) {
                    showToast("请选择屋顶遮挡物");
                } else if (tvWmfljd.getText().toString().equals("请选择")) {
                    showToast("请选择屋面防雷接地");
                } else if (tvDbxwz.getText().toString().equals("请选择")) {
                    showToast("请选择电表箱位置");
                } else if (tvBwdydj.getText().toString().equals("请选择")) {
                    showToast("请选择并网电压等级");
                } else if (tvDbxj.getText().toString().equals("请选择")) {
                    showToast("请选择进入电表线径");
                } else if (tvDbcz.getText().toString().equals("请选择")) {
                    showToast("请选择电表线缆材质");
                } else if (tvDbh.getText().toString().length() == 0) {
                    showToast("请输入电表号");
                } else if (tvDfdhh.getText().toString().length() == 0) {
                    showToast("请输入电费单户号");
                } else if (tvRigth.getText().toString().equals("请选择")) {
                    showToast("请选择电费单电表单一直");
                } else {
                    // The no-argument overload builds and sends the save request; it is not the
                    // picker helper.
                    setData();
                }
                break;
            case R.id.tv_housetype://屋顶类型按钮
                // The guard only skips clear() on a list that is already empty. Clearing first
                // stops options from an earlier field from showing up here.
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                // The order added here sets the picker index, and index 0 is the entry
                // preselected.
                paylist.add("平顶-非硬性防水");
                paylist.add("平顶-硬性防水");
                paylist.add("坡顶-混凝土");
                paylist.add("坡顶-木梁");
                setData(tvHousetype);
                break;
            case R.id.tv_gps:
                // The map screen's result comes back under request code 101 and is written into
                // tvGps in onActivityResult.
                intent = new Intent(mContext, MapView_Activity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_watype:
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                paylist.add("小青瓦");
                paylist.add("沥青瓦");
                paylist.add("琉璃瓦");
                paylist.add("彩钢瓦");
                paylist.add("其他");
                setData(tvWatype);
                break;
            case R.id.tv_wdzdw:
                // The roof-shading choice comes from a separate screen under request code 100, not
                // from the shared picker.
                intent = new Intent(mContext, HouseTop_Activity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_bwdydj:
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                paylist.add("220V");
                paylist.add("380V");
                setData(tvBwdydj);
                break;
            case R.id.tv_dbxj:
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                // This order differs from the one Lookdata tests, but labels map to codes by text,
                // so order only changes how the picker lists them.
                paylist.add("6mm²");
                paylist.add("10mm²");
                paylist.add("16mm²");
                setData(tvDbxj);
                break;
            case R.id.tv_dbcz:
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                paylist.add("铜芯");
                paylist.add("铝芯");
                setData(tvDbcz);
                break;
            case R.id.tv_rigth:
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                paylist.add("是");
                paylist.add("否");
                setData(tvRigth);
                break;
            case R.id.tv_wmfljd:
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                paylist.add("是");
                paylist.add("否");
                setData(tvWmfljd);
                break;
            case R.id.tv_dbxwz:
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                paylist.add("院内");
                paylist.add("院外");
                setData(tvDbxwz);
                break;
            default:
                break;
        }
    }

    private void setData() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        params.put("gpsMessage", tvGps.getText().toString());

        // Reverses the label mapping in Lookdata. Text that matches no label adds no roofType key
        // at all.
        String housetype = tvHousetype.getText().toString();
        if (housetype.equals("平顶-非硬性防水")) {
            params.put("roofType", "ROOF_PID_FYXFS");
        } else if (housetype.equals("平顶-硬性防水")) {
            params.put("roofType", "ROOF_PID_YXFS");
        } else if (housetype.equals("坡顶-混凝土")) {
            params.put("roofType", "ROOF_POD_HNT");
        } else if (housetype.equals("坡顶-木梁")) {
            params.put("roofType", "ROOF_POD_ML");
        }

        String waxing = tvWatype.getText().toString();
        if (waxing.equals("其他")) {
            params.put("tileType", "OTHER");
        } else if (waxing.equals("彩钢瓦")) {
            params.put("tileType", "TILE_CG");
        } else if (waxing.equals("琉璃瓦")) {
            params.put("tileType", "TILE_LL");
        } else if (waxing.equals("沥青瓦")) {
            params.put("tileType", "TILE_LQ");
        } else if (waxing.equals("小青瓦")) {
            params.put("tileType", "TILE_XQ");
        }

        // Orientation, slope and height go out as the raw typed text; buildingH is not turned into
        // a number here.
        params.put("houseOrientation", tvOrientation.getText().toString());
        params.put("roofSlope", tvQxd.getText().toString());
        params.put("buildingH", tvJzgd.getText().toString());
        params.put("roofShield", tvWdzdw.getText().toString());

        if (tvWmfljd.getText().toString().equals("是")) {
            // Sent as a real boolean, while Lookdata compares the value it gets back with the
            // string "true".
            params.put("roofArresterB", true);
        } else {
            params.put("roofArresterB", false);
        }

        if (tvDbxwz.getText().toString().equals("院内")) {
            params.put("arresterPlace", "ARRPLACE_YN");
        } else if (tvDbxwz.getText().toString().equals("院外")) {
            params.put("arresterPlace", "ARRPLACE_YW");
        }

        // Unlike the other choice fields, any text other than 220V maps to VOLTAGE_380V instead of
        // leaving the key out.
        if (tvBwdydj.getText().toString().equals("220V")) {
            params.put("voltageClass", "VOLTAGE_220V");
        } else {
            params.put("voltageClass", "VOLTAGE_380V");
        }

        if (tvDbxj.getText().toString().equals("6mm²")) {
            params.put("powerIntoArresterLongType", "PIALT_6_MM");
        } else if (tvDbxj.getText().toString().equals("10mm²")) {
            params.put("powerIntoArresterLongType", "PIALT_10_MM");
        } else if (tvDbxj.getText().toString().equals("16mm²")) {
            params.put("powerIntoArresterLongType", "PIALT_16_MM");
        }

        if (tvDbcz.getText().toString().equals("铜芯")) {
            params.put("powerIntoArresterMaterialType", "PIAMT_TX");
        } else if (tvDbcz.getText().toString().equals("铝芯")) {
            params.put("powerIntoArresterMaterialType", "PIAMT_LX");
        }
        params.put("arresterNumber", tvDbh.getText().toString());
        params.put("electricityBillNumber", tvDfdhh.getText().toString());
        // Anything but 是 sends false, so an unset field would count as "no". The validation in
        // onViewClicked stops the placeholder from getting here.
        if (tvRigth.getText().toString().equals("是")) {
            params.put("electricityBillToArresterB", true);
        } else {
            params.put("electricityBillToArresterB", false);
        }
        BoraxClient.doPost("business", "survey", "saveSurveyInfo", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("保存成功");
                // Closing the screen on success returns to the caller; on failure the form stays
                // open with its values, so the user can submit again.
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {//回调信息处理
        // A child screen that finishes with no result intent gives null data, which the null check
        // skips. resultCode is not checked, so any returned intent with a "name" extra is
        // accepted.
        if (requestCode == 100 && data != null) {//屋顶遮挡物
            Logger.d(data.getStringExtra("name"));
            tvWdzdw.setText(data.getStringExtra("name"));
            // Roof shading uses the text4a colour here, while Lookdata sets the same field to
            // black.
            tvWdzdw.setTextColor(getResources().getColor(R.color.text4a));
        }
        if (requestCode == 101 && data != null) {//电站GPS
            // The GPS string is shown exactly as returned and later sent unchanged as gpsMessage.
            tvGps.setText(data.getStringExtra("gps"));
            tvGps.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
