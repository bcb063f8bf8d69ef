// Stand-in for AMap's com.amap.api.services.route.DrivePath (AMap search SDK; served, but its answers
// come from AMap's servers, which this host cannot reach): one way to drive, its length and time.
package com.amap.api.services.route;

public class DrivePath {

    private final float distance;
    private final long duration;

    DrivePath(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }
}
