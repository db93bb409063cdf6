/*
 * Runs one survey through the UI under Robolectric. It logs in, opens the survey hub for station
 * 301, fills the power survey form and saves it. It then opens the form again in look mode and
 * checks that every field reads back and cannot be edited. Activities opened by a click are caught
 * with getNextStartedActivity and started through Stub.open, and picker results are handed back
 * with receiveResult, so the test drives each screen hand-off itself.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.drametro.yewu.Activity.Survey.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddSurveyInfoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test logs in.
        Stub.server();
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theSurveyFormIsFilledSavedAndShownAgainReadOnly() throws Exception {
        Stub.login("survey1", "123456");
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "301"));
        Stub.click(hub.findViewById(R.id.ly_one));
        AddSurveyInfo_Activity form = Stub.open(AddSurveyInfo_Activity.class, shadowOf(hub).getNextStartedActivity());

        Stub.click(form.findViewById(R.id.tv_gps));
        Intent map = shadowOf(form).getNextStartedActivity();
        assertEquals(MapView_Activity.class.getName(), map.getComponent().getClassName());
        // Stands in for the map screen by returning a fixed coordinate, which the read-back check
        // later expects in tv_gps.
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("gps", "39.9087,116.3975"));

        // The roof obstructions: 透气孔 ticked by mistake and unticked again, then "其他".
        Stub.click(form.findViewById(R.id.tv_wdzdw));
        Intent roofIntent = shadowOf(form).getNextStartedActivity();
        HouseTop_Activity roof = Stub.open(HouseTop_Activity.class, roofIntent);
        ListView list = roof.findViewById(R.id.listview);
        // Positions 0 and 2 end ticked and position 1 ends unticked; the expected text shows the
        // names in list order, with 其他 last.
        for (int position : new int[] {0, 1, 1, 2}) {
            shadowOf(list).performItemClick(position);
            // Lets posted work finish before the next click.
            Stub.idle();
        }
        Stub.click(roof.findViewById(R.id.rl_other));
        Stub.click(roof.findViewById(R.id.tv_result));
        ShadowActivity roofShadow = shadowOf(roof);
        // Robolectric does not pass a finished activity's result back by itself, so the roof
        // screen's code and intent are delivered here.
        shadowOf(form).receiveResult(roofIntent, roofShadow.getResultCode(), roofShadow.getResultIntent());
        assertEquals("烟囱,天窗,其他", text(form, R.id.tv_wdzdw));

        Survey.choose(form, R.id.tv_housetype, "坡顶-混凝土");
        Survey.choose(form, R.id.tv_watype, "琉璃瓦");
        Survey.choose(form, R.id.tv_wmfljd, "否");
        Survey.choose(form, R.id.tv_dbxwz, "院外");
        Survey.choose(form, R.id.tv_bwdydj, "380V");
        Survey.choose(form, R.id.tv_dbxj, "16mm²");
        Survey.choose(form, R.id.tv_dbcz, "铝芯");
        Survey.choose(form, R.id.tv_rigth, "是");
        type(form, R.id.tv_orientation, "南偏东15度");
        type(form, R.id.tv_qxd, "25");
        type(form, R.id.tv_jzgd, "7");
        type(form, R.id.tv_dfdhh, "0100301001");
        Stub.click(form.findViewById(R.id.tv_go));
        // The first save is refused while tv_dbh is empty, and the form stays open.
        Stub.waitForToast("请输入电表号");
        assertFalse(form.isFinishing());
        type(form, R.id.tv_dbh, "110100301001");
        Stub.click(form.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");
        assertTrue(form.isFinishing());

        // Opened again as the station's details open it: ticked, filled in, read-only.
        hub = Survey.hub(new Intent().putExtra("id", "301").putExtra("look", "1").putExtra("type", "1"));
        // img_one marks the first section as done; img_two stays hidden.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.img_one).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.img_two).getVisibility());
        Stub.click(hub.findViewById(R.id.ly_one));
        form = Stub.open(AddSurveyInfo_Activity.class, shadowOf(hub).getNextStartedActivity());
        Survey.waitLoaded(form);
        // Paired by index with ids below, so both arrays must keep the same order and length.
        String[] shown = {"39.9087,116.3975", "坡顶-混凝土", "琉璃瓦", "南偏东15度", "25", "7", "烟囱,天窗,其他", "否",
                "院外", "380V", "16mm²", "铝芯", "110100301001", "0100301001", "是"};
        int[] ids = {R.id.tv_gps, R.id.tv_housetype, R.id.tv_watype, R.id.tv_orientation, R.id.tv_qxd, R.id.tv_jzgd,
                R.id.tv_wdzdw, R.id.tv_wmfljd, R.id.tv_dbxwz, R.id.tv_bwdydj, R.id.tv_dbxj, R.id.tv_dbcz, R.id.tv_dbh,
                R.id.tv_dfdhh, R.id.tv_rigth};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(form, ids[i]));
        }
        // Look mode hides the save button and locks both the chooser fields and the text fields.
        assertEquals(View.GONE, form.findViewById(R.id.tv_go).getVisibility());
        assertFalse(form.findViewById(R.id.tv_housetype).isEnabled());
        assertFalse(form.findViewById(R.id.tv_dbh).isFocusable());
    }
}
