// Stand-in for AMap's com.amap.api.maps2d.model.BitmapDescriptorFactory (AMap 2D map SDK; served, but
// the map is drawn from AMap's servers, which this host cannot reach).
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
