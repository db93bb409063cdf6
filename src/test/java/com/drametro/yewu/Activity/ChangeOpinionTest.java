/*
 * Tests the rectification-notice flow for a station. notices() opens a station's notice list and
 * waits for its rows, and tap() presses a button in one row and captures the Intent it starts;
 * that Intent is then opened as the details or answer screen. The first test's answer carries over
 * to later screens: reopened, the notice shows as rectified, passes status RECTIFIED, and a new
 * completion check of the station is then accepted. The last two tests cover a failing photo
 * upload and leaving the answer screen while a photo uploads.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeOpinionTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * The view is cast to TextView, so passing any other kind of view throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The notice list of a station, as the NOTICE row opens it, once its rows show. */
    private static ListView notices(String id, final int rows) throws Exception {
        ChangeOpinion_Activity screen = Stub.open(ChangeOpinion_Activity.class, new Intent().putExtra("id", id));
        final ListView list = screen.findViewById(R.id.listview);
        // The wait is on laid-out child views, not the adapter count, because callers read rows
        // with getChildAt right after.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() == rows;
            }
        });
        return list;
    }

    /** Taps a row's button and returns the screen it starts. */
    private static Intent tap(ListView list, int row, int button) {
        Stub.click(list.getChildAt(row).findViewById(button));
        // The list's context is the hosting activity; getNextStartedActivity takes the Intent the
        // click queued off the queue, so each tap reads its own Intent.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void readsTheNoticesOfBothKindsAndAnswersTheOpenOne() throws Exception {
        Stub.login("maintain1", "123456");
        ListView list = notices("502", 2);
        // Row 0 is the completion notice still awaiting rectification and row 1 the installation
        // notice already rectified.
        View completion = list.getChildAt(0), inspection = list.getChildAt(1);
        assertEquals("竣工验收整改", text(completion.findViewById(R.id.tv_type)));
        assertEquals("待整改", text(completion.findViewById(R.id.tv_status)));
        assertEquals("安装整改", text(inspection.findViewById(R.id.tv_type)));
        assertEquals("已整改", text(inspection.findViewById(R.id.tv_status)));

        final ChangeOpinionDetails_Activity details = Stub.open(ChangeOpinionDetails_Activity.class, tap(list, 0, R.id.tv_look));
        // The details arrive after the screen opens, so the problem text is waited for before any
        // field is compared.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(details.findViewById(R.id.tv_proplem)).length() > 0;
            }
        });
        assertEquals("并网箱未接地", text(details.findViewById(R.id.tv_proplem)));
        assertEquals("补做接地并测试", text(details.findViewById(R.id.tv_change)));
        assertEquals("竣工验收整改", text(details.findViewById(R.id.tv_type)));
        assertEquals(0, ((RecyclerView) details.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        Intent answer = tap(list, 0, R.id.tv_input);
        // An unanswered notice starts the answer screen with no status extra, which is what opens
        // it for input.
        assertNull(answer.getStringExtra("status"));
        InputOpinion_Activity input = Stub.open(InputOpinion_Activity.class, answer);
        assertEquals("竣工验收整改", text(input.findViewById(R.id.tv_type)));
        CheckPassTest.choose(input, "黄勇(13800000008)");
        // Submit checks the plan text first, then the result text, showing a toast and staying
        // open for each one that is empty.
        Stub.click(input.findViewById(R.id.tv_go));
        assertEquals("请输入整改方案", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.tv_proplem)).setText("补做接地极");
        Stub.click(input.findViewById(R.id.tv_go));
        assertEquals("请输入整改结果", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.tv_change)).setText("接地电阻 3 欧，合格");
        // Picks two photos in the first cell and waits for the second image slot to show before
        // submitting.
        CheckPassTest.pick(input, input.findViewById(R.id.rl1), 2, input.findViewById(R.id.img2));
        Stub.click(input.findViewById(R.id.tv_go));
        Stub.waitForToast("提交成功");
        assertTrue(input.isFinishing());

        // Answered, the notice opens with its answer.
        list = notices("502", 2);
        assertEquals("已整改", text(list.getChildAt(0).findViewById(R.id.tv_status)));
        answer = tap(list, 0, R.id.tv_input);
        // Once answered, the same button passes status RECTIFIED, and the screen it starts shows
        // the saved answer.
        assertEquals("RECTIFIED", answer.getStringExtra("status"));
        final InputOpinion_Activity look = Stub.open(InputOpinion_Activity.class, answer);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The second image slot showing marks that the saved photos have loaded; the third
                // must stay hidden because two photos were sent.
                return look.findViewById(R.id.img2).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("补做接地极", text(look.findViewById(R.id.tv_proplem)));
        assertEquals("接地电阻 3 欧，合格", text(look.findViewById(R.id.tv_change)));
        assertFalse(look.findViewById(R.id.img3).getVisibility() == View.VISIBLE);

        // The completion rectification is done: the station may be checked again.
        CheckPassChange_Activity change = Stub.open(CheckPassChange_Activity.class, new Intent().putExtra("id", "502"));
        ((EditText) change.findViewById(R.id.et_problem)).setText("标识牌缺失");
        ((EditText) change.findViewById(R.id.et_change)).setText("补装标识牌");
        Stub.click(change.findViewById(R.id.tv_go));
        Stub.waitForToast("提交成功");
    }

    @Test
    public void anAnsweredInspectionNoticeOpensItsAnswerAndOffersTheBuilders() throws Exception {
        // Logged in as a builder, station 504's second row is an installation notice that is
        // already rectified.
        Stub.login("builder1", "123456");
        ListView list = notices("504", 2);
        assertEquals("安装整改", text(list.getChildAt(1).findViewById(R.id.tv_type)));
        Intent answer = tap(list, 1, R.id.tv_input);
        assertEquals("RECTIFIED", answer.getStringExtra("status"));
        final InputOpinion_Activity look = Stub.open(InputOpinion_Activity.class, answer);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(look.findViewById(R.id.tv_proplem)).length() > 0;
            }
        });
        assertEquals("安装整改", text(look.findViewById(R.id.tv_type)));
        assertEquals("加装 PVC 穿线管", text(look.findViewById(R.id.tv_proplem)));
        // choose waits for the person list to fill and asserts it closes after the pick, so a
        // missing row fails the test.
        CheckPassTest.choose(look, "赵敏(13800000007)");
    }

    @Test
    public void theAnswersPhotoUploadSaysSoWhenRefusedOrTheNetworkFails() throws Exception {
        Stub.login("maintain1", "123456");
        InputOpinion_Activity input = Stub.open(InputOpinion_Activity.class, tap(notices("504", 2), 0, R.id.tv_input));
        // After the failing upload the first photo slot stays hidden and the screen stays open.
        Stub.failingUploads(() -> CheckPassTest.pick(input, input.findViewById(R.id.rl1), 1, null));
        assertEquals(View.GONE, input.findViewById(R.id.img1).getVisibility());
        assertFalse(input.isFinishing());
    }

    @Test
    public void leavingWhilePhotosUploadDoesNotCrashWhenTheirAnswerComes() throws Exception {
        Stub.login("maintain1", "123456");
        // Runs the shared leave-while-uploading check with the answer screen's Intent and its
        // first photo cell.
        InstallChangeTest.leaveWhileAPhotoUploads(InputOpinion_Activity.class, tap(notices("504", 2), 0, R.id.tv_input), R.id.rl1);
    }
}
