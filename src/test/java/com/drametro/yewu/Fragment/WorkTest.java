/*
 * Robolectric tests of the work tab (monitor_fragment) of FrActivity, whose ViewPager pages each
 * list stations for one stage. The tests check, per role, the tab titles, the row texts and the
 * screens and extras each row button starts. Other tests cover rows bound into reused views, a tab
 * or list rebuilt or loaded offline, batch assignment, and accepting or refusing a station. home()
 * closes the previous home screen and logs in as the next user, and the @After method settles and
 * destroys it. Rows are found by station id through the page's adapter, and texts are polled until
 * the server's answers have arrived. settle, page and pull are public and are also used by the
 * other test classes.
 */
package com.drametro.yewu.Fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drametro.yewu.Activity.ChangeOpinion_Activity;
import com.drametro.yewu.Activity.CheckPassChange_Activity;
import com.drametro.yewu.Activity.CheckPassTest;
import com.drametro.yewu.Activity.CheckPass_Activity;
import com.drametro.yewu.Activity.DataList_Activity;
import com.drametro.yewu.Activity.GetBack_Activity;
import com.drametro.yewu.Activity.InstallChange_Activity;
import com.drametro.yewu.Activity.PowerDetails_Activity;
import com.drametro.yewu.Activity.PowerInstall_Activity;
import com.drametro.yewu.Activity.UploadFile_Activity;
import com.drametro.yewu.Bean.WorkBean;
import com.drametro.yewu.Home.FrActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.api.API;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    /**
     * The currently open home screen; home() replaces it, and it stays null if no home was opened.
     */
    private ActivityController<FrActivity> home;

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @After
    public void close() throws Exception {
        // Nothing is destroyed when the test never opened a home screen.
        if (home != null) {
            settle();
            home.destroy();
        }
    }

    /** Waits until every request has been answered, so no answer comes to a closed screen. */
    public static void settle() throws Exception {
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counts the calls still running on the OkHttp dispatcher behind API.RETROFIT;
                // zero means every request has been answered.
                return ((OkHttpClient) API.RETROFIT.callFactory()).dispatcher().runningCallsCount() == 0;
            }
        });
        // Idling afterwards runs the callbacks that the answers posted to the main looper.
        Stub.idle();
    }

    /** Logs in as that user (the last user's home closes, as logging out closes it) and opens the home screen. */
    private FrActivity home(String user) throws Exception {
        // Nulling the field after close() keeps the @After method from destroying the same
        // controller again if the login below throws.
        close();
        home = null;
        Intent next = shadowOf(Stub.login(user, "123456")).getNextStartedActivity();
        home = Robolectric.buildActivity(FrActivity.class, next).setup();
        // Lets the first page loads start before the caller looks for rows.
        Stub.idle();
        return home.get();
    }

    private static View work(FrActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.monitor_fragment).getView();
    }

    public static View page(FrActivity home, int i) {
        Fragment work = home.getSupportFragmentManager().findFragmentById(R.id.monitor_fragment);
        // "android:switcher:" + pager id + ":" + position is the tag FragmentPagerAdapter gives
        // each page; a page not yet created by the pager gives null.
        Fragment page = work.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
        return page == null ? null : page.getView();
    }

    /** The row of that station on the page, as the list shows it now, or null. */
    private static View row(FrActivity home, int page, int id) {
        return row(home, page, id, null);
    }

    /** The same, bound into the row view reused (if given), as the list does when it scrolls. */
    private static View row(FrActivity home, int page, int id, View reused) {
        // Each step may be missing while loading (page, list or adapter), so it returns null
        // instead of throwing and can be polled.
        View p = page(home, page);
        ListView list = p == null ? null : (ListView) p.findViewById(R.id.listview);
        ListAdapter adapter = list == null ? null : list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (((WorkBean.ListBean) adapter.getItem(i)).getId() == id) {
                // Passing a reused view makes the adapter rebind that view, as recycling on scroll
                // would.
                return adapter.getView(i, reused, list);
            }
        }
        return null;
    }

    private static View waitForRow(final FrActivity home, final int page, final int id) throws Exception {
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(home, page, id) != null;
            }
        });
        return row(home, page, id);
    }

    private static void waitForText(final FrActivity home, final int page, final int id, final int view, final String text) throws Exception {
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View row = row(home, page, id);
                // A null text waits for the row to disappear; otherwise it waits for the row to
                // show exactly that text.
                return text == null ? row == null : row != null && text.equals(text(row, view));
            }
        });
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the view and checks the screen it starts, with its String extras (key, value, ...). */
    private static void opens(FrActivity home, View view, Class<?> screen, String... extras) {
        Stub.click(view);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Extras come in key, value pairs, so i steps by 2; an odd count would index past the end
        // of the array.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }

    /** Drags the pull-to-refresh frame down past its header and lets go. */
    public static void pull(View frame) {
        // Events are 10 ms apart (10, 20, 30, 40) at x 100: down at y 10, moves to 400 and 700,
        // then up at 700; each event is recycled after it is dispatched.
        long t = 0;
        float[] ys = {10, 400, 700, 700};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(0, t += 10, actions[i], 100, ys[i], 0);
            frame.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Pulls the page down and waits until its list has been loaded again. */
    private static ListView reload(FrActivity home, int page) throws Exception {
        final ListView list = (ListView) page(home, page).findViewById(R.id.listview);
        // Stored so the wait can see the page set a new adapter after the pull.
        final ListAdapter before = list.getAdapter();
        pull(page(home, page).findViewById(R.id.ptrframe));
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != before;
            }
        });
        return list;
    }

    @Test
    public void theRolesTabsListItsStationsAndEachRowOpensItsNextScreen() throws Exception {
        final FrActivity home = home("itemadmin");
        View work = work(home);
        View customer = waitForRow(home, 0, 705);
        // The itemadmin role sees these four tabs, and its second row of tabs ly_two stays hidden.
        assertEquals("需求 巡检 竣工 文档", text(work, R.id.tv_one) + " " + text(work, R.id.tv_two) + " "
                + text(work, R.id.tv_three) + " " + text(work, R.id.tv_four));
        assertEquals(View.GONE, work.findViewById(R.id.ly_two).getVisibility());
        ListView requirements = (ListView) page(home, 0).findViewById(R.id.listview);
        // The badge btn_one must equal the number of rows on page 0.
        assertEquals("" + requirements.getAdapter().getCount(), text(work, R.id.btn_one));
        assertEquals("许五 GF2018705 2018-06-15 09:05", text(customer, R.id.tv_name) + " " + text(customer, R.id.tv_num)
                + " " + text(customer, R.id.tv_renwu));
        assertEquals(View.VISIBLE, customer.findViewById(R.id.tv_go).getVisibility());
        opens(home, customer.findViewById(R.id.tv_go), GetBack_Activity.class, "id", "705");
        // tv_go in row 703's view is hidden by hand, and rebinding that view as 705 must show it
        // again, so the adapter resets visibility on reuse.
        View row = row(home, 0, 703);
        row.findViewById(R.id.tv_go).setVisibility(View.GONE);
        assertEquals(View.VISIBLE, row(home, 0, 705, row).findViewById(R.id.tv_go).getVisibility());
        row = row(home, 0, 703);
        assertEquals("指派安装商", text(row, R.id.tv_go));
        opens(home, row.findViewById(R.id.tv_go), DataList_Activity.class, "title", "指派安装商", "id", "703", "code", "REQUIREMENT");
        // Tapping the row itself, not a button, opens the station's details.
        opens(home, row, PowerDetails_Activity.class, "id", "703");

        Stub.click(work.findViewById(R.id.rl_two));
        // Tapping rl_two moves the pager to page 1.
        assertEquals(1, ((ViewPager) work.findViewById(R.id.viewpager)).getCurrentItem());
        row = waitForRow(home, 1, 711);
        assertEquals("整改中", text(row, R.id.tv_change));
        // For 711 (整改中) the refuse button is disabled, and accepting opens PowerInstall_Activity
        // with type "1".
        assertFalse(row.findViewById(R.id.tv_no).isEnabled());
        opens(home, row.findViewById(R.id.tv_yes), PowerInstall_Activity.class, "id", "711", "type", "1");
        opens(home, waitForRow(home, 1, 710).findViewById(R.id.tv_no), InstallChange_Activity.class, "id", "710");
        row = waitForRow(home, 2, 712);
        opens(home, row.findViewById(R.id.tv_yes), CheckPass_Activity.class, "id", "712");
        opens(home, row.findViewById(R.id.tv_no), CheckPassChange_Activity.class, "id", "712");
        opens(home, waitForRow(home, 3, 710).findViewById(R.id.tv_go), UploadFile_Activity.class, "id", "710");

        // a pull at the top of a page loads it again
        reload(home, 3);
    }

    @Test
    public void theCustomerRequirementsOfferTheirAssignmentAndTheirReturn() throws Exception {
        FrActivity home = home("itemadmin");
        View customer = waitForRow(home, 0, 705);
        opens(home, customer.findViewById(R.id.tv_gogo), DataList_Activity.class, "title", "指派需求确认", "id", "705", "code", "REQUIREMENT");
        // Row 207 is bound into 705's view and must show both of its own buttons, with code
        // NEW_REQUIREMENT instead of REQUIREMENT.
        View row = row(home, 0, 207, customer);
        assertEquals("指派需求确认 退回", text(row, R.id.tv_go) + " " + text(row, R.id.tv_gogo));
        opens(home, row.findViewById(R.id.tv_go), DataList_Activity.class, "title", "指派需求确认", "id", "207", "code", "NEW_REQUIREMENT");
        opens(home, row.findViewById(R.id.tv_gogo), GetBack_Activity.class, "id", "207");
    }

    @Test
    public void aGreyStatusButtonInAReusedRowOpensNothing() throws Exception {
        FrActivity home = home("installer");
        View assign = waitForRow(home, 1, 209);
        // Station 601 is bound into 209's reused view; its greyed "待设计" button must start no
        // screen, so getNextStartedActivity returns null.
        View row = row(home, 1, 601, assign);
        assertEquals("待设计", text(row, R.id.tv_go));
        Stub.click(row.findViewById(R.id.tv_go));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theWorkTabMadeAgainShowsItsListsAgain() throws Exception {
        FrActivity home = home("itemadmin");
        FragmentManager fm = home.getSupportFragmentManager();
        // A second Work_Fragment is added, detached and attached, and its rebuilt view must get
        // its tab titles again.
        final Work_Fragment work = new Work_Fragment();
        fm.beginTransaction().add(android.R.id.content, work).commitNow();
        fm.beginTransaction().detach(work).commitNow();
        fm.beginTransaction().attach(work).commitNow();
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) work.getView().findViewById(R.id.tv_one)).getText().toString().equals("需求");
            }
        });
    }

    @Test
    public void theBatchButtonOfAListThatFailedToLoadDoesNothing() throws Exception {
        FrActivity home = home("itemadmin");
        // Settles so no earlier request is still running when the list is created offline.
        settle();
        // The list fragment is created and committed inside Stub.offline, so its first load
        // happens while offline.
        WorkList_Fragment requirements = Stub.offline(() -> {
            WorkList_Fragment list = WorkList_Fragment.newInstance("REQUIREMENT");
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            return list;
        });
        View batch = requirements.getView().findViewById(R.id.tv_pl);
        Stub.click(batch);
        // The batch button stays visible after the tap.
        assertEquals(View.VISIBLE, batch.getVisibility());
    }

    @Test
    public void anAcceptedStationStaysOnTheCompletionListAsFinished() throws Exception {
        final FrActivity home = home("itemadmin");
        Stub.click(waitForRow(home, 2, 715).findViewById(R.id.tv_yes));
        CheckPass_Activity pass = Stub.open(CheckPass_Activity.class, shadowOf(home).getNextStartedActivity());
        for (int i = 0; i < 4; i++) {
            // One photo goes into each of the four cells, using CheckPassTest.CELLS and PHOTOS in
            // the same order.
            CheckPassTest.pick(pass, pass.findViewById(CheckPassTest.CELLS[i]), 1, pass.findViewById(CheckPassTest.PHOTOS[i]));
        }
        ((EditText) pass.findViewById(R.id.et_change)).setText("验收通过");
        Stub.click(pass.findViewById(R.id.tv_go));
        Stub.waitForToast("提交成功");

        // The completion page is reloaded so its rows reflect the accepted station.
        ListView completion = reload(home, 2);
        for (int i = 0; i < completion.getAdapter().getCount(); i++) {
            WorkBean.ListBean station = (WorkBean.ListBean) completion.getAdapter().getItem(i);
            if (station.getId() == 715) {
                assertEquals("COMPLETION_FINISH", station.getStatus());
                assertEquals(View.GONE, row(home, 2, 715).findViewById(R.id.tv_change).getVisibility());
                // Returning here passes the test; falling out of the loop means 715 was no longer
                // listed, and fail reports it.
                return;
            }
        }
        fail("715 left the completion list");
    }

    @Test
    public void anAdminAssignsSeveralUnassignedStationsAtOnce() throws Exception {
        FrActivity home = home("itemadmin");
        View row = waitForRow(home, 0, 713);
        View page = page(home, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_pl).getVisibility());
        // Batch mode shows the select icon on rows that can be picked and view_bg on 702.
        Stub.click(page.findViewById(R.id.tv_pl));
        assertEquals(View.VISIBLE, row(home, 0, 705).findViewById(R.id.img_select).getVisibility());
        assertEquals(View.VISIBLE, row(home, 0, 702).findViewById(R.id.view_bg).getVisibility());
        // 713 is selected by tapping its row and 714 by tapping its icon, while 705 is tapped
        // twice, which unselects it; "已选2" confirms two stations.
        Stub.click(row(home, 0, 713));
        Stub.click(row(home, 0, 714).findViewById(R.id.img_select));
        Stub.click(row(home, 0, 705));
        Stub.click(row(home, 0, 705));
        assertEquals("已选2", text(page, R.id.tv_num));
        Stub.click(page.findViewById(R.id.tv_result));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DataList_Activity.class.getName(), intent.getComponent().getClassName());
        // The selected ids are joined with a comma in the order they were picked, "713,714".
        assertEquals("指派安装商 713,714 REQUIREMENT", intent.getStringExtra("title") + " " + intent.getStringExtra("id")
                + " " + intent.getStringExtra("code"));

        final DataList_Activity list = Stub.open(DataList_Activity.class, intent);
        final ListView installers = (ListView) list.findViewById(R.id.listview);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return installers.getAdapter() != null && installers.getAdapter().getCount() > 0;
            }
        });
        // The first installer in the list is chosen and the assignment is sent.
        installers.performItemClick(null, 0, 0);
        Stub.click(list.findViewById(R.id.tv_go));
        // Both rows on the home screen must change to "指派安装商待接收" once the list reloads.
        waitForText(home, 0, 713, R.id.tv_go, "指派安装商待接收");
        waitForText(home, 0, 714, R.id.tv_go, "指派安装商待接收");
    }

    @Test
    public void acceptingMovesAStationOnAndRefusingReturnsItToBeAssigned() throws Exception {
        FrActivity survey = home("survey1");
        final View work = work(survey);
        View row = waitForRow(survey, 0, 706);
        // The badge count is read before answering, to compare with afterwards.
        final int count = Integer.parseInt(text(work, R.id.btn_one));
        Stub.click(row.findViewById(R.id.tv_yes));
        Stub.waitForToast("接收成功");
        // Accepting 706 changes its button to "勘察", while refusing 707 removes its row.
        waitForText(survey, 0, 706, R.id.tv_go, "勘察");
        Stub.click(waitForRow(survey, 0, 707).findViewById(R.id.tv_no));
        Stub.waitForToast("拒绝成功");
        waitForText(survey, 0, 707, R.id.tv_go, null);
        // The badge drops by one, e.g. from 5 to 4, because only the refused station leaves the
        // list.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(work, R.id.btn_one).equals("" + (count - 1));
            }
        });

        FrActivity market = home("market2");
        Stub.click(waitForRow(market, 0, 701).findViewById(R.id.tv_yes));
        Stub.waitForToast("接收成功");
        waitForText(market, 0, 701, R.id.tv_go, "录入需求确认");
        Stub.click(waitForRow(market, 0, 702).findViewById(R.id.tv_no));
        Stub.waitForToast("拒绝成功");
        waitForText(market, 0, 702, R.id.tv_go, null);

        FrActivity installer = home("installer7");
        // The refused 707 is back with installer7, whose button assigns a survey person with type
        // "13".
        opens(installer, waitForRow(installer, 0, 707).findViewById(R.id.tv_go), DataList_Activity.class,
                "title", "指派勘察人员", "id", "707", "code", "INVESTIGATION", "type", "13");
        FrActivity admin = home("itemadmin");
        // The refused 702 is back with the admin, who is asked to assign a market person.
        waitForText(admin, 0, 702, R.id.tv_go, "指派市场人员");
    }

    @Test
    public void onlyThePersonAssignedAnswersAndTheAdminOnlyLooks() throws Exception {
        FrActivity survey = home("survey1");
        assertEquals(View.VISIBLE, waitForRow(survey, 0, 708).findViewById(R.id.ly_yes).getVisibility());
        FrActivity installer = home("installer7");
        View row = waitForRow(installer, 0, 708);
        // The same station 708 shows accept and refuse buttons (ly_yes) only to survey1;
        // installer7 sees only its status.
        assertEquals(View.GONE, row.findViewById(R.id.ly_yes).getVisibility());
        assertEquals("指派待接收", text(row, R.id.tv_go));
        opens(installer, waitForRow(installer, 3, 711).findViewById(R.id.tv_go), ChangeOpinion_Activity.class, "id", "711");
        // Calling setdata directly for a station not assigned to this user, or not waiting to be
        // accepted, must be answered with the matching toast.
        installer.setdata("708", "INVESTIGATION", true);
        Stub.waitForToast("该电站未指派给您");
        installer.setdata("710", "CONSTRUCTION", false);
        Stub.waitForToast("该电站不在待接收状态");

        FrActivity admin = home("admin");
        View work = work(admin);
        row = waitForRow(admin, 1, 708);
        assertEquals(View.VISIBLE, work.findViewById(R.id.ly_two).getVisibility());
        assertEquals("文档", text(work, R.id.tv_eight));
        assertEquals("指派待接收", text(row, R.id.tv_go));
        // The admin's row 708 has no click listener, on the row or on its button, so it can only
        // be looked at.
        assertFalse(row.hasOnClickListeners() || row.findViewById(R.id.tv_go).hasOnClickListeners());
    }
}
