// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat, the WeChat (friends) platform (ShareSDK, not served by any registry).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
