/*
 * Shows a server page inside a JavaScript-bridge web view. The address is built from the base URL
 * and the "id" string passed in the launch data. No presenter or title is supplied, and all setup
 * happens in initThings.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.os.Bundle;

import butterknife.Bind;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.widget.MyWebViewClient;

public class WebViewActivity extends ToolBarActivity {

    @Bind(R.id.webview)
    BridgeWebView webView;
    private String id;

    @Override
    protected CharSequence provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        id = getIntentData().getString("id");
        // Looks the view up again by id before configuring it.
        webView = (BridgeWebView) findViewById(R.id.webview);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(webView));
        // The id is appended as-is; for example id "12" loads base_url +
        // "api.php/Shop/popo?id=12".
        webView.loadUrl(CarAppConts.base_url + "api.php/Shop/popo?id="+id);
    }
}
