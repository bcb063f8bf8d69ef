/*
 * Delegates whitespace removal to StringUtil.replaceBlank.
 */
package com.zy.util;

import com.zy.qudadid.utils.StringUtil;

/**
 * Second name of StringUtil.replaceBlank.
 */
public class Util {

    public static String replaceBlank(String str) {
        return StringUtil.replaceBlank(str);
    }
}
