/*
 * Stand-in for the location SDK's client (a device and a cloud service): it hands on to Android's
 * LocationManager. startLocation reports the last known fix at once, then each new one; with no
 * usable provider or no permission the listener gets a non-zero error code and its text.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager manager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener forward = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(new AMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        try {
            Location last = null;
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    // The option's location mode is never read here. Only its interval reaches
                    // Android's LocationManager, with a distance filter of 0, whereas the SDK's
                    // client applies the mode it is given.
                    manager.requestLocationUpdates(provider, option.getInterval(), 0, forward, Looper.getMainLooper());
                    started = true;
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (last == null || l.getTime() > last.getTime())) {
                        last = l;
                    }
                }
            }
            if (!started) {
                report(new AMapLocation(12, "定位服务未开启"));
            } else if (last != null) {
                report(new AMapLocation(last));
            }
        } catch (SecurityException e) {
            stopLocation();
            report(new AMapLocation(12, "缺少定位权限"));
        }
    }

    public void stopLocation() {
        if (started) {
            manager.removeUpdates(forward);
            started = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
