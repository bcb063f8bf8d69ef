/*
 * An ImageView that clips its drawing to a rectangle with 8dp corner radius. The path and rect are
 * fields, so each draw reuses them.
 */
package com.zy.qudadid.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners (rci_image on the driver sign-up screen).
 */
public class RoundCornerImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is converted to pixels on each draw. At density 2 it is 16px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip to this view's own drawing. Without them the clip would
        // stay on the canvas after super.onDraw.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
