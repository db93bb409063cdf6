/*
 * Robolectric tests for the requirement form that a market user fills in. The form uses a chain of
 * region pickers, option dialogs for user type and info source, a map screen for the location, and
 * field checks before sending. pick waits for each new list dialog and taps an option by its
 * label, and pickAddress runs the whole region chain with it. Saved requirements are reopened with
 * look and id plus either type for read-only or update for editing. The tests check what a save
 * posts, what reopening shows, how a new county or township clears the levels below, and the order
 * of the checks.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.View.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PowerNeedTest {

    /** Keeps the last MessageEvent posted. */
    public static class Events {
        /**
         * Overwritten on each post, so only the event posted last is compared.
         */
        MessageEvent last;

        @Subscribe
        public void on(MessageEvent event) {
            last = event;
        }
    }

    /**
     * The dialog tapped by the last pick. JUnit builds a new test instance per test, so this
     * starts as null in each test. pick compares against it so it waits for the next dialog
     * instead of tapping the same one twice.
     */
    private AlertDialog picked;

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Waits for the next options dialog and taps the option with this label. */
    private void pick(final String label) throws Exception {
        // The wait needs a dialog that is showing, differs from the one tapped before, and has a
        // list view. This skips the previous level of the region chain while it is still the
        // latest dialog.
        Stub.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d != picked && d.isShowing() && d.getListView() != null;
        });
        picked = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter options = picked.getListView().getAdapter();
        // Options are matched by their toString label. clickOnItem plus idle lets the screen
        // react, for example by opening the next level's dialog. If no label matches, the test
        // fails and names the missing option.
        for (int i = 0; i < options.getCount(); i++) {
            if (label.equals(options.getItem(i).toString())) {
                shadowOf(picked).clickOnItem(i);
                Stub.idle();
                return;
            }
        }
        fail("no option " + label);
    }

    /** Picks the address 北京市北京市东城区, 东华门街道, 北池子社区 through the region pickers. */
    private void pickAddress(final PowerNeed_Activity a) throws Exception {
        // One tap on tv_city opens three levels in turn, so three picks follow, and tv_city then
        // shows them joined as 北京市北京市东城区. The township and the village each need their own tap.
        Stub.click(a.findViewById(R.id.tv_city));
        pick("北京市");
        pick("北京市");
        pick("东城区");
        Stub.waitFor(() -> text(a, R.id.tv_city).equals("北京市北京市东城区"));
        Stub.click(a.findViewById(R.id.tv_xiang));
        pick("东华门街道");
        Stub.click(a.findViewById(R.id.tv_cun));
        pick("北池子社区");
    }

    private static PowerNeed_Activity openSaved(String id, String key) throws Exception {
        // look=1 with the id loads a stored requirement, and the extra named by key (type or
        // update here) is set to 1. The wait on tv_door works because every record these tests
        // reopen has a door number.
        final PowerNeed_Activity a = Stub.open(PowerNeed_Activity.class,
                new Intent().putExtra("look", "1").putExtra("id", id).putExtra(key, "1"));
        Stub.waitFor(() -> text(a, R.id.tv_door).length() > 0);
        return a;
    }

    /**
     * Fills in a unit-user requirement as market2. The save is refused first for a missing info
     * source, then for a missing station location. Only after the map returns a position does the
     * save go through, post NEED and finish the screen. Reopening record 1000 read-only shows
     * every picked and typed value.
     */
    @Test
    public void addsARequirementThroughTheRegionChainAndPickers() throws Exception {
        Stub.login("market2", "123456");
        Events events = new Events();
        EventBus.getDefault().register(events);
        final PowerNeed_Activity a = Stub.open(PowerNeed_Activity.class, new Intent());
        type(a, R.id.phone_num, "13912345678");

        // two provinces, one city, two counties: each level is a region list whatever its size
        pickAddress(a);
        type(a, R.id.tv_door, "16号");
        Stub.click(a.findViewById(R.id.tv_user));
        // Choosing the unit user type relabels user_name to 单位名称 before the unit fields are typed.
        pick("单位用户");
        assertEquals("单位名称", text(a, R.id.user_name));
        type(a, R.id.tv_mainname, "北池子菜市场");
        type(a, R.id.tv_name, "高明");
        type(a, R.id.tv_phone, "13912345679");
        type(a, R.id.tv_email, "gaoming@example.com");
        Stub.click(a.findViewById(R.id.tv_go));
        assertEquals("请选择信息途径", ShadowToast.getTextOfLatestToast());

        Stub.click(a.findViewById(R.id.tv_message));
        pick("他人推荐");
        // The referral source reveals ly_four, which holds the referrer's name and phone fields
        // typed next.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ly_four).getVisibility());
        type(a, R.id.tv_othername, "田亮");
        type(a, R.id.tv_otherphone, "13900000201");
        // img_open toggles a selected flag that the saved record keeps; the next test reads it
        // back through isSelected.
        Stub.click(a.findViewById(R.id.img_open));
        Stub.click(a.findViewById(R.id.tv_go));
        // Unlike the earlier checks, this refusal is waited for as a toast, and the screen must
        // stay open.
        Stub.waitForToast("请选择电站位置");
        assertFalse(a.isFinishing());
        Stub.click(a.findViewById(R.id.tv_gps));
        // The tv_gps tap starts MapView_Activity for a result. The test answers with RESULT_OK and
        // a gps extra of 39.9157,116.4031, which the reopened record shows unchanged.
        ShadowActivity.IntentForResult map = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MapView_Activity.class.getName(), map.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("gps", "39.9157,116.4031"));
        Stub.click(a.findViewById(R.id.tv_go));
        // Finishing is the sign that the save went through. Unregistering straight after leaves
        // the default bus without this test's subscriber.
        Stub.waitFor(a::isFinishing);
        EventBus.getDefault().unregister(events);
        assertEquals(MessageEvent.NEED, events.last);

        // the first station stored gets id 1000 (the refused one was not stored); PowerDetails shows its requirement read-only
        PowerNeed_Activity view = openSaved("1000", "type");
        assertEquals("39.9157,116.4031", text(view, R.id.tv_gps));
        assertEquals("北京市北京市东城区", text(view, R.id.tv_city));
        assertEquals("北池子社区", text(view, R.id.tv_cun));
        assertEquals("北池子菜市场", text(view, R.id.tv_mainname));
        assertEquals("他人推荐", text(view, R.id.tv_message));
        assertEquals("田亮", text(view, R.id.tv_othername));
        assertEquals(View.GONE, view.findViewById(R.id.tv_go).getVisibility());
    }

    /**
     * Opens record 201 as market1 in edit mode and checks the saved labels for a personal user
     * whose source shows ly_three. It edits tv_door and tv_wx and flips img_open. Reopening it
     * read-only must show the edits, a disabled tv_city and a hidden ly_right.
     */
    @Test
    public void showsASavedRequirementAndSavesItsConfirmation() throws Exception {
        Stub.login("market1", "123456");
        PowerNeed_Activity a = openSaved("201", "update");
        assertEquals("13900000201", text(a, R.id.phone_num));
        assertEquals("北京市北京市东城区", text(a, R.id.tv_city));
        assertEquals("东华门街道", text(a, R.id.tv_xiang));
        assertEquals("个人用户", text(a, R.id.tv_user));
        assertEquals("户主姓名", text(a, R.id.user_name));
        assertEquals("社区宣传", text(a, R.id.tv_font));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ly_three).getVisibility());
        assertFalse(a.findViewById(R.id.img_open).isSelected());
        type(a, R.id.tv_door, "12号院");
        type(a, R.id.tv_wx, "tianliang");
        Stub.click(a.findViewById(R.id.img_open));
        Stub.click(a.findViewById(R.id.tv_go));
        Stub.waitFor(a::isFinishing);

        PowerNeed_Activity view = openSaved("201", "type");
        assertEquals("12号院", text(view, R.id.tv_door));
        assertEquals("tianliang", text(view, R.id.tv_wx));
        assertTrue(view.findViewById(R.id.img_open).isSelected());
        assertFalse(view.findViewById(R.id.tv_city).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.ly_right).getVisibility());
    }

    /**
     * The phone fields are filled first so the save passes those checks and stops at the address
     * check. Clearing a lower level must make that check fail again. After a new township the
     * village is empty; after a new county both the township and the village are.
     */
    @Test
    public void aNewCountyOrTownshipDropsThePlacesBelowIt() throws Exception {
        Stub.login("market1", "123456");
        final PowerNeed_Activity a = Stub.open(PowerNeed_Activity.class, new Intent());
        type(a, R.id.phone_num, "13912345678");
        type(a, R.id.tv_phone, "13912345679");
        pickAddress(a);

        // another township: the village of the first is gone
        Stub.click(a.findViewById(R.id.tv_xiang));
        pick("景山街道");
        assertEquals("", text(a, R.id.tv_cun));
        Stub.click(a.findViewById(R.id.tv_go));
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast());
        Stub.click(a.findViewById(R.id.tv_cun));
        pick("景山东街社区");

        // another county: the township and village of 东城区 are gone
        Stub.click(a.findViewById(R.id.tv_city));
        pick("北京市");
        pick("北京市");
        pick("西城区");
        Stub.waitFor(() -> text(a, R.id.tv_city).equals("北京市北京市西城区"));
        assertEquals("", text(a, R.id.tv_xiang));
        assertEquals("", text(a, R.id.tv_cun));
        Stub.click(a.findViewById(R.id.tv_go));
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Shows the order of the checks. Tapping tv_xiang before any region gives the
     * pick-region-first toast. The 10-digit 1391234567 fails the phone format before the mail or
     * address are checked. With 11 digits, the malformed mail fails next. An empty mail passes, so
     * the address check comes last.
     */
    @Test
    public void checksNumbersMailAndPlaceBeforeSending() throws Exception {
        Stub.login("market1", "123456");
        PowerNeed_Activity a = Stub.open(PowerNeed_Activity.class, new Intent());
        Stub.click(a.findViewById(R.id.tv_xiang));
        assertEquals("请先选择省市区", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_num, "1391234567");
        type(a, R.id.tv_phone, "13912345679");
        Stub.click(a.findViewById(R.id.tv_go));
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone_num, "13912345678");
        type(a, R.id.tv_email, "gaoming@");
        Stub.click(a.findViewById(R.id.tv_go));
        assertEquals("请输入正确格式的email", ShadowToast.getTextOfLatestToast());
        type(a, R.id.tv_email, "");
        Stub.click(a.findViewById(R.id.tv_go));
        assertEquals("请先选择地址", ShadowToast.getTextOfLatestToast());
    }
}
