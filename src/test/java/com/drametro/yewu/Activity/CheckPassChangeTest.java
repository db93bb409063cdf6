/*
 * Tests sending a completion-acceptance rectification notice for station 501. Empty problem and
 * requirement fields are refused in that order, photos are picked and one deleted, and a
 * successful submit closes the screen. The notice then shows in the station's notice list as
 * awaiting rectification, and a second notice for the same station is refused while the first is
 * open. The other tests cover a failing photo upload and leaving while a photo uploads.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckPassChangeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Opens the notice screen for the station whose id is passed as the id extra.
     */
    private static CheckPassChange_Activity open(String id) {
        return Stub.open(CheckPassChange_Activity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void sendsACompletionRectificationNoticeWithItsPhotos() throws Exception {
        Stub.login("itemadmin", "123456");
        CheckPassChange_Activity change = open("501");
        assertEquals("竣工验收整改通知", ((TextView) change.findViewById(R.id.tittle)).getText().toString());
        Stub.click(change.findViewById(R.id.tv_go));
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_problem)).setText("并网箱未接地");
        Stub.click(change.findViewById(R.id.tv_go));
        assertEquals("请输入整改要求", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_change)).setText("补做接地并测试");
        // Picks three photos in the first cell and waits for the third slot; delete2 then removes
        // one before submitting.
        CheckPassTest.pick(change, change.findViewById(R.id.rl1), 3, change.findViewById(R.id.img3));
        Stub.click(change.findViewById(R.id.delete2));
        Stub.click(change.findViewById(R.id.tv_go));
        Stub.waitForToast("提交成功");
        assertTrue(change.isFinishing());

        // The station's notice list holds the notice, waiting for its answer.
        ChangeOpinion_Activity notices = Stub.open(ChangeOpinion_Activity.class, new Intent().putExtra("id", "501"));
        final ListView list = notices.findViewById(R.id.listview);
        // The notice list fills after it opens, so the single row is waited for before it is read.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() == 1;
            }
        });
        assertEquals("竣工验收整改", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("待整改", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // A second notice waits until this one is answered.
        CheckPassChange_Activity again = open("501");
        ((EditText) again.findViewById(R.id.et_problem)).setText("又一个问题");
        ((EditText) again.findViewById(R.id.et_change)).setText("再整改");
        // Station 501 now has an open notice from above, so this submit is answered with a
        // still-rectifying toast instead of success.
        Stub.click(again.findViewById(R.id.tv_go));
        Stub.waitForToast("该电站正在整改中");
    }

    @Test
    public void saysSoWhenAnUploadIsRefusedOrTheNetworkFails() throws Exception {
        Stub.login("itemadmin", "123456");
        CheckPassChange_Activity change = open("501");
        // After the failing upload the first photo slot stays hidden and the screen stays open.
        Stub.failingUploads(() -> CheckPassTest.pick(change, change.findViewById(R.id.rl1), 1, null));
        assertEquals(View.GONE, change.findViewById(R.id.img1).getVisibility());
        assertFalse(change.isFinishing());
    }

    @Test
    public void leavingWhilePhotosUploadDoesNotCrashWhenTheirAnswerComes() throws Exception {
        Stub.login("itemadmin", "123456");
        InstallChangeTest.leaveWhileAPhotoUploads(CheckPassChange_Activity.class, new Intent().putExtra("id", "501"), R.id.rl1);
    }
}
