/*
 * Robolectric tests for the station hub, PowerDetails_Activity. open logs in, loads a station and
 * waits for its answers, and each tap is then checked by the intent it records. Station 600 is
 * finished and opens every part. Station 601 awaits design, so later stages toast instead of
 * opening. With the server offline, no row opens anything. PowerFormTest reuses open.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.api.API;
import com.drametro.yewu.photoview.PhotoViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static com.drametro.yewu.Activity.PowerStationTest.shown;
import static com.drametro.yewu.Activity.PowerStationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PowerDetailsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Waits until the stage text is set and the ly_sqb row is either disabled or labelled, so no
     * test taps a row before its data has arrived.
     */
    static PowerDetails_Activity open(String id) throws Exception {
        Stub.login("market1", "123456");
        final PowerDetails_Activity hub = Stub.open(PowerDetails_Activity.class, new Intent().putExtra("id", id));
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(hub, R.id.tv_type).length() > 0 && (!hub.findViewById(R.id.ly_sqb).isEnabled()
                        || text(hub, R.id.tv_sqb).equals("查看"));
            }
        });
        // Drains every recorded start, so each test's first getNextStartedActivity sees only what
        // its own tap started.
        while (shadowOf(hub).getNextStartedActivity() != null) {
            // the home screen the login opened
        }
        return hub;
    }

    /** Taps the view and returns what it started: that screen, with the station's id. */
    private static Intent opens(Activity hub, int id, Class<?> screen) {
        Stub.click(hub.findViewById(id));
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void showsTheStationAndOpensEachPart() throws Exception {
        PowerDetails_Activity hub = open("600");
        assertEquals("GF2018600", text(hub, R.id.tv_num));
        assertEquals("何平-13900000600", text(hub, R.id.tv_name));
        assertEquals("电站已竣工", text(hub, R.id.tv_type));
        // shown returns the visibility constant, compared here against VISIBLE or GONE.
        assertEquals(View.VISIBLE, shown(hub, R.id.tv_look));
        assertEquals("已确认", text(hub, R.id.tv_xqxx));
        assertEquals("已设计", text(hub, R.id.tv_sjxx));
        assertEquals("已录入", text(hub, R.id.tv_dbxx));
        assertEquals("暂无", text(hub, R.id.tv_jlb));
        // With no record for this row, it is disabled, so tapping it opens nothing.
        assertFalse(hub.findViewById(R.id.jlb).isEnabled());

        assertEquals("600", opens(hub, R.id.tv_look, MonitorDetails_Activity.class).getStringExtra("id"));
        assertEquals("600", opens(hub, R.id.look_info, PowerStation_Activity.class).getStringExtra("id"));
        assertEquals("600", opens(hub, R.id.look_data, LookData_Activity.class).getStringExtra("id"));
        assertEquals("600", opens(hub, R.id.look_contract, LookContract_Activity.class).getStringExtra("id"));
        assertEquals("600", opens(hub, R.id.ly_sjxx, LookDesign_Activity.class).getStringExtra("id"));
        // The need, survey and install screens open read-only, with look "1", the station id, and
        // type "1".
        Intent need = opens(hub, R.id.ly_xqxx, PowerNeed_Activity.class);
        assertEquals(Arrays.asList("1", "600", "1"), Arrays.asList(need.getStringExtra("look"), need.getStringExtra("id"), need.getStringExtra("type")));
        Intent survey = opens(hub, R.id.ly_kcxx, PowerSurveyInfo_Activity.class);
        assertEquals(Arrays.asList("1", "600", "1"), Arrays.asList(survey.getStringExtra("look"), survey.getStringExtra("id"), survey.getStringExtra("type")));
        Intent install = opens(hub, R.id.ly_azxx, PowerInstall_Activity.class);
        assertEquals(Arrays.asList("1", "600", "1"), Arrays.asList(install.getStringExtra("look"), install.getStringExtra("id"), install.getStringExtra("type")));
        assertEquals("600", opens(hub, R.id.ly_dbxx, PowerForm_Activity.class).getStringExtra("id"));

        // The sqb row opens the photo viewer with both seeded images, and the viewer starts at the
        // first of two.
        Intent photos = opens(hub, R.id.ly_sqb, PhotoViewActivity.class);
        assertEquals(Arrays.asList(API.IMG_URL + "/seed/sqb1.png", API.IMG_URL + "/seed/sqb2.png"), photos.getStringArrayListExtra("piclist"));
        assertEquals("1/2", text(Stub.open(PhotoViewActivity.class, photos), R.id.tv_num));
        assertEquals(API.IMG_URL + "/seed/acceptance.pdf", opens(hub, R.id.ly_jcb, Pdfview_Activity.class).getStringExtra("pdf"));
        assertEquals(1, opens(hub, R.id.ly_qd, PhotoViewActivity.class).getStringArrayListExtra("piclist").size());

        // The address row fires an ACTION_VIEW navigation URI that carries the station's
        // coordinates.
        Stub.click(hub.findViewById(R.id.rl_address));
        Intent navigation = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("androidamap://navi?sourceApplication=示例应用&poiname=我的目的地&lat=39.9139&lon=116.402&dev=0",
                navigation.getData().toString());
    }

    @Test
    public void aStageWithNoDataGivesItsToast() throws Exception {
        PowerDetails_Activity hub = open("601");
        assertEquals("待设计", text(hub, R.id.tv_type));
        assertEquals(View.GONE, shown(hub, R.id.tv_look));
        assertEquals("已勘察", text(hub, R.id.tv_kcxx));
        assertEquals("未设计", text(hub, R.id.tv_sjxx));
        assertFalse(hub.findViewById(R.id.ly_sqb).isEnabled());
        // Rows and toasts are paired by index, and each tap must toast and start nothing.
        int[] rows = {R.id.ly_sjxx, R.id.ly_azxx, R.id.ly_dbxx};
        String[] toasts = {"请先设计电站", "请先保存安装信息", "请先录入电表信息"};
        for (int i = 0; i < rows.length; i++) {
            Stub.click(hub.findViewById(rows[i]));
            assertEquals(toasts[i], org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(hub).getNextStartedActivity());
        }
    }

    @Test
    public void aRowTappedWithoutTheStationsAnswersOpensNothing() throws Exception {
        Stub.login("market1", "123456");
        // Stub.offline opens the hub while the server can't be reached, so no station answer ever
        // arrives.
        PowerDetails_Activity hub = Stub.offline(() -> Stub.open(PowerDetails_Activity.class, new Intent().putExtra("id", "600")));
        shadowOf(hub).clearNextStartedActivities(); // the home screen the login opened
        Stub.click(hub.findViewById(R.id.ly_sqb));
        Stub.click(hub.findViewById(R.id.jlb));
        Stub.click(hub.findViewById(R.id.ly_sjxx));
        Stub.click(hub.findViewById(R.id.ly_azxx));
        // None of the four rows may start a screen without the station's data.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
