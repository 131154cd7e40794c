/*
 * Pairs the search list screen with its presenter: the presenter takes a type id, a keyword and a
 * show flag for the first load, refresh and load-more, and it answers the view with a record list
 * plus a load-type code.
 */
package com.galbevo.newenergy.ui.information.informationsearch;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface InformationSearchListContract {
        interface View extends IView {
                void getListByTypeSuccess(List<InformationCommonBean.RecordsBean> list, @LoadType.checker int type);
        }

        interface Presenter extends IPresenter<InformationSearchListContract.View> {
                void loadListByType(int typeId, String key, boolean isShow);

                void refresh(int typeId, String key, boolean isShow);

                void loadMore(int typeId, String key, boolean isShow);
        }
}
