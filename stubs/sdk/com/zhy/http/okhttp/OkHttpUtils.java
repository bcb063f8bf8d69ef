// Stand-in for hongyangAndroid okhttputils' com.zhy.http.okhttp.OkHttpUtils (okhttputils, not served
// by any registry). Real HTTP through one shared OkHttp 3 client; callbacks run on the main thread.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    static final OkHttpClient client = new OkHttpClient();

    /** A form POST: url(..), addParams(..), build(), execute(callback). */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
