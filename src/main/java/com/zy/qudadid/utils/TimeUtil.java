package com.zy.qudadid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * The day label of a "yyyy-MM-dd" date: 今天, 明天 or 后天, otherwise the date itself. Text that is
     * not such a date (for example "明天") comes back unchanged.
     */
    public static String getDay(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date day;
        try {
            day = format.parse(date);
        } catch (ParseException e) {
            return date;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long days = Math.round((day.getTime() - today.getTimeInMillis()) / (24.0 * 60 * 60 * 1000));
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        }
        return date;
    }
}
