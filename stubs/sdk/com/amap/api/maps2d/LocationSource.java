// Stand-in for AMap's com.amap.api.maps2d.LocationSource (AMap 2D map SDK; served, but the map is
// drawn from AMap's servers, which this host cannot reach).
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {

    /** The map wants locations (my-location layer turned on): report them to listener. */
    void activate(OnLocationChangedListener listener);

    /** The map no longer wants locations. */
    void deactivate();

    interface OnLocationChangedListener {

        void onLocationChanged(Location location);
    }
}
