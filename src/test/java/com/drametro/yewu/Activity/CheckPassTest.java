/*
 * Tests the station acceptance screen, which needs photos in four document groups, a chosen
 * checker and an opinion text. pick and choose are helpers other screen tests reuse: pick taps a
 * photo cell, feeds stub photos to the picker it opens and waits for a given slot to show; choose
 * waits for the person list under ly_ly, opens it and taps the matching row. CELLS and PHOTOS pair
 * each group's tap cell with its first photo slot by index. The tests accept station 500 and then
 * see a second acceptance refused, walk station 504 through each missing-item toast, and cover
 * failing and interrupted uploads.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckPassTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /** Taps a photo cell, picks count new photos in the picker it opens, and waits until shows shows (if given). */
    public static void pick(Activity activity, View cell, int count, final View shows) throws Exception {
        // Stub.photos(count) supplies the picked images; with shows null the wait ends at once,
        // which callers use when the upload is meant to fail.
        Stub.pick(activity, cell, Stub.photos(count));
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows == null || shows.getVisibility() == View.VISIBLE;
            }
        });
    }

    /** Waits until the person list under ly_ly is filled, opens it and picks the row with this text. */
    static void choose(Activity activity, final String row) throws Exception {
        // The person list is empty until it loads, so its children are waited for before it is
        // opened.
        final ViewGroup people = activity.findViewById(R.id.ly_ly);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return people.getChildCount() > 0;
            }
        });
        Stub.click(activity.findViewById(R.id.ly_name));
        assertEquals(View.VISIBLE, people.getVisibility());
        // Each row whose name matches is clicked; if none matches, the list stays visible and the
        // final assert fails.
        for (int i = 0; i < people.getChildCount(); i++) {
            TextView name = people.getChildAt(i).findViewById(R.id.tv_name);
            if (name.getText().toString().equals(row)) {
                Stub.click(name);
            }
        }
        assertEquals(View.GONE, people.getVisibility());
    }

    /**
     * Index i of CELLS and PHOTOS belongs to the same document group, in the order the screen asks
     * for them on submit.
     */
    public static final int[] CELLS = {R.id.rl1, R.id.rl1_2, R.id.rl1_three, R.id.rl1_four};
    public static final int[] PHOTOS = {R.id.img1, R.id.img1_2, R.id.img1_three, R.id.img1_four};

    private static CheckPass_Activity open(String id) {
        return Stub.open(CheckPass_Activity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void acceptsTheStationWithItsFourDocumentsAndTheChosenChecker() throws Exception {
        Stub.login("itemadmin", "123456");
        CheckPass_Activity pass = open("500");
        // Before any choice the name field already shows a person, which choose below replaces.
        assertEquals("王强", ((TextView) pass.findViewById(R.id.tv_name)).getText().toString());
        pick(pass, pass.findViewById(R.id.rl1), 2, pass.findViewById(R.id.img2));
        pick(pass, pass.findViewById(R.id.rl3), 1, pass.findViewById(R.id.img3));
        // After delete1, the photo shown in img3 is expected to be hidden again.
        Stub.click(pass.findViewById(R.id.delete1));
        assertEquals(View.GONE, pass.findViewById(R.id.img3).getVisibility());
        pick(pass, pass.findViewById(R.id.rl1_2), 1, pass.findViewById(R.id.img1_2));
        pick(pass, pass.findViewById(R.id.rl1_three), 1, pass.findViewById(R.id.img1_three));
        pick(pass, pass.findViewById(R.id.rl1_four), 1, pass.findViewById(R.id.img1_four));
        choose(pass, "李娜(13800000002)");
        assertEquals("李娜", ((TextView) pass.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) pass.findViewById(R.id.et_change)).setText("资料齐全，验收通过");
        Stub.click(pass.findViewById(R.id.tv_go));
        Stub.waitForToast("提交成功");
        assertTrue(pass.isFinishing());

        // The station is finished now: a second acceptance is refused.
        CheckPass_Activity again = open("500");
        // All four groups are filled so the refusal comes from the server's state check rather
        // than a missing-document toast.
        for (int i = 0; i < 4; i++) {
            pick(again, again.findViewById(CELLS[i]), 1, again.findViewById(PHOTOS[i]));
        }
        ((EditText) again.findViewById(R.id.et_change)).setText("再次验收");
        Stub.click(again.findViewById(R.id.tv_go));
        Stub.waitForToast("该电站当前不在待验收状态");
        assertFalse(again.isFinishing());
    }

    @Test
    public void asksForEachDocumentGroupThenTheOpinionAndRefusesWhileRectifying() throws Exception {
        Stub.login("itemadmin", "123456");
        CheckPass_Activity pass = open("504");
        String[] missing = {"请上传验收申请表", "请上传验收检查表", "请上传设备与材料清单", "请上传验收结论表"};
        // Each press reports the first empty group, so filling one group per round walks the four
        // messages in order.
        for (int i = 0; i < 4; i++) {
            Stub.click(pass.findViewById(R.id.tv_go));
            assertEquals(missing[i], ShadowToast.getTextOfLatestToast());
            pick(pass, pass.findViewById(CELLS[i]), 1, pass.findViewById(PHOTOS[i]));
        }
        Stub.click(pass.findViewById(R.id.tv_go));
        assertEquals("验收意见不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) pass.findViewById(R.id.et_change)).setText("通过");
        Stub.click(pass.findViewById(R.id.tv_go));
        // Station 504 is still being rectified, so even a complete form is refused.
        Stub.waitForToast("整改尚未完成，不能验收通过");
    }

    @Test
    public void saysSoWhenAnUploadIsRefusedOrTheNetworkFails() throws Exception {
        Stub.login("itemadmin", "123456");
        CheckPass_Activity pass = open("504");
        // After the failing upload the first photo slot stays hidden and the screen stays open.
        Stub.failingUploads(() -> pick(pass, pass.findViewById(R.id.rl1), 1, null));
        assertEquals(View.GONE, pass.findViewById(R.id.img1).getVisibility());
        assertFalse(pass.isFinishing());
    }

    @Test
    public void leavingWhilePhotosUploadDoesNotCrashWhenTheirAnswerComes() throws Exception {
        Stub.login("itemadmin", "123456");
        InstallChangeTest.leaveWhileAPhotoUploads(CheckPass_Activity.class, new Intent().putExtra("id", "504"), R.id.rl1);
    }
}
