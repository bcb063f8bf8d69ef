// Stand-in for yancy ImageSelector's com.yancy.imageselector.ImageLoader (ImageSelector 1.3.x,
// not served by any registry): how the chooser shows a picture; the stand-in's chooser lists the
// pictures by name and does not call it.
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
