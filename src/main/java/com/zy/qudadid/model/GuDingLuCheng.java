/*
 * Serializable fixed route owned by a user id, with start and end areas, places and string
 * coordinates, plus a list of detail rows.
 */
package com.zy.qudadid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 固定路程类
 */

public class GuDingLuCheng implements Serializable {

    public String id;//表的id

    public String user_id;
    public String start_area;//市区
    public String start_place;//地点
    public String start_lat;
    public String start_lng;
    public String end_area;
    public String end_place;
    public String end_lat;

    public String end_lng;

    public ArrayList<GuDingLuChengDetail> name;
}
