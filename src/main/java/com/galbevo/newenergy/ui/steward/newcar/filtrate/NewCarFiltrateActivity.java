/*
 * Hosts the new-car filter screen: a view pager with a price page and a brand page, switched by a
 * tab bar whose tabs carry custom text-and-arrow views. Each page closes the screen itself once a
 * choice is made, and the back arrow closes it without a choice. initView sets the title and then
 * builds the pages and tabs.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：新车筛选
 */

public class NewCarFiltrateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;


    private List<Fragment> mFragments;
    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_car_filtrate;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("筛选");

        initTab();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the primary color after the base setup, passing an alpha of 0.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);
    }

    /**
     * 初始化tab、viewPager
     */
    private void initTab() {
        mFragments = new ArrayList<>();
        // Fragment order must match the title array and the order in which new_tab adds tabs,
        // because tab index and page index are linked one to one: 0 is price and 1 is brand.
        mFragments.add(PriceFiltrateFragment.newInstance(""));
        mFragments.add(BrandIdFiltrateFragment.newInstance(""));

        ChargingFragmentAdapter fragmentPagerAdapter = new ChargingFragmentAdapter(getSupportFragmentManager(), mFragments, new String[]{"价格", "品牌"});
        mViewPage.setAdapter(fragmentPagerAdapter);
        mTabLayout.setTabTextColors(
                this.getResources().getColor(R.color.item_text_color),
                this.getResources().getColor(R.color.colorPrimary));
        //设置Tab指示器的颜色
        mTabLayout.setSelectedTabIndicatorColor(this.getResources().getColor(R.color.colorPrimary));
        new_tab();
    }

    private void new_tab() {
        // Tabs are added by hand with custom views rather than created from the adapter's titles.
        // The two listeners below are what keep tab and page in step: swiping selects the matching
        // tab, and tapping a tab moves the pager.
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(tab_icon("价格", R.mipmap.icon_down)));
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(tab_icon("品牌", R.mipmap.icon_down)));
        //viewPage_tab的切换监听
        mViewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        //viewPage_tab的点击事件
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPage));
    }
    /**
     * 设置tab_icon
     */
    private View tab_icon(String str, int icon) {
        // Inflated with no parent, so the root layout params of icon_view are not applied. The
        // returned view becomes the tab's custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.icon_view, null);
        TextView tv = (TextView) view.findViewById(R.id.tabtext);
        tv.setText(str);
        ImageView img = (ImageView) view.findViewById(R.id.tabicon);
        img.setImageResource(icon);
        return view;
    }



    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this,true);
    }
}
