// Stand-in for AndroidPicker's cn.qqtheme.framework.util.DateUtils (gzu-liyujiang AndroidPicker,
// not served by any registry).
package cn.qqtheme.framework.util;

public class DateUtils {

    /** The number with at least two digits: 0 gives "00", 9 gives "09", 23 gives "23". */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
