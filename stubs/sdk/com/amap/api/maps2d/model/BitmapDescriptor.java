// Stand-in for AMap's com.amap.api.maps2d.model.BitmapDescriptor (AMap 2D map SDK; served, but the
// map is drawn from AMap's servers, which this host cannot reach): an image for the map. The plain
// map draws nothing, so it holds nothing.
package com.amap.api.maps2d.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
