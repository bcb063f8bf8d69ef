// Stand-in for okhttputils' com.zhy.http.okhttp.callback.StringCallback (okhttputils, not served
// by any registry): the answer of a request as text. Both methods run on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    /** The request failed: no connection, or a reply other than 2xx. id is the request's id. */
    public abstract void onError(Call call, Exception e, int id);

    /** The reply's body. id is the request's id. */
    public abstract void onResponse(String response, int id);
}
