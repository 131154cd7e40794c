/*
 * Hands each banner image to the shared Glide loader, turning the path object into text with
 * String.valueOf first.
 */
package com.galbevo.newenergy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoaderUtil.getInstance().loadImage(context, String.valueOf(path), imageView);
    }
}
