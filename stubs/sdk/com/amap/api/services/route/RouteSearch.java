// Stand-in for AMap's com.amap.api.services.route.RouteSearch (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach). There are no road data here:
// a drive route is the straight line between its two points (great-circle distance), driven at
// 40 km/h, and the taxi fare is 10 yuan for the first 3 km plus 2 yuan for each km beyond.
// The answer (code 1000, one path) comes later on the main thread, to the listener set by then.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

    private static final double EARTH_RADIUS = 6371000;
    /** Metres per second (40 km/h). */
    private static final double SPEED = 40000 / 3600.0;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LatLonPoint from = query.fromAndTo.from;
                LatLonPoint to = query.fromAndTo.to;
                double distance = distance(from, to);
                List<DrivePath> paths = new ArrayList<DrivePath>();
                paths.add(new DrivePath((float) distance, Math.round(distance / SPEED)));
                double km = distance / 1000;
                float taxiCost = (float) (10 + 2 * Math.max(0, km - 3));
                listener.onDriveRouteSearched(new DriveRouteResult(from, to, paths, taxiCost), 1000);
            }
        });
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    /** The start and the end of a route. */
    public static class FromAndTo {

        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** A drive route query. Only the two points matter here: with no road data, the driving mode,
     *  the points to pass, the areas and the road to avoid change nothing. */
    public static class DriveRouteQuery {

        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {

        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }
}
