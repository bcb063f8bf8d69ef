/*
 * Two int tallies that default to zero until assigned.
 */
package com.zy.qudadid.model;

/**
 * 历史行程status的数量，如进行中，则have_count为1，finish_count为0，
 * 如结束行程中，则have_count为0，finish_count为1
 */
public class StrokeCount {

    public int have_count;
    public int finish_count;
}
