/*
 * A Robolectric test for the contract grid of LookContract_Activity. Its first item opens the
 * photo viewer, and its second opens Pdfview_Activity with a PDF URL. The PDF viewer is checked by
 * comparing the file it downloads into its cache with the file the stub server serves.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.api.API;
import com.drametro.yewu.photoview.PhotoViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static com.drametro.yewu.Activity.LookDesignTest.count;
import static com.drametro.yewu.Activity.PowerStationTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfviewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /**
     * Taps the img inside the item at position and returns the intent that tap started. The item
     * must already be laid out, or findViewHolderForAdapterPosition returns null, which is why the
     * test idles after counting.
     */
    private static Intent tap(LookContract_Activity contract, int position) {
        RecyclerView grid = (RecyclerView) contract.findViewById(R.id.recyeler_one);
        Stub.click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img));
        return shadowOf(contract).getNextStartedActivity();
    }

    @Test
    public void aGridOpensItsPhotosAndItsPdf() throws Exception {
        Stub.login("market1", "123456");
        LookContract_Activity contract = Stub.open(LookContract_Activity.class, new Intent().putExtra("id", "600"));
        assertEquals(2, count(contract, R.id.recyeler_one));
        Stub.idle();

        Intent photos = tap(contract, 0);
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        // Image URLs are API.IMG_URL joined with the seed path.
        assertEquals(Arrays.asList(API.IMG_URL + "/seed/contract1.png"), photos.getStringArrayListExtra("piclist"));
        PhotoViewActivity viewer = Stub.open(PhotoViewActivity.class, photos);
        // The viewer's counter reads position over total, here for a one-photo list.
        assertEquals("1/1", text(viewer, R.id.tv_num));

        Intent pdf = tap(contract, 1);
        assertEquals(API.IMG_URL + "/seed/acceptance.pdf", pdf.getStringExtra("pdf"));
        // Robolectric has no PDF renderer: the viewer is checked up to the document it fetched.
        final Pdfview_Activity pages = Stub.open(Pdfview_Activity.class, pdf);
        // The expected bytes are read from the stub server's files root, from the same file it
        // serves.
        final byte[] served = Files.readAllBytes(new File(Stub.server().filesRoot(), "seed/acceptance.pdf").toPath());
        Stub.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The length check short-circuits before reading, and the wait ends only when the
                // whole download matches byte for byte.
                File got = new File(pages.getCacheDir(), "view.pdf");
                return got.length() == served.length && Arrays.equals(served, Files.readAllBytes(got.toPath()));
            }
        });
    }
}
