/*
 * Robolectric tests of the scene-photo screen that is reached from the survey hub. The first test
 * fills three photo groups and deletes one photo. It checks that a missing remark blocks saving,
 * then saves and reopens the hub and the screen to confirm that the photo counts and the remark
 * come back and that a photo opens large from a server URL. The second test picks a photo while
 * uploads fail. Both tests log in, open PowerSurveyInfo_Activity with an "id" extra, tap ly_two
 * and build ScenePhoto_Activity from the intent the hub fired.
 */
package com.drametro.yewu.Activity;

import android.content.Intent;
import android.widget.EditText;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;
import com.drametro.yewu.api.API;
import com.drametro.yewu.photoview.PhotoViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import static com.drametro.yewu.Activity.Survey.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScenePhotoTest {

    /**
     * Runs once before any test in the class, so the Stub.server() setup is in place before the
     * first screen sends a request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    @Test
    public void threePhotoGroupsWithRemarksAreSavedAndShownAgain() throws Exception {
        Stub.login("survey1", "123456");
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "302"));
        Stub.click(hub.findViewById(R.id.ly_two));
        // Robolectric records the intent instead of launching it, so getNextStartedActivity pops
        // it and Stub.open builds the screen from it by hand.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        ScenePhoto_Activity scene = Stub.open(ScenePhoto_Activity.class, intent);

        // Picking 2 photos shows img2 and img33 but leaves img3 hidden, so which slots are visible
        // follows the number of photos picked.
        Survey.pick(scene, R.id.rl1, 2);
        assertTrue(shown(scene, R.id.img2) && shown(scene, R.id.img33) && !shown(scene, R.id.img3));
        Survey.pick(scene, R.id.rl2_2, 1);
        Survey.pick(scene, R.id.rl1_three, 3);
        Survey.pick(scene, R.id.rl4_three, 1);
        // Three photos and then one more give the third group four photos, which shows its second
        // row lytwo_three and the fourth slot img4_three.
        assertTrue(shown(scene, R.id.lytwo_three) && shown(scene, R.id.img4_three));
        // The second shading photo was the wrong one: deleted, the others move up.
        Stub.click(scene.findViewById(R.id.delete2_three));
        // Four minus the deleted one leaves three: img3_three stays, img4_three hides and
        // img44_three shows in its place.
        assertTrue(shown(scene, R.id.img3_three) && !shown(scene, R.id.img4_three) && shown(scene, R.id.img44_three));

        ((EditText) scene.findViewById(R.id.et_one)).setText("南坡屋面，无破损");
        ((EditText) scene.findViewById(R.id.et_two)).setText("户名与业主一致");
        // et_three is still empty here, so saving is refused with that toast and the screen stays
        // open.
        Stub.click(scene.findViewById(R.id.tv_go));
        Stub.waitForToast("请输入遮挡物照片备注");
        assertFalse(scene.isFinishing());
        ((EditText) scene.findViewById(R.id.et_three)).setText("东侧有太阳能热水器");
        Stub.click(scene.findViewById(R.id.tv_go));
        Stub.waitForToast("保存成功");
        assertTrue(scene.isFinishing());

        // A fresh hub for the same id must mark the part as saved (img_two shown), which can only
        // come from what the save stored.
        hub = Survey.hub(new Intent().putExtra("id", "302"));
        assertTrue(shown(hub, R.id.img_two));
        Stub.click(hub.findViewById(R.id.ly_two));
        scene = Stub.open(ScenePhoto_Activity.class, shadowOf(hub).getNextStartedActivity());
        // The saved photos arrive through a request, so the checks below wait for the loading
        // dialog to close first.
        Survey.waitLoaded(scene);
        // The counts picked before (2, 1, and 4 minus 1) come back as the last visible slot in
        // each group.
        assertTrue(shown(scene, R.id.img2) && !shown(scene, R.id.img3));
        assertTrue(shown(scene, R.id.img1_2) && !shown(scene, R.id.img2_2));
        assertTrue(shown(scene, R.id.img3_three) && !shown(scene, R.id.img4_three));
        assertEquals("东侧有太阳能热水器", Survey.text(scene, R.id.et_three));
        // A photo opens large from the server's files.
        Stub.click(scene.findViewById(R.id.img1_2));
        Intent big = shadowOf(scene).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), big.getComponent().getClassName());
        // The first entry of the "piclist" extra is the tapped photo's address, expected under
        // API.IMG_URL + "/upload/".
        String url = big.getStringArrayListExtra("piclist").get(0);
        assertTrue(url, url.startsWith(API.IMG_URL + "/upload/"));
        // Opening the URL for real and reading one byte that is not end-of-stream (-1) proves the
        // file is served; try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void aPhotoUploadThatFailsSaysSo() throws Exception {
        Stub.login("survey1", "123456");
        PowerSurveyInfo_Activity hub = Survey.hub(new Intent().putExtra("id", "303"));
        Stub.click(hub.findViewById(R.id.ly_two));
        ScenePhoto_Activity scene = Stub.open(ScenePhoto_Activity.class, shadowOf(hub).getNextStartedActivity());
        // Waiting for the load first keeps the screen's own loading dialog from being mistaken for
        // the upload's.
        Survey.waitLoaded(scene);
        // The photo is picked inside Stub.failingUploads, which holds the checks this test relies
        // on.
        Stub.failingUploads(() -> Survey.pick(scene, R.id.rl1, 1));
    }
}
