// Stand-in for AMap's com.amap.api.maps2d.model.MarkerOptions (AMap 2D map SDK; served, but the map
// is drawn from AMap's servers, which this host cannot reach): what a marker is to be.
package com.amap.api.maps2d.model;

public class MarkerOptions {

    private LatLng position;
    private boolean draggable;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
