package com.zy.util;

import android.content.Context;

/**
 * Second name of com.zy.qudadid.utils.UserUtil; it reads the same stored user.
 */
public class UserUtil {

    private com.zy.qudadid.utils.UserUtil userUtil;

    public UserUtil(Context context) {
        userUtil = new com.zy.qudadid.utils.UserUtil(context);
    }

    public String getUserId() {
        return userUtil.getUserId();
    }
}
