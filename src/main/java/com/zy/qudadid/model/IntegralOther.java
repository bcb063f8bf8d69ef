package com.zy.qudadid.model;

/**
 * One points record: the reason, when it happened and the number of points.
 */
public class IntegralOther {

    private String id;
    private String reason;
    private String addtime;
    private String num;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getNum() {
        return num;
    }
}
