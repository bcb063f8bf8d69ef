/*
 * Serializable nearby-car entry with driver identity, position, distance and speed as strings,
 * plus an EWai object carrying price and pickup estimates.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class NearCar implements Serializable{

    public String car_id;
    public String driver_mobile;
    public String realname;
    public String user_avatar;
  public String remain;//距离
    public String car_lat;
    public String car_lng;
    public String speed;//速度
    public String fr;//模式 1cd 0z

    public NearCarOther EWai;
}
