/*
 * Shows a pageable list of rental cars that the user can narrow by district, car type, price,
 * brand and sort order, with each active choice shown as a removable chip in a horizontal strip.
 * Each filter is kept as a pair of fields: a query value sent to the presenter (districtId,
 * carType, price, brandId, sortType) and a display label (tagDistrict, tagCarType, tagPrice,
 * tagBrandName, tagSort). A change updates both fields, asks the presenter to refresh with the
 * full current filter set plus the stored coordinates, and rebuilds the chips from the labels.
 * Type, price and sort options are fetched from a dictionary endpoint on first tap and cached,
 * while brands come back from a separate picker activity.
 */
package com.galbevo.newenergy.ui.steward.rental;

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
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BrandIdListBean;
import com.galbevo.newenergy.bean.DescriptionBean;
import com.galbevo.newenergy.bean.DistrictListBean;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarBrandIdActivity;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarTagAdapter;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;
import com.galbevo.newenergy.widget.xpopup.RentalCarDistrictShadowPopupView;
import com.galbevo.newenergy.widget.xpopup.RentalCarTypeShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class RentalCarActivity extends BaseActivity<RentalCarPresenter> implements RentalCarContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.ll_sort)
    LinearLayout mLlSort;
    @BindView(R.id.ll_filtrate)
    LinearLayout mLlFiltrate;
    @BindView(R.id.rental_car_smart)
    SmartRefreshLayout mRentalCarSmart;
    @BindView(R.id.rental_car_recycler)
    RecyclerView mRentalCarRecycler;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.filtrate_recycler)
    RecyclerView mFiltrateRecycler;
    @BindView(R.id.tv_clean)
    TextView mTvClean;
    @BindView(R.id.ll_brand)
    LinearLayout mLlBrand;
    @BindView(R.id.ll_tag)
    LinearLayout mLlTag;
    /**
     * Read from shared preferences in initView and also used as the default district value, so
     * clearing the district filter sets districtId back to the whole city.
     */
    private String mCityId;
    private String mCityStr;
    /**
     * Latitude and longitude are read once in initView and passed unchanged with every list
     * request.
     */
    private float mLatitude;
    private float mLongitude;
    /**
     * Starts empty but is overwritten with mCityId in initView before the first load.
     */
    private String districtId = "";
    private String carType = "";
    /**
     * Empty when no brand is selected; otherwise a JSON array of brand ids built with GsonUtils,
     * e.g. ids "3" and "7" give ["3","7"].
     */
    private String price = "";
    private String brandId = "";
    /**
     * 1 is the default sort code, sent when no sort chip is active and restored when the sort chip
     * is removed or all filters are cleared.
     */
    private int sortType = 1;
    /**
     * The same list instance is handed to mTagAdapter, so AddTag mutates it in place and then only
     * needs to notify the adapter.
     */
    private List<String> tagList = new ArrayList<>();
    private String tagDistrict = "";
    private String tagCarType = "";
    private String tagPrice = "";
    /**
     * Kept parallel to mBrandListBeans by index: entry i is the name of brand i, which lets a chip
     * removal drop the same index from both lists.
     */
    private List<String> tagBrandName = new ArrayList<>();
    private String tagSort = "";
    private RentalCarAdapter mRentalCarAdapter;
    private OldCarTagAdapter mTagAdapter;
    /**
     * Option caches, empty until the first successful dictionary fetch; after that, taps reuse
     * them without another network call.
     */
    List<DescriptionBean> sortList = new ArrayList<>();
    List<DescriptionBean> typeList = new ArrayList<>();
    List<DescriptionBean> priceList = new ArrayList<>();
    private List<VehicleBrandListBean.BrandListBean> mBrandListBeans = new ArrayList<>();
    /**
     * Request code 220 for the brand picker, matched again in onActivityResult.
     */
    public static final int BRAND_CODE = 200 + 20;
    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component; every list request in this class goes
        // through that presenter.
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_car;
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("汽车租赁");
        // The city label comes from "Location" when the user has changed city, and from "city"
        // otherwise.
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        boolean change_city = SPUtils.getInstance("_preferences").getBoolean("is_change_city", false);
        if(change_city){
            mCityStr = SPUtils.getInstance("_preferences").getString("Location");
        }else{
            mCityStr = SPUtils.getInstance("_preferences").getString("city");
        }
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        // The first load covers the whole city until a district is chosen.
        districtId = mCityId;
        mTvCity.setText(mCityStr);
        mTvLocation.setText(mCityStr);

        initRefresh();
        initRecycler();

        //先加载数据
        mPresenter.loadRentalList(districtId, carType, price, brandId, sortType, mLatitude, mLongitude, true);
        // Nothing has added a chip before this point, so the strip starts hidden.
        if (tagList.size() == 0) {
            mLlTag.setVisibility(View.GONE);
        }else{
            mLlTag.setVisibility(View.VISIBLE);
        }
        // mTagAdapter is created here, and AddTag and the clean button rely on it being set before
        // any filter callback fires.
        initTagRecycler();

    }

    private void initTagRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFiltrateRecycler.setLayoutManager(linearLayoutManager);
        mTagAdapter = new OldCarTagAdapter(tagList);
        mFiltrateRecycler.setAdapter(mTagAdapter);
        mTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works out which filter a chip belongs to by comparing its text with each label;
                // a match clears both the query value and the label, e.g. a chip equal to tagPrice
                // resets price and tagPrice to "".
                if (mTagAdapter.getData().get(position).equals(tagDistrict)) {
                    districtId = mCityId;
                    tagDistrict = "";
                }
                if (tagCarType.equals(mTagAdapter.getData().get(position))) {
                    carType = "";
                    tagCarType = "";
                }
                if (tagPrice.equals(mTagAdapter.getData().get(position))) {
                    price = "";
                    tagPrice = "";
                }

                // Removes the same index from the name list and the bean list so the two stay
                // aligned.
                for (int i = 0; i < tagBrandName.size(); i++) {
                    if (mTagAdapter.getData().get(position).equals(tagBrandName.get(i))) {
                        tagBrandName.remove(i);
                        mBrandListBeans.remove(i);
                    }
                }
                // brandId is rebuilt from the remaining beans: two brands left give a two-id JSON
                // array, none left gives "".
                List<String> list = new ArrayList<>();
                if (mBrandListBeans.size() > 0) {
                    for (VehicleBrandListBean.BrandListBean brandListBean : mBrandListBeans) {
                        list.add(brandListBean.getId());
                    }
                    brandId = GsonUtils.toJson(list);
                } else {
                    brandId = "";

                }
                // The chip text is compared before the chip itself is removed below, because the
                // position lookups would otherwise read the wrong entry.
                if (tagSort.equals(mTagAdapter.getData().get(position))) {
                    sortType = 1;
                    tagSort = "";
                }
                // tagList is the adapter's own list, so it is removed by position and then passed
                // back to the adapter.
                tagList.remove(position);
                mTagAdapter.setNewData(tagList);
                if (tagList.size() == 0) {
                    mLlTag.setVisibility(View.GONE);
                }else{
                    mLlTag.setVisibility(View.VISIBLE);
                }
                // Re-queries with whatever filters are left after the removal.
                mPresenter.refreshRentalList(districtId, carType, price, brandId,  sortType, mLatitude, mLongitude, false);
            }
        });
    }


    /**
     * Pull-to-refresh and load-more both send the current filter set; only the presenter method
     * differs.
     */
    private void initRefresh() {
        mRentalCarSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoreRentalList(districtId, carType, price, brandId,  sortType, mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshRentalList(districtId, carType, price, brandId,  sortType, mLatitude, mLongitude, false);
            }
        });
    }

    private void initRecycler() {
        mRentalCarRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so the empty-state view shows until results arrive.
        mRentalCarAdapter = new RentalCarAdapter(new ArrayList<>());
        mRentalCarRecycler.setAdapter(mRentalCarAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mRentalCarRecycler.getParent(), false);

        mRentalCarAdapter.setEmptyView(view);
        mRentalCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Both child clicks open a new screen: the address opens store details with the
                // store id under "id", and the subscribe button opens the booking-time screen with
                // the rental id under "rentalId".
                switch (view.getId()){
                    case R.id.tv_address:
                        bundle.putString("id",mRentalCarAdapter.getData().get(position).getStoreId());
                        ActivityUtils.startActivity(bundle,StoreDetailsActivity.class);
                        break;
                    case R.id.tv_subscribe:
                        bundle.putString("rentalId",mRentalCarAdapter.getData().get(position).getId());
                        ActivityUtils.startActivity(bundle,SubscribeTimeActivity.class);
                        break;
                }
            }
        });
    }

    /*添加标签*/
    private void AddTag() {
        // Rebuilds the chips from the labels in a fixed order (district, type, price, brands,
        // sort), skipping empty labels and any brand name whose text is already in the strip.
        tagList.clear();
        if (!TextUtils.isEmpty(tagDistrict)) {
            tagList.add(tagDistrict);
        }
        if (!TextUtils.isEmpty(tagCarType)) {
            tagList.add(tagCarType);
        }
        if (!TextUtils.isEmpty(tagPrice)) {
            tagList.add(tagPrice);
        }
        if (tagBrandName.size() > 0) {
            for (String s : tagBrandName) {
                if (!tagList.contains(s))
                    tagList.add(s);
            }
        }
        if (!TextUtils.isEmpty(tagSort)) {
            tagList.add(tagSort);
        }
        // The strip is made visible here and hidden again by the chip handler or the clean button
        // once it is empty.
        mLlTag.setVisibility(View.VISIBLE);
        mTagAdapter.notifyDataSetChanged();

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the primary color at alpha 0.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);
    }

    @OnClick({R.id.iv_back, R.id.ll_location, R.id.ll_type, R.id.ll_price, R.id.ll_sort,R.id.ll_brand,R.id.tv_clean})
    public void onViewClicked(View view) {
        // Type, price and sort use the cached options when present; otherwise they fetch them
        // first, and the fetch opens the popup when it succeeds.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this,true);
                break;
            case R.id.ll_location:
                getChargeStationDistrictCount();
                break;
            case R.id.ll_type:
                if (typeList.size() > 0) {
                    showTypeShadowPopupView();
                } else {
                    getDictionaryByTypeList();
                }
                break;
            case R.id.ll_price:
                if (priceList.size() > 0) {
                    showPriceShadowPopupView();
                } else {
                    getDictionaryByPriceList();
                }
                break;
            case R.id.ll_sort:
                if (sortList.size() > 0) {
                    showSortShadowPopupView();
                } else {
                    getDictionaryBySortList();
                }
                break;
            case R.id.ll_brand:
                // The picked brands are handled in onActivityResult under BRAND_CODE.
                ActivityUtils.startActivityForResult(this,OldCarBrandIdActivity.class,BRAND_CODE);
                break;
            // Resets district, type, price, brand and sort to their defaults.
            case R.id.tv_clean:
                // Query values and labels are reset together so the chip strip and the request
                // never disagree.
                tagList.clear();
                tagDistrict="";
                districtId=mCityId;
                tagCarType="";
                tagPrice="";
                tagBrandName.clear();
                mBrandListBeans.clear();
                tagSort="";
                mTagAdapter.setNewData(tagList);
                mLlTag.setVisibility(View.GONE);

                carType="";
                price="";
               brandId="";
                sortType=1;

                // Re-queries at once with the defaults: the city-wide district, no type, price or
                // brand, and sort code 1.
                mPresenter.refreshRentalList(districtId, carType, price, brandId,  sortType, mLatitude, mLongitude, false);
                break;

        }

    }

    //获取区域列表
    private void getChargeStationDistrictCount() {
        // Districts are fetched again for the current city on every tap, with no caching; a
        // non-empty result opens a popup under the filter bar, and an empty or null one shows a
        // toast.
        RetrofitManager.createApi(ApiService.class)
                .getDistrictListByCityId(mCityId)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DistrictListBean>>(this, false) {
                    @Override
                    public void onSuccess(final List<DistrictListBean> result) {
                        if (result != null && result.size() > 0) {
                            RentalCarDistrictShadowPopupView districtShadowPopupView = new RentalCarDistrictShadowPopupView(RentalCarActivity.this, result, 0);
                            districtShadowPopupView.setListener(new RentalCarDistrictShadowPopupView.onListener() {
                                @Override
                                public void OnListener(String districtName, int id) {
                                    // The popup reports a position in result, so the district id
                                    // is looked up from the same list the popup was built from.
                                    districtId = result.get(id).getId();
                                    mPresenter.refreshRentalList(districtId, carType, price,brandId,  sortType, mLatitude, mLongitude, false);
                                    // The label is set after the request is issued, but AddTag
                                    // runs in the same callback, so the chip appears together with
                                    // the refresh.
                                    tagDistrict = districtName;
                                    AddTag();

                                }
                            });
                            XPopup.Builder builder = new XPopup.Builder(RentalCarActivity.this);
                            builder.atView(mLlFiltrate).asCustom(districtShadowPopupView).show();
                        } else {
                            ToastUtils.showShort("该地区没有数据");
                        }
                    }
                });
    }

    /*获取数据字典排序表*/
    private void getDictionaryBySortList() {
        // On a null or empty result nothing is shown and sortList stays empty, so the next tap
        // tries the fetch again.
        RetrofitManager.createApi(ApiService.class).getDictionaryList("QCZLPX")
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DescriptionBean>>(this, false) {
                    @Override
                    public void onSuccess(List<DescriptionBean> result) {
                        if (result != null && result.size() > 0) {
                            sortList.clear();
                            sortList.addAll(result);
                            showSortShadowPopupView();
                        }
                    }
                });
    }

    private void showSortShadowPopupView() {
        RentalCarTypeShadowPopupView rentalCarTypeShadowPopupView = new RentalCarTypeShadowPopupView(this, 0, sortList);
        rentalCarTypeShadowPopupView.setListener(new RentalCarTypeShadowPopupView.onListener() {
            @Override
            public void OnListener(String name, String value) {
                // Sort options carry their numeric code as a string value, which is parsed into
                // sortType here.
                sortType = Integer.valueOf(value);
                mPresenter.refreshRentalList(districtId, carType, price,brandId,  sortType, mLatitude, mLongitude, false);
                tagSort = name;
                AddTag();
            }
        });
        new XPopup.Builder(this).atView(mLlFiltrate).asCustom(rentalCarTypeShadowPopupView).show();

    }


    /*获取数据字典价格表*/
    private void getDictionaryByPriceList() {
        // Same fetch-and-cache flow as the sort options, filling priceList instead.
        RetrofitManager.createApi(ApiService.class).getDictionaryList("QCZLJG")
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DescriptionBean>>(this, false) {
                    @Override
                    public void onSuccess(List<DescriptionBean> result) {
                        if (result != null && result.size() > 0) {
                            priceList.clear();
                            priceList.addAll(result);
                            showPriceShadowPopupView();
                        }
                    }
                });
    }

    private void showPriceShadowPopupView() {
        RentalCarTypeShadowPopupView rentalCarTypeShadowPopupView = new RentalCarTypeShadowPopupView(this, 0, priceList);
        rentalCarTypeShadowPopupView.setListener(new RentalCarTypeShadowPopupView.onListener() {
            @Override
            public void OnListener(String name, String value) {
                // The option value is stored as it is and sent as the price filter, while the
                // option name becomes the chip label.
                price = value;
                mPresenter.refreshRentalList(districtId, carType, price,brandId,  sortType, mLatitude, mLongitude, false);
                tagPrice = name;
                AddTag();
            }
        });
        new XPopup.Builder(this).atView(mLlFiltrate).asCustom(rentalCarTypeShadowPopupView).show();

    }

    /*从数据字段获取到租车类型表数据*/
    private void getDictionaryByTypeList() {
        // Same fetch-and-cache flow, filling typeList for the car-type popup.
        RetrofitManager.createApi(ApiService.class).getDictionaryList("QCZLLX")
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DescriptionBean>>(this, false) {
                    @Override
                    public void onSuccess(List<DescriptionBean> result) {
                        if (result != null && result.size() > 0) {
                            typeList.clear();
                            typeList.addAll(result);
                            showTypeShadowPopupView();
                        }
                    }
                });
    }

    private void showTypeShadowPopupView() {
        RentalCarTypeShadowPopupView rentalCarTypeShadowPopupView = new RentalCarTypeShadowPopupView(this, 0, typeList);
        rentalCarTypeShadowPopupView.setListener(new RentalCarTypeShadowPopupView.onListener() {
            @Override
            public void OnListener(String name, String value) {
                // The chosen value becomes the car-type filter, and its name becomes the chip
                // label.
                carType = value;
                mPresenter.refreshRentalList(districtId, carType, price,brandId,  sortType, mLatitude, mLongitude, false);
                tagCarType = name;
                AddTag();
            }
        });
        new XPopup.Builder(this).atView(mLlFiltrate).asCustom(rentalCarTypeShadowPopupView).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A brand result is applied only when the picker returns result code 200 for request code
        // 220.
        if (resultCode == 200) {
            switch (requestCode) {
               case  BRAND_CODE:
                   BrandIdListBean brandIdBean = (BrandIdListBean) data.getExtras().getSerializable("brandIdBean");
                   if (null != brandIdBean) {
                       List<VehicleBrandListBean.BrandListBean> brandListBeans = brandIdBean.getBrandListBeans();
                       // Merges the new picks into the existing selection, using equals to skip
                       // brands that are already there, so repeated picker visits add to the
                       // selection rather than replace it.
                       for (VehicleBrandListBean.BrandListBean brandListBean : brandListBeans) {
                           if (mBrandListBeans != null && mBrandListBeans.size() > 0) {

                               if (!mBrandListBeans.contains(brandListBean)) {
                                   mBrandListBeans.add(brandListBean);
                               }
                           } else {
                               mBrandListBeans.add(brandListBean);
                           }
                       }

                       List<String> list = new ArrayList<>();
                       // Names and ids are rebuilt from the whole merged list so that tagBrandName
                       // keeps the same index order as mBrandListBeans.
                       tagBrandName.clear();
                       for (VehicleBrandListBean.BrandListBean brandListBean : mBrandListBeans) {
                           list.add(brandListBean.getId());
                           tagBrandName.add(brandListBean.getName());
                       }
                       brandId = GsonUtils.toJson(list);
                       // Re-queries with the merged brand filter, then rebuilds the chips.
                       mPresenter.refreshRentalList(districtId, carType, price,brandId,  sortType, mLatitude, mLongitude, false);
                       AddTag();
                   }

                   break;
            }
        }
    }

    @Override
    public void getRentalList(List<RentalCarBean.RecordsBean> recordsBeans, int requestCode) {
        // Presenter callback; hands the records, the adapter, the refresh layout and the request
        // code to the base-class helper.
        setLoadDataResult(mRentalCarAdapter, mRentalCarSmart, recordsBeans, requestCode);
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }
}
