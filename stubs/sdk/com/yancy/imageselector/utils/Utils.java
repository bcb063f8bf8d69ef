// Stand-in for yancy ImageSelector's com.yancy.imageselector.utils.Utils (ImageSelector 1.3.x,
// not served by any registry).
package com.yancy.imageselector.utils;

import android.os.Environment;

public class Utils {

    /** Whether the external storage (where the pictures are) is mounted. */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
