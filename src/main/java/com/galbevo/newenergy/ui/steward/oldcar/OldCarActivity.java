/*
 * Lists used cars and lets the user narrow the list by price range, brands and sort order. Each
 * filter is held twice: as a request parameter (priceType, brandIds, sortType) and as a label that
 * AddTag turns into a chip in the horizontal tag list. Picking from the price or sort popup,
 * returning from the brand picker, tapping a chip to remove it and clearing all filters each
 * update these fields and then ask the presenter to refresh. Pull-to-refresh and load-more send
 * the same current parameters, and the presenter hands each page back through getOldCarList.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BrandIdListBean;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.widget.xpopup.OldCarPriceShadowPopupView;
import com.galbevo.newenergy.widget.xpopup.OldCarSortShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class OldCarActivity extends BaseActivity<OldCarPresenter> implements OldCarContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.ll_brand)
    LinearLayout mLlBrand;
    @BindView(R.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R.id.filtrate_recycler)
    RecyclerView mFiltrateRecycler;
    @BindView(R.id.tv_clean)
    TextView mTvClean;
    @BindView(R.id.old_car_recycler)
    RecyclerView mOldCarRecycler;
    @BindView(R.id.old_car_smart)
    SmartRefreshLayout mOldCarSmart;
    @BindView(R.id.ll_filtrate)
    LinearLayout mLlFiltrate;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    private OldCarTagAdapter mTagAdapter;
    private OldCarAdapter mOldCarAdapter;
    /**
     * 0 is the starting value, and it is restored when the matching chip is removed or all filters
     * are cleared.
     */
    private int sortType = 0;
    private int priceType = 0;
    /**
     * Holds the selected brand ids as a JSON array string built by GsonUtils, or the empty string
     * when no brand is selected.
     */
    private String brandIds = "";
    /**
     * An empty label means the filter is inactive. A tapped chip's text is compared with tagPrice
     * and tagSort to find which filter it stands for.
     */
    private String tagPrice = "";
    /**
     * Parallel to mBrandListBeans: the name at index i belongs to the bean at index i, because
     * onActivityResult fills both in one pass. Chip removal drops the same index from both lists.
     */
    private List<String> tagBrandName = new ArrayList<>();
    private String tagSort = "";
    /**
     * Passed to the tag adapter. AddTag later changes this list in place and then only calls
     * notifyDataSetChanged.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * Request code used when starting the brand picker.
     */
    public static final int BRAND_CODE = 222;
    /**
     * Brands picked so far. New picks are appended, and contains() skips a bean already present.
     */
    private List<VehicleBrandListBean.BrandListBean> mBrandListBeans = new ArrayList<>();

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_car;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("二手车");
        // The refresh listener and the list adapter are set up before the first load so that its
        // result has somewhere to land.
        initRefresh();
        initRecycler();
        mPresenter.loadOldCarList(priceType, brandIds, sortType, true);
        // tagList is still empty on a fresh start, so this hides the chip bar.
        if (tagList.size() == 0) {
            llTag.setVisibility(View.GONE);
        } else {
            llTag.setVisibility(View.VISIBLE);
        }
        initTagRecycler();
    }

    private void initTagRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFiltrateRecycler.setLayoutManager(linearLayoutManager);
        mTagAdapter = new OldCarTagAdapter(tagList);
        mFiltrateRecycler.setAdapter(mTagAdapter);
        // Finds which filter the tapped chip belongs to by comparing its text with each label. It
        // resets that filter, rebuilds brandIds, drops the chip and refreshes with the remaining
        // filters.
        mTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mTagAdapter.getData().get(position).equals(tagPrice)) {
                    priceType = 0;
                    tagPrice = "";
                }
                // A brand chip matches by name. Removing index i from both parallel lists keeps
                // the names aligned with their beans.
                for (int i = 0; i < tagBrandName.size(); i++) {
                    if (mTagAdapter.getData().get(position).equals(tagBrandName.get(i))) {
                        tagBrandName.remove(i);
                        mBrandListBeans.remove(i);
                    }
                }
                // Rebuilds the id array from the remaining beans. For example, ids "3" and "7"
                // give ["3","7"], and with no beans left brandIds becomes "" so the request
                // carries no brand filter.
                List<String> brandNameList = new ArrayList<>();
                if (mBrandListBeans.size() > 0) {
                    for (VehicleBrandListBean.BrandListBean brandListBean : mBrandListBeans) {
                        brandNameList.add(brandListBean.getId());

                    }
                    brandIds = GsonUtils.toJson(brandNameList);
                } else {
                    brandIds = "";
                }

                if (tagSort.equals(mTagAdapter.getData().get(position))) {
                    // Removing the sort chip falls back to the default sortType 0.
                    sortType = 0;
                    tagSort = "";
                }

                // The chip is removed only after every comparison above has read its text at this
                // position.
                tagList.remove(position);
                mTagAdapter.setNewData(tagList);
                if (tagList.size() == 0) {
                    llTag.setVisibility(View.GONE);
                } else {
                    llTag.setVisibility(View.VISIBLE);
                }
                // Uses the already-updated parameters, so the list matches the chips that are
                // left.
                mPresenter.refresh(priceType, brandIds, sortType, false);
            }
        });
    }

    private void initRecycler() {
        mOldCarRecycler.setLayoutManager(new LinearLayoutManager(this));
        mOldCarAdapter = new OldCarAdapter(new ArrayList<OldCarBean.RecordsBean>());
        mOldCarRecycler.setAdapter(mOldCarAdapter);
        // Inflated against the recycler's parent without attaching it. The adapter shows it
        // whenever the list has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mOldCarRecycler.getParent(), false);
        mOldCarAdapter.setEmptyView(emptyView);
        mOldCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped record to the details screen as a Serializable under the key
                // "bean".
                OldCarBean.RecordsBean recordsBean = mOldCarAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", recordsBean);
                ActivityUtils.startActivity(bundle, OldCarDetailsActivity.class);
            }
        });

    }

    private void initRefresh() {
        // Both callbacks read the current filter fields, so later pages use the same filters as
        // the first one.
        mOldCarSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(priceType, brandIds, sortType, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(priceType, brandIds, sortType, false);
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.ll_price, R.id.ll_brand, R.id.ll_default, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(OldCarActivity.class, true);
                break;
            case R.id.ll_price:
                // The popup is anchored below mLlFiltrate. Its callback stores the label, rebuilds
                // the chips, then sets priceType and refreshes. AddTag reads only labels, so
                // setting priceType after it does not change the chips.
                OldCarPriceShadowPopupView priceShadowPopupView = new OldCarPriceShadowPopupView(OldCarActivity.this, 0);
                priceShadowPopupView.setListener(new OldCarPriceShadowPopupView.onListener() {
                    @Override
                    public void OnListener(String title, int current) {
                        tagPrice = title;
                        AddTag();
                        priceType = current;
                        mPresenter.refresh(priceType, brandIds, sortType, true);
                    }
                });
                new XPopup.Builder(OldCarActivity.this).atView(mLlFiltrate).asCustom(priceShadowPopupView).show();
                break;
            case R.id.ll_brand:
                // The picker's answer comes back through onActivityResult.
                ActivityUtils.startActivityForResult(OldCarActivity.this, OldCarBrandIdActivity.class, BRAND_CODE);
                break;
            case R.id.ll_default:
                OldCarSortShadowPopupView ShadowPopupView = new OldCarSortShadowPopupView(OldCarActivity.this, 0);
                ShadowPopupView.setListener(new OldCarSortShadowPopupView.onListener() {
                    @Override
                    public void OnListener(String title, int current) {
                        tagSort = title;
                        AddTag();
                        sortType = current;
                        mPresenter.refresh(priceType, brandIds, sortType, true);
                    }
                });
                new XPopup.Builder(OldCarActivity.this).atView(mLlFiltrate).asCustom(ShadowPopupView).show();
                break;
            // Resets every filter field to its initial value, empties and hides the chip bar, and
            // reloads the unfiltered list.
            case R.id.tv_clean:
                tagList.clear();
                mTagAdapter.setNewData(tagList);
                llTag.setVisibility(View.GONE);
                sortType = 0;
                priceType = 0;
                brandIds = "";
                tagPrice = "";
                tagSort = "";
                tagBrandName.clear();
                mBrandListBeans.clear();
                mPresenter.refresh(priceType, brandIds, sortType, false);
                break;
        }
    }

    //价格筛选  排序筛选  品牌筛选
    private void AddTag() {
        // Rebuilds the chips in a fixed order: price first, then brand names, then sort. For
        // example, price "A", brands X and Y, and sort "B" give [A, X, Y, B]. The bar is shown
        // whenever this runs.
        tagList.clear();
        if (!TextUtils.isEmpty(tagPrice)) {
            tagList.add(0, tagPrice);
        }

        if (tagBrandName.size() > 0) {
            for (String s : tagBrandName) {
                // A brand name equal to a chip already added, including the price label, is not
                // added twice.
                if (!tagList.contains(s)) {
                    tagList.add(s);
                }
            }
        }

        if (!TextUtils.isEmpty(tagSort)) {
            tagList.add(tagSort);
        }
        llTag.setVisibility(View.VISIBLE);
        mTagAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(OldCarActivity.this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any running refresh or load-more animation so the layout is not left in the
        // Refreshing or Loading state while the screen is paused.
        if (mOldCarSmart.getState() == RefreshState.Refreshing) {
            mOldCarSmart.finishRefresh();
        }

        if (mOldCarSmart.getState() == RefreshState.Loading) {
            mOldCarSmart.finishLoadMore();
        }
    }

    @Override
    public void getOldCarList(List<OldCarBean.RecordsBean> list, int total) {
        // Presenter callback. It passes the page, the total count, the adapter and the refresh
        // layout to the base activity's helper.
        setLoadDataResult(mOldCarAdapter, mOldCarSmart, list, total);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The brand picker reports success with result code 200 and the selection under
        // "brandIdBean".
        if (resultCode == 200) {
            BrandIdListBean brandIdListBean = (BrandIdListBean) data.getExtras().getSerializable("brandIdBean");
            if (brandIdListBean != null) {
                // Merges the new picks into the existing selection. For example, an existing [X]
                // and picks [X, Y] give [X, Y]. An empty selection takes every pick directly, and
                // otherwise contains() skips duplicates.
                for (VehicleBrandListBean.BrandListBean brandListBean : brandIdListBean.getBrandListBeans()) {
                    if (mBrandListBeans != null && mBrandListBeans.size() > 0) {
                        if (!mBrandListBeans.contains(brandListBean)) {
                            mBrandListBeans.add(brandListBean);
                        }
                    } else {
                        mBrandListBeans.add(brandListBean);
                    }
                }
                List<String> brandNameList = new ArrayList<>();
                // The names are rebuilt in the same order as the beans so the two lists stay
                // parallel. brandIds is rebuilt in that order too.
                tagBrandName.clear();
                for (VehicleBrandListBean.BrandListBean brandListBean : mBrandListBeans) {
                    brandNameList.add(brandListBean.getId());
                    tagBrandName.add(brandListBean.getName());
                }
                brandIds = GsonUtils.toJson(brandNameList);
                mPresenter.refresh(priceType, brandIds, sortType, true);
                AddTag();
            }
        }
    }
}
