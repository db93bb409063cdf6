/*
 * Shows the completion state of five installation steps for one station and lets the user submit
 * the station once all five are saved. Each resume reloads the status, marks every saved step with
 * its check image and counts the saved steps in savedSteps. Tapping a step row opens that step's
 * screen with the station id, a "look" flag for saved steps and a "type" flag passed on from this
 * screen's own extras. A successful submit posts an event on the default EventBus and closes the
 * screen.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.PowerInstallBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class PowerInstall_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.ly_three)
    LinearLayout lyThree;
    @BindView(R.id.img_four)
    ImageView imgFour;
    @BindView(R.id.ly_frou)
    LinearLayout lyFrou;
    @BindView(R.id.img_five)
    ImageView imgFive;
    @BindView(R.id.ly_five)
    LinearLayout lyFive;
    @BindView(R.id.tv_go)
    TextView tvGo;

    private Intent intent;
    private Context mContext;
    /**
     * Station id from the "id" extra; it stays empty when the extra is absent and is sent as is
     * with both requests.
     */
    private String id = "";
    /**
     * Non-empty only when the caller passed a non-empty "type" extra; in that case the submit
     * button is hidden and every step screen opens with "type" set to "1".
     */
    private String type = "";

    PowerInstallBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powerinstall_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    /**
     * Later checks override earlier ones. A "type" extra hides the button at first, but an empty
     * one leaves type at "" and the length check shows the button again: type "" gives a visible
     * button, while type "2" gives a hidden one. The "change" extra is checked last, so it hides
     * the button in every case.
     */
    private void setview(){

        if (getIntent().getStringExtra("id") != null){
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("type") != null){
            type = getIntent().getStringExtra("type");
            tvGo.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("look") != null){
        }
        if (type.length() > 0){
            tvGo.setVisibility(View.GONE);
        }else {
            tvGo.setVisibility(View.VISIBLE);
        }
        if (getIntent().getStringExtra("change") != null){
            tvGo.setVisibility(View.GONE);
        }

    }

    /**
     * Called from onResume, so it also performs the first load after onCreate, and it runs again
     * whenever the user returns from a step screen.
     */
    private void getdata(){
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "queryConstructionStatus", params, new BoraxCallback(mContext) {

            @Override
            public void success(String json) {

                stopLoading();

                bean = JSON.parseObject(json, PowerInstallBean.class);

                // Each flag is turned into a string and compared with "1", so a number 1 and a
                // string "1" both count as saved. Any other value, including a null flag (which
                // becomes "null"), counts as not saved and hides the image.
                if ((bean.getNbqIsSave() + "").equals("1")){
                    imgOne.setVisibility(View.VISIBLE);
                    // Every saved flag adds one to savedSteps. The tv_go check relies on exactly
                    // five such increments per response.
                    savedSteps++;
                } else {
                    // The else branches matter on reload, because a step whose flag is no longer
                    // "1" must lose the check image it showed before.
                    imgOne.setVisibility(View.GONE);
                }

                if ((bean.getZjIsSave() + "").equals("1")){
                    imgTwo.setVisibility(View.VISIBLE);
                    savedSteps++;
                } else {
                    imgTwo.setVisibility(View.GONE);
                }

                if ((bean.getAnwzZjIsSave() + "").equals("1")){
                    imgThree.setVisibility(View.VISIBLE);
                    savedSteps++;
                } else {
                    imgThree.setVisibility(View.GONE);
                }

                if ((bean.getZhijiaIsSave() + "").equals("1")){
                    imgFour.setVisibility(View.VISIBLE);
                    savedSteps++;
                } else {
                    imgFour.setVisibility(View.GONE);
                }

                if ((bean.getDjIsSave() + "").equals("1")){
                    imgFive.setVisibility(View.VISIBLE);
                    savedSteps++;
                } else {
                    imgFive.setVisibility(View.GONE);
                }

            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                stopLoading();
            }
        });

    }

    /**
     * Reached only from tv_go when savedSteps is 5. On success it posts MessageEvent.YES and then
     * finishes. On failure it shows the message, the screen stays open and the count is kept.
     */
    private void setdata(){
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "construction", "subConstruction", params, new BoraxCallback(mContext) {

            @Override
            public void success(String json) {

                stopLoading();

                showToast("提交成功");

                EventBus.getDefault().post(MessageEvent.YES);

                finish();

            }

            @Override
            public void fail(String resultcode, String message) {
                showToast(message);
                stopLoading();
            }
        });

    }

    // number of finished installation steps
    int savedSteps = 0;

    @OnClick({R.id.img_back, R.id.ly_one, R.id.ly_two, R.id.ly_three, R.id.ly_frou, R.id.ly_five, R.id.tv_go})
    public void onViewClicked(View view) {
        // The step rows read bean, which comes with the first status answer.
        if (bean == null && view.getId() != R.id.img_back && view.getId() != R.id.tv_go) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ly_one:
                // Each step row follows the same pattern: it opens its own screen for this
                // station, adds "look" = "1" when that step's flag is "1", and adds "type" = "1"
                // when this screen has a non-empty type. The intent field is reused on every tap.
                intent = new Intent(mContext, InverterInstall_Activity.class);
                intent.putExtra("id", id);
                if ((bean.getNbqIsSave() + "").equals("1")){
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0){
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
                break;
            case R.id.ly_two:
                intent = new Intent(mContext, GfzjInstall_Activity.class);
                intent.putExtra("id", id);
                if ((bean.getZjIsSave() + "").equals("1")){
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0){
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
                break;
            case R.id.ly_three:
                intent = new Intent(mContext, InstallPhoto_Activity.class);
                intent.putExtra("id", id);
                if ((bean.getAnwzZjIsSave() + "").equals("1")){
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0){
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
                break;
            case R.id.ly_frou:
                intent = new Intent(mContext, BracketInfo_Activity.class);
                intent.putExtra("id", id);
                if ((bean.getZhijiaIsSave() + "").equals("1")){
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0){
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
                break;
            case R.id.ly_five:
                intent = new Intent(mContext, PowerSystemInfo_Activity.class);
                intent.putExtra("id", id);
                if ((bean.getDjIsSave() + "").equals("1")){
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0){
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
                break;
            case R.id.tv_go:
                // Submits only when all five flags were "1" in the latest response. Until that
                // response arrives, savedSteps is still 0 from onResume, so the tap is refused.
                if (savedSteps == 5){
                    setdata();
                } else {
                    showToast("请先提交全部安装施工");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading closes in either callback of getdata.
        showLoading();
        // Must be reset before each reload, because the success handler only counts up. Without
        // it, a second resume with all steps saved would give 10, and the savedSteps == 5 check
        // would never pass again.
        savedSteps = 0;
        getdata();
    }
}
