/*
 * Defines the two sides of the points-list screen. The presenter loads pages of records on demand,
 * and the view receives each page together with a load type that says whether it came from a
 * refresh or a next-page load and whether it was empty.
 */
package com.galbevo.newenergy.ui.my.integral;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.IntegralBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

/**
 * Describe:我的积分contract
 */
public interface IntegralContract {

    interface View extends IView {

        /**
         * 获取到积分列表数据
         *
         * @param recordsBeans
         * @param loadType
         */
        void getIntegralList(List<IntegralBean.RecordsBean> recordsBeans, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * 获取积分列表
         *
         * @param isLoadingDialog
         */
        void loadIntegralList(boolean isLoadingDialog);

        /**
         * 刷新
         *
         * @param isLoadingDialog
         */
        void refresh(boolean isLoadingDialog);

        /**
         * 加载下一页
         *
         * @param isLoadingDialog
         */
        void loadMore(boolean isLoadingDialog);
    }
}
