package com.zy.gaode;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zy.bean.PositionEntity;

/**
 * Holds the start and end point of a trip (one instance for the app) and asks AMap for the drive
 * route between them. Nothing registers for the route result, so it is received and dropped.
 */
public class RouteTask implements RouteSearch.OnRouteSearchListener {

    private static RouteTask mRouteTask;

    private RouteSearch mRouteSearch;
    private PositionEntity mFromPoint;
    private PositionEntity mToPoint;

    public static RouteTask getInstance(Context context) {
        if (mRouteTask == null) {
            mRouteTask = new RouteTask(context.getApplicationContext());
        }
        return mRouteTask;
    }

    private RouteTask(Context context) {
        mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(this);
    }

    public PositionEntity getStartPoint() {
        return mFromPoint;
    }

    public void setStartPoint(PositionEntity fromPoint) {
        mFromPoint = fromPoint;
    }

    public void setEndPoint(PositionEntity toPoint) {
        mToPoint = toPoint;
    }

    /**
     * Searches only when both points are set (MainActivity calls it with only a start point).
     */
    public void search() {
        if (mFromPoint == null || mToPoint == null) {
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(mFromPoint.latitue, mFromPoint.longitude),
                new LatLonPoint(mToPoint.latitue, mToPoint.longitude));
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int resultCode) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int resultCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int resultCode) {
    }
}
