// Stand-in for ConvenientBanner's com.bigkoo.convenientbanner.holder.CBViewHolderCreator
// (saiwu-bigkoo ConvenientBanner 2.x, not served by any registry).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {

    /** A new holder, one per page. */
    Holder createHolder();
}
