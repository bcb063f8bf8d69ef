package com.zy.qudadid.utils;

import com.google.gson.Gson;

/**
 * Text helpers for building requests and checking input.
 */
public class StringUtil {

    /**
     * The request map as JSON; numbers stay numbers.
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * 去掉回车换行制表符: removes every blank, tab, carriage return and line feed.
     */
    public static String replaceBlank(String str) {
        return str.replaceAll("\\s", "");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobile(String str) {
        return str != null && str.matches("1[3-9]\\d{9}");
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isPassword(String str) {
        return str != null && str.matches("[0-9A-Za-z]{6,16}");
    }
}
