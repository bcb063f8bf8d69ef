// Stand-in for jfeinstein10's SlidingMenu library, com.jeremyfeinstein.slidingmenu.lib.SlidingMenu
// (not served by any registry). A plain side menu: attachToActivity wraps the activity's content
// in this layout, setMenu adds the menu layout over the content's left side, leaving the behind
// offset of the content visible, and toggle shows or hides it. The menu is hidden at first.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;

    public static final int SLIDING_CONTENT = 1;

    private int behindOffset;
    private View menu;

    public SlidingMenu(Activity activity) {
        super(activity);
    }

    /** Which side the menu is on; the stand-in has LEFT, the side the app uses. */
    public void setMode(int mode) {
    }

    /** Where a swipe may open the menu; the stand-in opens it only through toggle. */
    public void setTouchModeAbove(int touchModeAbove) {
    }

    /** Width of the shadow along the menu's edge; no shadow is drawn. */
    public void setShadowWidthRes(int resId) {
    }

    /** How much of the content stays visible beside the open menu (set before setMenu). */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    /** How much the menu fades while sliding; the menu does not slide. */
    public void setFadeDegree(float fadeDegree) {
    }

    /** Moves the activity's content into this layout and puts this layout in its place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        while (contentParent.getChildCount() > 0) {
            View content = contentParent.getChildAt(0);
            contentParent.removeViewAt(0);
            addView(content);
        }
        contentParent.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Inflates the menu layout over the content's left side, hidden. */
    public void setMenu(int layoutResId) {
        menu = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        menu.setVisibility(GONE);
        // Taps on the open menu stay in it instead of reaching the content below.
        menu.setClickable(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.LEFT);
        params.rightMargin = behindOffset;
        addView(menu, params);
    }

    /** Shows the menu if it is hidden, hides it if it is showing. */
    public void toggle() {
        menu.setVisibility(menu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
