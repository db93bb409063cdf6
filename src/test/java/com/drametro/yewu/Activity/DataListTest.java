/*
 * Tests the list screen that assigns one person to one or more items. assign builds its Intent
 * from a title, comma-separated ids, a code and an optional type, and open waits for the list's
 * adapter and checks its row count. choose taps a row and renders every row's name with a + after
 * the ticked one, so one string shows which choice is selected. ArrangeWorkTest reuses open and
 * choose.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.View.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.drametro.yewu.Activity.PowerNeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    static Activity assign(String title, String id, String code, String type, int rows) throws Exception {
        Intent intent = new Intent().putExtra("title", title).putExtra("id", id).putExtra("code", code);
        // The type extra is added only when given; with null it is absent from the Intent.
        return open(DataList_Activity.class, type == null ? intent : intent.putExtra("type", type), rows);
    }

    /** Opens a list screen and waits until it shows this many rows. */
    static Activity open(Class<? extends Activity> cls, Intent intent, int rows) throws Exception {
        Activity a = Stub.open(cls, intent);
        final ListView list = a.findViewById(R.id.listview);
        // Waiting on the adapter rather than child views lets the row count be checked before
        // layout.
        Stub.waitFor(() -> list.getAdapter() != null);
        assertEquals(rows, list.getAdapter().getCount());
        return a;
    }

    /** Taps a row; answers the rows' names, each with a + when it shows its tick. */
    static String choose(Activity a, int row) {
        ListView list = a.findViewById(R.id.listview);
        // performItemClick with a null view still calls the list's item listener for that
        // position.
        list.performItemClick(null, row, row);
        String rows = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no convertView builds a fresh row for each position, so rows off screen
            // are read too; for two rows with the second ticked the result is "A B+" after the
            // trailing space is trimmed.
            android.view.View view = list.getAdapter().getView(i, null, list);
            rows += ((TextView) view.findViewById(R.id.tv_name)).getText()
                    + (view.findViewById(R.id.img_select).isSelected() ? "+ " : " ");
        }
        return rows.trim();
    }

    @Test
    public void assignsOneInstallerToABatchOfRequirements() throws Exception {
        Stub.login("itemadmin", "123456");
        // events is registered before the screen acts so it captures what is posted on success;
        // last is read after unregistering.
        PowerNeedTest.Events events = new PowerNeedTest.Events();
        EventBus.getDefault().register(events);
        Activity a = assign("指派安装商", "203,204", "REQUIREMENT", null, 2);
        assertEquals("指派安装商", text(a, R.id.tittle));
        Stub.click(a.findViewById(R.id.tv_go));
        Stub.waitForToast("请选择指派人员");

        // Tapping row 1 and then row 0 moves the tick, showing only one row is selected at a time.
        assertEquals("绿能光伏安装工程有限公司 晴川新能源工程有限公司+", choose(a, 1));
        assertEquals("绿能光伏安装工程有限公司+ 晴川新能源工程有限公司", choose(a, 0));
        Stub.click(a.findViewById(R.id.tv_go));
        Stub.waitForToast("指派成功");
        assertTrue(a.isFinishing());
        EventBus.getDefault().unregister(events);
        assertEquals(MessageEvent.YES, events.last);

        // both now wait for the installer to accept, so neither can be assigned again
        Activity again = assign("指派安装商", "204", "REQUIREMENT", null, 2);
        choose(again, 1);
        Stub.click(again.findViewById(R.id.tv_go));
        Stub.waitForToast("电站GF2018204当前不能指派");
        assertFalse(again.isFinishing());
    }

    @Test
    public void assignsMarketStaffAndSurveyorsFromTheirOwnLists() throws Exception {
        Stub.login("itemadmin", "123456");
        // The type extra changes which people the list offers, as the differing row counts show.
        Activity market = assign("指派市场人员", "205", "REQUIREMENT", "5", 2);
        assertEquals("张伟 李娜+", choose(market, 1));
        Stub.click(market.findViewById(R.id.tv_go));
        Stub.waitForToast("指派成功");

        Activity survey = assign("指派勘察人员", "208", "INVESTIGATION", "13", 1);
        assertEquals("陈静+", choose(survey, 0));
        Stub.click(survey.findViewById(R.id.tv_go));
        Stub.waitForToast("指派成功");
    }
}
