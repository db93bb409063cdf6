/*
 * Robolectric tests of the login screen against the stub server. They cover a successful login,
 * which stores the login type, token and config and refills both fields on the next launch. They
 * also cover the toasts for empty fields and a wrong password, the password visibility toggle, and
 * destroying the screen mid-login, which must dismiss its loading dialog.
 */
package com.drametro.yewu.Login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.LoginBean;
import com.drametro.yewu.Fragment.WorkTest;
import com.drametro.yewu.Home.FrActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.Utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Checks that the app's launcher intent targets Login_Activity, then opens it through
     * Stub.open, which sets it up and idles the main looper.
     */
    private Login_Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Login_Activity.class.getName(), intent.getComponent().getClassName());
        return Stub.open(Login_Activity.class, intent);
    }

    @Test
    public void logsInAndRemembersTheLogin() throws Exception {
        Stub.click(launch().findViewById(R.id.tv_press));
        Login_Activity login = Stub.login("market1", "123456");

        assertEquals(FrActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The user market1 is expected to be stored with login type "ITEM_MARKET".
        assertEquals("ITEM_MARKET", Utils.getLoginType(login));
        assertTrue(Utils.getToken(login).length() > 0);
        // The stored config is the login answer as JSON, parsed back into LoginBean to check the
        // user.
        LoginBean bean = JSON.parseObject(Utils.getConfig(login), LoginBean.class);
        assertEquals("market1", bean.getUser().getUsername());

        // A fresh launch must show the saved username and password in both fields.
        Login_Activity again = launch();
        assertEquals("market1", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.et_pwd)).getText().toString());
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() throws Exception {
        Login_Activity login = launch();
        EditText name = login.findViewById(R.id.et_name);
        EditText pwd = login.findViewById(R.id.et_pwd);
        // The name is checked first, so the password toast only appears once a name is set.
        name.setText("");
        Stub.click(login.findViewById(R.id.rl_go));
        assertEquals("请输入手机号/用户名/邮箱地址", ShadowToast.getTextOfLatestToast());
        name.setText("survey1");
        pwd.setText("");
        Stub.click(login.findViewById(R.id.rl_go));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // 654321 differs from the stub's 123456; the toast is polled for because the answer
        // arrives asynchronously.
        pwd.setText("654321");
        Stub.click(login.findViewById(R.id.rl_go));
        Stub.waitForToast("用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", Utils.getToken(login));
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        Login_Activity login = launch();
        EditText pwd = login.findViewById(R.id.et_pwd);
        Stub.click(login.findViewById(R.id.img_pwd));
        // The first tap shows the password, the second hides it again.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pwd.getInputType());
        Stub.click(login.findViewById(R.id.img_pwd));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pwd.getInputType());
    }

    @Test
    public void leavingWhileLoggingInTakesTheLoadingDialogAlong() throws Exception {
        // Built directly rather than through Stub.open, and clicked without idling, so the login
        // request is still pending when the activity is destroyed.
        ActivityController<Login_Activity> controller = Robolectric.buildActivity(Login_Activity.class, new Intent()).setup();
        ((EditText) controller.get().findViewById(R.id.et_name)).setText("survey1");
        ((EditText) controller.get().findViewById(R.id.et_pwd)).setText("123456");
        controller.get().findViewById(R.id.rl_go).performClick();
        Dialog loading = controller.get().dialog;
        assertTrue(loading.isShowing());
        controller.pause().stop().destroy();
        // Destroying the activity must dismiss the loading dialog it showed.
        assertFalse(loading.isShowing());
        WorkTest.settle();
    }
}
