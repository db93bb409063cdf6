/*
 * Robolectric test of the assign-work screen for a construction item. It opens the screen with id
 * and code extras and checks that pressing go with no builder chosen shows no toast and keeps the
 * screen open. It then chooses the first row, submits, and expects a success toast and the screen
 * finishing. Opening the same item again and submitting is answered with a cannot-assign toast.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Intent;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArrangeWorkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @Test
    public void appointsTheInstallationLead() throws Exception {
        Stub.login("installer", "123456");
        Intent intent = new Intent().putExtra("id", "210").putExtra("code", "CONSTRUCTION");
        Activity a = DataListTest.open(ArrangeWork_Activity.class, intent, 1);
        // nothing is sent before a builder is chosen
        int toasts = ShadowToast.shownToastCount();
        Stub.click(a.findViewById(R.id.tv_go));
        // The sleep and idle give any request the click might have started time to answer before
        // the toast counts are compared.
        Thread.sleep(300);
        Stub.idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());

        // choose returns every row name, a + marking the ticked one, so this proves row 0 is now
        // selected.
        assertEquals("赵敏+", DataListTest.choose(a, 0));
        Stub.click(a.findViewById(R.id.tv_go));
        Stub.waitForToast("指派成功");
        assertTrue(a.isFinishing());

        Activity again = DataListTest.open(ArrangeWork_Activity.class, intent, 1);
        DataListTest.choose(again, 0);
        Stub.click(again.findViewById(R.id.tv_go));
        Stub.waitForToast("电站GF2018210当前不能指派");
    }
}
