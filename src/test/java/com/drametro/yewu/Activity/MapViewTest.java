/*
 * Robolectric tests for MapView_Activity choosing a position. With the GPS provider on, a
 * simulated fix shows as one list row. Tapping that row finishes the screen with RESULT_OK and the
 * position as a "lat,lon" gps extra. With both providers off, the screen only toasts. Neither test
 * starts the stub server.
 */
package com.drametro.yewu.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.drametro.yewu.R;
import com.drametro.yewu.Stub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {

    @Test
    public void aReportedPositionIsChosenAsGps() {
        // The provider is enabled before the screen opens, since the screen checks providers as it
        // starts, as the second test shows.
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MapView_Activity map = Stub.open(MapView_Activity.class, new Intent());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        // idle runs the main looper so the screen's listener gets the fix and fills its list.
        locations.simulateLocation(fix);
        Stub.idle();

        ListView list = map.findViewById(R.id.map_list);
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The gps extra joins latitude and longitude with a comma, in that order.
        assertEquals("39.9087,116.3975", shadowOf(map).getResultIntent().getStringExtra("gps"));
    }

    @Test
    public void withNoLocationServiceItSaysSo() {
        ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        // Both the GPS and network providers are turned off, so the screen toasts as soon as it
        // opens.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Stub.open(MapView_Activity.class, new Intent());
        assertEquals("定位服务未开启", ShadowToast.getTextOfLatestToast());
    }
}
