/*
 * Lists ways to earn points and opens a web page for the tapped entry. On each resume it asks
 * IntegralOtherPresenter for list type 1 with an empty data string, so no user id is encrypted or
 * sent, unlike the detail and exchange fragments. Results go to bd through integralSuccess, and
 * errors are shown as a toast.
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
import com.zy.qudadid.ui.activity.WebViewActivity;
import com.zy.qudadid.ui.activity.base.RecycleViewFragment;
import com.zy.qudadid.ui.adapter.IntegralOtherAdapter;
import com.zy.qudadid.ui.view.IntegralOtherView;
import com.zy.qudadid.utils.Bun;

import java.util.ArrayList;

/**
 * 用途:赚取积分
 */

public class IntegralOther2Fragment extends RecycleViewFragment<IntegralOtherPresenter, IntegralOtherAdapter, IntegralOther> implements IntegralOtherView {


    @Bind(R.id.txtTitle)
    TextView txtTitle;
    private ArrayList<IntegralOther> list;

    @Override
    protected IntegralOtherAdapter provideAdapter() {
        return new IntegralOtherAdapter(getContext());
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
        // The heading is written to txtTitle in initThings, not returned here.
        return "";
    }

    @Override
    protected void initThings(View rootView) {
        super.initThings(rootView);
        txtTitle.setText("赚取积分");
        list = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty payload with type 1 selects the earn-points list.
        presenter.getIntegral("", 1);
    }

    @Override
    public void onItemClick(View view, int pos, IntegralOther entity) {
        // Only the tapped entity's id goes to WebViewActivity, under the key "id"; pos and view
        // are not used.
        startActivity(WebViewActivity.class, new Bun().putString("id", entity.getId()).ok());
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
        // The error text is shown unchanged in a toast.
        toast(errorMsg);
    }
}
