// Stand-in for AMap's com.amap.api.services.route.WalkRouteResult (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach). The app plans no walking
// routes; the type is here because RouteSearch.OnRouteSearchListener names it.
package com.amap.api.services.route;

public class WalkRouteResult {
}
