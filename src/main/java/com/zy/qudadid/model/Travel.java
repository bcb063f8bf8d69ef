/*
 * Plain trip record of route, fare, status, payment and timing strings with a nested Driver bean.
 * Unlike the stroke records, it is not Serializable.
 */
package com.zy.qudadid.model;

import com.zy.bean.Driver;

public class Travel {
	
	public String id;
	public String departure;
	public String departure_lng;
	public String departure_lat;
	public String destination;
	public String destination_lng;
	public String destination_lat;
	public String user_id;
	/**
	 * Held as text, so compare state codes as strings.
	 */
	public String state;
	public String price;
	public String touch;
	public String totalmile;
	public String oid;
	public String mobile;
	public String driver_mobile;
	public String driver_realname;
    public String passenger_takeuptime;
    public String ischeck;
    public String avatar;
    public String departtime;
    public String chargetime;
    public String chargeid;
    public String user_cancel_time;
    public String driver_user_id;
    /**
     * Uses the full com.zy.bean.Driver type, not InfoDriver, so the nested object carries its own
     * route and order fields.
     */
    public Driver driver;
    public String slowtime;
    public String yuyueche_departtime;
    public String tip;
    public String driver_accept_time;
    public String passenger_paytime;
    public String finishtime;
    public String addtime;
    public String payway;
    public String comment_star;
    public String comment_on;
    public String car_type;
    public String area_id;
    public String people;
}
