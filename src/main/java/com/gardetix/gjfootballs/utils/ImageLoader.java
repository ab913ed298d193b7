/*
 * Wraps Glide requests that load an image into an ImageView. Each three-argument overload
 * delegates to its four-argument form with a default error image. Network loads show the launcher
 * icon while loading. Resource loads show a loading icon and bypass both caches. The ad variant
 * attaches a listener instead of a placeholder.
 */
package com.gardetix.gjfootballs.utils;

import android.content.Context;
import android.widget.ImageView;

import com.gardetix.gjfootballs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoader  {
    public static void LoaderNet(Context mContext, String url, ImageView view) {
        LoaderNet(mContext, url, view, R.mipmap.ic_launcher);

    }
    /**
     * dontAnimate drops Glide's default crossfade. The placeholder is fixed, and only the error
     * image can be chosen by the caller.
     */
    public static void LoaderNet(Context mContext, String url, ImageView view, int error) {

        Glide.with(mContext)
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.ic_launcher)
                .error(error)
                .into(view);
    }

    public static void LoaderRID(Context mContext, int resId, ImageView view) {
        LoaderRID(mContext, resId, view, R.mipmap.ic_loading);

    }
    /**
     * With skipMemoryCache(true) and DiskCacheStrategy.NONE, each call decodes the resource again
     * instead of reusing a cached copy.
     */
    public static void LoaderRID(Context mContext, int resId, ImageView view, int error) {

        Glide.with(mContext)
                .load(resId)
                .dontAnimate()
                .placeholder(R.mipmap.ic_loading)
                .error(error)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     * Unlike LoaderNet, this sets no placeholder and keeps Glide's default animation.
     */
    public static void LoaderNetAD(Context mContext, String url, ImageView view) {

        Glide.with(mContext)
                .load(url)
                .error(R.mipmap.ic_launcher)
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Both callbacks return false, so Glide still applies the error image or sets
                    // the loaded image on the target itself; the listener only observes.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                }).into(view);
    }


}
