/*
 * Delegates the null-or-empty test to com.zy.qudadid.utils.StringUtil.
 */
package com.zy.util;

/**
 * Second name of com.zy.qudadid.utils.StringUtil.isEmpty.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return com.zy.qudadid.utils.StringUtil.isEmpty(str);
    }
}
