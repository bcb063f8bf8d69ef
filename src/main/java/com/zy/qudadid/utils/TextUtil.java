/*
 * Delegates to StringUtil.isMobile, so both share one phone rule.
 */
package com.zy.qudadid.utils;

public class TextUtil {

    public static boolean isMobile(String str) {
        return StringUtil.isMobile(str);
    }
}
