// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeResult (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach). The app does no forward
// geocoding; the type is here because GeocodeSearch.OnGeocodeSearchListener names it.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
