/*
 * Robolectric tests of the history tab (tab2) of FrActivity, logged in as market2. They read the
 * station list through its adapter as "id status" strings and filter it by the status grid, by
 * cascading province, city, county, town and village lists, and by a keyword on Search_Activity. A
 * pull on the list clears the filters, and a new History_Fragment that is detached and attached
 * must still list each status once. Each test opens the screen through history(), which stores the
 * controller that the @After method settles and destroys. Every check on a list polls with
 * Stub.waitFor, because the list is filled from server answers.
 */
package com.drametro.yewu.Fragment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drametro.yewu.Activity.PowerDetails_Activity;
import com.drametro.yewu.Activity.Search_Activity;
import com.drametro.yewu.Bean.CityBean;
import com.drametro.yewu.Bean.HistoryBean;
import com.drametro.yewu.Home.FrActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Set by history(); every test here calls history(), and close() needs the field to be set.
     */
    private ActivityController<FrActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @After
    public void close() throws Exception {
        // Settles first so no answer arrives after the activity is destroyed.
        WorkTest.settle();
        controller.destroy();
    }

    /** The stations the list shows: id and status name. */
    private static List<String> rows(ListView list) {
        // Returns an empty list while the adapter is still null, so polling can start before the
        // first load.
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            HistoryBean.ListBean item = (HistoryBean.ListBean) adapter.getItem(i);
            rows.add(item.getId() + " " + item.getStatusName());
        }
        return rows;
    }

    /**
     * Waits until that row appears, then returns a fresh snapshot of every row.
     */
    private static List<String> waitForRows(final ListView list, final String row) throws Exception {
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).contains(row);
            }
        });
        return rows(list);
    }

    private View history() throws Exception {
        // The login screen's next started intent opens the home screen, and FrActivity is built
        // from it.
        Intent next = shadowOf(Stub.login("market2", "123456")).getNextStartedActivity();
        controller = Robolectric.buildActivity(FrActivity.class, next).setup();
        Stub.click(controller.get().findViewById(R.id.tab2));
        // The history fragment is the one in the notice_fragment container.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.notice_fragment).getView();
    }

    /** Waits for a new list of regions there and picks the one at position i. */
    private static void pick(final ListView regions, final ListAdapter old, String names, int i) throws Exception {
        // With old null any adapter will do; passing the previous adapter makes the wait hold
        // until the list has been replaced by a new load.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return regions.getAdapter() != null && regions.getAdapter() != old;
            }
        });
        // Joins the names with single spaces, e.g. "全部 北京市 江苏省", and compares them with the
        // expected order, in which "全部" is always at position 0.
        String shown = "";
        for (int k = 0; k < regions.getAdapter().getCount(); k++) {
            shown += (k == 0 ? "" : " ") + ((CityBean.ListBean) regions.getAdapter().getItem(k)).getName();
        }
        assertEquals(names, shown);
        // Clicks with no view, using i both as position and as id.
        regions.performItemClick(null, i, i);
        Stub.idle();
    }

    @Test
    public void listsTheStationsTheRoleSeesFilteredByStatusAndFindsThemByKeyword() throws Exception {
        View history = history();
        FrActivity home = controller.get();
        final ListView list = (ListView) history.findViewById(R.id.listview);
        // 712 and 710 belong to market2, while 700 (checked below) must not appear.
        List<String> rows = waitForRows(list, "712 竣工待验收");
        assertTrue(rows.contains("710 电站安装中"));
        for (String row : rows) {
            assertFalse(row, row.startsWith("700 ")); // market1's
        }
        // The row view is built from the adapter and clicked directly; it must start
        // PowerDetails_Activity.
        Stub.click(list.getAdapter().getView(0, null, list));
        assertEquals(PowerDetails_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Stub.click(history.findViewById(R.id.rl_one));
        assertEquals(View.VISIBLE, history.findViewById(R.id.ly_bg).getVisibility());
        RecyclerView grid = (RecyclerView) history.findViewById(R.id.recyclerview);
        // Adapter position 10 is the eleventh status, "竣工待验收"; findViewHolderForAdapterPosition
        // would return null if that cell had not been laid out.
        View completion = grid.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tv_status);
        assertEquals("竣工待验收", ((TextView) completion).getText().toString());
        Stub.click(completion);
        // Choosing a status closes the ly_bg panel.
        assertEquals(View.GONE, history.findViewById(R.id.ly_bg).getVisibility());
        // Waiting for 710 to leave before looking for 712 makes sure the filtered list has
        // replaced the old one, which also held 712.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !rows(list).contains("710 电站安装中");
            }
        });
        for (String row : waitForRows(list, "712 竣工待验收")) {
            assertTrue(row, row.endsWith("竣工待验收"));
        }

        // a pull clears the filters
        WorkTest.pull(history.findViewById(R.id.ptrframe));
        // 710 coming back shows that the pull dropped the status filter.
        waitForRows(list, "710 电站安装中");

        Stub.click(history.findViewById(R.id.img_search));
        Search_Activity search = Stub.open(Search_Activity.class, shadowOf(home).getNextStartedActivity());
        EditText keyword = (EditText) search.findViewById(R.id.et_search);
        keyword.setText("许十二");
        // Pressing Enter in the keyword field starts the search; "许十二" matches only station 712.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView found = (ListView) search.findViewById(R.id.listview);
        assertEquals("[712 竣工待验收]", waitForRows(found, "712 竣工待验收").toString());
        keyword.setText("没有这个电站");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A keyword with no match gives the "暂无数据" toast and an empty adapter.
        Stub.waitForToast("暂无数据");
        assertEquals(0, found.getAdapter().getCount());
    }

    @Test
    public void theRegionListsNarrowTheStationsDownToAVillage() throws Exception {
        View history = history();
        final ListView list = (ListView) history.findViewById(R.id.listview);
        waitForRows(list, "712 竣工待验收");
        // Opening the town list before a county has been chosen is refused with the toast.
        Stub.click(history.findViewById(R.id.rl_three));
        Stub.waitForToast("请先选择省市区");

        Stub.click(history.findViewById(R.id.rl_two));
        // Position 1 is 北京市 in the province list, then 北京市 in the city list, then 东城区 in the area
        // list.
        pick((ListView) history.findViewById(R.id.lv_pro), null, "全部 北京市 江苏省", 1);
        pick((ListView) history.findViewById(R.id.lv_city), null, "全部 北京市", 1);
        // Stored before the county pick so the wait below can see the list being replaced.
        final ListAdapter all = list.getAdapter();
        pick((ListView) history.findViewById(R.id.lv_area), null, "全部 东城区 西城区", 1);
        // Picking the county closes the first region panel.
        assertEquals(View.GONE, history.findViewById(R.id.ly_listview).getVisibility());
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != all; // the county's stations
            }
        });

        ListView towns = (ListView) history.findViewById(R.id.lv_country);
        Stub.click(history.findViewById(R.id.rl_three));
        // Position 2 is 景山街道; picking it keeps ly_listviewtwo open with the village list, while
        // ly_listview stays hidden.
        pick(towns, null, "全部 东华门街道 景山街道", 2);
        assertEquals(View.VISIBLE, history.findViewById(R.id.ly_listviewtwo).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.ly_listview).getVisibility());
        pick((ListView) history.findViewById(R.id.lv_village), null, "全部 景山东街社区", 1);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The village leaves exactly stations 710 and 711, in that order.
                return rows(list).toString().equals("[710 电站安装中, 711 电站整改中]");
            }
        });

        // opened again, the towns of the chosen county show; "全部" clears the regions
        ListAdapter before = towns.getAdapter();
        // Passing the current adapter makes pick wait for a reload of the towns; position 0 "全部"
        // then clears the regions, 712 returns and tv_three is no longer selected.
        Stub.click(history.findViewById(R.id.rl_three));
        pick(towns, before, "全部 东华门街道 景山街道", 0);
        waitForRows(list, "712 竣工待验收");
        assertFalse(history.findViewById(R.id.tv_three).isSelected());
    }

    @Test
    public void aNewProvinceDropsTheCityAndCountyPickedBefore() throws Exception {
        View history = history();
        final ListView list = (ListView) history.findViewById(R.id.listview);
        waitForRows(list, "712 竣工待验收");
        Stub.click(history.findViewById(R.id.rl_two));
        // Position 2 is 江苏省, then 3 is 连云港市, then 1 is 新浦区.
        pick((ListView) history.findViewById(R.id.lv_pro), null, "全部 北京市 江苏省", 2);
        pick((ListView) history.findViewById(R.id.lv_city), null, "全部 南京市 无锡市 连云港市", 3);
        ListView areas = (ListView) history.findViewById(R.id.lv_area);
        pick(areas, null, "全部 新浦区 海州区", 1);
        // 712 leaving marks the switch to the county's stations.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !rows(list).contains("712 竣工待验收"); // the county's stations
            }
        });

        ListView cities = (ListView) history.findViewById(R.id.lv_city);
        // Stored so the wait can see the city list rebuilt for 北京市 after the province changes.
        ListAdapter before = cities.getAdapter();
        Stub.click(history.findViewById(R.id.rl_two));
        pick((ListView) history.findViewById(R.id.lv_pro), null, "全部 北京市 江苏省", 1);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cities.getAdapter() != before;
            }
        });
        Stub.click(history.findViewById(R.id.view_bg));
        Stub.click(history.findViewById(R.id.rl_one));
        RecyclerView grid = (RecyclerView) history.findViewById(R.id.recyclerview);
        // After view_bg and rl_one are tapped, the status at position 0 is chosen; 712 returning
        // shows that the earlier city and county no longer filter the list.
        Stub.click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status));
        waitForRows(list, "712 竣工待验收");
    }

    @Test
    public void theTabMadeAgainListsEachStatusOnce() throws Exception {
        history();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // A second History_Fragment is added to android.R.id.content, then detached and attached
        // so its view is built twice.
        History_Fragment again = new History_Fragment();
        fm.beginTransaction().add(android.R.id.content, again).commitNow();
        fm.beginTransaction().detach(again).commitNow();
        fm.beginTransaction().attach(again).commitNow();
        RecyclerView grid = (RecyclerView) again.getView().findViewById(R.id.recyclerview);
        // 12 statuses after the rebuild means the status grid was not filled a second time.
        assertEquals(12, grid.getAdapter().getItemCount());
    }
}
