/*
 * Defines both sides of the order list screen. The view receives a page of order records with a
 * LoadType value. The presenter offers refresh, load-more and plain loading, each with a flag for
 * showing a dialog.
 */
package com.galbevo.newenergy.ui.my.order;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.OrderListBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface OrderContract {
    interface View extends IView {

        void getOrderList(List<OrderListBean.RecordsBean> mServerList, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View> {
        void refresh(boolean showDialog);

        void loadMore(boolean showDialog);

        void loadOrderList(boolean showDialog);

    }
}
