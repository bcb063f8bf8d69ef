// Stand-in for AMap's com.amap.api.maps2d.UiSettings (AMap 2D map SDK; served, but the map is drawn
// from AMap's servers, which this host cannot reach). The map's own controls; the plain map view
// draws none, so there is nothing to turn off.
package com.amap.api.maps2d;

public class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
