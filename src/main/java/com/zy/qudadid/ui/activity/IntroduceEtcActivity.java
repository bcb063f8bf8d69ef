/*
 * Shows one of four text pages (user guide, about us, legal terms, customer service) in a WebView,
 * chosen by the "tag" string extra of the launching intent. initThings sets the toolbar title from
 * the tag and posts the tag as an encrypted "type" parameter to the settings endpoint. On a 200
 * code it loads the returned "datas" URL into txtContent and then configures zoom, layout and
 * JavaScript. setZoomControlGone hides the on-screen zoom buttons through reflection, and no
 * presenter is used.
 */
package com.zy.qudadid.ui.activity;

import com.zy.app.CarAppConts;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import butterknife.Bind;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.StringUtil;
import com.zy.util.JsonUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class IntroduceEtcActivity extends ToolBarActivity {
    @Bind(R.id.txtContent)
    WebView txtContent;

    /**
     * Page selector copied from the intent extra; the strings "1" to "4" pick the title, and the
     * same value is sent to the server as the type.
     */
    private String tag;

    @Override
    protected CharSequence provideTitle() {
        return "用户指南";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_introduce_etc;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The extra has to be present, because equals is called on it directly. A tag outside "1"
        // to "4" keeps the default title from provideTitle but is still sent.
        tag = getIntent().getStringExtra("tag");
        if (tag.equals("4")) {
            tvTitle.setText("用户指南");
        } else if (tag.equals("3")) {
            tvTitle.setText("关于我们");
        } else if (tag.equals("2")) {
            tvTitle.setText("法律条款");
        } else if (tag.equals("1")) {
            tvTitle.setText("客服");
        }

        // The request body is the map {"type": tag} turned into JSON, encrypted with AESCrypt and
        // passed through StringUtil.replaceBlank before it is posted as the "args" form parameter.
        // For example, tag "3" gives {"type":"3"}.
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", tag);
        String str = JsonUtils.toJson(map);
        try {
            String result = AESCrypt.getInstance().encrypt(str);
            String data = StringUtil.replaceBlank(result);
            OkHttpUtils
                    .post()
                    .url(CarAppConts.base_url + "api.php/User/settings")
                    .addParams("args", data)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Only a response whose "code" is 200 changes the view. A body that is
                            // not JSON, or that lacks "code" or "datas", throws a JSONException,
                            // which is printed.
                            try {
                                JSONObject obj = new JSONObject(response);
                                if (obj.getInt("code") == 200) {
                                    String url = obj.getString("datas");
                                    txtContent.loadUrl(url);
                                    txtContent.getSettings().setSupportZoom(true);
                                    txtContent.getSettings().setBuiltInZoomControls(true);
                                    // A single-column layout, a wide viewport and overview mode
                                    // together fit the page width to the screen.
                                    txtContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                    txtContent.getSettings().setUseWideViewPort(true);
                                    txtContent.getSettings().setLoadWithOverviewMode(true);
                                    txtContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                                    txtContent.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
                                    WebSettings s = txtContent.getSettings();
                                    // Built-in zoom stays enabled for pinch gestures, while the
                                    // on-screen controls are hidden here and again by
                                    // setZoomControlGone.
                                    s.setDisplayZoomControls(false);
                                    s.setJavaScriptEnabled(true);
                                    /*
                                     * 网页中的图片显示或者不显示（显示必须联网加载）
                                     */
                                    s.setBlockNetworkImage(false);
                                    /*
                                     * 隐藏ZoomButton
                                     */
                                    setZoomControlGone(txtContent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * 隐藏WebView默认的Zoombutton
    */
    public void setZoomControlGone(View view) {
        Field field;
        try {
            field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * No presenter is needed, because this screen calls the server directly in initThings.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }
}
