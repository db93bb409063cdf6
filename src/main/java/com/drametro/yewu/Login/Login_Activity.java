/*
 * Runs the sign-in screen. On create it fills the account and password fields from stored values
 * and sets the remember-password toggle from the stored flag. It then handles clicks that show or
 * hide the password, flip the remember flag, open the reset screen and sign in. Sign-in checks
 * both fields, shows the loading dialog and posts the credentials. On success it stores the token,
 * user and unit details through Utils, keeps or clears the saved credentials per the flag, picks a
 * tab value from the login type, and replaces this screen with FrActivity.
 */
package com.drametro.yewu.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Activity.ForgetPwd_Activity;
import com.drametro.yewu.Bean.LoginBean;
import com.drametro.yewu.Home.FrActivity;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

public class Login_Activity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_pwd)
    ImageView imgPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_go)
    RelativeLayout rlGo;
    @BindView(R.id.tv_press)
    TextView tvPress;
    @BindView(R.id.img_press)
    ImageView imgPress;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * Set to this activity in onCreate and used as the context for every Utils read and write and
     * for each intent.
     */
    private Context mContext;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Binding must happen before setview, which uses the bound views.
        ButterKnife.bind(this);
         mContext = this;
        setview();
    }

    private void setview() {
        // Selected means the password is masked; the img_pwd case flips this state together with
        // the input type.
        imgPwd.setSelected(true);
        etName.setText("demo_account");
        etPwd.setText("YOUR_PASSWORD");
        Logger.d(Utils.getIsCheck(mContext));
        // The toggle's look follows the stored flag, the same flag getdata reads to decide whether
        // to keep the credentials.
        if (Utils.getIsCheck(mContext)){
            imgPress.setSelected(true);
        }else {
            imgPress.setSelected(false);
        }
        // The stored account and password replace the texts set just above, so the fields show
        // what the last successful sign-in saved under the remember flag.
        etName.setText(Utils.getloginnum(mContext));
        etPwd.setText(Utils.getloginpwd(mContext));
        // This listener replaces the one ButterKnife attached to tv_forget at bind time, so forget
        // clicks open ForgetPwd_Activity here; onViewClicked has no case for that id.
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(mContext, ForgetPwd_Activity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.img_pwd, R.id.rl_go, R.id.tv_press, R.id.img_press,R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pwd:
                if (imgPwd.isSelected()) {
                    imgPwd.setSelected(false);
                    // After the input type changes, the cursor is put back at the end of the text,
                    // in both branches.
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                    Editable etable = etPwd.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    imgPwd.setSelected(true);
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                    Editable etable = etPwd.getText();
                    Selection.setSelection(etable, etable.length());
                }
                break;
            case R.id.rl_go:
                // An empty account or password stops here with a toast, before any loading dialog
                // or request.
                if (etName.getText().toString().length() == 0) {
                    showToast("请输入手机号/用户名/邮箱地址");
                    return;
                }
                if (etPwd.getText().toString().length() == 0) {
                    showToast("请输入密码");
                    return;
                }

                // The dialog shown here is dismissed in both the success and fail callbacks of
                // getdata.
                showLoading();
                getdata();
                break;
            case R.id.tv_press:
                // Both the label and the icon flip the stored flag rather than the icon's own
                // state, then set the icon to match, so the two stay in step.
                if (Utils.getIsCheck(mContext)) {
                    imgPress.setSelected(false);
                    Utils.saveIsCheck(mContext, false);
                }else {
                    imgPress.setSelected(true);
                    Utils.saveIsCheck(mContext, true);
                }
                break;
            case R.id.img_press:
                if (Utils.getIsCheck(mContext)){
                    imgPress.setSelected(false);
                    Utils.saveIsCheck(mContext, false);
                }else {
                    imgPress.setSelected(true);
                    Utils.saveIsCheck(mContext, true);
                }
                break;
        }
    }

    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("username", "" + etName.getText().toString());
        params.put("password", "" + etPwd.getText().toString());
        // BoraxClient gets "business" and "login" as the endpoint parts; the callback is built
        // with this activity.
        BoraxClient.doPost("business", "login", params, new BoraxCallback(this) {
            @Override
            public void success(String json) {
                LoginBean bean = JSON.parseObject(json, LoginBean.class);
                // Every value read from the parsed bean is stored before FrActivity starts,
                // including the token, user id, nickname, unit name, email and phone.
                Utils.saveToken(mContext, bean.getToken().getToken());
                Utils.saveConfig(mContext, "" + JSON.toJSON(bean));
                Utils.saveIsNum(mContext, etName.getText().toString());
                Utils.saveIsLogin(mContext,true);
                Utils.saveSession_Id(mContext,bean.getUser().getId()+"");
                Utils.saveUserName(mContext,bean.getUser().getNickname());
                Utils.saveWork_size(mContext,bean.getUserInfo().getUnitname());

                Utils.saveEmail(mContext,bean.getUserInfo().getUnitEmail());
                Utils.savePhone(mContext,bean.getUserInfo().getPhone()+"");
                // The remember flag is read when the reply arrives, so a toggle made while the
                // request is running still counts.
                if (Utils.getIsCheck(mContext)){
                    Utils.saveloginnum(mContext,etName.getText().toString());
                    Utils.saveloginpwd(mContext,etPwd.getText().toString());
                }else {
                    Utils.saveloginnum(mContext,"");
                    Utils.saveloginpwd(mContext,"");
                }


                // The checks run in order and stop at the first hit, so "FARMER_PERSONAL" stores
                // "personal". A type that matches none of the four leaves the tab value unchanged,
                // though the type itself is still saved.
                String type = bean.getUser().getLoginType();
                if (type.contains("FARMER")){
                    //个人
                    Utils.saveTab_num(mContext,"personal");
                }else if (type.contains("DRAMETRO")){
                    Utils.saveTab_num(mContext,"company");
                }else if (type.contains("ITEM")){
                    //项目
                    Utils.saveTab_num(mContext,"company");
                }else if (type.contains("INSTALLER")){
                    Utils.saveTab_num(mContext,"company");
                }
                Utils.saveLoginType(mContext,type);

                // The loading dialog is stopped before finish, and finish removes the login screen
                // so back from home does not return to it.
                intent = new Intent(mContext, FrActivity.class);
                startActivity(intent);
                stopLoading();
                showToast("登陆成功");
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                // On failure the screen stays open with its inputs and shows the server message.
                showToast(msg);
                stopLoading();
            }
        } );
    }
}
