/*
 * Robolectric tests of the "mine" tab (tab3) and NumberInfo_Activity. As itemadmin2, the tab must
 * show the company, role, account and version, open ChangePwd_Activity, and edit the name and
 * company, which must come back on a fresh info screen. Logging out through the confirm dialog
 * must start Login_Activity and leave an empty token. As installer2, the company row is hidden,
 * and after logging in again the stored config keeps the unit name while the nickname changes.
 */
package com.drametro.yewu.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Activity.ChangePwd_Activity;
import com.drametro.yewu.Activity.NumberInfo_Activity;
import com.drametro.yewu.Bean.LoginBean;
import com.drametro.yewu.Home.FrActivity;
import com.drametro.yewu.Login.Login_Activity;
import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.Utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Two overloads read a TextView's text, one under a view root and one on an activity.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * An empty tv_name means the profile has not arrived yet, so the wait holds until the screen
     * is filled.
     */
    private static NumberInfo_Activity openInfo(Intent intent) throws Exception {
        final NumberInfo_Activity info = Stub.open(NumberInfo_Activity.class, intent);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(info, R.id.tv_name).length() > 0;
            }
        });
        return info;
    }

    @Test
    public void showsTheProfileEditsItAndLogsOut() throws Exception {
        // The login screen's next intent starts the home screen, which is built and set up from
        // it.
        Intent next = shadowOf(Stub.login("itemadmin2", "123456")).getNextStartedActivity();
        ActivityController<FrActivity> home = Robolectric.buildActivity(FrActivity.class, next).setup();
        FrActivity host = home.get();
        Stub.click(host.findViewById(R.id.tab3));
        // The tab's fragment is looked up by the mine_fagment container id, spelled as in the
        // layout.
        View mine = host.getSupportFragmentManager().findFragmentById(R.id.mine_fagment).getView();
        assertEquals("阳光项目开发有限公司", text(mine, R.id.tv_name));
        assertEquals("项目公司管理员", text(mine, R.id.tv_tag));
        assertEquals("登录账号：itemadmin2", text(mine, R.id.tv_num));
        assertEquals("V1.0", text(mine, R.id.tv_version));

        Stub.click(host.findViewById(R.id.ly_cjdz));
        assertEquals(ChangePwd_Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Stub.click(host.findViewById(R.id.ly_grxx));
        Intent infoIntent = shadowOf(host).getNextStartedActivity();
        NumberInfo_Activity info = openInfo(infoIntent);
        assertEquals("itemadmin2", text(info, R.id.tv_name));
        assertEquals("钱坤", text(info, R.id.et_name));
        ((EditText) info.findViewById(R.id.et_name)).setText("钱小坤");
        ((EditText) info.findViewById(R.id.et_company)).setText("阳光新能源");
        Stub.click(info.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");

        // Reusing the same intent builds a new screen, so the edited values must come back from
        // what was saved.
        NumberInfo_Activity reopened = openInfo(infoIntent);
        assertEquals("钱小坤", text(reopened, R.id.et_name));
        assertEquals("阳光新能源", text(reopened, R.id.et_company));

        Stub.click(host.findViewById(R.id.rl_goout));
        // The latest dialog is the logout confirmation; tapping its positive button and idling
        // runs the logout.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stub.idle();
        assertEquals(Login_Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored token reads as an empty string.
        assertEquals("", Utils.getToken(host));
        home.destroy();
    }

    @Test
    public void anInstallerEditsNoUnitFields() throws Exception {
        Stub.login("installer2", "123456");
        // Opened with an empty intent, as the info screen needs no extras here.
        NumberInfo_Activity info = openInfo(new Intent());
        assertEquals(View.GONE, info.findViewById(R.id.ly_company).getVisibility());
        ((EditText) info.findViewById(R.id.et_company)).setText("别的公司");
        ((EditText) info.findViewById(R.id.et_name)).setText("赵师傅");
        Stub.click(info.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");

        // Logging in again refreshes the config that Utils.getConfig returns, which fastjson
        // parses into a LoginBean.
        Stub.login("installer2", "123456");
        LoginBean bean = JSON.parseObject(Utils.getConfig(info), LoginBean.class);
        assertEquals("赵师傅", bean.getUser().getNickname());
        assertEquals("绿能光伏安装工程有限公司", bean.getUser().getUnitName());
    }
}
