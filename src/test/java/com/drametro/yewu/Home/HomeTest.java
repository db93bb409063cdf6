/*
 * Robolectric tests of the home screen (FrActivity), reached through a real login against the stub
 * server. home() logs in, sets the package's versionName, builds FrActivity from the intent the
 * login started and idles the main looper; the update dialog is then found by scanning shown
 * dialogs. The controller field keeps the activity so close() can destroy it after each test. The
 * second test calls close() itself before opening a second home screen, so only one activity lives
 * at a time.
 */
package com.drametro.yewu.Home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Fragment.WorkTest;
import com.drametro.yewu.Stub;
import com.drametro.yewu.api.API;
import com.drametro.yewu.service.UpdateService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<FrActivity> controller;

    /**
     * Runs once per class so the stub server and the base URL property it sets exist before any
     * test logs in.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @After
    public void close() throws Exception {
        // Called before destroying, and also when no test destroyed anything.
        WorkTest.settle();
        // Null when home() never ran, or when the test already destroyed the activity and cleared
        // the field.
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Logs in with the app at this version and opens the home screen the login starts. */
    private FrActivity home(String version) throws Exception {
        // The intent the login screen started is reused, so the home screen gets the same extras a
        // real login hands it.
        Intent next = shadowOf(Stub.login("maintain1", "123456")).getNextStartedActivity();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Set before the activity is built, so any version check it runs compares the server's
        // version against this value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = version;
        controller = Robolectric.buildActivity(FrActivity.class, next).setup();
        Stub.idle();
        return controller.get();
    }

    /**
     * Returns the first dialog still showing, or null; shown-dialog history keeps dismissed
     * dialogs, hence the isShowing check.
     */
    private static AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    private static void waitForDialog() throws Exception {
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return updateDialog() != null;
            }
        });
    }

    @Test
    public void theTabsSwitchANewerVersionIsOfferedAndBackTwiceLeaves() throws Exception {
        FrActivity home = home("0.9");
        waitForDialog();
        assertEquals("1.0 版：修复已知问题", ((TextView) updateDialog().findViewById(android.R.id.message)).getText().toString());
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stub.idle();
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals(API.IMG_URL + "/app/yewu-1.0.apk", service.getStringExtra("url"));

        FragmentManager fm = home.getSupportFragmentManager();
        // Ending with tab1 again checks switching back; t % 3 maps index 3 to 0, so on the last
        // pass only monitor_fragment is visible and text1 selected.
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab1};
        int[] fragments = {R.id.monitor_fragment, R.id.notice_fragment, R.id.mine_fagment};
        int[] texts = {R.id.text1, R.id.text2, R.id.text3};
        for (int t = 0; t < tabs.length; t++) {
            Stub.click(home.findViewById(tabs[t]));
            for (int i = 0; i < fragments.length; i++) {
                // For t = 1, only i = 1 (notice_fragment, text2) must be visible and selected; the
                // others must be hidden and unselected.
                assertEquals(i == t % 3, !fm.findFragmentById(fragments[i]).isHidden());
                assertEquals(i == t % 3, home.findViewById(texts[i]).isSelected());
            }
        }

        // The first back only shows the toast; the second, right after, finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theCurrentVersionIsNotOfferedAndCancellingAnUpdateClosesTheApp() throws Exception {
        final FrActivity current = home("1.0");
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) current.findViewById(R.id.tv_one)).getText().length() > 0;
            }
        });
        // Twenty rounds of 25 ms give about half a second before asserting that no dialog came.
        for (int i = 0; i < 20; i++) { // the version's answer has come by now
            Stub.idle();
            Thread.sleep(25);
        }
        assertNull(updateDialog());
        // Destroys this activity before home() replaces the controller field with the
        // older-version one.
        close();

        FrActivity old = home("0.9");
        waitForDialog();
        // Declining the update must finish the app without starting UpdateService.
        updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Stub.idle();
        assertTrue(old.isFinishing());
        assertNull(shadowOf(old).getNextStartedService());
    }

    @Test
    public void leavingWhileAListLoadsDoesNotCrashWhenItsAnswerComes() throws Exception {
        FrActivity home = home("1.0");
        WorkTest.settle();
        // Pulling the first page's refresh view starts a request whose answer is delivered later.
        WorkTest.pull(WorkTest.page(home, 0).findViewById(R.id.ptrframe));
        Dispatcher http = ((OkHttpClient) API.RETROFIT.callFactory()).dispatcher();
        // Polls up to 400 × 25 ms = 10 s until OkHttp has no running call.
        for (int i = 0; i < 400 && http.runningCallsCount() > 0; i++) {
            Thread.sleep(25); // the answer is posted to the main looper, not handled yet
        }
        home.onBackPressed();
        home.onBackPressed();
        // Destroyed before idling, so the queued answer reaches an activity that is already gone;
        // the field is cleared so close() does not destroy it again.
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(EventBus.getDefault().isRegistered(home));
        // Runs the queued answer; the test passes if nothing throws.
        Stub.idle();
    }
}
