// Stand-in for AMap's com.amap.api.maps2d.model.CameraPosition (AMap 2D map SDK; served, but the map
// is drawn from AMap's servers, which this host cannot reach): where the map looks.
package com.amap.api.maps2d.model;

public class CameraPosition {

    /** The map's centre. */
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }
}
