/*
 * Pairs the car-wash list screen with its presenter. The presenter's three load methods take
 * coordinates, a city id and a visibility flag. Results come back through the view's single
 * getStoreList callback as rows plus a LoadType value.
 */
package com.galbevo.newenergy.ui.steward.wash;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface WashCarContract {
    interface View extends IView {
        // 获取洗车列表信息
        void getStoreList(List<WashCarBean.RecordsBean> recordsBeans, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<WashCarContract.View> {
        // 获取网点列表
        void loadStoreList(double latitude, double longitude, String cityCode, boolean isUserVisible);

        // 刷新
        void refresh(double latitude, double longitude, String cityCode, boolean isUserVisible);

        // 加载更多
        void loadMore(double latitude, double longitude, String cityCode, boolean isUserVisible);
    }
}
