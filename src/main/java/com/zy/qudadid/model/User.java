/*
 * Plain user profile of account and contact details, profile text, rating, points and coins, plus
 * home and com_addr addresses with coordinates, every field a public string.
 */
package com.zy.qudadid.model;

/**
 * 用户信息
 */
public class User {
	
	public String id;
	public String parentid;
	public String username;
	public String group;
	public String password;
	public String channelid;
	public String mobile;
	public String qq;
	public String fax;
    public String company;
    public String zhiye;
    public String nickname;
    public String addtime;
    public String lastlog;
    public String content;
	public String avatar;	
	public String account;
	public String name;
	public String email;
    public String age;
    public String sex;//0女  1男
    public String star;
    public String points;
    public String coins;
    public String type;
    public String biaoqian;
    public String istop;
    public String regmid;
    public String city_id;
    public String isadmin;
    public String ischeck;
    public String address;
    public String phone_type;
    public String referrer;
    /**
     * Coordinates are text, so parse them to double before map use, and expect null when unset.
     */
    public String lng;
    public String lat;
    public String home_addr;
    /**
     * Home and com_addr coordinates take the same text form as lat and lng.
     */
    public String home_addr_lat;
    public String home_addr_lng;
    public String com_addr;
    public String com_addr_lat;
    public String com_addr_lng;
}
