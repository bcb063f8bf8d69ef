/*
 * Lets the user share the app through ShareSDK, either straight to one platform or through the
 * OnekeyShare picker. initThings initializes ShareSDK before any click can arrive, and onClick
 * then builds a common ShareParams and branches on the tapped view's id. SinaWeibo and QQ share
 * those common params, the two Wechat rows build their own webpage params, and txtShare shows the
 * picker. The platform rows report results through the shared callback listener, which shows a
 * toast for success, failure or cancel.
 */
package com.zy.qudadid.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.base.BasePresenterImp;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;

/**
 * 分享APP
 */

public class ShareActivity extends ToolBarActivity {
    @Bind(R.id.llWeibo)
    LinearLayout llWeibo;
    @Bind(R.id.llWechat)
    LinearLayout llWechat;
    @Bind(R.id.llWemoment)
    LinearLayout llWemoment;
    @Bind(R.id.llQQ)
    LinearLayout llQQ;
    @Bind(R.id.txtShare)
    TextView txtShare;
    @Bind(R.id.imgBigTop)
    ImageView imgBigTop;

    @Override
    protected CharSequence provideTitle() {
        return "分享APP";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_share;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Base setup runs before ShareSDK is initialized; the getPlatform calls in onClick rely on
     * this initialization having happened.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // ShareSDK 初始化
        ShareSDK.initSDK(getContext());
    }

    @OnClick({R.id.llWeibo, R.id.llWechat, R.id.llWemoment, R.id.llQQ, R.id.txtShare})
    public void onClick(View view) {
        // 分享的内容
        Platform.ShareParams sp = new Platform.ShareParams();
        // These common params are built on every click, but only the SinaWeibo and QQ branches
        // pass them to share; the Wechat branches and the picker set their own values.
        sp.setTitle(getString(R.string.share));
        sp.setTitleUrl("http://pre.im/xJjz"); // 标题的超链接
        sp.setText("快滴约车");
        sp.setUrl("http://pre.im/xJjz");
        sp.setComment("快滴约车");
        sp.setSite(getString(com.zhy.autolayout.R.string.app_name));
        switch (view.getId()) {
            case R.id.llWeibo:  // 微博
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                // Each platform row attaches callback, so each shows the success, failure and
                // cancel toasts.
                weibo.setPlatformActionListener(callback); // 设置分享事件回调
                // 执行图文分享
                weibo.share(sp);
                break;
            case R.id.llWechat: // 微信

                // Wechat is looked up with the base context and gets its own params with
                // SHARE_WEBPAGE, so it shares a link with text rather than the common title and
                // comment.
                Platform plat = ShareSDK.getPlatform(getBaseContext(), Wechat.NAME);
                Wechat.ShareParams sp1 = new Wechat.ShareParams();
                sp1.setShareType(Platform.SHARE_WEBPAGE);
                sp1.setUrl("http://pre.im/xJjz");
                sp1.setText("快滴约车");
                plat.setPlatformActionListener(callback);
                plat.share(sp1);
                break;
            case R.id.llWemoment:// 朋友圈

                Platform plat1 = ShareSDK.getPlatform(getBaseContext(), WechatMoments.NAME);
                WechatMoments.ShareParams sp2 = new WechatMoments.ShareParams();
                sp2.setShareType(Platform.SHARE_WEBPAGE);
                sp2.setUrl("http://pre.im/xJjz");
                sp2.setText("http://pre.im/xJjz");
                sp2.setTitle("快滴约车");
                // The moments share also carries the app logo, decoded from the mipmap resource,
                // as image data, with a title and the link repeated as its text.
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.logo, options);
                sp2.setImageData(bm);
                plat1.setPlatformActionListener(callback);
                plat1.share(sp2);
                break;
            case R.id.llQQ: // QQ
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(callback); // 设置分享事件回调
                qq.share(sp);
                break;
            case R.id.txtShare: // 一键分享
                // OnekeyShare shows its own platform GUI and gets no listener here, so this path
                // never triggers the callback toasts.
                OnekeyShare oks = new OnekeyShare();
                //关闭sso授权
                oks.disableSSOWhenAuthorize();

                // 标题
                oks.setTitle(getString(R.string.share));
                // 标题链接
                oks.setTitleUrl("http://pre.im/xJjz");
                // 分享文本
                oks.setText("快滴约车");
                // 链接
                oks.setUrl("http://pre.im/xJjz");
                // 评论
                oks.setComment("快滴约车");
                // 网站名称
                oks.setSite(getString(com.zhy.autolayout.R.string.app_name));
                // 网站地址
                oks.setSiteUrl("http://pre.im/xJjz");
                // 启动分享GUI
                oks.show(this);
                break;
        }
    }

    // 分享回调
    PlatformActionListener callback = new PlatformActionListener() {
        // This listener instance is shared by all four platform rows; onError uses a plain Toast
        // while onComplete below uses the base class toast helper.
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Toast.makeText(ShareActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
            toast("分享成功");

            String isFirstShare = new UserUtil(ShareActivity.this).getSharedPreferences("isFirstShare");
            if (TextUtils.isEmpty(isFirstShare)) {
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            // Cancel shows its own toast, distinct from failure, so the user can tell a dismissed
            // share from an error.
            Toast.makeText(ShareActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
}
