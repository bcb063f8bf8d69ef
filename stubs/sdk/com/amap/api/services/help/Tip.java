// Stand-in for AMap's com.amap.api.services.help.Tip (AMap search SDK; served, but its answers come
// from AMap's servers, which this host cannot reach): one input tip, a place matching the typed text.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class Tip {

    private final PoiItem place;

    Tip(PoiItem place) {
        this.place = place;
    }

    public String getName() {
        return place.getTitle();
    }

    /** Province, city and district run together, for example 浙江省杭州市西湖区. */
    public String getDistrict() {
        return place.getProvinceName() + place.getCityName() + place.getAdName();
    }

    public LatLonPoint getPoint() {
        return place.getLatLonPoint();
    }
}
