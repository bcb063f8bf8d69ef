// Stand-in for yancy ImageSelector's com.yancy.imageselector.ImageLoader (ImageSelector 1.3.x,
// not served by any registry): how the chooser shows a picture.
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView);
}
