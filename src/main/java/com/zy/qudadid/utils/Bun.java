package com.zy.qudadid.utils;

import android.os.Bundle;

/**
 * Builds the Bundle handed to startActivity(Class, Bundle).
 */
public class Bun {

    private Bundle bundle = new Bundle();

    public Bun putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle ok() {
        return bundle;
    }
}
