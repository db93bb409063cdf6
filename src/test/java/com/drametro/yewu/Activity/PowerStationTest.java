/*
 * Robolectric tests for the read-only station file, which spreads one server record over tabs
 * switched by the rl_ rows. Owner details go in ly_one for a personal owner or ly_two for a unit
 * owner, followed by ly_three, ly_four and an electrician list in ly_five. The open helper logs in
 * as market1 and waits for a chosen field to get text, so the asserts run on loaded data. A last
 * test taps the tabs of a file opened offline.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PowerStationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the raw visibility constant, which the tests compare with View.VISIBLE or View.GONE.
     */
    static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * The filled id picks what to wait on: one_num for a personal owner and two_num for a unit
     * owner, since each owner type fills a different section. The anonymous Callable is the same
     * poll that the other tests write as a lambda.
     */
    private static PowerStation_Activity open(String id, final int filled) throws Exception {
        Stub.login("market1", "123456");
        final PowerStation_Activity file = Stub.open(PowerStation_Activity.class, new Intent().putExtra("id", id));
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(file, filled).length() > 0;
            }
        });
        return file;
    }

    /**
     * Record 600 is a personal owner, so ly_one shows and ly_two stays hidden. Several fields come
     * back with units or prefixes added by the screen, such as 千瓦 and 块, and the recycler holds 3
     * items.
     */
    @Test
    public void showsAPersonalOwnersFileInFourTabs() throws Exception {
        PowerStation_Activity file = open("600", R.id.one_num);
        assertEquals(View.VISIBLE, shown(file, R.id.ly_one));
        assertEquals(View.GONE, shown(file, R.id.ly_two));
        assertEquals("何平", text(file, R.id.one_name));
        assertEquals("个人用户", text(file, R.id.on_type));
        assertEquals("HT2018600", text(file, R.id.one_num));
        assertEquals("北京市北京市东城区东华门街道南池子社区", text(file, R.id.one_address));
        assertEquals("220伏", text(file, R.id.one_bwdydj));
        assertEquals("JKM300M-60 1千瓦", text(file, R.id.one_zjxh));
        assertEquals("电站容量：6千瓦", text(file, R.id.one_dzrl));
        assertEquals("组件数量：1块", text(file, R.id.one_zjsl));
        assertEquals(3, ((RecyclerView) file.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // Each rl_ tap shows its own section and hides the previous one; the personal owner gets
        // no ly_three_tel row.
        Stub.click(file.findViewById(R.id.rl_two));
        assertEquals(View.VISIBLE, shown(file, R.id.ly_three));
        assertEquals(View.GONE, shown(file, R.id.ly_one));
        assertEquals(View.GONE, shown(file, R.id.ly_three_tel));
        assertEquals("heping600", text(file, R.id.three_wx));
        Stub.click(file.findViewById(R.id.rl_three));
        assertEquals(View.VISIBLE, shown(file, R.id.ly_four));
        assertEquals("010-65000600", text(file, R.id.four_phone));
        assertEquals("010-65000601", text(file, R.id.four_sjtel));
        assertEquals("13700000603", text(file, R.id.four_fzrphone));
        Stub.click(file.findViewById(R.id.rl_four));
        assertEquals(View.VISIBLE, shown(file, R.id.ly_five));
        // rl_four also selects tv_four, which marks the active tab.
        assertEquals(true, file.findViewById(R.id.tv_four).isSelected());
        ListView electricians = (ListView) file.findViewById(R.id.listview);
        assertEquals(2, electricians.getAdapter().getCount());
        // getView with a null convertView builds the second row straight from the adapter, so the
        // check does not depend on the ListView having laid out its children.
        View second = electricians.getAdapter().getView(1, null, electricians);
        assertEquals("宋宇", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Record 601 is a unit owner, so ly_two is filled and the contact tab shows ly_three_tel with
     * the unit's phone. The electrician tab toasts that there are none and leaves the adapter with
     * 0 entries.
     */
    @Test
    public void aUnitOwnerGetsTheUnitTabAndNoElectricians() throws Exception {
        PowerStation_Activity file = open("601", R.id.two_num);
        assertEquals(View.VISIBLE, shown(file, R.id.ly_two));
        assertEquals(View.GONE, shown(file, R.id.ly_one));
        assertEquals("南池子农业合作社", text(file, R.id.two_dwmc));
        assertEquals("93110101MA0060101X", text(file, R.id.two_xydm));
        assertEquals("北京市东城区南池子大街8号仓库屋顶", text(file, R.id.two_dzdz));
        assertEquals("380伏", text(file, R.id.two_bwdydj));
        Stub.click(file.findViewById(R.id.rl_two));
        assertEquals(View.VISIBLE, shown(file, R.id.ly_three_tel));
        assertEquals("010-65000610", text(file, R.id.three_tel));
        Stub.click(file.findViewById(R.id.rl_four));
        Stub.waitForToast("暂无基层电工信息");
        assertEquals(0, ((ListView) file.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void aTabTappedWithoutTheFileChangesNothing() throws Exception {
        Stub.login("market1", "123456");
        // The file is opened inside Stub.offline, so the tab taps come before any record is shown;
        // the test only checks that the screen is still open afterwards.
        PowerStation_Activity file = Stub.offline(() -> Stub.open(PowerStation_Activity.class, new Intent().putExtra("id", "600")));
        Stub.click(file.findViewById(R.id.rl_one));
        Stub.click(file.findViewById(R.id.rl_two));
        Stub.click(file.findViewById(R.id.rl_four));
        assertFalse(file.isFinishing());
    }
}
