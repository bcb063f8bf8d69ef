/*
 * Serializable nested driver details: phone, name, avatar, license number and star rating, all as
 * strings.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

/**
 * 司机信息
 */
public class InfoDriver implements Serializable{

    public String driver_mobile;
    public String driver_realname;
    public String avatar;
    public String jiazhaohao;//驾照号
    public String star;//星级
}
