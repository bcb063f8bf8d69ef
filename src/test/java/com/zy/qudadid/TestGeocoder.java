/*
 * A Robolectric shadow of Geocoder that answers from a fixed table of four places in Beijing
 * instead of a device service. Reverse lookup returns the nearest place, and name lookup returns
 * the places whose name contains the query. Both build the same Address fields through address, so
 * screens get a feature name, coordinates, districts and one address line.
 */
package com.zy.qudadid;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The device's geocoding service for the tests and the start: a few places in Beijing. */
@Implements(Geocoder.class)
public class TestGeocoder {

    private static final Object[][] PLACES = {
            {"天安门", 39.9087, 116.3975, "东城区"},
            {"北京西站", 39.8950, 116.3220, "丰台区"},
            {"首都机场", 40.0799, 116.6031, "顺义区"},
            {"中关村", 39.9834, 116.3162, "海淀区"},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Starting from the first place means reverse lookup always returns exactly one address,
        // whatever maxResults is. Ties keep the earlier place because the comparison is strict.
        Object[] nearest = PLACES[0];
        for (Object[] p : PLACES) {
            if (distance(p, latitude, longitude) < distance(nearest, latitude, longitude)) {
                nearest = p;
            }
        }
        List<Address> list = new ArrayList<>();
        list.add(address(nearest));
        return list;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> list = new ArrayList<>();
        for (Object[] p : PLACES) {
            // Substring match in table order, stopping once maxResults addresses are collected.
            if (((String) p[0]).contains(name) && list.size() < maxResults) {
                list.add(address(p));
            }
        }
        return list;
    }

    private static double distance(Object[] p, double lat, double lng) {
        // Manhattan distance in degrees. For example, from 39.9, 116.39 the first place scores
        // 0.0087 + 0.0075 = 0.0162 and the second 0.005 + 0.068 = 0.073, so the first wins.
        return Math.abs((Double) p[1] - lat) + Math.abs((Double) p[2] - lng);
    }

    private static Address address(Object[] p) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName((String) p[0]);
        a.setLatitude((Double) p[1]);
        a.setLongitude((Double) p[2]);
        a.setAdminArea("北京市");
        a.setLocality("北京市");
        a.setSubLocality((String) p[3]);
        // The single address line joins city, district and place name with no separators.
        a.setAddressLine(0, "北京市" + p[3] + p[0]);
        return a;
    }
}
