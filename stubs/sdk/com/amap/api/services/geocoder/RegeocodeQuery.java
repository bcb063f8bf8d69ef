// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeQuery (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach): the point to find the place of.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;

    /** radius (metres around the point) and latLonType (GeocodeSearch.AMAP) change nothing for the platform geocoder. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
