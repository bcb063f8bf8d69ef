/*
 * Delegates JSON conversion of a string map to StringUtil.toJson.
 */
package com.zy.util;

import com.zy.qudadid.utils.StringUtil;

import java.util.Map;

/**
 * Second name of StringUtil.toJson.
 */
public class JsonUtils {

    public static String toJson(Map<String, String> map) {
        return StringUtil.toJson(map);
    }
}
