/*
 * Serializable holder for one plate number string, nested in Info and the stroke records.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

/**
 * 司机上分或上车后，界面上车牌号显示,在推送中的数据项
 */
public class InfoCar implements Serializable{

    public String carnumber;
}
