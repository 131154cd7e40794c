package com.galbevo.newenergy.ui.steward.rental;

import com.blankj.utilcode.util.LogUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Keeps the paging state between calls, so one instance serves one list.
 */
public class RentalCarPresenter extends BasePresenter<RentalCarContract.View> implements RentalCarContract.Presenter {

    /**
     * 分页参数
     */
    private int mCurrent = 1;

    /**
     * 标记当前是否正在刷新数据
     */
    private boolean mIsRefresh = true;

    @Inject
    public RentalCarPresenter() {
    }

    /**
     * Shared request path for both query kinds. The map keys are sent as the getRentalList
     * parameters.
     */
    private void load(HashMap<String, Object> map, boolean isLoad) {

        LogUtils.d(map.toString());

        RetrofitManager
                .createApi(ApiService.class)
                .getRentalList(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<RentalCarBean>(mView, App.getContext().getString(R.string.http_failed), isLoad) {

                    @Override
                    public void onSuccess(RentalCarBean rentalCarBean) {
                        // A null body sends nothing to the view.
                        if (rentalCarBean != null) {
                            // The page the server reports replaces the local counter, so the next
                            // load-more continues from it.
                            mCurrent = rentalCarBean.getCurrent();
                            if (rentalCarBean.getRecords() != null && rentalCarBean.getRecords().size() > 0) {
                                //刷新类型
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getRentalList(rentalCarBean.getRecords(), loadType);
                            } else {
                                //填充空视图
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getRentalList(new ArrayList<>(), loadType);
                            }
                        }
                    }
                });
    }

    /**
     * 加载汽车租赁列表
     *
     * @param districtId 区域id
     * @param screen     筛选项
     * @param price      价格
     * @param brand      品牌
     * @param sort       排序
     * @param latitude   纬度
     * @param longitude  经度
     * @param isLoad     是否需要加载中提示框
     */
    @Override
    public void loadRentalList(String districtId,
                               String screen,
                               String price,
                               String brand,
                               int sort,
                               double latitude,
                               double longitude,
                               boolean isLoad) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // current is read here, so refresh and load-more must set it before calling.
        map.put("current", mCurrent);
        map.put("districtId", districtId);
        map.put("carType", screen);
        map.put("price", price);
        map.put("brandId", brand);
        map.put("sortType", sort);

        load(map, isLoad);
    }

    /**
     * 刷新汽车租赁列表
     *
     * @param districtId 区域id
     * @param screen     筛选项
     * @param price      价格
     * @param brand      品牌
     * @param sort       排序
     * @param latitude   纬度
     * @param longitude  经度
     * @param isLoad     是否需要加载中提示框
     */
    @Override
    public void refreshRentalList(String districtId,
                                  String screen,
                                  String price,
                                  String brand,
                                  int sort,
                                  double latitude,
                                  double longitude,
                                  boolean isLoad) {
        // Reset before the request so page 1 is sent and the result counts as a refresh. The
        // isLoad argument is not passed on; the reload always runs with false.
        mCurrent = 1;
        mIsRefresh = true;
        loadRentalList(districtId, screen, price, brand, sort, latitude, longitude, false);
    }

    /**
     * 加载更多汽车租赁列表
     *
     * @param districtId 区域id
     * @param screen     筛选项
     * @param price      价格
     * @param brand      品牌
     * @param sort       排序
     * @param latitude   纬度
     * @param longitude  经度
     * @param isLoad     是否需要加载中提示框
     */
    @Override
    public void loadMoreRentalList(String districtId,
                                   String screen,
                                   String price,
                                   String brand,
                                   int sort,
                                   double latitude,
                                   double longitude,
                                   boolean isLoad) {
        // Advance before the request. For example, after page 2 has loaded this sends current=3.
        mCurrent++;
        mIsRefresh = false;
        loadRentalList(districtId, screen, price, brand, sort, latitude, longitude, false);
        // The page is already in the request; the counter follows the server's reply instead.
        mCurrent--;
    }

    /**
     * 根据租赁点加载租赁列表
     *
     * @param storeId   租赁点id
     * @param latitude  纬度
     * @param longitude 经度
     * @param isLoad    是否需要加载中提示框
     */
    @Override
    public void loadRentalListByStoreId(String storeId, double latitude, double longitude, boolean isLoad) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // Same counter as the district query.
        map.put("current", mCurrent);
        map.put("storeId", storeId);

        load(map, isLoad);
    }

    /**
     * 根据租赁点刷新租赁列表
     *
     * @param storeId   租赁点id
     * @param latitude  纬度
     * @param longitude 经度
     * @param isLoad    是否需要加载中提示框
     */
    @Override
    public void refreshByStoreId(String storeId, double latitude, double longitude, boolean isLoad) {
        mCurrent = 1;
        mIsRefresh = true;
        // Page 1 and refresh mode are set before the store request. It always runs with isLoad
        // false.
        loadRentalListByStoreId(storeId, latitude, longitude, false);
    }

    /**
     * 根据租赁点加载更多租赁列表
     *
     * @param storeId   租赁点id
     * @param latitude  纬度
     * @param longitude 经度
     * @param isLoad    是否需要加载中提示框
     */
    @Override
    public void loadMoreByStoreId(String storeId, double latitude, double longitude, boolean isLoad) {
        mCurrent++;
        mIsRefresh = false;
        // The next page is requested with isLoad false.
        loadRentalListByStoreId(storeId, latitude, longitude, false);
        // The page is already in the request; the counter follows the server's reply instead.
        mCurrent--;
    }
}
