/*
 * Robolectric tests for the rectification notice screen, run against a stub server that starts
 * once for the class. Each test logs in and opens InstallChange_Activity for station 405 through
 * write. It then fills the problem and requirement fields, picks photos, and taps submit.
 * leaveWhileAPhotoUploads is shared with InstallPhotoTest. It checks that a screen torn down
 * during an upload survives the upload's late answer.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.oldapi.API;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InstallChangeTest {

    /**
     * Starts the stub server before any test in the class logs in or opens a screen.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Opens the screen with the given intent, types both fields and returns it unsubmitted, so the
     * caller can pick photos or tap submit. Passing an empty string leaves that field blank, which
     * the first test uses to trigger validation.
     */
    private static InstallChange_Activity write(Intent intent, String problem, String requirement) {
        InstallChange_Activity notice = Stub.open(InstallChange_Activity.class, intent);
        ((EditText) notice.findViewById(R.id.et_problem)).setText(problem);
        ((EditText) notice.findViewById(R.id.et_change)).setText(requirement);
        return notice;
    }

    @Test
    public void sendsANoticeAndTheStationIsToBeRectified() throws Exception {
        Stub.login("installer", "123456");
        Intent intent = new Intent().putExtra("id", "405");
        InstallChange_Activity notice = write(intent, "组件压块松动", "");
        // With the requirement empty, submit is refused with a toast, so the latest toast can be
        // read at once without waiting on the network.
        Stub.click(notice.findViewById(R.id.tv_go));
        assertEquals("请输入整改要求", ShadowToast.getTextOfLatestToast());
        ((EditText) notice.findViewById(R.id.et_change)).setText("三日内紧固全部压块");
        // Two photos without a position are picked on the img11 add tile, and the wait ends once
        // img2, the second slot, is visible.
        InstallPhotoTest.pick(notice, R.id.img11, notice.findViewById(R.id.img2),
                InstallPhotoTest.photo(null, null), InstallPhotoTest.photo(null, null));
        Stub.click(notice.findViewById(R.id.tv_go));
        Stub.waitForToast("提交成功");
        assertTrue(notice.isFinishing());

        // while it is being rectified no second notice goes out
        notice = write(intent, "接地线未连接", "补接接地线");
        Stub.click(notice.findViewById(R.id.tv_go));
        Stub.waitForToast("该电站正在整改中");
    }

    @Test
    public void saysSoWhenAnUploadIsRefusedOrTheNetworkFails() throws Exception {
        Stub.login("installer", "123456");
        InstallChange_Activity notice = write(new Intent().putExtra("id", "405"), "组件压块松动", "紧固压块");
        // Inside Stub.failingUploads the upload is refused. The first photo slot must stay hidden
        // and the screen must stay open.
        Stub.failingUploads(() -> Stub.pick(notice, notice.findViewById(R.id.img11), Stub.photos(1)));
        assertEquals(View.GONE, notice.findViewById(R.id.img1).getVisibility());
        assertFalse(notice.isFinishing());
    }

    /**
     * Opens the screen, picks a photo on its add tile, and leaves the screen after the upload's
     * answer is posted to the main looper but before it is handled; then handles it.
     */
    static <T extends Activity> void leaveWhileAPhotoUploads(Class<T> cls, Intent intent, int tile) throws Exception {
        // setup takes the activity through create, start and resume, and idle lets its start-up
        // requests finish before the photo is picked.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        Stub.idle();
        T screen = controller.get();
        Stub.pick(screen, screen.findViewById(tile), Stub.photos(1));
        // Polls up to 400 times at 25 ms, about 10 seconds, until OkHttp's dispatcher has no
        // running call.
        for (int i = 0; i < 400 && API.okHttpClient.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(25); // the answer is posted to the main looper, not handled yet
        }
        // Taps the back view and then drives the lifecycle to destroyed. The final idle runs the
        // queued upload answer against the dead screen, and the test fails only if that throws.
        assertTrue(screen.findViewById(R.id.img_back).performClick());
        controller.pause().stop().destroy();
        Stub.idle();
    }

    @Test
    public void leavingWhilePhotosUploadDoesNotCrashWhenTheirAnswerComes() throws Exception {
        Stub.login("installer", "123456");
        leaveWhileAPhotoUploads(InstallChange_Activity.class, new Intent().putExtra("id", "405"), R.id.img11);
    }
}
