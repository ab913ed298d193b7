// Stand-in for the banner library's image loader type, which no registry serves: a Banner hands
// each of its images to displayImage.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
