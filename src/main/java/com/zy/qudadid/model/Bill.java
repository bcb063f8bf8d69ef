package com.zy.qudadid.model;

/**
 * A trip row of IndexAdapter: car_type "2" is shown as 实时, anything else as 预约.
 */
public class Bill {

    public String departure;
    public String destination;
    public String car_type;
    public String price;
}
