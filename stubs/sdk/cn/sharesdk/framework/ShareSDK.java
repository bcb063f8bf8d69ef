// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (ShareSDK, not served by any registry).
// Holds the four platforms the app shares to (Weibo, QQ, WeChat, WeChat Moments), one instance each.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.LinkedHashMap;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private static final LinkedHashMap<String, Platform> platforms = new LinkedHashMap<String, Platform>();

    /** Sets up the platforms. */
    public static void initSDK(Context context) {
        for (Platform platform : new Platform[]{new SinaWeibo(), new Wechat(), new WechatMoments(), new QQ()}) {
            platforms.put(platform.getName(), platform);
        }
    }

    /** The platform of that name, or null before initSDK. */
    public static Platform getPlatform(String name) {
        return platforms.get(name);
    }

    public static Platform getPlatform(Context context, String name) {
        return getPlatform(name);
    }

    /** Every platform, in the order they were set up. */
    public static Platform[] getPlatformList() {
        return platforms.values().toArray(new Platform[platforms.size()]);
    }
}
