// Stand-in for AMap's com.amap.api.services.help.Inputtips (AMap search SDK; served, but its answers
// come from AMap's servers, which this host cannot reach). The tips are the platform Geocoder's
// places for the typed text (getFromLocationName, at most 10), limited to the query's city (the
// address's locality) when the query says so. Asked off the main thread; the listener is told on
// the main thread: code 1000 with the tips, or no tips with 1806 when the geocoder fails, 1901
// when there is no text.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Tip> tips = new ArrayList<Tip>();
                int code = 1000;
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocationName(query.keyword, 10);
                    for (Address address : addresses != null ? addresses : new ArrayList<Address>()) {
                        boolean inCity = !query.cityLimit || TextUtils.isEmpty(query.city)
                                || query.city.equals(address.getLocality());
                        if (inCity && address.hasLatitude() && address.hasLongitude()) {
                            tips.add(new Tip(name(address), district(address),
                                    new LatLonPoint(address.getLatitude(), address.getLongitude())));
                        }
                    }
                } catch (IOException e) {
                    code = 1806;
                } catch (IllegalArgumentException e) {
                    // No text (null) to look for.
                    code = 1901;
                }
                final int rCode = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGetInputtips(tips, rCode);
                    }
                });
            }
        }).start();
    }

    /** The place's name: its feature name, else its first address line. */
    private static String name(Address address) {
        if (address.getFeatureName() != null) {
            return address.getFeatureName();
        }
        return address.getAddressLine(0) != null ? address.getAddressLine(0) : "";
    }

    /** Province, city and district, those that are known, run together. */
    private static String district(Address address) {
        StringBuilder district = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()}) {
            if (part != null) {
                district.append(part);
            }
        }
        return district.toString();
    }

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
