/*
 * Tests the password-reset screen reached from the login screen's forget link. A ten-digit phone
 * is refused before any request, an eleven-digit one gets a code, a wrong code is refused, the
 * right one resets the password, and logging in with the new password gives the expected login
 * type. A second test reuses ChangePwdTest's countdown check, and a third swaps API.SERVICE for
 * one answering HTTP 500 to check the loading dialog is closed.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.drametro.yewu.Login.Login_Activity;
import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.JobInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() throws Exception {
        Login_Activity login = Stub.open(Login_Activity.class, new Intent());
        Stub.click(login.findViewById(R.id.tv_forget));
        // The login screen's click starts the reset screen; its Intent is opened so the same
        // extras reach it.
        Intent opened = shadowOf(login).getNextStartedActivity();
        ForgetPwd_Activity forget = Stub.open(ForgetPwd_Activity.class, opened);
        EditText phone = forget.findViewById(R.id.et_phone);

        phone.setText("1380000000");
        Stub.click(forget.findViewById(R.id.btn_p_code));
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000006");
        Stub.click(forget.findViewById(R.id.btn_p_code));
        Stub.waitForToast("验证码发送成功");
        String code = Stub.server().smsCode("13800000006");

        ((EditText) forget.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        ((EditText) forget.findViewById(R.id.et_newpwd)).setText("new-pass");
        // The code entered differs from the real one whatever it is, so the wrong-code path is
        // taken.
        Stub.click(forget.findViewById(R.id.tv_go));
        Stub.waitForToast("验证码错误");

        ((EditText) forget.findViewById(R.id.et_code)).setText(code);
        Stub.click(forget.findViewById(R.id.tv_go));
        Stub.waitForToast("密码重置成功");
        assertTrue(forget.isFinishing());

        // The new password now logs in and the stored login type matches the user's role.
        Login_Activity again = Stub.login("designer1", "new-pass");
        assertEquals("INSTALLER_DESIGNER", Utils.getLoginType(again));
    }

    @Test
    public void theCodeButtonRestsWhileItCountsDownAndLeavingEndsTheCount() throws Exception {
        ChangePwdTest.codeButtonRestsAndLeavingEndsTheCount(ForgetPwd_Activity.class, "13800000011");
    }

    @Test
    public void aResetAnsweredWithAnHttpErrorEndsItsLoading() throws Exception {
        ForgetPwd_Activity forget = Stub.open(ForgetPwd_Activity.class, new Intent());
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13800000011");
        ((EditText) forget.findViewById(R.id.et_code)).setText("123456");
        ((EditText) forget.findViewById(R.id.et_newpwd)).setText("new-pass");
        // API.SERVICE is static and shared, so the finally block restores it; otherwise later
        // tests would keep receiving HTTP 500.
        API.SERVICE = Stub.answering(500).create(JobInterface.class);
        try {
            Stub.click(forget.findViewById(R.id.tv_go));
            Stub.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowToast.showedToast("NetWork Error");
                }
            });
        } finally {
            API.SERVICE = API.RETROFIT.create(JobInterface.class);
        }
        // The latest dialog is the loading one, which must be closed once the error is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
