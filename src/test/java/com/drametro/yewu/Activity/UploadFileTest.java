/*
 * Robolectric tests of UploadFile_Activity for station 503, logged in as market1. The screen holds
 * a contract tab (fragment 0) and a data tab (fragment 1) whose ly_groups hold one photo grid per
 * kind of material. One test saves contract photos, reopens, submits bills and reopens again to
 * see what persisted. Others cover recreating the activity, uploads that fail on either tab,
 * destroying the screen while an upload runs, and a contract fragment that is detached and
 * attached again. Photos are picked through CheckPassTest.pick and Stub.pick, and state is polled
 * with Stub.waitFor.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametro.yewu.Fragment.WorkTest;
import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.oldapi.API;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UploadFileTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Each call builds a new activity, so anything it shows after a save must have come back from
     * the server.
     */
    private static UploadFile_Activity open() {
        return Stub.open(UploadFile_Activity.class, new Intent().putExtra("id", "503"));
    }

    /** The data tab's view. */
    private static View data(UploadFile_Activity upload) {
        // Relies on the support fragment manager listing the data fragment second; adding another
        // fragment before it would make every group lookup wrong.
        return upload.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /** The photo grid of one kind of material on the data tab. */
    private static ViewGroup group(UploadFile_Activity upload, int index) {
        // Children of ly_groups are one block per material kind; index 1 is the bill block, as the
        // title check in the first test confirms.
        return ((ViewGroup) data(upload).findViewById(R.id.ly_groups)).getChildAt(index).findViewById(R.id.grid);
    }

    @Test
    public void savesTheContractAndSubmitsTheMaterials() throws Exception {
        Stub.login("market1", "123456");
        UploadFile_Activity upload = open();
        assertTrue(upload.findViewById(R.id.tab_left).isSelected());
        // Submitting before any contract photo exists is refused with the "请上传主合同" toast.
        Stub.click(upload.findViewById(R.id.tv_submit));
        Stub.waitForToast("请上传主合同");
        // One photo in rl1 must show img1, and two photos in rl1_2 must show img2_2.
        CheckPassTest.pick(upload, upload.findViewById(R.id.rl1), 1, upload.findViewById(R.id.img1));
        CheckPassTest.pick(upload, upload.findViewById(R.id.rl1_2), 2, upload.findViewById(R.id.img2_2));
        Stub.click(upload.findViewById(R.id.tv_save));
        // Saving closes the screen, so isFinishing becomes the signal that the save finished.
        Stub.waitFor(finishing(upload));

        upload = open();
        Stub.waitFor(shows(upload.findViewById(R.id.img2_2)));
        // img2_2 showing but not img3_2 means exactly the two picked photos were reloaded.
        assertFalse(upload.findViewById(R.id.img3_2).getVisibility() == View.VISIBLE);
        Stub.click(upload.findViewById(R.id.tab_right));
        assertTrue(data(upload).isShown());
        assertEquals("电费单", ((TextView) ((View) group(upload, 1).getParent()).findViewById(R.id.tv_title)).getText().toString());
        final ViewGroup bills = group(upload, 1);
        // The bill grid starts with only its add tile at position 0, so tapping it picks two
        // photos, after which the grid holds 2 photos plus the tile = 3 cells.
        CheckPassTest.pick(upload, bills.getChildAt(0), 2, null);
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bills.getChildCount() == 3;
            }
        });
        // Deleting the first photo leaves one bill photo before the data tab is submitted.
        Stub.click(bills.getChildAt(0).findViewById(R.id.delete));
        Stub.click(data(upload).findViewById(R.id.tv_submit));
        Stub.waitFor(finishing(upload));

        upload = open();
        final ViewGroup saved = group(upload, 1);
        // After reopening, 1 saved photo plus the add tile gives 2 cells, so the deleted photo was
        // not submitted.
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return saved.getChildCount() == 2;
            }
        });
        assertEquals(View.VISIBLE, saved.getChildAt(0).findViewById(R.id.img).getVisibility());
        // The first material grid holds only its add tile, since nothing was picked there.
        assertEquals(1, group(upload, 0).getChildCount());
        Stub.waitFor(shows(upload.findViewById(R.id.img1)));
    }

    @Test
    public void aRecreatedScreenKeepsOnePairOfTabs() throws Exception {
        Stub.login("market1", "123456");
        ActivityController<UploadFile_Activity> controller = Robolectric.buildActivity(
                UploadFile_Activity.class, new Intent().putExtra("id", "503")).setup();
        // recreate destroys the activity and builds a new one, so the check below sees whether its
        // tab views were added on top of the restored ones.
        controller.recreate();
        Stub.idle();
        UploadFile_Activity upload = controller.get();
        Stub.click(upload.findViewById(R.id.tab_right));
        ViewGroup container = upload.findViewById(R.id.container);
        // Exactly two children means one pair of tab views; after tapping tab_right only the
        // second is visible.
        assertEquals(2, container.getChildCount());
        assertFalse(container.getChildAt(0).isShown());
        assertTrue(container.getChildAt(1).isShown());
    }

    @Test
    public void aPhotoThatFailsToGoUpIsReportedOnBothTabs() throws Exception {
        Stub.login("market1", "123456");
        UploadFile_Activity upload = open();
        // Lets the screen's own loading requests finish before the uploads are made to fail.
        WorkTest.settle();
        Stub.failingUploads(() -> Stub.pick(upload, upload.findViewById(R.id.rl1), Stub.photos(1)));

        Stub.click(upload.findViewById(R.id.tab_right));
        ViewGroup bills = group(upload, 1);
        int cells = bills.getChildCount(); // the photos saved before and the add tile
        // The last cell is the add tile, whatever number of saved photos comes before it.
        Stub.failingUploads(() -> Stub.pick(upload, bills.getChildAt(cells - 1), Stub.photos(1)));
        // The cell count is unchanged, so a failed upload adds no photo cell.
        assertEquals(cells, bills.getChildCount());
    }

    @Test
    public void leavingWhileAContractPhotoGoesUpIsSafe() throws Exception {
        Stub.login("market1", "123456");
        ActivityController<UploadFile_Activity> screen = Robolectric.buildActivity(UploadFile_Activity.class,
                new Intent().putExtra("id", "503")).setup();
        WorkTest.settle();
        Stub.pick(screen.get(), screen.get().findViewById(R.id.rl1), Stub.photos(1));
        // The activity is destroyed while the upload request may still be running.
        screen.destroy();
        // Polls the OkHttp dispatcher behind oldapi's API.RETROFIT until no call runs, then idles
        // so any callbacks posted to the main looper reach the destroyed screen; the test passes
        // if none of them throws.
        final Dispatcher uploads = ((OkHttpClient) API.RETROFIT.callFactory()).dispatcher();
        Stub.waitFor(() -> uploads.runningCallsCount() == 0);
        Stub.idle();
    }

    @Test
    public void theContractTabMadeAgainStillTakesPhotos() throws Exception {
        Stub.login("market1", "123456");
        UploadFile_Activity upload = open();
        WorkTest.settle();
        FragmentManager fm = upload.getSupportFragmentManager();
        Fragment contract = fm.getFragments().get(0);
        // Detach then attach with commitNow tears down and rebuilds the fragment's view while
        // keeping the instance, so the views must be looked up again through contract.getView().
        fm.beginTransaction().detach(contract).commitNow();
        fm.beginTransaction().attach(contract).commitNow();
        WorkTest.settle();
        CheckPassTest.pick(upload, contract.getView().findViewById(R.id.rl1), 1, contract.getView().findViewById(R.id.img1));
    }

    /**
     * Condition polled by Stub.waitFor: true once the screen has called finish.
     */
    private static Callable<Boolean> finishing(final UploadFile_Activity upload) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return upload.isFinishing();
            }
        };
    }

    /**
     * Condition polled by Stub.waitFor: true once the view is VISIBLE, as it becomes when its
     * photo has loaded.
     */
    private static Callable<Boolean> shows(final View view) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getVisibility() == View.VISIBLE;
            }
        };
    }
}
