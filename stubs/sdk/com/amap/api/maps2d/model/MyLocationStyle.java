// Stand-in for AMap's com.amap.api.maps2d.model.MyLocationStyle (AMap 2D map SDK; served, but the map
// is drawn from AMap's servers, which this host cannot reach): how the my-location point looks.
// The plain map draws no point, so the style is not kept.
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }
}
