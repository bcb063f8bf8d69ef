// Stand-in for AMap's com.amap.api.location.AMapLocationClient (AMap location SDK; served, but its
// answers come from AMap's servers, which this host cannot reach). The location comes from the
// device: the last known location of the GPS provider, else of the network provider
// (android.location.LocationManager), with the address and city from the platform Geocoder.
// After startLocation it reports every 2 seconds, as the SDK's default option does, on the main
// thread, until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private static final long INTERVAL = 2000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            // The device and the geocoder may be slow: ask them off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final AMapLocation location = locate();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (started) {
                                listener.onLocationChanged(location);
                                mainHandler.postDelayed(locateTask, INTERVAL);
                            }
                        }
                    });
                }
            }).start();
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            mainHandler.post(locateTask);
        }
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(locateTask);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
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
            return failed;
        }
        AMapLocation location = new AMapLocation(fix);
        location.locationType = type;
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getAddressLine(0) != null) {
                    location.address = address.getAddressLine(0);
                }
                if (address.getLocality() != null) {
                    location.city = address.getLocality();
                }
            }
        } catch (IOException e) {
            // No geocoder answer: the fix is still good, without an address.
        }
        return location;
    }
}
