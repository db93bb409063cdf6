/*
 * Lets a user reset a forgotten password by phone number. One button checks the phone number and
 * asks the server to send an SMS code; only after the server accepts does an AuthCodeThread count
 * down and relabel that button from a background thread. The submit button checks the whole form
 * and posts phone, code and new password to the account forgetPassword call, closing the screen on
 * success. onDestroy interrupts any running countdown so its sleep ends and the thread exits.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.orhanobut.logger.Logger;

public class ChangePwd_Activity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_p_code)
    Button btnPCode;
    @BindView(R.id.et_newpwd)
    EditText etNewpwd;
    @BindView(R.id.et_resultpwd)
    EditText etResultpwd;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private Intent intent;
    private Context mContext;
    /**
     * Stays null until a code has been sent successfully; onDestroy relies on that null check.
     */
    private AuthCodeThread codeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwd_activity);
        ButterKnife.bind(this);
        // Kept so the anonymous BoraxCallback instances below can be given this activity as their
        // context.
        mContext = this;
        setview();
    }

    private void setview() {


    }

    @OnClick({R.id.btn_p_code, R.id.img_back, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_p_code:
                // Only a non-empty, exactly 11-character phone number triggers a request; for
                // example "1380013800" (10 characters) gets the 11-digit prompt and nothing is
                // sent.
                if (etPhone.getText().toString().length() == 0) {
                    showToast("请输入手机号码");
                } else if (etPhone.getText().toString().length() != 11) {
                    showToast("请输入11位手机号码");
                } else {
                    setCode();
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_go:
                // Checks run in a fixed order (phone, SMS code, new password, confirmation, then
                // equality), and only the first failing one shows a prompt; unlike the code
                // button, the phone length is not checked here.
                if (etPhone.getText().toString().length() == 0) {
                    showToast("请输入手机号码");
                } else if (etCode.getText().toString().length() == 0) {
                    showToast("请输入短信验证码");
                } else if (etNewpwd.getText().toString().length() == 0) {
                    showToast("请输入新密码");
                } else if (etResultpwd.getText().toString().length() == 0) {
                    showToast("请再次输入新密码");
                } else {
                    // Plain string equality, so "abc " and "abc" count as different passwords.
                    if (!etNewpwd.getText().toString().equals(etResultpwd.getText().toString())) {
                        showToast("两次输入的密码不一样");
                    } else {
                        setData();
                    }
                }

                break;
        }
    }

    /**
     * Shows the loading indicator and posts the reset; success stops loading, shows a confirmation
     * and closes the screen, while failure shows the server's message and leaves the form as
     * typed.
     */
    private void setData() {
        showLoading();
        JsonParams params = new JsonParams();
        params.put("phone", etPhone.getText().toString());
        params.put("verificationCode", etCode.getText().toString());
        params.put("password", etNewpwd.getText().toString());


        Logger.d(etPhone.getText().toString());
        BoraxClient.doPost("business", "account", "forgetPassword", params, new BoraxCallback(mContext) {
            @Override
            public void success(String result) {
                stopLoading();
                showToast("密码重置成功");
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * The button is disabled before the request goes out so further taps cannot send a second code
     * while the first request is pending; failure re-enables it at once, and success hands it to
     * the countdown.
     */
    private void setCode() {
        JsonParams params = new JsonParams();
        params.put("phone", etPhone.getText().toString());
        params.put("type", "FORGETPASSWORD");
        Logger.d(params.toString());
        btnPCode.setEnabled(false);
        BoraxClient.doPost("business", "messageRecords", "sendMessage", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                // A new thread is created for each successful send; the field keeps only the
                // latest for onDestroy.
                codeThread = new AuthCodeThread();
                codeThread.start();
                showToast("验证码发送成功");
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
                btnPCode.setEnabled(true);
                // Restores the same enabled, selected state and label that the countdown sets when
                // it finishes.
                btnPCode.setSelected(true);
                btnPCode.setText("获取验证码");
            }
        });
    }

    //验证码倒计时
    class AuthCodeThread extends Thread {
        int i;

        @Override
        public void run() {
            // Counts from 30 down to 1, one label per second, so about 30 seconds pass before the
            // button is restored. An interrupted sleep (the screen is destroyed) ends the thread.
            for (i = 30; i > 0; i--) {
                // The lambda-free anonymous Runnable can only read a final local, and i keeps
                // changing, so the current count is copied first.
                final int left = i;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        btnPCode.setText(left + " s");
                    }
                });

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }

            // Reached only when the loop ran to the end without being interrupted; the button is
            // touched on the UI thread because this thread may not change views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnPCode.setEnabled(true);
                    btnPCode.setSelected(true);
                    btnPCode.setText("获取验证码");
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent, so there is no thread to stop.
        if (codeThread != null) {
            codeThread.interrupt();
        }
    }

}
