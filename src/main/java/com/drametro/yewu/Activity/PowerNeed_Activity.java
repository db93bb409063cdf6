/*
 * Lets the user enter or view a request record and posts it to the station service. The record
 * holds a contact phone, a map position, a five-level address, a door number, a user type, contact
 * details, an information channel and a confirm toggle. The address is filled through pickers fed
 * by repeated region-list queries: getdata fetches the children of parentId, its callback refills
 * paylist and bean and opens setData's picker, and each pick sets the next parentId and, in the
 * province-city-county chain, fetches again. The shared fields type, parentId, num and is_cun tell
 * each fetch and each pick which level it serves. Intent extras choose between new entry, viewing
 * a stored record loaded by Lookdata, and updating that record.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.drametro.yewu.Bean.CityBean;
import com.drametro.yewu.Bean.LookPowerBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PowerNeed_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;
    @BindView(R.id.tv_cun)
    TextView tvCun;
    @BindView(R.id.tv_door)
    EditText tvDoor;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.tv_mainname)
    EditText tvMainname;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_qq)
    EditText tvQq;
    @BindView(R.id.tv_wx)
    EditText tvWx;
    @BindView(R.id.tv_email)
    EditText tvEmail;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_marketname)
    EditText tvMarketname;
    @BindView(R.id.tv_marketphone)
    EditText tvMarketphone;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.tv_chatname)
    EditText tvChatname;
    @BindView(R.id.tv_chatnum)
    EditText tvChatnum;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.tv_font)
    EditText tvFont;
    @BindView(R.id.ly_three)
    LinearLayout lyThree;
    @BindView(R.id.tv_othername)
    EditText tvOthername;
    @BindView(R.id.tv_otherphone)
    EditText tvOtherphone;
    @BindView(R.id.ly_right)
    LinearLayout lyRight;
    @BindView(R.id.ly_four)
    LinearLayout lyFour;
    @BindView(R.id.img_open)
    ImageView imgOpen;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_xianyi)
    TextView tvXianyi;
    private Intent intent;
    private Context mContext;
    /**
     * Id of the stored record, taken from the "id" extra only in view mode; Lookdata always sends
     * it, and setInit sends it only when the "update" extra is present.
     */
    private String id = "";
    /**
     * Picker currently shown; setData replaces it with a new instance on each call, and getdata's
     * callback dismisses it when a fetched list is empty.
     */
    OptionsPickerView payOption;
    /**
     * Option labels for every picker. Each caller clears and refills this list, and for region
     * lists its order matches bean's list, so one picked index addresses both.
     */
    ArrayList<String> paylist = new ArrayList<>();
    /**
     * Region list from the latest successful fetch; the pick listener in setData reads ids and
     * names from it by the picked index.
     */
    CityBean bean;
    /**
     * Level being handled: "0" for the province-city-county chain and for the fixed user-type and
     * channel lists, "1" for township and village. It is also sent to the region query as its type
     * parameter.
     */
    String type = "0";
    /**
     * Region whose children the next fetch requests; "0" asks for the top level, and a chain pick
     * made while it is "0" is taken as a province.
     */
    String parentId = "0";
    String pro_id = "";//省id
    String city_id = "";//市Id
    String qu_id = "";//区县Id
    String pro_str = "";//省
    String city_str = "";//市
    String qu_str = "";//区县
    String xiang_id = "";//乡id
    String xiang_str = "";//乡
    String cun_id = "";//村id
    String cun_str = "";//村
    /**
     * Successful region fetches since the chain was last started. getdata raises it before the
     * picker opens, so a pick made while it is 2 is a city and while it is 3 is a county. Example:
     * the province list brings it to 1, the city list to 2, the county list to 3.
     */
    int num;
    /**
     * Which lower level a type "1" fetch or pick serves: "1" township, "2" village.
     */
    String is_cun = "";//是否是选择村的状态
    /**
     * Any non-empty value from the "type" extra makes setview lock every input.
     */
    private String et_type="";//判断状态  查看还是修改

    /**
     * Station endpoint used by setInit; setview switches it to the update call when the "update"
     * extra is present.
     */
    private String THIRD = "addRequirement";//接口名字

    LookPowerBean look_bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powerneed_activity);
        // Binding must come before setview, which reads and changes the bound views.
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }
    /**
     * 初始化控件
     * */
    private void setview() {
        //如果是查看状态时
        if (getIntent().getStringExtra("look")!=null){
            // View mode hides the submit button, and the record is loaded only when an id extra is
            // also given; Lookdata's callbacks call stopLoading to match showLoading.
            tvGo.setVisibility(View.GONE);
            if (getIntent().getStringExtra("id")!=null){
                id = getIntent().getStringExtra("id");
                showLoading();
                Lookdata();
                imgOpen.setSelected(false);
            }
        }
        if (getIntent().getStringExtra("type")!=null){
            et_type = getIntent().getStringExtra("type");
        }
        //修改状态
        if (getIntent().getStringExtra("update") != null) {
            // Checked after the view-mode block, so an intent carrying both "look" and "update"
            // ends with the submit button shown and the update endpoint selected.
            THIRD = "updateRequirement";
            tvGo.setVisibility(View.VISIBLE);
        }

        // Read-only form: picker fields and the confirm toggle stop taking clicks, text fields
        // stop taking focus, and the toggle is shown selected while ly_right and tv_xianyi are
        // hidden.
        if (et_type.length() > 0) {
            tvCity.setEnabled(false);
            tvXiang.setEnabled(false);
            tvCun.setEnabled(false);
            tvDoor.setFocusable(false);
            tvUser.setEnabled(false);
            tvName.setFocusable(false);
            tvMainname.setFocusable(false);
            tvPhone.setFocusable(false);
            tvQq.setFocusable(false);
            tvWx.setFocusable(false);
            tvEmail.setFocusable(false);
            tvMessage.setEnabled(false);
            imgOpen.setEnabled(false);
            imgOpen.setSelected(true);
            lyRight.setVisibility(View.GONE);
            tvXianyi.setVisibility(View.GONE);
        }
    }

    /**
     * Single click handler for all listed ids; ButterKnife routes their clicks here after bind.
     */
    @OnClick({R.id.img_back, R.id.img_open, R.id.tv_city, R.id.tv_xiang, R.id.tv_cun, R.id.tv_user, R.id.tv_message,
            R.id.tv_gps, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_open:
                // Flips the selection state, which setInit sends as isConfirm.
                if (imgOpen.isSelected()) {
                    imgOpen.setSelected(false);
                } else {
                    imgOpen.setSelected(true);
                }
                break;
            case R.id.tv_city:
                // Restarts the province-city-county chain from the top: parentId "0" and num 0, so
                // the fetched list is the province list and num becomes 1 when it arrives.
                type = "0";
                parentId = "0";
                num=0;
                showLoading();
                getdata();
                break;
            case R.id.tv_xiang:
                // A township list needs the county id, which is set only by a county pick or by
                // Lookdata.
                if (qu_id.length() == 0) {
                    showToast("请先选择省市区");
                    return;
                }
                // Fetches the townships under the chosen county; num is reset here but nothing on
                // the township path reads it.
                is_cun = "1";
                type = "1";
                parentId = qu_id;
                num=0;
                showLoading();
                getdata();
                break;
            case R.id.tv_cun:
                if (xiang_id.length() == 0) {
                    showToast("暂无数据");
                    return;
                }
                // Fetches the villages under the chosen township, whose id comes from a township
                // pick or from Lookdata.
                is_cun = "2";
                type = "1";
                parentId = xiang_id;
                num=0;
                showLoading();
                getdata();
                break;
            case R.id.tv_user:
                // Setting type "0" keeps the pick out of the township and village handling in
                // setData.
                type = "0";
                // paylist is shared with the region pickers, so it is emptied before the fixed
                // options are added.
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                // These labels double as values: setData and setInit compare the chosen text
                // against the same strings.
                paylist.add("个人用户");
                paylist.add("单位用户");
                setData(tvUser);
                break;
            case R.id.tv_message:
                type = "0";
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                // Order matters: setData maps index 0 to lyOne, 1 to lyThree and 2 to lyFour, and
                // setInit maps these labels to channel types.
                paylist.add("市场专员");
                paylist.add("其它");
                paylist.add("他人推荐");
                setData(tvMessage);
                break;
            case R.id.tv_gps:
                // Opens the map screen; its result comes back in onActivityResult under request
                // code 101.
                intent = new Intent(mContext, MapView_Activity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_go:
                // Checks run in a fixed order and the first failure shows a toast and stops; only
                // a full pass calls setInit.
                if (!Utils.isMobileNum(phoneNum.getText().toString())) {
                    showToast("请输入正确格式的手机号");
                    return;
                }
                if (!Utils.isMobileNum(tvPhone.getText().toString())) {
                    showToast("请输入正确格式的手机号");
                    return;
                }
                // Email is optional: its format is checked only when something was typed.
                if (tvEmail.getText().toString().length() > 0) {
                    if (!Utils.isEmail(tvEmail.getText().toString())) {
                        showToast("请输入正确格式的email");
                        return;
                    }
                }
                // All five region ids must be set, so a new record needs a full chain of picks
                // down to the village, while a loaded record already has them from Lookdata.
                if (pro_id.length() == 0 || city_id.length() == 0 || qu_id.length() == 0 || xiang_id.length() == 0
                        || cun_id.length() == 0) {
                    showToast("请先选择地址");
                    return;
                }

                if (tvDoor.getText().toString().length() == 0) {
                    showToast("请输入门牌号");
                    return;
                }
                if (tvUser.getText().toString().length() == 0) {
                    showToast("请选择用户类型");
                    return;
                }
                if (tvMainname.getText().toString().length() == 0) {
                    showToast("请输入户主姓名");
                    return;
                }
                if (tvName.getText().toString().length() == 0) {
                    showToast("请输入姓名");
                    return;
                }
                if (tvPhone.getText().toString().length() == 0) {
                    showToast("请输入手机号");
                    return;
                }
                // A channel counts as chosen once the field's text differs from the prompt "请选择".
                if (tvMessage.getText().toString().equals("请选择")) {
                    showToast("请选择信息途径");
                    return;
                }
                setInit();
                break;
            default:
                break;
        }
    }

    /**
     * 下拉列表的点击方法
     *
     * @param textview
     */
    private void setData(final TextView textview) {
        // Builds a fresh single-column picker over paylist, starting at its first entry; the
        // listener writes the picked label into textview and then updates state according to type
        // and to which view is being filled.
        payOption = new OptionsPickerView(mContext);
        payOption.setPicker(paylist);
        payOption.setTitle("");
        payOption.setCyclic(false);
        payOption.setSelectOptions(0);
        payOption.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // The label is written before any branch, so during the region chain tvCity shows
                // the most recently picked name until the chain ends.
                textview.setText(paylist.get(options1));
                textview.setTextColor(getResources().getColor(R.color.black));
                // Township and village picks store their id and return here. Unlike the
                // province-city-county chain, they start no further fetch. A township pick clears
                // the village, which belongs to the old township.
                if (type.equals("1")) {
                    type = "1";
                    if (is_cun.equals("2")) {
                        // bean still holds the list this picker was built from, so options1 points
                        // at the same entry as in paylist.
                        cun_id = bean.getList().get(options1).getId() + "";
                        parentId = bean.getList().get(options1).getId() + "";
                    } else if (is_cun.equals("1")) {
                        xiang_id = bean.getList().get(options1).getId() + "";
                        parentId = bean.getList().get(options1).getId() + "";
                        cun_id = "";
                        tvCun.setText("");
                    }
                    payOption.dismiss();
                    return;
                }

                // The open picker is told apart by the field it fills: the user-type picker, the
                // message-channel picker, and otherwise a province, city or county list.
                if (textview == tvUser) {
                    // Relabels the name field to match the type; setInit sends that field as
                    // householdersName or unitName accordingly.
                    if (tvUser.getText().toString().equals("单位用户")) {
                        userName.setText("单位名称");
                    } else if (tvUser.getText().toString().equals("个人用户")) {
                        userName.setText("户主姓名");
                    }
                } else if (textview == tvMessage) {
                    // Each channel shows only its own input group; lyTwo is not shown here, as the
                    // customer-service channel appears only when Lookdata loads it.
                    if (options1 == 0) {//市场专员
                        lyOne.setVisibility(View.VISIBLE);
                        lyTwo.setVisibility(View.GONE);
                        lyThree.setVisibility(View.GONE);
                        lyFour.setVisibility(View.GONE);
                    } else if (options1 == 1) {
                        lyOne.setVisibility(View.GONE);
                        lyTwo.setVisibility(View.GONE);
                        lyThree.setVisibility(View.VISIBLE);
                        lyFour.setVisibility(View.GONE);
                    } else if (options1 == 2) {
                        lyOne.setVisibility(View.GONE);
                        lyTwo.setVisibility(View.GONE);
                        lyThree.setVisibility(View.GONE);
                        lyFour.setVisibility(View.VISIBLE);
                    }
                } else {
                    //如果type=0 证明是选择省市区
                    if (type.equals("0")) {
                        // A new province clears the township and village of the old county.
                        if (parentId.equals("0")) {
                            // Taken as the province because only the first fetch of a chain runs
                            // with parentId "0".
                            pro_str = bean.getList().get(options1).getName();
                            pro_id = bean.getList().get(options1).getId() + "";
                            xiang_id = "";
                            cun_id = "";
                            tvXiang.setText("");
                            tvCun.setText("");
                        }
                        // num was raised by the fetch that produced this list, so 2 means the city
                        // list and 3 the county list; picks at deeper levels store no id here.
                        if (num==2){
                            city_str = bean.getList().get(options1).getName();
                            city_id = bean.getList().get(options1).getId() + "";
                        }
                        if (num==3){
                            qu_id = bean.getList().get(options1).getId() + "";
                        }
                        type = "0";
                        // Every chain pick fetches the children of the picked region, and the
                        // chain ends only when a fetch returns an empty list. Example: picking
                        // province, city and county leads to fetches that raise num to 2, 3 and 4,
                        // and an empty fourth list closes the chain.
                        parentId = bean.getList().get(options1).getId() + "";
                        getdata();
                    } else {
                        type = "1";
                        if (is_cun.equals("2")) {
                            cun_id = bean.getList().get(options1).getId() + "";
                            parentId = bean.getList().get(options1).getId() + "";
                        } else if (is_cun.equals("1")) {
                            xiang_id = bean.getList().get(options1).getId() + "";
                            parentId = bean.getList().get(options1).getId() + "";
                        }
                        getdata();
                    }
                    // getdata only starts the request, so this closes the current picker; the
                    // callback opens a new one.
                    payOption.dismiss();
                }
            }
        });
        payOption.show();
    }

    /**
     * 联网获取省市区
     **/
    private void getdata() {

        // Runs when the region query answers and stops the loading indicator that each caller
        // started.
        BoraxCallback callback = new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // bean and num are updated before the branches so the next pick reads this list
                // and this level count.
                bean = JSON.parseObject(json, CityBean.class);
                num ++;
                if (paylist.size() > 0) {
                    paylist.clear();
                }
                // Township and village lists go to their own field by is_cun; an empty one only
                // shows a toast.
                if (type.equals("1")) {
                    if (is_cun.equals("2")) {
                        if (bean.getList().size() > 0) {
                            for (int i = 0; i < bean.getList().size(); i++) {
                                paylist.add(bean.getList().get(i).getName());
                            }
                            setData(tvCun);
                        } else {
                            showToast("暂无数据");
                            payOption.dismiss();
                        }
                    } else if (is_cun.equals("1")) {
                        if (bean.getList().size() > 0) {
                            for (int i = 0; i < bean.getList().size(); i++) {
                                paylist.add(bean.getList().get(i).getName());
                            }
                            setData(tvXiang);
                        } else {
                            showToast("暂无数据");
                            payOption.dismiss();
                        }
                    }
                } else {
                    // A non-empty list continues the chain in tvCity's picker.
                    if (bean.getList().size() > 0) {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            paylist.add(bean.getList().get(i).getName());
                        }
                        setData(tvCity);
                    } else {
                        // An empty list ends the chain: tvCity still holds the last picked name,
                        // which becomes qu_str, and the field then shows the joined names.
                        // Example: picks of province P, city C and county Q leave tvCity reading
                        // "PCQ".
                        qu_str = tvCity.getText().toString();
                        tvCity.setText(pro_str + city_str + qu_str);
                        payOption.dismiss();
                        Logger.d(pro_id + "=" + city_id + "=" + qu_id);
                    }
                }
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        };
        // Each request carries the login token; type and parentId select the level and the parent
        // whose children are returned.
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("type", type);
        params.put("parentId", parentId);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "region", "queryRegionList", params, callback);
    }

    /**
     * 提交用电需求
     **/
    private void setInit() {
        // On success the screen notifies EventBus subscribers and closes itself; on failure it
        // stays open with the input kept.
        BoraxCallback callback = new BoraxCallback(mContext) {

            @Override
            public void success(String json) {
                stopLoading();
                showToast("提交成功");
                EventBus.getDefault().post(MessageEvent.NEED);
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        };
        JsonParams params = new JsonParams();
        // The record id is sent only for an update, so the add call carries no id.
        if (getIntent().getStringExtra("update")!=null){
            params.put("id", id);
        }
        params.put("login-token", Utils.getToken(mContext));
        params.put("gpsMessage", tvGps.getText().toString());
        params.put("userPhone", phoneNum.getText().toString());
        params.put("province", pro_id);
        params.put("city", city_id);
        params.put("areaCounty", qu_id);
        params.put("country", xiang_id);
        params.put("village", cun_id);
        params.put("address", tvDoor.getText().toString());
        // Any user-type text other than the personal label is sent as a unit, and the name field
        // then goes to unitName.
        if (tvUser.getText().toString().equals("个人用户")) {
            params.put("userType", "FARMER_PERSONAL");
            params.put("householdersName", tvMainname.getText().toString());
        } else {
            params.put("userType", "FARMER_UNIT");
            params.put("unitName", tvMainname.getText().toString());
        }
        params.put("contactName", tvName.getText().toString());
        params.put("contactPhone", tvPhone.getText().toString());
        params.put("contactQq", tvQq.getText().toString());
        params.put("contactWeChat", tvWx.getText().toString());
        params.put("contactEmail", tvEmail.getText().toString());
        // Each channel label maps to a channel type and to the values of its own input group; a
        // label matching none adds no channel fields.
        if (tvMessage.getText().toString().equals("市场专员")) {
            params.put("messageChannelTpye", "MARKETCOMMISSIONER");
            params.put("messageChannelName", tvMarketname.getText().toString());
            params.put("messageChannelPhone", tvMarketphone.getText().toString());
        } else if (tvMessage.getText().toString().equals("客服专员")) {
            params.put("messageChannelTpye", "Customer");
            params.put("messageChannelCode", tvChatnum.getText().toString());
            params.put("messageChannelName", tvChatname.getText().toString());
        } else if (tvMessage.getText().toString().equals("其它")) {
            params.put("messageChannelTpye", "Other");
            params.put("messageChannelRemarks", tvFont.getText().toString());
        } else if (tvMessage.getText().toString().equals("他人推荐")) {
            params.put("messageChannelTpye", "Recommend");
            params.put("refereeName", tvOthername.getText().toString());
            params.put("refereePhone", tvOtherphone.getText().toString());
        }
        // Sent as a boolean taken from the toggle's selection state.
        params.put("isConfirm", imgOpen.isSelected());
        Logger.d(params.toString());
        // THIRD, set in setview, chooses between the add and update endpoints.
        BoraxClient.doPost("business", "station", THIRD, params, callback);
    }

    /**
     * 查询用电需求
     */
    private void Lookdata() {
        // Fills the form from a stored record; region ids are restored along with the names, so
        // the township and village pickers and the address check in onViewClicked work without new
        // picks.
        BoraxCallback callback = new BoraxCallback(mContext) {

            @Override
            public void success(String json) {
                stopLoading();
                look_bean = JSON.parseObject(json, LookPowerBean.class);
                /**填充内容**/
                if (look_bean.getGpsMessage()!=null){
                    tvGps.setText(look_bean.getGpsMessage());
                    tvGps.setTextColor(getResources().getColor(R.color.black));
                }
                if (look_bean.getQueryRequirementRet().getUserPhone()!=null){
                    phoneNum.setText(look_bean.getQueryRequirementRet().getUserPhone());
                }
                // Ids are rebuilt as strings with + "", the same form the pickers store.
                city_id = look_bean.getQueryRequirementRet().getCity()+"";
                pro_id = look_bean.getQueryRequirementRet().getProvince()+"";
                qu_id = look_bean.getQueryRequirementRet().getAreaCounty()+"";
                xiang_id = look_bean.getQueryRequirementRet().getCountry()+"";
                cun_id = look_bean.getQueryRequirementRet().getVillage()+"";
                tvCity.setText(look_bean.getQueryRequirementRet().getProvinceName()+look_bean.getQueryRequirementRet().getCityName()+look_bean.getQueryRequirementRet().getAreaCountyName());
                tvXiang.setText(look_bean.getQueryRequirementRet().getCountryName());
                tvCun.setText(look_bean.getQueryRequirementRet().getVillageName());
                tvDoor.setText(look_bean.getQueryRequirementRet().getAddress());
                // Any user type other than FARMER_PERSONAL is shown as a unit together with its
                // unit name.
                if (look_bean.getQueryRequirementRet().getUserType().equals("FARMER_PERSONAL")){
                    tvUser.setText("个人用户");
                    tvMainname.setText(look_bean.getQueryRequirementRet().getHouseholdersName());
                    userName.setText("户主姓名");
                }else {
                    tvUser.setText("单位用户");
                    userName.setText("单位名称");
                    tvMainname.setText(look_bean.getQueryRequirementRet().getUnitName());
                }
                tvName.setText(look_bean.getQueryRequirementRet().getContactName());
                tvPhone.setText(look_bean.getQueryRequirementRet().getContactPhone());
                tvQq.setText(look_bean.getQueryRequirementRet().getContactQq());
                tvWx.setText(look_bean.getQueryRequirementRet().getContactWeChat());
                tvEmail.setText(look_bean.getQueryRequirementRet().getContactEmail());

                if (look_bean.getStationMessageChannel() != null) {
                    // pos starts at 0, so an unrecognised channel type shows the market group and
                    // leaves the channel text unchanged.
                    int pos=0;//用于判断选择走那个框
                    if (look_bean.getStationMessageChannel().getMessageChannelTpye().equals("MARKETCOMMISSIONER")){//市场专员
                        pos=0;
                        tvMessage.setText("市场专员");
                        tvMarketname.setText(look_bean.getStationMessageChannel().getMessageChannelName());
                        tvMarketphone.setText(look_bean.getStationMessageChannel().getMessageChannelPhone());
                    }else if (look_bean.getStationMessageChannel().getMessageChannelTpye().equals("Customer")){//客服专员
                        pos=1;
                        tvMessage.setText("客服专员");
                        tvChatname.setText(look_bean.getStationMessageChannel().getMessageChannelName());
                        tvChatnum.setText(look_bean.getStationMessageChannel().getMessageChannelCode());
                    }else if (look_bean.getStationMessageChannel().getMessageChannelTpye().equals("Other")){//其它
                        pos=2;
                        tvMessage.setText("其它");
                        tvFont.setText(look_bean.getStationMessageChannel().getMessageChannelRemarks());
                    }else if (look_bean.getStationMessageChannel().getMessageChannelTpye().equals("Recommend")){//他人推荐
                        pos=3;
                        tvMessage.setText("他人推荐");
                        tvOthername.setText(look_bean.getStationMessageChannel().getRefereeName());
                        tvOtherphone.setText(look_bean.getStationMessageChannel().getRefereePhone());
                    }

                    // Unlike the picker's mapping, pos 1 here shows lyTwo for the customer-service
                    // channel, while 2 and 3 show lyThree and lyFour.
                    if (pos == 0) {//市场专员
                        lyOne.setVisibility(View.VISIBLE);
                        lyTwo.setVisibility(View.GONE);
                        lyThree.setVisibility(View.GONE);
                        lyFour.setVisibility(View.GONE);
                    } else if (pos == 1) {
                        lyOne.setVisibility(View.GONE);
                        lyTwo.setVisibility(View.VISIBLE);
                        lyThree.setVisibility(View.GONE);
                        lyFour.setVisibility(View.GONE);
                    } else if (pos == 2) {
                        lyOne.setVisibility(View.GONE);
                        lyTwo.setVisibility(View.GONE);
                        lyThree.setVisibility(View.VISIBLE);
                        lyFour.setVisibility(View.GONE);
                    } else if (pos == 3) {
                        lyOne.setVisibility(View.GONE);
                        lyTwo.setVisibility(View.GONE);
                        lyThree.setVisibility(View.GONE);
                        lyFour.setVisibility(View.VISIBLE);
                    }

                    // The filled picker fields turn black only inside this block, that is, only
                    // when the record has a channel.
                    tvCity.setTextColor(getResources().getColor(R.color.black));
                    tvXiang.setTextColor(getResources().getColor(R.color.black));
                    tvCun.setTextColor(getResources().getColor(R.color.black));
                    tvUser.setTextColor(getResources().getColor(R.color.black));
                    tvMessage.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        };
        // Asks the station service for the record with this id.
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "station", "queryRequirement", params, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map request is handled, and only when it returned data; the result code is not
        // checked.
        if (requestCode == 101 && data!=null){
            tvGps.setText(data.getStringExtra("gps"));
            tvGps.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
