/*
 * Robolectric tests that drive the power-installation hub and its five part screens against the
 * stub server. The helpers follow the path a user takes. hub opens the hub and waits for its
 * record. part taps a row and opens the screen that row started. scan plays the scanner round
 * trip. add confirms one scanned item into a list screen. The first test saves all five parts,
 * reopens the hub to see them ticked, and then submits. The other tests cover the submit guard,
 * read-only mode, a dashed model name, and taps made before the status answer arrives.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.View.MessageEvent;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PowerInstallTest {

    /**
     * Runs once before the first test of the class, and every test relies on the stub server it
     * starts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Reads a TextView found under any view, so it works on a screen's decor view as well as on a
     * single list row. A wrong id fails with a NullPointerException, and a view that is not a
     * TextView fails with a ClassCastException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Casts to EditText, so it fits input fields only. setText fills the field directly without a
     * keyboard, but still fires any text watchers the screen has attached.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static PowerInstall_Activity hub(Intent intent) throws Exception {
        PowerInstall_Activity hub = Stub.open(PowerInstall_Activity.class, intent);
        // The hub is only usable once its bean field is filled from the server, so the helper
        // waits on that field rather than on a fixed delay.
        Stub.waitFor(() -> hub.bean != null);
        return hub;
    }

    /** Taps a row of the hub and opens the screen it starts. */
    private static <T extends Activity> T part(Activity hub, int row, Class<T> cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each row tap pairs
        // with exactly one open. If the tap started nothing, Stub.open receives null.
        Stub.click(hub.findViewById(row));
        return Stub.open(cls, shadowOf(hub).getNextStartedActivity());
    }

    /**
     * Taps a scan button, and the scanner reads the code: the intent of the result screen that
     * the scan opens, or null when the scan answered the screen that asked.
     */
    static Intent scan(Activity from, int button, String code) {
        // Three activities take part. The tapped screen starts Scan_Activity, which starts the
        // zxing CaptureActivity. The camera never runs: Scan_Activity gets a RESULT_OK intent
        // carrying the code as the zxing scan result.
        Stub.click(from.findViewById(button));
        Intent toScan = shadowOf(from).getNextStartedActivity();
        Scan_Activity scan = Stub.open(Scan_Activity.class, toScan);
        Intent camera = shadowOf(scan).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        // Idling lets Scan_Activity act on the result, and it must have finished by the time the
        // checks below run.
        Stub.idle();
        assertTrue(scan.isFinishing());
        // The type extra on the scan request picks the branch. Above 2, the scanner's result code
        // and intent go back to the screen that asked, and null is returned, as with add's rescan
        // on scan_two. At 2 or below, the scanner opened a result screen itself, and that screen's
        // intent is returned. The extra must be a numeric string, because Integer.parseInt throws
        // on null or on text.
        if (Integer.parseInt(toScan.getStringExtra("type")) > 2) {
            shadowOf(from).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
            return null;
        }
        return shadowOf(scan).getNextStartedActivity();
    }

    /** Opens the scanned item's screen, waits for the server's record and confirms it. */
    private static void add(Activity list, String code, Class<? extends Activity> cls, String rescan) throws Exception {
        Activity result = Stub.open(cls, scan(list, R.id.img_scan, code));
        // The result screen is filled from a server lookup, so the wait ends only when tv_num
        // shows the scanned code. With rescan set, a second scan from scan_two must feed straight
        // back into this screen and appear in tv_gprs.
        Stub.waitFor(() -> text(result.getWindow().getDecorView(), R.id.tv_num).equals(code));
        if (rescan != null) {
            assertNull(scan(result, R.id.scan_two, rescan));
            assertEquals(rescan, text(result.getWindow().getDecorView(), R.id.tv_gprs));
        }
        // Confirming takes two taps: tv_go, then the positive button of the latest AlertDialog.
        // Idling afterwards lets the list screen add its row before the next scan.
        Stub.click(result.findViewById(R.id.tv_go));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stub.idle();
    }

    /**
     * Subscriber that keeps only the latest MessageEvent. It is registered only around the final
     * submit, so earlier posts do not count.
     */
    public static class Posted {
        MessageEvent last;

        @Subscribe
        public void on(MessageEvent e) {
            last = e;
        }
    }

    /**
     * Walks the whole successful path for record 401. An unknown code raises the stock toast and
     * adds no row, so the inverter list ends with two rows. Three modules minus the deleted middle
     * one leave a count of 2.
     */
    @Test
    public void recordsTheFivePartsAndSubmitsTheInstallation() throws Exception {
        Stub.login("builder1", "123456");
        Intent toHub = new Intent().putExtra("id", "401");
        PowerInstall_Activity hub = hub(toHub);
        // Submitting before any part is saved must only raise the must-submit-all toast; the hub
        // stays open for the parts that follow.
        Stub.click(hub.findViewById(R.id.tv_go));
        assertEquals("请先提交全部安装施工", ShadowToast.getTextOfLatestToast());

        InverterInstall_Activity inverters = part(hub, R.id.ly_one, InverterInstall_Activity.class);
        add(inverters, "NB20180001", ScanResult_Activity.class, "GPRS9001");
        // The unknown code NB404 still opens a result screen, but the server has no stock record
        // for it. Only a toast appears, and no row is added; the later row count of 2 depends on
        // that.
        Stub.open(ScanResult_Activity.class, scan(inverters, R.id.img_scan, "NB404"));
        Stub.waitForToast("库存中没有该设备：NB404");
        add(inverters, "NB20180002", ScanResult_Activity.class, null);
        ViewGroup rows = inverters.findViewById(R.id.ly_ly);
        assertEquals(2, rows.getChildCount());
        assertEquals("阳光电源-SG5KTL-5000", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("GPRS9001", text(rows.getChildAt(0), R.id.tv_gprs));
        assertEquals("JY0002", text(rows.getChildAt(1), R.id.tv_code));
        Stub.click(inverters.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");

        GfzjInstall_Activity modules = part(hub, R.id.ly_two, GfzjInstall_Activity.class);
        for (String code : new String[] {"ZJ20180001", "ZJ20180002", "ZJ20180003"}) {
            add(modules, code, ScanResultTwo_Activity.class, null);
        }
        rows = modules.findViewById(R.id.ly_ly);
        // Deleting index 1 removes ZJ20180002 and the rows after it move up. That is why the
        // counter reads 2 and row 1 now shows ZJ20180003.
        Stub.click(rows.getChildAt(1).findViewById(R.id.img_delete));
        assertEquals("已添加2", text(modules.getWindow().getDecorView(), R.id.tv_add_num));
        assertEquals("光伏组件(ZJ20180003)", text(rows.getChildAt(1), R.id.tv_num));
        Stub.click(modules.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");

        InstallPhoto_Activity photos = part(hub, R.id.ly_three, InstallPhoto_Activity.class);
        // Uses the photo helpers of InstallPhotoTest. The first pick passes two photos for img11,
        // and the second passes one photo for img11_2.
        InstallPhotoTest.pick(photos, R.id.img11, photos.findViewById(R.id.img2),
                InstallPhotoTest.photo(null, null), InstallPhotoTest.photo(null, null));
        InstallPhotoTest.pick(photos, R.id.img11_2, photos.findViewById(R.id.img1_2), InstallPhotoTest.photo(null, null));
        Stub.click(photos.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");

        BracketInfo_Activity brackets = part(hub, R.id.ly_frou, BracketInfo_Activity.class);
        Stub.click(brackets.findViewById(R.id.tv_add));
        type(brackets, R.id.tv_name, "中信博");
        type(brackets, R.id.tv_type, "铝合金导轨");
        type(brackets, R.id.tv_num, "24");
        // With the unit left empty, tv_result only toasts. Once the unit is typed, the same tap
        // closes the entry panel ly_bg.
        Stub.click(brackets.findViewById(R.id.tv_result));
        assertEquals("请输入单位", ShadowToast.getTextOfLatestToast());
        type(brackets, R.id.tv_danwei, "根");
        Stub.click(brackets.findViewById(R.id.tv_result));
        assertEquals(View.GONE, brackets.findViewById(R.id.ly_bg).getVisibility());
        Stub.click(brackets.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");

        PowerSystemInfo_Activity system = part(hub, R.id.ly_five, PowerSystemInfo_Activity.class);
        // fields and values are parallel arrays of six entries; entry i of values is typed into
        // field i.
        int[] fields = {R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four, R.id.et_five, R.id.et_six};
        String[] values = {"正泰", "NX10", "远东电缆", "PV1-F 4mm²", "远东电缆", "YJV 3x6mm²"};
        for (int i = 0; i < fields.length; i++) {
            type(system, fields[i], values[i]);
        }
        Stub.click(system.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");

        // back on the hub every part is ticked, and each opens with what was saved
        hub = hub(toHub);
        // The hub is reopened with the same intent, so the five ticks and the bracket row come
        // from a fresh load rather than from screens still in memory.
        for (int id : new int[] {R.id.img_one, R.id.img_two, R.id.img_three, R.id.img_four, R.id.img_five}) {
            assertEquals(View.VISIBLE, hub.findViewById(id).getVisibility());
        }
        BracketInfo_Activity saved = part(hub, R.id.ly_frou, BracketInfo_Activity.class);
        Stub.waitFor(() -> ((ViewGroup) saved.findViewById(R.id.ly_ly)).getChildCount() == 1);
        assertEquals("24", text(saved.findViewById(R.id.ly_ly), R.id.tv_num));

        // The subscriber is registered just before the final submit and unregistered before the
        // asserts, so the shared default bus keeps nothing from this test. The submit must post
        // YES and close the hub.
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        Stub.click(hub.findViewById(R.id.tv_go));
        Stub.waitForToast("提交成功");
        EventBus.getDefault().unregister(posted);
        assertEquals(MessageEvent.YES, posted.last);
        assertTrue(hub.isFinishing());
    }

    /**
     * Record 403 has the bracket part ticked but not the system part, so submit is refused. The
     * system screen also rejects a save when only its first field is typed. With type 1, the hub
     * and its part screens open read-only.
     */
    @Test
    public void submitWaitsForAllFivePartsAndTypeOpensThemReadOnly() throws Exception {
        Stub.login("builder1", "123456");
        Intent toHub = new Intent().putExtra("id", "403");
        PowerInstall_Activity hub = hub(toHub);
        assertEquals(View.VISIBLE, hub.findViewById(R.id.img_four).getVisibility());
        assertEquals(View.GONE, hub.findViewById(R.id.img_five).getVisibility());
        Stub.click(hub.findViewById(R.id.tv_go));
        assertEquals("请先提交全部安装施工", ShadowToast.getTextOfLatestToast());
        PowerSystemInfo_Activity system = part(hub, R.id.ly_five, PowerSystemInfo_Activity.class);
        type(system, R.id.et_one, "正泰");
        Stub.click(system.findViewById(R.id.tv_go));
        assertEquals("配电箱规格型号不能为空", ShadowToast.getTextOfLatestToast());

        // as the inspection opens it
        hub = hub(toHub.putExtra("type", "1"));
        // putExtra changes toHub itself and returns it, so from here on the intent carries type 1.
        assertEquals(View.GONE, hub.findViewById(R.id.tv_go).getVisibility());
        InverterInstall_Activity inverters = part(hub, R.id.ly_one, InverterInstall_Activity.class);
        // In read-only mode the inverter screen still loads its two saved rows, while its scan and
        // save buttons stay hidden.
        Stub.waitFor(() -> ((ViewGroup) inverters.findViewById(R.id.ly_ly)).getChildCount() == 2);
        assertEquals(View.GONE, inverters.findViewById(R.id.img_scan).getVisibility());
        assertEquals(View.GONE, inverters.findViewById(R.id.tv_go).getVisibility());
    }

    /**
     * After reopening, the saved row's name must equal the full dashed model string as scanned, so
     * no part after a dash is lost in saving or loading.
     */
    @Test
    public void anInverterWhoseModelHasADashIsSavedAsScanned() throws Exception {
        Stub.login("builder1", "123456");
        Intent toHub = new Intent().putExtra("id", "400");
        InverterInstall_Activity inverters = part(hub(toHub), R.id.ly_one, InverterInstall_Activity.class);
        add(inverters, "NB20180004", ScanResult_Activity.class, null);
        Stub.click(inverters.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");
        InverterInstall_Activity saved = part(hub(toHub), R.id.ly_one, InverterInstall_Activity.class);
        ViewGroup rows = saved.findViewById(R.id.ly_ly);
        Stub.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("阳光电源-SG5K-D-5000", text(rows.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void aStepTappedBeforeTheStatusAnswerOpensNothing() throws Exception {
        Stub.login("builder1", "123456");
        PowerInstall_Activity hub = Stub.offline(() -> Stub.open(PowerInstall_Activity.class, new Intent().putExtra("id", "400")));
        // Clears any intent started while the hub opened, so the assertNull below sees only what
        // the row tap started.
        shadowOf(hub).clearNextStartedActivities();
        Stub.click(hub.findViewById(R.id.ly_one));
        assertNull(shadowOf(hub).getNextStartedActivity());
        // With no status loaded, submit falls into the same toast as an unfinished installation.
        Stub.click(hub.findViewById(R.id.tv_go));
        assertEquals("请先提交全部安装施工", ShadowToast.getTextOfLatestToast());
    }
}
