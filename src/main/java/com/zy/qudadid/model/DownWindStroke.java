/*
 * Pairs a StrokeCount tally with a list of StrokeInfor trips; both fields start null.
 */
package com.zy.qudadid.model;

import java.util.ArrayList;

/**
 * 历史行程
 */

public class DownWindStroke {

    public StrokeCount count;

    public ArrayList<StrokeInfor> infor;

}
