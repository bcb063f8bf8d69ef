/*
 * Shows the contact details screen. Setup asks the presenter for the contact info, and the
 * presenter answers through success, which fills the four bound text views from the About object.
 * A failed request reaches error, which leaves the views unchanged.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.About;
import com.zy.qudadid.presenter.OwnContactPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.OwnContactView;

public class OwnContactActivity extends ToolBarActivity<OwnContactPresenter> implements OwnContactView {
    @Bind(R.id.oc_title)
    TextView oc_title;
    @Bind(R.id.oc_phone)
    TextView oc_phone;
    @Bind(R.id.oc_website)
    TextView oc_website;
    @Bind(R.id.oa_com)
    TextView oa_com;

    @Override
    protected CharSequence provideTitle() {
        return "联系我们";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_contact;
    }

    /*
    初始化数据此处使用init处理
     */
    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        presenter.getContact();
    }

    @Override
    public OwnContactPresenter createPresenter() {
        return new OwnContactPresenter();
    }
    /**
     * 显示联系方式
     *
     * @param about 联系信息
     */
    @Override
    public void success(About about) {
        oc_title.setText(about.title);
        // Phone and website get a fixed label in front, so a mobile of 123 shows as 电话：123, while
        // title and content are set without any label.
        oc_phone.setText("电话：" + about.mobile);
        oc_website.setText("网站：" + about.url);
        oa_com.setText(about.content);

    }

    @Override
    public void error() {
    }

}
