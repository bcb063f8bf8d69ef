/*
 * Mutable map point holding coordinates along with address, district and city text.
 */
package com.zy.bean;

/**
 * 地址信息实体类
 */
public class PositionEntity {

    /**
     * Spelled latitue; both constructors store their latitude argument here.
     */
    public double latitue;
    public double longitude;
    public String address;
    public String adname;
    public String city;

    /**
     * Leaves both coordinates at 0.0 and every string null until they are set.
     */
    public PositionEntity() {

    }

    public PositionEntity(double latitude, double longtitude, String address, String city, String adname) {
        this.latitue = latitude;
        this.longitude = longtitude;
        this.address = address;
        this.city = city;
        this.adname = adname;
    }

    /**
     * Leaves adname null, unlike the five-argument constructor.
     */
    public PositionEntity(double latitude, double longtitude, String address, String city) {
        this.latitue = latitude;
        this.longitude = longtitude;
        this.address = address;
        this.city = city;
    }
}
