package com.gardetix.gjfootballs.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * The banner's loader: each banner image goes through ImageLoader.
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoader.LoaderNet(context, (String) path, imageView);
    }
}
