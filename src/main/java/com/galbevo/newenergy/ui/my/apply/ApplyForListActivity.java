/*
 * Shows five tabbed lists, one per application category, each held by a fragment that a ViewPager
 * pages through, with its tabs linked to a TabLayout. initView sets the title and then calls
 * initFragment, which fills the fragment list and the title list in matching order before the
 * adapter reads them. The activity is its own tab listener and moves the pager to whichever tab is
 * chosen. The back icon finishes the screen.
 */
package com.galbevo.newenergy.ui.my.apply;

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
import com.galbevo.newenergy.ui.my.apply.maintenance.ApplyMaintenanceFragment;
import com.galbevo.newenergy.ui.my.apply.newcar.ApplyNewCarFragment;
import com.galbevo.newenergy.ui.my.apply.oldcar.ApplyOldCarFragment;
import com.galbevo.newenergy.ui.my.apply.rental.ApplyRentalFragment;
import com.galbevo.newenergy.ui.my.apply.wash.ApplyWashFragment;

import java.util.ArrayList;
import java.util.List;

public class ApplyForListActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;

    private List<Fragment> mFragments;
    /**
     * Tab titles. This list must keep the same size and order as mFragments, because getPageTitle
     * indexes it with pager positions that run up to mFragments.size() minus one.
     */
    private List<String> mTitles;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_apply_for);
        initFragment();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        // Runs the base status bar setup first, then recolours the bar with the primary colour at
        // alpha 0.
        super.setStatusBar();
        //自定义颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for;
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // Every category fragment is created with an empty parameter string.
        mFragments.add(ApplyNewCarFragment.newInstance(""));
        mFragments.add(ApplyOldCarFragment.newInstance(""));
        mFragments.add(ApplyRentalFragment.newInstance(""));
        mFragments.add(ApplyMaintenanceFragment.newInstance(""));
        mFragments.add(ApplyWashFragment.newInstance(""));

        mTitles = new ArrayList<>();
        mTitles.add("新车销售");
        mTitles.add("二手车");
        mTitles.add("汽车租赁");
        mTitles.add("维修保养");
        mTitles.add("洗车");
        // The listener is added before setupWithViewPager. onTabSelected moves the pager to the
        // tab's index, so tapping the fourth tab (index 3) shows the fourth fragment.
        mTabLayout.addOnTabSelectedListener(this);
        mViewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // Builds one tab per adapter page, each labelled by getPageTitle.
        mTabLayout.setupWithViewPager(mViewPage);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPage.setCurrentItem(tab.getPosition());
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
