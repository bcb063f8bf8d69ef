package com.zy.qudadid.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView the layouts declare for avatars (img_own_image, img_title, img_avatar, imgHead,
 * ini_img). Glide loads into it like any ImageView.
 */
public class CustomImageView extends ImageView {

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
