/*
 * Serializable detail row tied to a route by fixed_stroke_id, with its own areas, string
 * coordinates, day and night values and add time.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

/**
 * 固定路程补充类，数据项
 */
public class GuDingLuChengDetail implements Serializable {

    public String id;//表的id

    public String fixed_stroke_id;

    public String roughly_id;

    public String start_area;

    public String end_area;

    public String start_lat;//经纬度
    public String start_lng;

    public String end_lat;
    public String end_lng;

    public String day;
    public String night;
    public String addtime;
}
