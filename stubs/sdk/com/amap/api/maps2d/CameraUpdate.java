// Stand-in for AMap's com.amap.api.maps2d.CameraUpdate (AMap 2D map SDK; served, but the map is drawn
// from AMap's servers, which this host cannot reach): a change of the camera, made by
// CameraUpdateFactory and applied by AMap.moveCamera.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public class CameraUpdate {

    /** The new centre, or null to keep it. */
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
