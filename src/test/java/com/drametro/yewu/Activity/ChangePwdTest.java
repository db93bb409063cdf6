package com.drametro.yewu.Activity;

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
        Stub.click(change.findViewById(R.id.tv_go));
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.et_resultpwd)).setText("abc123");
        Stub.click(change.findViewById(R.id.tv_go));
        Stub.waitForToast("密码重置成功");
        assertTrue(change.isFinishing());
    }

    @Test
    public void theCodeButtonRestsWhileItCountsDownAndLeavingEndsTheCount() throws Exception {
        ActivityController<ChangePwd_Activity> controller =
                Robolectric.buildActivity(ChangePwd_Activity.class, new Intent()).setup();
        ChangePwd_Activity change = controller.get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13800000012");
        Stub.click(change.findViewById(R.id.btn_p_code));
        Stub.waitForToast("验证码发送成功");
        assertFalse(change.findViewById(R.id.btn_p_code).isEnabled());

        Stub.click(change.findViewById(R.id.img_back));
        controller.pause().stop().destroy();
        Thread countdown = ReflectionHelpers.getField(change, "codeThread");
        countdown.join(5000);
        assertFalse(countdown.isAlive());
    }
}
