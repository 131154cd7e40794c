/*
 * Pairs the refund record screen with its presenter. The presenter offers a first load, a refresh
 * and a load-more, each taking whether to show loading, and it replies to the view with records
 * and a LoadType code.
 */
package com.galbevo.newenergy.ui.my.wallet.refundrecord;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.CustomerRefundListBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface RefundRecordContract {
    interface View extends IView {

        void getCustomerRefundList(List<CustomerRefundListBean.RecordsBean> beans, @LoadType.checker int type);

    }

    interface Presenter extends IPresenter<RefundRecordContract.View> {

        void loadCustomerRefundList(boolean isShowLoading);

        void refresh(boolean isShowLoading);

        void loadMore(boolean isShowLoading);
    }
}
