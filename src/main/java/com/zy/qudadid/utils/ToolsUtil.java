/*
 * Logging, phone checking and a two-press back-to-exit helper. The exit helper keeps its state in
 * a static field shared by every activity.
 */
package com.zy.qudadid.utils;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

public class ToolsUtil {

    /**
     * At 0, the first press is always more than two seconds after "the last press", so it only
     * shows the toast.
     */
    private static long lastBackTime = 0;

    public static void print(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static boolean isMobileNO(String str) {
        return StringUtil.isMobile(str);
    }

    /**
     * Back pressed twice within two seconds closes the app; the first press only says so.
     */
    public static void exitkey(int keyCode, Activity activity) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return;
        }
        long now = System.currentTimeMillis();
        // Two presses 1500ms apart give 1500, which is not over 2000, so the app closes. Presses
        // 2500ms apart show the toast again and restart the window.
        if (now - lastBackTime > 2000) {
            lastBackTime = now;
            Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        } else {
            // Finishes every activity held by ActivityUtil, then the calling one.
            ActivityUtil.finishActivitys();
            activity.finish();
        }
    }
}
