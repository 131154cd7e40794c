/*
 * Full-screen viewer for a list of images passed in the launching intent's extras under "position"
 * and "imageList". It hands the list to PhotoAdapter and opens on the given page without
 * animation. The title shows a "current/total" counter that follows page changes. The back icon or
 * a tap on a photo closes the screen.
 */
package com.galbevo.newenergy.ui.my.feedback;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.widget.PhotoViewPager;

import java.util.ArrayList;

public class PhotoImageActivity extends BaseActivity {

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.view_page)
    PhotoViewPager mViewPage;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    private int mPosition;
    private ArrayList<String> mImageList;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        // Zero-based index of the starting page; getInt gives 0 when the key is absent.
        mPosition = extras.getInt("position");
        mImageList = extras.getStringArrayList("imageList");
        // Shown one-based: position 2 in a five-image list reads "3/5".
        tv_common_title.setText((mPosition + 1) + "/" + mImageList.size());
        PhotoAdapter adapter = new PhotoAdapter(mImageList, this);
        mViewPage.setAdapter(adapter);
        // Passing false skips the scroll animation, so the viewer opens directly on the chosen
        // image.
        mViewPage.setCurrentItem(mPosition, false);
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Updates mPosition to the page on screen before the title is redrawn.
                mPosition = i;
                tv_common_title.setText((mPosition + 1) + "/" + mImageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Replaces the base status bar colour with solid black; the 0 is the alpha argument to
        // StatusBarUtil.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_image;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        ActivityUtils.finishActivity(this, true);
    }
}
