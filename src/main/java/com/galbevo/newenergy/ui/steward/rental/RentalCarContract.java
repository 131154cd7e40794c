package com.galbevo.newenergy.ui.steward.rental;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface RentalCarContract {

    /**
     * getRentalList gets the page's records and a load type. It is 1 or 2 after a refresh and 3 or
     * 4 after a load-more; 2 and 4 come with an empty list.
     */
    interface View extends IView {
        /**
         * 获取汽车租赁列表
         *
         * @param data     返回实体
         * @param loadType 刷新类型
         */
        void getRentalList(List<RentalCarBean.RecordsBean> data, @LoadType.checker int loadType);
    }

    /**
     * Each query kind has three calls. Load uses the presenter's current page, refresh restarts at
     * page 1, and load-more asks for the next page. The district/filter queries and the store
     * queries share one page counter, so switching kind should start with a refresh. The store
     * variants send no filter or sort values.
     */
    interface Presenter extends IPresenter<View> {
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
        void loadRentalList(String districtId, String screen, String price, String brand, int sort, double latitude, double longitude, boolean isLoad);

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
        void refreshRentalList(String districtId, String screen, String price, String brand, int sort, double latitude, double longitude, boolean isLoad);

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
        void loadMoreRentalList(String districtId, String screen, String price, String brand, int sort, double latitude, double longitude, boolean isLoad);

        /**
         * 根据租赁点加载租赁列表
         *
         * @param storeId   租赁点id
         * @param latitude  纬度
         * @param longitude 经度
         * @param isLoad    是否需要加载中提示框
         */
        void loadRentalListByStoreId(String storeId, double latitude, double longitude, boolean isLoad);

        /**
         * 根据租赁点刷新租赁列表
         *
         * @param storeId   租赁点id
         * @param latitude  纬度
         * @param longitude 经度
         * @param isLoad    是否需要加载中提示框
         */
        void refreshByStoreId(String storeId, double latitude, double longitude, boolean isLoad);

        /**
         * 根据租赁点加载更多租赁列表
         *
         * @param storeId   租赁点id
         * @param latitude  纬度
         * @param longitude 经度
         * @param isLoad    是否需要加载中提示框
         */
        void loadMoreByStoreId(String storeId, double latitude, double longitude, boolean isLoad);
    }
}
