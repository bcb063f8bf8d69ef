/*
 * Serializable flat trip record that joins passenger, driver, route, price and order fields, each
 * a public String that starts null.
 */
package com.zy.bean;

import java.io.Serializable;

public class Driver implements Serializable{
    public String touxiang;
    public String realname;
    public String star;
    public String id;
    public String departure;
    /**
     * Coordinates are text, so parse them to double before any map or distance work.
     */
    public String departure_lng;
    public String departure_lat;
    public String user_id;
    public String destination;
    public String destination_lng;
    public String destination_lat;
    public String type;
    public String driver_user_id;//司机的id 可判断是上分还是上车
    public String oid;//订单id
    public String driver_realname;
    public String carnumber;
    public String mobile;
    public String driver_mobile;
    public String user_mobile;
    /**
     * Stored as text, not a number, so convert it before doing arithmetic on fares.
     */
    public String price;//费用
    public String state;
    public String yuyueche_departtime;
    public String tip;
    public String avatar;//司机头像
    public String coins;//优惠券金额

    public String company;//乘车公司
    public String points;
    public String ordernums;
    public String qian;
}
