// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.SexPicker (gzu-liyujiang AndroidPicker,
// not served by any registry): an OptionPicker of 男, 女 and 保密, as in the library.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class SexPicker extends OptionPicker {

    public SexPicker(Activity activity) {
        super(activity, new String[]{"男", "女", "保密"});
    }
}
