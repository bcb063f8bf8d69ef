package com.zy.bean;

/**
 * A place found by the place search: coordinates as text, a description and its name.
 */
public class Didian {

    private String lat;
    private String lng;
    private String address;
    private String adname;

    public Didian(String lat, String lng, String address, String adname, String city) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.adname = adname;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public String getAdname() {
        return adname;
    }
}
