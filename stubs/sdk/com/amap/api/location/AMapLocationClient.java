// Stand-in for AMap's com.amap.api.location.AMapLocationClient (AMap location SDK; served, but its
// answers come from AMap's servers, which this host cannot reach). The location comes from the
// device: the last known location of the GPS provider, else of the network provider
// (android.location.LocationManager), with the address and city that the stand-in's GeocodeSearch
// (the platform Geocoder) finds there. After startLocation it reports every 2 seconds, as the
// SDK's default option does, on the main thread, until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class AMapLocationClient {

    private static final long INTERVAL = 2000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            int type = 1;
            if (fix == null) {
                fix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                type = 6;
            }
            if (fix == null) {
                AMapLocation failed = new AMapLocation(LocationManager.NETWORK_PROVIDER);
                failed.errorCode = 13;
                failed.errorInfo = "no location: neither GPS nor the network has a fix";
                report(failed);
                return;
            }
            final AMapLocation location = new AMapLocation(fix);
            location.locationType = type;
            GeocodeSearch search = new GeocodeSearch(context);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // No geocoder answer: the fix is still good, without an address.
                    if (rCode == 1000) {
                        location.address = result.getRegeocodeAddress().getFormatAddress();
                        location.city = result.getRegeocodeAddress().getCity();
                    }
                    report(location);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                }
            });
            search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(fix.getLatitude(), fix.getLongitude()),
                    0, GeocodeSearch.AMAP));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** The one option the app sets is the way this client always locates. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        mainHandler.post(locateTask);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(locateTask);
    }

    public void onDestroy() {
        stopLocation();
    }

    private void report(AMapLocation location) {
        if (started) {
            listener.onLocationChanged(location);
            mainHandler.postDelayed(locateTask, INTERVAL);
        }
    }
}
