/*
 * Pairs the list screen with its presenter: the presenter loads a page of records for a type id,
 * either fresh or as the next page, and answers through the view's single callback, whose loadType
 * is checked against LoadType.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface InformationCommonContract {
    interface Presenter extends IPresenter<View> {
        void loadListByType(int type, String str, boolean showLoading);

        void refresh(int type, String str, boolean showLoading);

        void loadMore(int type, String str, boolean showLoading);
    }

    interface View extends IView {
        void getListByTypeSuccess(List<InformationCommonBean.RecordsBean> mRecordsBeans, @LoadType.checker int loadType);
    }
}
