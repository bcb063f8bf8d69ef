/*
 * Lists message center entries. Setup sends an encrypted request for messages through the
 * presenter, and success passes the returned list to the base class's bd. The adapter is built
 * with the presenter as well, and the rows go in a vertical RecyclerView. Item clicks and errors
 * do nothing.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.Message;
import com.zy.qudadid.presenter.OwnMsgPresenter;
import com.zy.qudadid.ui.activity.base.RecycleViewActivity;
import com.zy.qudadid.ui.adapter.OwnMsgAdapter;
import com.zy.qudadid.ui.view.OwnMsgView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OwnMsgActivity extends RecycleViewActivity<OwnMsgPresenter, OwnMsgAdapter, Message> implements OwnMsgView {
    private ArrayList<Message> list = new ArrayList<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The query holds only the fixed values type and types, both the string '1'. It goes
        // through JSON, AES encryption and StringUtil.replaceBlank before reaching the presenter.
        // If any step throws, nothing is requested.
        Map<String, Object> params = new HashMap<String, Object>();//请求参数
        params.put("type", "1");
        params.put("types", "1");
        String json = StringUtil.toJson(params);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            data = StringUtil.replaceBlank(data);
            presenter.GetMessage(data);//获取消息中心内容
        } catch (Exception e) {

        }
    }

    @Override
    protected OwnMsgAdapter provideAdapter() {
        return new OwnMsgAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        // A LinearLayoutManager with default settings lays the messages out in one vertical list.
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "消息中心";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_msg;
    }

    /*
    初始化数据此处使用init处理
     */
    @Override
    public void initListeners() {

    }

    @Override
    public OwnMsgPresenter createPresenter() {
        return new OwnMsgPresenter();
    }

    @Override
    public void onItemClick(View view, int pos, Message item) {

    }

    /**
     * 显示消息列表
     *
     * @param list 消息列表
     */
    @Override
    public void success(ArrayList<Message> list) {
        bd(list);
    }

    @Override
    public void error() {
    }

}
