/*
 * Tests handing customer requirement 206 back to market staff. The person list under ly_ly loads
 * two rows; submitting with the preselected administrator is refused, choosing the second row
 * fills the name and closes the list, and the return succeeds. Reopening the same requirement and
 * submitting is then refused.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.drametro.yewu.Activity.PowerNeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GetBackTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @Test
    public void handsACustomerRequirementBackToMarketStaff() throws Exception {
        Stub.login("itemadmin", "123456");
        GetBack_Activity a = Stub.open(GetBack_Activity.class, new Intent().putExtra("id", "206"));
        final ViewGroup people = a.findViewById(R.id.ly_ly);
        // The rows arrive after the screen opens, so their count is waited for before any is read.
        Stub.waitFor(() -> people.getChildCount() == 2);
        assertEquals("王强", text(a, R.id.tv_name));
        // the logged-in administrator is no market staff member
        Stub.click(a.findViewById(R.id.tv_go));
        Stub.waitForToast("请选择市场专员");

        Stub.click(a.findViewById(R.id.tv_name));
        assertEquals(View.VISIBLE, people.getVisibility());
        assertEquals("李娜(13800000002)", row(people, 1));
        Stub.click(people.getChildAt(1));
        assertEquals("李娜", text(a, R.id.tv_name));
        assertEquals(View.GONE, people.getVisibility());
        Stub.click(a.findViewById(R.id.tv_go));
        Stub.waitForToast("退回成功");
        assertTrue(a.isFinishing());

        // it now waits for 李娜's confirmation and can't be returned again
        GetBack_Activity again = Stub.open(GetBack_Activity.class, new Intent().putExtra("id", "206"));
        Stub.waitFor(() -> ((ViewGroup) again.findViewById(R.id.ly_ly)).getChildCount() == 2);
        // Any row works here, since the refusal comes from the requirement's state, not from the
        // person chosen.
        Stub.click(((ViewGroup) again.findViewById(R.id.ly_ly)).getChildAt(0));
        Stub.click(again.findViewById(R.id.tv_go));
        Stub.waitForToast("该需求当前不能退回");
    }

    /**
     * Each row here is itself a TextView, unlike CheckPassTest.choose, which reads a tv_name
     * child.
     */
    private static String row(ViewGroup rows, int i) {
        return ((android.widget.TextView) rows.getChildAt(i)).getText().toString();
    }
}
