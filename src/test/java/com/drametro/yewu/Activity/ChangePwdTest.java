/*
 * Tests the change-password screen: a code is requested for a phone number, the code read from
 * Stub.server() is entered, and submit is refused with a toast while the two new-password fields
 * differ, then succeeds and closes the screen once they match. The static helper
 * codeButtonRestsAndLeavingEndsTheCount is also used by ForgetPwdTest; it checks that the code
 * button is disabled during its countdown and that destroying the screen ends the countdown
 * thread.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @Test
    public void changesThePasswordOnlyWhenBothEntriesMatch() throws Exception {
        ChangePwd_Activity change = Stub.open(ChangePwd_Activity.class, new Intent());
        ((EditText) change.findViewById(R.id.et_phone)).setText("13800000013");
        Stub.click(change.findViewById(R.id.btn_p_code));
        Stub.waitForToast("验证码发送成功");
        ((EditText) change.findViewById(R.id.et_code)).setText(Stub.server().smsCode("13800000013"));
        ((EditText) change.findViewById(R.id.et_newpwd)).setText("abc123");
        ((EditText) change.findViewById(R.id.et_resultpwd)).setText("abc124");
        // The mismatch is caught before any request is sent, so the latest toast is read at once
        // without waiting.
        Stub.click(change.findViewById(R.id.tv_go));
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.et_resultpwd)).setText("abc123");
        Stub.click(change.findViewById(R.id.tv_go));
        Stub.waitForToast("密码重置成功");
        assertTrue(change.isFinishing());
    }

    @Test
    public void theCodeButtonRestsWhileItCountsDownAndLeavingEndsTheCount() throws Exception {
        codeButtonRestsAndLeavingEndsTheCount(ChangePwd_Activity.class, "13800000012");
    }

    /** Asks for a code on this screen, then leaves it while the button counts down. */
    static void codeButtonRestsAndLeavingEndsTheCount(Class<? extends Activity> screen, String phone) throws Exception {
        // buildActivity with setup returns a controller, which lets the test drive the screen
        // through pause, stop and destroy below.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, new Intent()).setup();
        Activity code = controller.get();
        ((EditText) code.findViewById(R.id.et_phone)).setText(phone);
        Stub.click(code.findViewById(R.id.btn_p_code));
        Stub.waitForToast("验证码发送成功");
        assertFalse(code.findViewById(R.id.btn_p_code).isEnabled());

        Stub.click(code.findViewById(R.id.img_back));
        controller.pause().stop().destroy();
        // Reads the private codeThread field by reflection, so the screen must keep that field
        // name for this helper to work.
        Thread countdown = ReflectionHelpers.getField(code, "codeThread");
        // Waits up to five seconds; a thread still running after destroy leaves isAlive true and
        // fails the test.
        countdown.join(5000);
        assertFalse(countdown.isAlive());
    }
}
