// Stand-in for AMap's com.amap.api.location.AMapLocation (AMap location SDK; served, but its answers
// come from AMap's servers, which this host cannot reach). A platform Location plus what AMap adds:
// the error code (0 = located), the kind of fix, and the address and city of the place.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    int errorCode;
    String errorInfo = "success";
    int locationType;
    String address = "";
    String city = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(String provider) {
        super(provider);
    }

    /** 0 when located; otherwise getErrorInfo() says why not. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 for a GPS fix, 6 for a network fix. */
    public int getLocationType() {
        return locationType;
    }

    /** The place's address ("" if unknown). */
    public String getAddress() {
        return address;
    }

    /** The place's city ("" if unknown). */
    public String getCity() {
        return city;
    }
}
