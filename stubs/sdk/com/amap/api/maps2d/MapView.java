// Stand-in for AMap's com.amap.api.maps2d.MapView (AMap 2D map SDK; served, but the map is drawn from
// AMap's servers, which this host cannot reach). A plain view holding one AMap (the map's state);
// there are no map tiles to load or release, so the lifecycle calls have nothing to do.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
