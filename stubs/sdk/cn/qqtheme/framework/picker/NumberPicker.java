// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.NumberPicker (gzu-liyujiang AndroidPicker,
// not served by any registry): an OptionPicker whose options are the numbers of a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class NumberPicker extends OptionPicker {

    public NumberPicker(Activity activity) {
        super(activity, new String[]{});
    }

    /** Options startNumber..endNumber, one apart. */
    public void setRange(int startNumber, int endNumber) {
        for (int i = startNumber; i <= endNumber; i++) {
            options.add(String.valueOf(i));
        }
    }

    /**
     * The form MainActivity calls, setRange(1, 4, "4"), which the library itself does not have. The
     * options are startNumber..endNumber as with setRange(int, int); the text (the last number
     * again) adds nothing to them.
     */
    public void setRange(int startNumber, int endNumber, String endText) {
        setRange(startNumber, endNumber);
    }

    public void setSelectedItem(int number) {
        selectedOption = String.valueOf(number);
    }
}
