/*
 * Robolectric tests for the read-only design, contract and data screens of a station. count waits
 * until a RecyclerView has an adapter, because the adapters are set when the server answers.
 * PdfviewTest reuses count. Station 600 has seeded items in its lists, while station 601 has no
 * documents and shows the empty toast.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static com.drametro.yewu.Activity.PowerStationTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LookDesignTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Returns the item count once an adapter is set. Waiting for the adapter instead of a non-zero
     * count lets a list that loads empty report 0, which the zero checks rely on.
     */
    static int count(final android.app.Activity activity, final int grid) throws Exception {
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) activity.findViewById(grid)).getAdapter() != null;
            }
        });
        return ((RecyclerView) activity.findViewById(grid)).getAdapter().getItemCount();
    }

    @Test
    public void showsTheDesignContractAndMaterials() throws Exception {
        Stub.login("market1", "123456");
        Intent intent = new Intent().putExtra("id", "600");
        LookDesign_Activity design = Stub.open(LookDesign_Activity.class, intent);
        // Each design grid holds one seeded item for station 600.
        assertEquals(1, count(design, R.id.recyeler_one));
        assertEquals(1, count(design, R.id.recyeler_three));
        assertEquals(1, count(design, R.id.recyeler_five));
        assertEquals("300W/块", text(design, R.id.tv_zjxx));
        assertEquals("是", text(design, R.id.tv_water));
        assertEquals("6KW", text(design, R.id.tv_sjrl));
        assertEquals("杨磊", text(design, R.id.tv_name));
        // Inverters are added as child rows of a LinearLayout rather than through an adapter, so
        // they are read by child index.
        LinearLayout inverters = (LinearLayout) design.findViewById(R.id.ly_lytwo);
        assertEquals(1, inverters.getChildCount());
        assertEquals("GW600-0001", ((TextView) inverters.getChildAt(0).findViewById(R.id.tv_code)).getText().toString());
        assertEquals("1台", ((TextView) inverters.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());

        // The same intent, with the same station id, opens the contract screen and then the data
        // screen.
        LookContract_Activity contract = Stub.open(LookContract_Activity.class, intent);
        assertEquals(2, count(contract, R.id.recyeler_one));
        assertEquals(1, count(contract, R.id.recyeler_two));

        LookData_Activity data = Stub.open(LookData_Activity.class, intent);
        assertEquals(1, count(data, R.id.recyeler));
        assertEquals(1, count(data, R.id.recyelertwo));
        // recyelerfour loads with no items, and count still returns because its adapter is set.
        assertEquals(0, count(data, R.id.recyelerfour));
        assertEquals(1, count(data, R.id.recyeler13));
    }

    @Test
    public void aStationWithNoDocumentsSaysSo() throws Exception {
        Stub.login("market1", "123456");
        LookContract_Activity contract = Stub.open(LookContract_Activity.class, new Intent().putExtra("id", "601"));
        // The empty answer is announced by toast, while the grid still gets an adapter with zero
        // items.
        Stub.waitForToast("暂无数据");
        assertEquals(0, count(contract, R.id.recyeler_one));
    }
}
