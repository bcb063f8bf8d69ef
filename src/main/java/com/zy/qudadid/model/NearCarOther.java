/*
 * Serializable extra data for a nearby car: price, distance and pickup time, all kept as strings.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class NearCarOther implements Serializable{

    public String price;
    public String juli;//距离
    public String time;//接驾时间
}
