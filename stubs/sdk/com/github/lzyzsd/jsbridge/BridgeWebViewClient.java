// Stand-in for lzyzsd JsBridge's com.github.lzyzsd.jsbridge.BridgeWebViewClient (JsBridge, not
// served by any registry). The bridge's own messages are never used by the app, so this is a
// plain WebViewClient for the given BridgeWebView: pages load in the view itself.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
