// Stand-in for AMap's com.amap.api.maps2d.model.LatLng (AMap 2D map SDK; served, but the map is drawn
// from AMap's servers, which this host cannot reach).
package com.amap.api.maps2d.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
