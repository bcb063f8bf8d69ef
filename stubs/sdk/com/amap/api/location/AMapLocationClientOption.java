// Stand-in for AMap's com.amap.api.location.AMapLocationClientOption (AMap location SDK; served, but
// its answers come from AMap's servers, which this host cannot reach).
package com.amap.api.location;

public class AMapLocationClientOption {

    /** The one mode the app asks for: GPS first, then the network. (Spelled as in the SDK.) */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /** The client always locates this way. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }
}
