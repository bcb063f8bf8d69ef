package com.zy.qudadid.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zy.qudadid.model.User;

/**
 * The signed-in user, kept as JSON in the app's SharedPreferences, plus free string preferences.
 * A user is logged in while a stored user with an id exists.
 */
public class UserUtil {

    private static final String PREFS = "user_info";
    private static final String KEY_USER = "user";

    private SharedPreferences preferences;

    public UserUtil(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored user, or an empty User when nobody is stored.
     */
    public User getUser() {
        String json = preferences.getString(KEY_USER, null);
        if (json == null) {
            return new User();
        }
        return new Gson().fromJson(json, User.class);
    }

    public void putUser(User user) {
        preferences.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    public String getUserId() {
        return getUser().id;
    }

    public void removeUserInfo() {
        preferences.edit().remove(KEY_USER).apply();
    }

    public boolean isLogin() {
        return !StringUtil.isEmpty(getUserId());
    }

    public String getSharedPreferences(String key) {
        return preferences.getString(key, "");
    }

    public void putSharedPreferences(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
