// Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush Android SDK, not served by any registry).
// Only what the app uses: the alias call made at login and the payload's extra name.
// Pushes themselves come from the host (tests and the start), as the broadcast
// cn.jpush.android.intent.MESSAGE_RECEIVED carrying the payload JSON under EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

    /** Extra holding the message's payload (JSON text). */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /**
     * Sets the device's alias. There is no push server to tell, so the alias is accepted as it is
     * and the callback gets 0 (success) on the main thread, after this call returns, as the SDK does.
     */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, null);
            }
        });
    }
}
