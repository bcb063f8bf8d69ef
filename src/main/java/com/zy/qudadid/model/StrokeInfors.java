/*
 * Serializable list of trips plus an int count, and nothing here ties count to the list size.
 */
package com.zy.qudadid.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StrokeInfors implements Serializable{

    public ArrayList<StrokeInfor> infor;
    public int count;
}
