/*
 * Launches the image selector activity for a result under the caller's request code, after
 * checking for a config, an image loader and an SD card. A missing config returns silently, and a
 * failed check shows a toast instead of launching.
 */
package com.zy.qudadid.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.yancy.imageselector.ImageSelectorActivity;
import com.yancy.imageselector.utils.Utils;
import com.zy.lcpassenger.R;

public class ImageSelectorUtil extends ImageSelector {
    private static ImageConfig mImageConfig;

    /**
     * open ImageSelectorActivity
     */
    public static void open(Activity activity, ImageConfig config,int reqeustCode) {
        if (config == null) {
            return;
        }
        // The config is stored before the checks run, so it is replaced even when a later check
        // fails.
        mImageConfig = config;
        if (config.getImageLoader() == null) {
            Toast.makeText(activity, R.string.open_camera_fail, Toast.LENGTH_SHORT).show();
            return ;
        }
        if (!Utils.existSDCard()){
            Toast.makeText(activity, R.string.empty_sdcard, Toast.LENGTH_SHORT).show();
            return;
        }

        // The intent carries no extras. The selection comes back to the caller's onActivityResult
        // under reqeustCode.
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        activity.startActivityForResult(intent, reqeustCode);
    }
}
