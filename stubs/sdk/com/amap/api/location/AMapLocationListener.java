// Stand-in for AMap's com.amap.api.location.AMapLocationListener (AMap location SDK; served, but its
// answers come from AMap's servers, which this host cannot reach).
package com.amap.api.location;

public interface AMapLocationListener {

    /** A location fix (or a failure: getErrorCode() other than 0), on the main thread. */
    void onLocationChanged(AMapLocation location);
}
