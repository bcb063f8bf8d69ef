// Stand-in for AMap's com.amap.api.services.help.Tip (AMap search SDK; served, but its answers come
// from AMap's servers, which this host cannot reach): one input tip, a place matching the typed text.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String district;
    private final LatLonPoint point;

    Tip(String name, String district, LatLonPoint point) {
        this.name = name;
        this.district = district;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    /** Province, city and district run together, for example 浙江省杭州市西湖区. */
    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
