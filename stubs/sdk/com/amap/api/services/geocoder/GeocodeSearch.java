// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK; served, but its
// answers come from AMap's servers, which this host cannot reach). Reverse geocoding asks the
// platform Geocoder (getFromLocation) off the main thread; the listener is told on the main
// thread: code 1000 with the place (its first address line and locality; "" where the geocoder
// knows none), or a null result with 1806 when the geocoder fails.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class GeocodeSearch {

    /** Coordinates in AMap's system (GCJ-02). */
    public static final String AMAP = "autonavi";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Finds the place at the query's point. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult found = null;
                int code = 1000;
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(
                            query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                    String formatAddress = "";
                    String city = "";
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        if (address.getAddressLine(0) != null) {
                            formatAddress = address.getAddressLine(0);
                        }
                        if (address.getLocality() != null) {
                            city = address.getLocality();
                        }
                    }
                    found = new RegeocodeResult(query, new RegeocodeAddress(formatAddress, city));
                } catch (IOException e) {
                    code = 1806;
                }
                final RegeocodeResult result = found;
                final int rCode = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRegeocodeSearched(result, rCode);
                    }
                });
            }
        }).start();
    }

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
