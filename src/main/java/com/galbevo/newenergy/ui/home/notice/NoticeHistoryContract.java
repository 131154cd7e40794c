/*
 * Pairs the notice history view and presenter: the presenter offers a first load, a refresh and a
 * load-more, and the view receives records with a LoadType code that tells it how to apply them.
 */
package com.galbevo.newenergy.ui.home.notice;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.NoticeListBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface NoticeHistoryContract {
    interface View extends IView {
        /**
         * loadType must be one of the values allowed by the LoadType.checker annotation.
         */
        void getNoticeList(List<NoticeListBean.RecordsBean> records, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View> {
        void loadNoticeList(boolean showLoading);

        void refreshNoticeList(boolean showLoading);

        void loadMoreNoticeList(boolean showLoading);
    }
}
