// Stand-in for lzyzsd JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (JsBridge, not served
// by any registry). The app uses it only as a WebView declared in a layout; no JavaScript bridge
// calls are made, so it is a plain WebView.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
