/*
 * Stand-in for the image-picker library, which no registry serves: the picker draws each
 * thumbnail through the caller's loader.
 */
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
