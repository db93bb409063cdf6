/*
 * Robolectric tests for the survey hub, which ticks three saved parts and submits the survey to
 * the design stage. They cover a full submission with its GO event and the refusal of a second
 * one. They also check that a missing part is refused both by the screen and by a direct
 * submitSurvey request, and that a record past the survey stage refuses edits. The rest cover
 * pause and resume during loading, taps made before the status arrives, and a failing photo
 * upload.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.drametro.yewu.Utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import static com.drametro.yewu.Activity.Survey.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PowerSurveyInfoTest {

    /** Hears what the work lists hear. */
    public static class Listener {
        /**
         * Collects every event in arrival order, so a test can check which one was posted first.
         */
        final List<MessageEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            events.add(event);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * All three parts of record 304 are ticked, and a photo from img_camera must upload before
     * submitting. The listener is removed in finally so a failed assert leaves the default bus
     * clean. Reopening the record then shows the stage change.
     */
    @Test
    public void aFullySavedSurveyIsSubmittedToTheDesignStage() throws Exception {
        Stub.login("survey1", "123456");
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "304"));
            assertTrue(shown(hub, R.id.img_one) && shown(hub, R.id.img_two) && shown(hub, R.id.img_three));
            Survey.pick(hub, R.id.img_camera, 1);
            Stub.waitForToast("图片上传成功");
            Stub.click(hub.findViewById(R.id.tv_go));
            Stub.waitForToast("提交成功");
            assertTrue(hub.isFinishing());
            // GO must be the first event posted after registering.
            assertEquals(MessageEvent.GO, listener.events.get(0));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        // Submitted once: the station has left the survey stage.
        PowerSurveyInfo_Activity again = Survey.hub(new Intent().putExtra("id", "304"));
        Stub.click(again.findViewById(R.id.tv_go));
        Stub.waitForToast("该电站不在勘察中");
    }

    @Test
    public void aSurveyWithAPartMissingIsNotSubmitted() throws Exception {
        Stub.login("survey1", "123456");
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "305"));
        // Record 305 lacks the third part, so the screen itself refuses and stays open.
        assertTrue(shown(hub, R.id.img_one) && shown(hub, R.id.img_two) && !shown(hub, R.id.img_three));
        Stub.click(hub.findViewById(R.id.tv_go));
        Stub.waitForToast("请完成电站勘察信息");
        assertFalse(hub.isFinishing());

        // The server refuses it too.
        final List<String> answers = new ArrayList<>();
        // Sends the same submitSurvey call straight through BoraxClient with the stored login
        // token, bypassing the screen's own check. Success adds the success text and failure adds
        // the server's message, so the list gets exactly one entry either way.
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(hub));
        params.put("id", "305");
        BoraxClient.doPost("business", "survey", "submitSurvey", params, new BoraxCallback(hub) {
            @Override
            public void success(String json) {
                answers.add("提交成功");
            }

            @Override
            public void fail(String resultcode, String msg) {
                answers.add(msg);
            }
        });
        Stub.waitFor(() -> answers.size() == 1);
        // The server's refusal must match the screen's toast word for word.
        assertEquals("请完成电站勘察信息", answers.get(0));
    }

    @Test
    public void aSurveyGoneToDesignIsNoLongerChanged() throws Exception {
        Stub.login("survey1", "123456");
        // Record 306 is past the survey stage. The scene-photo part opened from ly_two still loads
        // its saved et_three text, but saving an edit is refused and the screen stays open.
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "306"));
        Stub.click(hub.findViewById(R.id.ly_two));
        ScenePhoto_Activity scene = Stub.open(ScenePhoto_Activity.class, Shadows.shadowOf(hub).getNextStartedActivity());
        Survey.waitLoaded(scene);
        assertEquals("热水器在东侧", Survey.text(scene, R.id.et_three));
        ((EditText) scene.findViewById(R.id.et_three)).setText("热水器已拆除");
        Stub.click(scene.findViewById(R.id.tv_go));
        Stub.waitForToast("该电站不在勘察中");
        assertFalse(scene.isFinishing());
    }

    /** Waits until every request sent has been answered on the main looper. */
    private static void answered() throws Exception {
        // Polls OkHttp's dispatcher until no call is running, then idles so callbacks queued on
        // the main looper run. The cast throws if Retrofit's call factory is not an OkHttpClient.
        Stub.waitFor(() -> ((OkHttpClient) API.RETROFIT.callFactory()).dispatcher().runningCallsCount() == 0);
        Stub.idle();
    }

    @Test
    public void aResumeWhileTheStatusIsAskedCountsEachPartOnce() throws Exception {
        Stub.login("survey1", "123456");
        // all three parts saved, past the survey stage: the server answers the submission
        ActivityController<PowerSurveyInfo_Activity> screen = Robolectric.buildActivity(
                PowerSurveyInfo_Activity.class, new Intent().putExtra("id", "306")).setup();
        // The first drain lets the requests sent on opening finish. Two pause and resume cycles
        // follow, then a second drain for whatever the resumes sent.
        answered();
        screen.pause().resume().pause().resume();
        answered();
        // Had the screen counted fewer than three saved parts, it would toast the missing-part
        // message itself. Getting the server's out-of-survey answer shows that all three counted.
        Stub.click(screen.get().findViewById(R.id.tv_go));
        Stub.waitForToast("该电站不在勘察中");
    }

    @Test
    public void aPartTappedWithoutItsStatusOpensNothing() throws Exception {
        Stub.login("survey1", "123456");
        // Opened inside Stub.offline on record 305; the three part rows are tapped, and the hub
        // must still be open.
        PowerSurveyInfo_Activity hub = Stub.offline(() -> Stub.open(PowerSurveyInfo_Activity.class, new Intent().putExtra("id", "305")));
        Stub.click(hub.findViewById(R.id.ly_one));
        Stub.click(hub.findViewById(R.id.ly_two));
        Stub.click(hub.findViewById(R.id.ly_three));
        assertFalse(hub.isFinishing());
    }

    @Test
    public void aPhotoUploadThatFailsSaysSo() throws Exception {
        Stub.login("survey1", "123456");
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "305"));
        // The photo pick runs inside Stub.failingUploads, which carries the check on what the
        // screen reports.
        Stub.failingUploads(() -> Survey.pick(hub, R.id.img_camera, 1));
    }
}
