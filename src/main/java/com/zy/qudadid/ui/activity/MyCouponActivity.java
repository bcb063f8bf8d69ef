/*
 * Lists the current user's coupons in a RecyclerView through the RecycleViewActivity base, using
 * MyCouponAdapter with a vertical LinearLayoutManager. initThings posts the encrypted user id to
 * MyCouponPresenter. The presenter answers through success with a list of Shop items handed to bd,
 * or through error with a message shown as a toast. Item clicks do nothing.
 */
package com.zy.qudadid.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.lcpassenger.R;
import com.zy.qudadid.model.Shop;
import com.zy.qudadid.presenter.MyCouponPresenter;
import com.zy.qudadid.ui.activity.base.RecycleViewActivity;
import com.zy.qudadid.ui.adapter.MyCouponAdapter;
import com.zy.qudadid.ui.view.MyCouponView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的优惠券
 */

public class MyCouponActivity extends RecycleViewActivity<MyCouponPresenter, MyCouponAdapter, Shop> implements MyCouponView {
    @Override
    protected MyCouponAdapter provideAdapter() {
        return new MyCouponAdapter(getContext());
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的优惠券";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The request body is {"user_id": id} taken from UserUtil, turned into JSON, AES-encrypted
        // and passed through replaceBlank. An encryption failure is caught, and then no request is
        // sent.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        String str = StringUtil.toJson(map);
        try {
            String result = AESCrypt.getInstance().encrypt(str);
            String data = StringUtil.replaceBlank(result);
            presenter.getMyCouponList(data);
        } catch (Exception e) {

        }
    }

    @Override
    public MyCouponPresenter createPresenter() {
        return new MyCouponPresenter();
    }

    @Override
    public void onItemClick(View view, int pos, Shop item) {

    }

    @Override
    public void success(ArrayList<Shop> data) {
        bd(data);
    }

    /**
     * The error text from the presenter is shown unchanged.
     */
    @Override
    public void error(String str) {
        toast(str);
    }
}
