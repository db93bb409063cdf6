/*
 * Robolectric tests for the survey sketch screen, LoadSurvey_Activity, which is reached from the
 * PowerSurveyInfo_Activity hub through the Survey helpers. The first test walks the order of
 * submit's checks: photos first, then the remark. It then saves and reopens the screen through the
 * hub in view mode with the look and type extras. The second test only wraps a photo pick in
 * Stub.failingUploads.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.drametro.yewu.Activity.Survey.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadSurveyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @Test
    public void theSketchPhotosAndRemarkAreSavedAndShownAgainReadOnly() throws Exception {
        Stub.login("survey1", "123456");
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "303"));
        Stub.click(hub.findViewById(R.id.ly_three));
        // Under Robolectric the hub tap only records the intent it starts, so the sketch screen is
        // opened from that intent by hand.
        LoadSurvey_Activity sketch = Stub.open(LoadSurvey_Activity.class, shadowOf(hub).getNextStartedActivity());

        Stub.click(sketch.findViewById(R.id.tv_go));
        Stub.waitForToast("请至少选择一张图片");
        // Three photos on rl1 and two on rl4 give five in all. The next assertion pins which slots
        // and rows that count makes visible.
        Survey.pick(sketch, R.id.rl1, 3);
        Survey.pick(sketch, R.id.rl4, 2);
        assertTrue(shown(sketch, R.id.img5) && shown(sketch, R.id.img66) && !shown(sketch, R.id.lythree));
        // Deleting the first photo leaves four, so the fifth slot and its delete button hide.
        Stub.click(sketch.findViewById(R.id.delete1));
        assertTrue(shown(sketch, R.id.img4) && !shown(sketch, R.id.img5) && !shown(sketch, R.id.delete5));
        // With photos present, submit now stops at the empty remark.
        Stub.click(sketch.findViewById(R.id.tv_go));
        Stub.waitForToast("请输入说明");
        ((EditText) sketch.findViewById(R.id.et_one)).setText("南面整片屋顶，东侧避开热水器");
        Stub.click(sketch.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");
        assertTrue(sketch.isFinishing());

        // Reopening the hub with look and type set puts it in view mode, and img_three is expected
        // to show because the sketch was saved.
        hub = Survey.hub(new Intent().putExtra("id", "303").putExtra("look", "1").putExtra("type", "1"));
        assertTrue(shown(hub, R.id.img_three));
        Stub.click(hub.findViewById(R.id.ly_three));
        sketch = Stub.open(LoadSurvey_Activity.class, shadowOf(hub).getNextStartedActivity());
        // waitLoaded holds until the saved data arrives, so the checks see four photos and the
        // stored remark.
        Survey.waitLoaded(sketch);
        assertTrue(shown(sketch, R.id.img4) && !shown(sketch, R.id.img5));
        assertEquals("南面整片屋顶，东侧避开热水器", Survey.text(sketch, R.id.et_one));
        // In view mode the submit button is gone and the remark can't take focus.
        assertEquals(View.GONE, sketch.findViewById(R.id.tv_go).getVisibility());
        assertFalse(sketch.findViewById(R.id.et_one).isFocusable());
    }

    @Test
    public void aPhotoUploadThatFailsSaysSo() throws Exception {
        Stub.login("survey1", "123456");
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "305"));
        Stub.click(hub.findViewById(R.id.ly_three));
        LoadSurvey_Activity sketch = Stub.open(LoadSurvey_Activity.class, shadowOf(hub).getNextStartedActivity());
        // Only the failure path inside Stub.failingUploads is exercised, and this test adds no
        // assertion of its own.
        Stub.failingUploads(() -> Survey.pick(sketch, R.id.rl1, 1));
    }
}
