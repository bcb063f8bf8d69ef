/*
 * Shows a fixed server page in a WebView under a toolbar whose heading comes from the launching
 * intent: a "tag" extra of "1" gives the user-guide heading, and anything else, including a
 * missing extra, gives the legal-terms heading.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;

public class OwnWebActivity  extends ToolBarActivity<BasePresenterImp> {
    @Bind(R.id.web)
    WebView web;
    private   String tag="";
    @Override
    protected CharSequence provideTitle() {
        return "法律条款";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tag= getIntent().getStringExtra("tag");
        // Calling equals on the literal keeps a null tag from throwing.
        if("1".equals(tag)){
            tvTitle.setText("用户指南");
        }else{
            tvTitle.setText("法律条款");
        }
       // Both headings load the same address, base_url plus "api/Xy#"; the tag changes only the
       // title text.
       web.loadUrl(CarAppConts.base_url + "api/Xy#");
    }

    @Override
    public void initListeners() {

    }
}
