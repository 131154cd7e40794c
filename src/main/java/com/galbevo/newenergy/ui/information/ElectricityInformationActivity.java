/*
 * Shows a tabbed, paged screen with a fixed title. initView reads the electricity_type string
 * array and creates one CommonFragment per entry in array order, so tab index, page index and
 * title index all match. A FragmentPagerAdapter serves those fragments and titles, and
 * setupWithViewPager builds the tabs from the adapter. Tab selection is also handled here by
 * moving the pager, and the back icon finishes the activity.
 */
package com.galbevo.newenergy.ui.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.information.commonfragment.CommonFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElectricityInformationActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    /**
     * Tab titles read by position in getPageTitle, so this list must keep the same length and
     * order as fragments.
     */
    private List<String> mTitleStr;
    /**
     * Position of the most recently selected tab, starting at the first tab.
     */
    private int mCurrent = 0;
    /**
     * Pages are created once in initView, and the adapter returns these same instances instead of
     * building new ones.
     */
    private List<Fragment> fragments = new ArrayList();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_information;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("电网");
        // Arrays.asList gives a fixed-size list; entry i becomes page i and tab i, so an array of
        // three entries yields three pages.
        mTitleStr = Arrays.asList(getResources().getStringArray(R.array.electricity_type));
        for (String item : mTitleStr) {
            fragments.add(CommonFragment.newInstance(item));
        }
        mTabLayout.addOnTabSelectedListener(this);
        mViewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleStr.get(position);
            }
        });
        // Must come after setAdapter, because TabLayout creates its tabs from the adapter's
        // getCount and getPageTitle.
        mTabLayout.setupWithViewPager(mViewPage);
    }

    @Override
    protected void setStatusBar() {
        // The third argument, 0, is the status bar alpha passed to StatusBarUtil along with the
        // primary color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
    }

    @Override
    protected void initInjector() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishes this activity class through ActivityUtils; true asks for the finishing
        // animation.
        ActivityUtils.finishActivity(ElectricityInformationActivity.class,true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Records the tapped tab and moves the pager to the page with the same index.
        mCurrent = tab.getPosition();
        mViewPage.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
