// Stand-in for yancy ImageSelector's com.yancy.imageselector.ImageSelector (ImageSelector 1.3.x,
// not served by any registry). open starts the chooser, ImageSelectorActivity, for a result under
// IMAGE_REQUEST_CODE; the chosen paths come back in the "select_result" extra.
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    public static final int IMAGE_REQUEST_CODE = 1002;

    private static ImageConfig imageConfig;

    public static void open(Activity activity, ImageConfig config) {
        imageConfig = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), IMAGE_REQUEST_CODE);
    }

    /** The settings of the last open; null if none. */
    static ImageConfig getImageConfig() {
        return imageConfig;
    }
}
