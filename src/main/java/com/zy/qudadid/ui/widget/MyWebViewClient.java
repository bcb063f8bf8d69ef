/*
 * Subclass of the JsBridge web view client that only passes its web view to the parent
 * constructor.
 */
package com.zy.qudadid.ui.widget;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class MyWebViewClient extends BridgeWebViewClient {

    public MyWebViewClient(BridgeWebView webView) {
        super(webView);
    }

}
