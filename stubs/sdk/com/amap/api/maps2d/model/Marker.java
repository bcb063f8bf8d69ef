// Stand-in for AMap's com.amap.api.maps2d.model.Marker (AMap 2D map SDK; served, but the map is drawn
// from AMap's servers, which this host cannot reach): a marker on the map, made by AMap.addMarker.
package com.amap.api.maps2d.model;

import java.util.List;

public class Marker {

    private final MarkerOptions options;
    /** The markers of the map this one is on. */
    private final List<Marker> mapMarkers;

    public Marker(MarkerOptions options, List<Marker> mapMarkers) {
        this.options = options;
        this.mapMarkers = mapMarkers;
    }

    /** Takes the marker off the map. */
    public void remove() {
        mapMarkers.remove(this);
    }
}
