// Stand-in for AMap's com.amap.api.maps2d.model.BitmapDescriptor (AMap 2D map SDK; served, but the
// map is drawn from AMap's servers, which this host cannot reach): an image for the map, given as
// a drawable resource or as a bitmap.
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
