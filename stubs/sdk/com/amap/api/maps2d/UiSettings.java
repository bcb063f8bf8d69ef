// Stand-in for AMap's com.amap.api.maps2d.UiSettings (AMap 2D map SDK; served, but the map is drawn
// from AMap's servers, which this host cannot reach). The map's own controls; the plain map view
// draws none, so the settings are only kept.
package com.amap.api.maps2d;

public class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
