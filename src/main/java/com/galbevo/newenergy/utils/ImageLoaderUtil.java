/*
 * Loads images into views through Glide from one shared instance. The overloads take a URL text, a
 * Drawable or a File and show it unchanged. loadCircleImage applies a circle crop to a URL image.
 */
package com.galbevo.newenergy.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 图片加载（Glide）
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil sInstance;

    /**
     * Created lazily on first use. The lock keeps two threads from building separate instances.
     */
    public static synchronized ImageLoaderUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoaderUtil();
        }
        return sInstance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(drawable).into(imageView);
    }

    public void loadImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        // circleCropTransform crops the scaled image to a circle before it is set on the view.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
