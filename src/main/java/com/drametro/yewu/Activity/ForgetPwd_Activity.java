/*
 * Resets a forgotten password in two server steps: a tap on the code button checks the phone field
 * and posts a send-message request, and a tap on the submit view checks all three fields and posts
 * the phone, the code and the new password. A successful code request starts an AuthCodeThread,
 * which keeps the code button disabled while it counts down and then re-enables it. onDestroy
 * interrupts that thread. A successful reset closes the screen, and any failure shows the server's
 * message as a toast.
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

public class ForgetPwd_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_p_code)
    Button btnPCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_newpwd)
    EditText etNewpwd;
    private Context mContext;
    private Intent intent;
    /**
     * Null until a code request succeeds, which is why onDestroy checks it before interrupting.
     */
    private AuthCodeThread codeThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpwd_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
    }


    @OnClick({R.id.img_back, R.id.btn_p_code,R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_p_code:
                // The empty check comes first so that an empty field gets its own message. Any
                // other length that is not exactly 11, such as a 10-digit number, is refused by
                // the next check. Only the length is checked, not that the characters are digits.
                if (etPhone.getText().toString().length() == 0){
                    showToast("请输入手机号码");
                    return;
                }
                if (etPhone.getText().toString().length() != 11){
                    showToast("请输入11位手机号码");
                    return;
                }
                setCode();
                break;
            case R.id.tv_go:
                // Submitting only checks that each field is non-empty; the phone's length is not
                // checked again here.
                if (etPhone.getText().toString().length() == 0){
                    showToast("请输入手机号码");
                    return;
                }
                if (etCode.getText().toString().length() == 0){
                    showToast("请输入短信验证码");
                    return;
                }
                if (etNewpwd.getText().toString().length() == 0){
                    showToast("请输入新密码");
                    return;
                }
                setData();
                break;
        }
    }

    private void setData() {
        // The loading indicator shown here is stopped in both callbacks, before the screen closes
        // or the error is shown.
        showLoading();
        JsonParams params = new JsonParams();
        params.put("phone",etPhone.getText().toString());
        params.put("verificationCode",etCode.getText().toString());
        params.put("password",etNewpwd.getText().toString());
        // The three string arguments select the server endpoint, and the body carries the phone,
        // the code and the new password under these keys.
        BoraxClient.doPost("business", "account", "forgetPassword", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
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

    private void setCode() {
        JsonParams params = new JsonParams();
        params.put("phone",etPhone.getText().toString());
        params.put("type","FORGETPASSWORD");
        Logger.d(params.toString());
        // The button is disabled before the request goes out, so repeated taps cannot send several
        // codes while one is pending. It stays disabled on success, where the countdown takes
        // over, and is re-enabled in fail.
        btnPCode.setEnabled(false);
        BoraxClient.doPost("business", "messageRecords", "sendMessage", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                // The countdown starts only after the server accepts the request, so a failed send
                // never shows a timer.
                codeThread = new AuthCodeThread();
                codeThread.start();
                showToast("验证码发送成功");
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
                // Re-enabling the button and resetting its label here gives the same state the
                // countdown leaves at its end, so the user can ask again at once.
                btnPCode.setEnabled(true);
                btnPCode.setSelected(true);
                btnPCode.setText("获取验证码");
            }
        });
    }

    // Counts down 30 seconds on the code button, then restores it.
    class AuthCodeThread extends Thread {
        @Override
        public void run() {
            // This runs off the UI thread, so the 1000 ms sleeps do not block the screen. Each
            // tick posts the label back through runOnUiThread because views may only be changed
            // there. Thirty one-second ticks show "30 s" down to "1 s". An interrupted sleep
            // (the screen is destroyed) ends the thread.
            for (i = 30; i > 0; i--) {
                final int left = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnPCode.setText(left + " s");
                    }
                });
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btnPCode.setEnabled(true);
                    btnPCode.setSelected(true);
                    btnPCode.setText("获取验证码");
                }
            });
        }

        /**
         * The counter is a field; each tick hands its Runnable a final copy, since the loop goes on
         * changing the field before the Runnable runs.
         */
        int i;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting a countdown that is asleep makes it return without touching the button
        // again.
        if (codeThread != null) {
            codeThread.interrupt();
        }
    }

}
