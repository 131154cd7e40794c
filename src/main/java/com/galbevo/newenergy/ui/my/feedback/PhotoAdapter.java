/*
 * Pages through a list of image addresses in a ViewPager, building one zoomable PhotoView per
 * page. Strings starting with "http" load as remote URLs and all others as local files, both
 * through ImageLoaderUtil. Tapping a photo finishes the hosting activity. Each page object is the
 * view itself, which is how isViewFromObject and destroyItem match pages to views.
 */
package com.galbevo.newenergy.ui.my.feedback;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.photoview.OnPhotoTapListener;
import com.lxj.xpopup.photoview.PhotoView;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends PagerAdapter {

    /**
     * May be null, in which case getCount reports zero pages.
     */
    private List<String> imageUrls;
    private AppCompatActivity activity;

    public PhotoAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        String imageUrl = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity);
        // The prefix test also matches "https" addresses.
        if (imageUrl.startsWith("http")) {
            ImageLoaderUtil.getInstance().loadImage(activity, imageUrl, photoView);
        } else {
            File file = new File(imageUrl);
            ImageLoaderUtil.getInstance().loadImage(activity, file, photoView);
        }

        // The view has to be added to the container here; the pager only tracks the object that
        // instantiateItem returns.
        container.addView(photoView);

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ActivityUtils.finishActivity(activity, true);
            }
        });
        return photoView;
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so
        // all pages are rebuilt rather than reused.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
