/*
 * Converts between numeric string codes and Chinese labels for order modes and trip states.
 * Conversion goes code to label in getCarType and getStrokeState, and label to code in getMode.
 */
package com.zy.qudadid.utils;

public class CarUtil {
    /**
     * A null code throws NullPointerException at equals. Any code other than "1" or "2", "4"
     * included, returns the third label.
     */
    public static String getCarType(String carTypeCode) {
        String carType = "实时";
        if (carTypeCode.equals("1")) {
            carType = "实时";
        } else if (carTypeCode.equals("2")) {
            carType = "预约";
        } else {
            carType = "拼车";
        }
        return carType;
    }

    public static String getStrokeState(String stateCode) {
        String stateStr = "无状态";
        // A null code throws NullPointerException. Codes outside "0" to "8" keep the default
        // label.
        switch (stateCode) {
            case "0":
                stateStr = "等待中";
                break;
            case "1":
                stateStr = "已接单";
                break;
            case "2":
                stateStr = "行驶中";
                break;
            case "3":
                stateStr = "已完成";
                break;
            case "4":
                stateStr = "已取消";
                break;
            case "5":
                stateStr = "未支付";
                break;
            case "6":
                stateStr = "未评论";
                break;
            case "7":
                stateStr = "待确认";
                break;
            case "8":
                stateStr = "司机拒绝现金支付，请重新支付";
                break;

        }
        return stateStr;
    }

    /**
     * Reverses getCarType's labels and also accepts a fourth label that maps to "4". Unknown
     * labels fall back to "1", and a null label throws NullPointerException.
     */
    public static String getMode(String modeStr) {
        String mode = "1";
        switch (modeStr) {
            case "实时":
                mode = "1";
                break;
            case "预约":
                mode = "2";
                break;
            case "拼车":
                mode = "3";
                break;
            case "全部":
                mode = "4";
                break;
        }
        return mode;
    }
}
