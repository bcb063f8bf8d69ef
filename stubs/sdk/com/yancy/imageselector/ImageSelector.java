// Stand-in for yancy ImageSelector's com.yancy.imageselector.ImageSelector (ImageSelector 1.3.x,
// not served by any registry). open starts the chooser, ImageSelectorActivity, for a result under
// request code 1002; the chosen paths come back in the "select_result" extra.
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    /** The settings of the last open. */
    static ImageConfig imageConfig;

    public static void open(Activity activity, ImageConfig config) {
        imageConfig = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), 1002);
    }
}
