// Stand-in for okhttputils' form POST builder (com.zhy.http.okhttp.builder.PostFormBuilder in the
// library; okhttputils is not served by any registry). The app only chains it, so it sits here.
package com.zhy.http.okhttp;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {

    private String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        form.add(key, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).post(form.build()).build());
    }
}
