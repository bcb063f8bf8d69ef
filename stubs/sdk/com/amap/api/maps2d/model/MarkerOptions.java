// Stand-in for AMap's com.amap.api.maps2d.model.MarkerOptions (AMap 2D map SDK; served, but the map
// is drawn from AMap's servers, which this host cannot reach): what a marker is to be. The plain
// map draws no markers, so the options are not kept.
package com.amap.api.maps2d.model;

public class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
