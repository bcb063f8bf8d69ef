// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeAddress (AMap search SDK; served, but
// its answers come from AMap's servers, which this host cannot reach): the place found at a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;
    private final String city;

    RegeocodeAddress(String formatAddress, String city) {
        this.formatAddress = formatAddress;
        this.city = city;
    }

    /** The full address ("" if the point has none). */
    public String getFormatAddress() {
        return formatAddress;
    }

    /** The city ("" if unknown). */
    public String getCity() {
        return city;
    }
}
