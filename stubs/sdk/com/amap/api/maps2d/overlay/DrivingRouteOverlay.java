// Stand-in for AMap's com.amap.api.maps2d.overlay.DrivingRouteOverlay (the drive route overlay of
// AMap's 2D map SDK and its samples; served, but the map is drawn from AMap's servers, which this
// host cannot reach). A drive route on the map; the plain map draws nothing, so adding and removing
// it change nothing, and zoomToSpan centres the map between its ends at a zoom level that shows both.
package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

public class DrivingRouteOverlay {

    private final AMap map;
    private final LatLng start;
    private final LatLng end;

    /** The path itself adds nothing to draw: the stand-in's routes are straight lines. */
    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end) {
        this.map = map;
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
    }

    public void addToMap() {
    }

    public void removeFromMap() {
    }

    public void zoomToSpan() {
        LatLng centre = new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2);
        double span = Math.max(Math.abs(start.latitude - end.latitude), Math.abs(start.longitude - end.longitude));
        // At zoom level z the map is 2^z tiles round, so a tile covers 360 / 2^z degrees.
        double zoom = Math.log(360 / span) / Math.log(2);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(centre, (float) Math.max(3, Math.min(19, zoom))));
    }
}
