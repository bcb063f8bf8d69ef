/*
 * Shows the current user's exchange records. It follows the same fetch path as the points-detail
 * fragment: on each resume, the user id is put into JSON, encrypted with AESCrypt, stripped of
 * whitespace and sent to IntegralOtherPresenter, here with type 2. The records are drawn by
 * IntegralOtherAdapter3 rather than IntegralOtherAdapter. integralSuccess forwards the list to bd,
 * and integralError toasts the message.
 */
package com.zy.qudadid.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.IntegralOther;
import com.zy.qudadid.presenter.IntegralOtherPresenter;
import com.zy.qudadid.ui.activity.base.RecycleViewFragment;
import com.zy.qudadid.ui.adapter.IntegralOtherAdapter3;
import com.zy.qudadid.ui.view.IntegralOtherView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 用途:兑换明细
 */

public class IntegralOther3Fragment extends RecycleViewFragment<IntegralOtherPresenter, IntegralOtherAdapter3, IntegralOther> implements IntegralOtherView {


    @Bind(R.id.txtTitle)
    TextView txtTitle;
    private ArrayList<IntegralOther> list;

    @Override
    protected IntegralOtherAdapter3 provideAdapter() {
        // A separate adapter class is used, so this list's rows can look different from the other
        // two integral lists.
        return new IntegralOtherAdapter3(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initListeners() {


    }

    @Override
    protected String provideTitle() {
        // This is left empty because initThings writes the heading straight into txtTitle.
        return "";
    }

    @Override
    protected void initThings(View rootView) {
        super.initThings(rootView);
        // This runs after super.initThings, so the base setup of rootView is done before the
        // heading is set.
        txtTitle.setText("兑换明细");
        list = new ArrayList<>();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Building the request here means every return to the fragment sends a fresh request.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        String json = StringUtil.toJson(map);
        try {
            // The user id map becomes JSON and is then encrypted before it reaches the presenter.
            String data = AESCrypt.getInstance().encrypt(json);
            //去掉回车换行制表符
            data = StringUtil.replaceBlank(data);
            // Type 2 picks the exchange list; 0 and 1 are used by the sibling fragments.
            presenter.getIntegral(data, 2);
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClick(View view, int pos, IntegralOther entity) {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_integralother;
    }

    @Override
    public IntegralOtherPresenter createPresenter() {
        return new IntegralOtherPresenter();
    }


    @Override
    public void integralSuccess(ArrayList<IntegralOther> list) {
        bd(list);

    }

    @Override
    public void integralError(String errorMsg) {
        toast(errorMsg);
    }
}
