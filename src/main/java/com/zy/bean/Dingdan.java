/*
 * Serializable pairing of an int push type with the order Info it delivers.
 */
package com.zy.bean;

import com.zy.qudadid.model.Info;

import java.io.Serializable;

public class Dingdan implements Serializable{
    public int pushType;//推送上分上车
    public Info info;
}
