/*
 * Formats a duration given in seconds as short hour, minute or second text.
 */
package com.zy.qudadid.utils;

public class AMapUtil {
    public static String getFriendlyTime(int second) {
        String friend = second + "s";
        // 3700 gives "1h1min", while exactly 3600 gives "60min" and 59 gives "59s". Leftover
        // seconds are dropped.
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = second % 3600 / 60;
            friend = hour + "h" + miniate + "min";
        } else if (second >= 60) {
            int miniate = second / 60;
            friend = miniate + "min";
        }
        return friend;
    }
}
