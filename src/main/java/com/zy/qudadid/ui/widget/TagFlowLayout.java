/*
 * A FlowLayout that is filled from a TagAdapter. Each tag toggles its own position in a shared
 * selection set, then reports the tap.
 */
package com.zy.qudadid.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag toggles its selection (any number may be
 * selected; a selected tag view is set selected) and then tells the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Must be set before any tag is tapped, because the click handler calls it without checking.
     * The boolean it returns is not read.
     */
    private OnTagClickListener onTagClickListener;
    /**
     * Holds adapter positions. It is cleared by setAdapter, so its positions always refer to the
     * current adapter.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Replacing the adapter drops the old views and the old selection together.
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh final copy for each pass, so each click handler keeps its own index rather
            // than the loop's final value.
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selected.contains(position)) {
                        selected.remove(position);
                        tagView.setSelected(false);
                    } else {
                        selected.add(position);
                        tagView.setSelected(true);
                    }
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Returns the live set, not a copy, so later taps change what the caller holds.
     */
    public Set<Integer> getSelectedList() {
        return selected;
    }
}
