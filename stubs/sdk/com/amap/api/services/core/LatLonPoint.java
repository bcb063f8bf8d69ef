// Stand-in for AMap's com.amap.api.services.core.LatLonPoint (AMap search SDK; served, but its answers
// come from AMap's servers, which this host cannot reach).
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
