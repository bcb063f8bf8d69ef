/*
 * Shows the points shop: a rotating banner loaded from the server above four tab pages that share
 * one container. initThings starts the banner request, recovers any tab fragments already
 * registered under the tags tab0 to tab3, and selects the first tab. Tab clicks go through tab to
 * setSelect, which hides every existing page and then shows or adds the chosen one in one
 * transaction. setSelect and hideFragment both read the four mTab fields, so each page is created
 * at most once per activity instance.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.About;
import com.zy.qudadid.presenter.IntegralPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.fragment.IntegralOther1Fragment;
import com.zy.qudadid.ui.fragment.IntegralOther2Fragment;
import com.zy.qudadid.ui.fragment.IntegralOther3Fragment;
import com.zy.qudadid.ui.fragment.ShopFragment;
import com.zy.qudadid.ui.widget.LocalImageHolderView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntegralActivity extends ToolBarActivity<IntegralPresenter> {


    private Fragment mTab01;
    private Fragment mTab02;
    private Fragment mTab03;
    private Fragment mTab04;
    /**
     * Holds the banner image paths in server order, or a single empty entry when the reply code is
     * not 200. The raw list is handed straight to the banner.
     */
    private List listBanner;
    ConvenientBanner convenientBanner;

    @Override
    protected CharSequence provideTitle() {
        return "积分商城";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_integral;
    }



    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        convenientBanner = (ConvenientBanner) findViewById(R.id.convenientBanner);
        listBanner = new ArrayList();
        // The slide request takes no parameters. On a network error nothing happens and the banner
        // never gets pages.
        OkHttpUtils.post().url(CarAppConts.base_url + "api.php/Shop/slide").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = obj.getInt("code");
                    // A reply such as {code: 200, datas: [{imagepath: ...}, ...]} yields one
                    // banner page per item. An empty datas array leaves the list empty.
                    if (code == 200) {
                        JSONArray info = obj.getJSONArray("datas");
                        ArrayList<About> taskList = new ArrayList<About>();
                        Gson gson = new Gson();
                        java.lang.reflect.Type type = new TypeToken<ArrayList<About>>() {
                        }.getType();
                        taskList = gson.fromJson(info.toString(), type);
                        for (About t : taskList) {
                            listBanner.add(t.imagepath);
                        }
                    } else {
                        listBanner.add("");
                    }
                    // The indicator alignment is set twice, and the later call sets it to the
                    // right. startTurning flips pages every 3000 ms.
                    convenientBanner.setPages(
                            new CBViewHolderCreator<LocalImageHolderView>() {
                                @Override
                                public LocalImageHolderView createHolder() {
                                    return new LocalImageHolderView();
                                }
                            }, listBanner)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                                    //设置指示器居右
                            .startTurning(3000)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                } catch (JSONException e) {
                    // A malformed reply is only logged, and the banner stays without pages.
                    e.printStackTrace();
                }
            }
        });

        // Tabs that the system restored after a recreate are reused, not added again.
        FragmentManager fm = getSupportFragmentManager();
        mTab01 = fm.findFragmentByTag("tab0");
        mTab02 = fm.findFragmentByTag("tab1");
        mTab03 = fm.findFragmentByTag("tab2");
        mTab04 = fm.findFragmentByTag("tab3");
        // Every start selects index 0, the shop page. It is added only if it was not recovered
        // above.
        setSelect(0);


    }

    @Override
    public void initListeners() {

    }

    @Override
    public IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    /**
     * Maps each tab id to page index 0–3; any other id falls through and does nothing.
     */
    @OnClick({R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4})
    public void tab(View view) {
        switch (view.getId()) {
            case R.id.rb_tab1:
                setSelect(0);
                break;
            case R.id.rb_tab2:
                setSelect(1);
                break;
            case R.id.rb_tab3:
                setSelect(2);
                break;
            case R.id.rb_tab4:
                setSelect(3);
                break;
            default:
                break;
        }

    }

    /**
     * Because every page is hidden first, only the chosen page is visible after commit. Example:
     * with pages 0 and 2 created, picking index 1 hides both, adds a new IntegralOther1Fragment
     * tagged tab1, and commits; picking 1 again later only shows it. An index outside 0–3 just
     * hides all pages.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏所有的fragment
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mTab01 == null) {
                    mTab01 = new ShopFragment();
                    // The tag must match the findFragmentByTag lookups in initThings so the page
                    // can be found again after a recreate.
                    transaction.add(R.id.fl_content, mTab01, "tab0");
                } else {
                    transaction.show(mTab01);
                }
                break;
            case 1:
                if (mTab02 == null) {
                    mTab02 = new IntegralOther1Fragment();
                    transaction.add(R.id.fl_content, mTab02, "tab1");
                } else {
                    transaction.show(mTab02);
                }
                break;
            case 2:
                if (mTab03 == null) {
                    mTab03 = new IntegralOther2Fragment();
                    transaction.add(R.id.fl_content, mTab03, "tab2");
                } else {
                    transaction.show(mTab03);
                }
                break;
            case 3:
                if (mTab04 == null) {
                    mTab04 = new IntegralOther3Fragment();
                    transaction.add(R.id.fl_content, mTab04, "tab3");
                } else {
                    transaction.show(mTab04);
                }
                break;

        }
        // commit applies the hides together with the single show or add, as one change.
        transaction.commit();

    }

    /**
     * The null checks skip pages not yet created. Hiding only changes visibility, so hidden pages
     * keep their views and state.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTab01 != null) {
            transaction.hide(mTab01);
        }
        if (mTab02 != null) {
            transaction.hide(mTab02);
        }
        if (mTab03 != null) {
            transaction.hide(mTab03);
        }
        if (mTab04 != null) {
            transaction.hide(mTab04);
        }
    }

}
