/*
 * Serializable wrapper around one StrokeInfor trip record, null until assigned.
 */
package com.zy.qudadid.model;

import java.io.Serializable;

public class Stroke implements Serializable{

    public StrokeInfor strokeBean;
}
