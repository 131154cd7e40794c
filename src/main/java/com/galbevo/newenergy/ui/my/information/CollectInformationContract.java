/*
 * Pairs the collected-information list view with its presenter. The presenter loads pages and
 * passes each page's records to the view with a load type that separates refresh from load more
 * and full from empty.
 */
package com.galbevo.newenergy.ui.my.information;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface CollectInformationContract {
    interface View extends IView{
        void getCollectInformationList(List<InformationCommonBean.RecordsBean> list,@LoadType.checker int loadType);
    }
    interface Presenter extends IPresenter<View>{
        void loadCollectInformationList(boolean showLoading);
        void refresh(boolean showLoading);
        void loadMore(boolean showLoading);
    }
}
