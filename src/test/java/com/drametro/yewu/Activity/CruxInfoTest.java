/*
 * Tests the key-equipment screen for station 404, logged in as a builder: it waits until both
 * sections are shown, then checks there are three module rows and two inverter rows and reads the
 * fields of single rows in each.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CruxInfoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Reads a laid-out child view, so the position must already be on screen; the view is cast to
     * TextView.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSavedModulesAndInverters() throws Exception {
        Stub.login("builder1", "123456");
        CruxInfo_Activity crux = Stub.open(CruxInfo_Activity.class, new Intent().putExtra("id", "404"));
        // The row counts are read only after both sections are visible.
        Stub.waitFor(() -> crux.findViewById(R.id.ly_one).getVisibility() == View.VISIBLE
                && crux.findViewById(R.id.ly_two).getVisibility() == View.VISIBLE);
        RecyclerView modules = crux.findViewById(R.id.recyclerview_one);
        RecyclerView inverters = crux.findViewById(R.id.recyclerview_two);
        assertEquals(3, modules.getAdapter().getItemCount());
        assertEquals(2, inverters.getAdapter().getItemCount());
        assertEquals("光伏组件(ZJ20180102)", row(modules, 1, R.id.tv_num));
        assertEquals("阳光电源-SG5KTL-5000", row(inverters, 0, R.id.tv_name));
        assertEquals("GPRS0102", row(inverters, 1, R.id.tv_gprs));
    }
}
