/*
 * Binds the required txtTitle of an IntegralOther3Fragment from the source view, after the
 * inherited views, and sets it back to null on unbind.
 */
package com.zy.qudadid.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.lcpassenger.R;
import com.zy.qudadid.ui.activity.base.RecycleViewFragment$$ViewBinder;

public class IntegralOther3Fragment$$ViewBinder<T extends IntegralOther3Fragment> extends RecycleViewFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string only appears in the error if R.id.txtTitle is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the field releases the old view when the fragment's view is torn down.
    target.txtTitle = null;
  }
}
