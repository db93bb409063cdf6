/*
 * Robolectric tests for the meter form, PowerForm_Activity, which lists readings for a two-way
 * meter and a grid meter. New readings are added through an entry panel: rl_add opens it for the
 * two-way meter and rl_addtwo for the grid meter. tv_result saves, and tv_cancel closes the panel.
 * Readings show as child rows of two LinearLayouts after the server answers, newest first.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.drametro.yewu.Activity.PowerStationTest.shown;
import static com.drametro.yewu.Activity.PowerStationTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PowerFormTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Reads one text view from the i-th reading row. Rows are plain children, not adapter items.
     */
    private static String reading(LinearLayout rows, int i, int id) {
        return ((TextView) rows.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void listsBothMetersAndAddsAReading() throws Exception {
        Stub.login("maintain1", "123456");
        final PowerForm_Activity form = Stub.open(PowerForm_Activity.class,
                new Intent().putExtra("look", "1").putExtra("id", "600"));
        // Waits for the meter names, which arrive with the server's answer.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(form, R.id.tv_name).contains("SX600001");
            }
        });
        assertEquals("双向电表 - SX600001", text(form, R.id.tv_name));
        assertEquals("上网计量表 - SW600001", text(form, R.id.tv_nametwo));
        final LinearLayout twoway = (LinearLayout) form.findViewById(R.id.ly_ly);
        final LinearLayout grid = (LinearLayout) form.findViewById(R.id.ly_lytwo);
        assertEquals(1, twoway.getChildCount());
        assertEquals("1520", reading(twoway, 0, R.id.tv_text));

        // rl_addtwo opens the entry panel for the grid meter.
        Stub.click(form.findViewById(R.id.rl_addtwo));
        assertEquals(View.VISIBLE, shown(form, R.id.ly_add));
        ((EditText) form.findViewById(R.id.et_text)).setText("1402");
        // Saving hides the panel at once, but the new row appears only after the reload, hence the
        // wait that follows.
        Stub.click(form.findViewById(R.id.tv_result));
        assertEquals(View.GONE, shown(form, R.id.ly_add));
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getChildCount() == 2;
            }
        });
        // The new reading 1402 sits above the seeded 1386, and the two-way meter keeps its single
        // row.
        assertEquals("1402", reading(grid, 0, R.id.tv_text));
        assertEquals("1386", reading(grid, 1, R.id.tv_text));
        assertEquals(1, twoway.getChildCount());
    }

    @Test
    public void aStationWithItsMetersOnRecordTakesItsFirstReadingFromTheHub() throws Exception {
        // Station 602 has its meters on record but no readings yet. The form is reached through
        // the hub, so it gets the hub's intent.
        PowerDetails_Activity hub = PowerDetailsTest.open("602");
        assertEquals("已录入", text(hub, R.id.tv_dbxx));
        Stub.click(hub.findViewById(R.id.ly_dbxx));
        final PowerForm_Activity form = Stub.open(PowerForm_Activity.class, shadowOf(hub).getNextStartedActivity());
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(form, R.id.tv_nametwo).contains("SW602001");
            }
        });
        assertEquals("双向电表 - SX602001", text(form, R.id.tv_name));
        final LinearLayout twoway = (LinearLayout) form.findViewById(R.id.ly_ly);
        final LinearLayout grid = (LinearLayout) form.findViewById(R.id.ly_lytwo);
        assertEquals(0, twoway.getChildCount() + grid.getChildCount());
        int[] adds = {R.id.rl_add, R.id.rl_addtwo};
        // Each pass adds one reading through the one shared entry field: "1" goes to the two-way
        // meter, then "2" to the grid meter.
        for (int i = 0; i < 2; i++) {
            Stub.click(form.findViewById(adds[i]));
            ((EditText) form.findViewById(R.id.et_text)).setText("" + (i + 1));
            Stub.click(form.findViewById(R.id.tv_result));
        }
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return twoway.getChildCount() == 1 && grid.getChildCount() == 1;
            }
        });
        // Both readings are joined with a space so that one assertion checks both meters.
        assertEquals("1 2", reading(twoway, 0, R.id.tv_text) + " " + reading(grid, 0, R.id.tv_text));
    }

    @Test
    public void anEmptyReadingIsRefusedAndCancelClosesTheEntry() throws Exception {
        Stub.login("maintain1", "123456");
        PowerForm_Activity form = Stub.open(PowerForm_Activity.class, new Intent().putExtra("id", "600"));
        // Saving an empty field is refused with a toast, and the panel stays open.
        Stub.click(form.findViewById(R.id.rl_add));
        Stub.click(form.findViewById(R.id.tv_result));
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, shown(form, R.id.ly_add));
        Stub.click(form.findViewById(R.id.tv_cancel));
        assertEquals(View.GONE, shown(form, R.id.ly_add));
        // Cancel hides the panel together with its background view_bg.
        assertEquals(View.GONE, shown(form, R.id.view_bg));
    }
}
