/*
 * Stand-in for the location SDK's listener: receives each fix, or an error, from AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
