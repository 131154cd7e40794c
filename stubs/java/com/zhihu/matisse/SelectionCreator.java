// Stand-in for Matisse's SelectionCreator (written from the app's calls): starts GalleryActivity.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    private final Activity mActivity;
    private final ArrayList<String> mExtensions = new ArrayList<>();
    private int mMaxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        mActivity = activity;
        for (MimeType type : mimeTypes) {
            for (String extension : type.extensions) {
                mExtensions.add(extension);
            }
        }
    }

    /** The list shows no numbers or marks beyond its check boxes. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** The stand-in has no camera. */
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    /**
     * captureStrategy, thumbnailScale and imageEngine keep nothing here; in Matisse they set the
     * camera's file provider, the grid's thumbnail scale and the image loader.
     */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(mActivity, GalleryActivity.class);
        intent.putExtra(GalleryActivity.EXTRA_MAX, mMaxSelectable);
        intent.putStringArrayListExtra(GalleryActivity.EXTRA_EXTENSIONS, mExtensions);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
