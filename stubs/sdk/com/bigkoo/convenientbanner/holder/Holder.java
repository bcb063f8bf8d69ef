// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.Holder
// (saiwu-bigkoo ConvenientBanner 2.x, not served by any registry).
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /** Makes the page's view. */
    View createView(Context context);

    /** Shows the page's data (position is the page's index) in the view made by createView. */
    void UpdateUI(Context context, int position, T data);
}
