/*
 * Robolectric tests for the distance badges of InstallPhoto_Activity. The app compares each picked
 * photo's EXIF GPS position with the device position and marks it as inside or outside the range.
 * photo builds tagged JPEGs, location grants the permission and enables GPS, and atTheSite feeds a
 * fix. The order matters: a photo picked before any fix gets no badge. Badges are read through
 * badge, after saving and again when the screen is reopened with the look extra. photo and pick
 * are also used by InstallChangeTest.
 */
package com.drametro.yewu.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.view.View;
import android.widget.TextView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstallPhotoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Stub.server();
    }

    /** A small JPEG, taken at (lat, lon) when lat is given, as a phone camera tags it. */
    static String photo(Double lat, Double lon) throws Exception {
        File f = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", f);
        if (lat != null) {
            ExifInterface exif = new ExifInterface(f.getPath());
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, dms(lat));
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, dms(lon));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
            exif.saveAttributes();
        }
        return f.getPath();
    }

    /**
     * Turns decimal degrees into the EXIF degrees/minutes/seconds rational string, with seconds in
     * thousandths. Example for 39.9200: deg is 39, minutes are 0.92*60=55.2, truncated to 55, and
     * seconds are 0.2*60=12, giving "39/1,55/1,12000/1000". Only non-negative inputs fit the N and
     * E refs set by photo.
     */
    private static String dms(double d) {
        int deg = (int) d, min = (int) ((d - deg) * 60);
        return deg + "/1," + min + "/1," + Math.round(((d - deg) * 60 - min) * 60 * 1000) + "/1000";
    }

    /** Taps an add tile and hands the picker's answer back, then waits until the last photo shows. */
    static void pick(Activity screen, int addTile, final View lastPhoto, String... paths) throws Exception {
        Stub.pick(screen, screen.findViewById(addTile), Arrays.asList(paths));
        Stub.waitFor(() -> lastPhoto.getVisibility() == View.VISIBLE);
    }

    /**
     * Returns the badge text, or an empty string when the badge is hidden, so a photo with no
     * distance compares equal to "".
     */
    private static String badge(Activity a, int id) {
        TextView t = a.findViewById(id);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    /** Lets the app read the device's position, as a user who allows it. */
    private static LocationManager location() {
        // The permission is granted on the application shadow, so it holds for every screen opened
        // later in the same test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    /** The device reports its position at the station. */
    private static void atTheSite(LocationManager lm) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        // The fix carries the current time, and idle runs the main looper so listeners receive it
        // before the test goes on.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        Stub.idle();
    }

    @Test
    public void firstEntryMeasuresEachPhotoFromTheDevicePositionAt2Km() throws Exception {
        Stub.login("builder1", "123456");
        LocationManager lm = location();

        Intent intent = new Intent().putExtra("id", "402");
        InstallPhoto_Activity photos = Stub.open(InstallPhoto_Activity.class, intent);
        atTheSite(lm);

        // Submitting before any photo is picked is refused with a toast for the first required
        // section.
        Stub.click(photos.findViewById(R.id.tv_go));
        assertEquals("请上传安装位置照片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // 1.3 km away, 2.7 km away, and a photo without a position
        pick(photos, R.id.img11, photos.findViewById(R.id.img3),
                photo(39.9200, 116.4030), photo(39.9330, 116.3975), photo(null, null));
        // Badges follow pick order. The photo about 1.3 km from the device is inside the 2 km
        // range, the one about 2.7 km away is outside it, and the photo without a position shows
        // no badge.
        assertEquals("范围以内", badge(photos, R.id.tv_one));
        assertEquals("超出范围", badge(photos, R.id.tv_two));
        assertEquals("", badge(photos, R.id.tv_three));
        Stub.click(photos.findViewById(R.id.img2)); // the far photo, the second one picked
        // The piclist handed to the viewer holds the tapped photo's uploaded path, which is
        // checked by its ending.
        assertTrue(shadowOf(photos).getNextStartedActivity().getStringArrayListExtra("piclist").get(0).endsWith("image1.png"));
        Stub.click(photos.findViewById(R.id.tv_go));
        // With the first section filled, submit stops at the next required section, the mount
        // photos.
        assertEquals("请上传支架安装照片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pick(photos, R.id.img11_2, photos.findViewById(R.id.img1_2), photo(39.9090, 116.3980));
        assertEquals("范围以内", badge(photos, R.id.two_one));
        // Deleting the first photo shifts the rest up. The far photo moves into slot one with its
        // badge, and the untagged one moves into slot two.
        Stub.click(photos.findViewById(R.id.delete1));
        assertEquals("超出范围", badge(photos, R.id.tv_one));
        Stub.click(photos.findViewById(R.id.tv_go));
        // Saving ends when the server's success toast appears.
        Stub.waitForToast("保存成功");

        // the saved distances come back with the photos
        final InstallPhoto_Activity look = Stub.open(InstallPhoto_Activity.class, intent.putExtra("look", "1"));
        // The reopened screen loads the saved photos from the server, and the wait ends once the
        // second slot is filled. The badges then show the distances stored with the photos.
        Stub.waitFor(() -> look.findViewById(R.id.img2).getVisibility() == View.VISIBLE);
        assertEquals("超出范围", badge(look, R.id.tv_one));
        assertEquals("", badge(look, R.id.tv_two));
        assertEquals("范围以内", badge(look, R.id.two_one));
    }

    @Test
    public void aPhotoHasNoDistanceBeforeAPositionAndNoneLeftFromAFailedUpload() throws Exception {
        Stub.login("builder1", "123456");
        LocationManager lm = location();
        InstallPhoto_Activity photos = Stub.open(InstallPhoto_Activity.class, new Intent().putExtra("id", "402"));
        // no position yet: the distance is unknown
        pick(photos, R.id.img11, photos.findViewById(R.id.img1), photo(39.9330, 116.3975));
        // Picked before any fix, even a far photo gets no badge at all, not an out-of-range one.
        assertEquals("", badge(photos, R.id.tv_one));

        atTheSite(lm);
        // An upload that fails on the second tile must leave nothing behind, so the next pick on
        // that tile fills slot two with its own photo.
        Stub.failingUploads(() -> Stub.pick(photos, photos.findViewById(R.id.img22), Arrays.asList(photo(39.9330, 116.3975))));
        // 1.3 km away, measured as itself
        pick(photos, R.id.img22, photos.findViewById(R.id.img2), photo(39.9200, 116.4030));
        // Inside the range means the badge was measured for the new photo, not carried over from
        // the failed far one.
        assertEquals("范围以内", badge(photos, R.id.tv_two));
    }

    @Test
    public void leavingWhilePhotosUploadDoesNotCrashWhenTheirAnswerComes() throws Exception {
        Stub.login("builder1", "123456");
        InstallChangeTest.leaveWhileAPhotoUploads(InstallPhoto_Activity.class, new Intent().putExtra("id", "402"), R.id.img11);
    }
}
