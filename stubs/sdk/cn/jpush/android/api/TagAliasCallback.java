// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (JPush Android SDK, not served by any registry).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** code 0 means success; alias and tags are the ones that were set. */
    void gotResult(int code, String alias, Set<String> tags);
}
