/*
 * Lets the user pick any number of car brands from a list grouped by first letter, then hands the
 * picked brand ids back through the event bus. On view creation it sets up the list and the letter
 * side bar, requests the brand groups, and flattens them into header and brand sections in the
 * shared field list. Tapping a brand row toggles its selection flag, and the side bar scrolls to a
 * letter's header. Confirm gathers the ids of the selected rows, closes the host activity and
 * posts them, while cancel only closes it.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.bean.VehicleBrandListSection;
import com.galbevo.newenergy.event.NewCarBrandEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.widget.sidebar.SideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 品牌筛选
 */

public class BrandIdFiltrateFragment extends BaseFragment {
    public static final String TAG = "BrandIdFiltrateFragment";
    @BindView(R.id.brand_recycler_view)
    RecyclerView mBrandRecyclerView;
    @BindView(R.id.sideBar)
    SideBar mSideBar;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private BrandAdapter mAdapter;
    /**
     * Flat section list: one header per letter group, followed by that group's brands. The side
     * bar scrolls by indices in this list, and this same list is what the adapter receives.
     */
    List<VehicleBrandListSection> list = new ArrayList<>();
    LinearLayoutManager manager;
    /**
     * Reused on every confirm. It is cleared first so that ids from an earlier confirm are not
     * repeated.
     */
    private List<String> brandIds = new ArrayList<>();

    public static BrandIdFiltrateFragment newInstance(String args) {
        Bundle args0 = new Bundle();
        args0.putSerializable(TAG,args);
        BrandIdFiltrateFragment fragment = new BrandIdFiltrateFragment();
        fragment.setArguments(args0);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_filtrate;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView(View view) {

        // Order matters: the adapter and layout manager must exist before the request starts,
        // because its success callback fills mAdapter and the side bar scrolls with manager.
        initRecycler();
        initListener();
        getVehicleBrandList();

    }

    /**
     * 初始化 brandRecycler
     */
    private void initRecycler() {
        manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mBrandRecyclerView.setLayoutManager(manager);
        mAdapter = new BrandAdapter(R.layout.item_section_brand_content,
                R.layout.def_section_head,
                new ArrayList<>());
        mBrandRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows hold no brand, so taps on them are ignored. A brand tap flips its
                // flag, and notifyItemChanged rebinds just that row so BrandAdapter swaps the
                // marker image.
                if (!mAdapter.getData().get(position).isHeader) {
                    VehicleBrandListSection item = mAdapter.getData().get(position);
                    if (item.isSelect()) {
                        item.setSelect(false);
                    }else {
                        item.setSelect(true);
                    }
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * 初始化 监听
     */
    private void initListener() {
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                ToastUtils.showShort(s);
                // Scans every entry for a header whose letter equals the touched one and scrolls
                // it to the top with offset 0. Example: group A with two brands and group B with
                // one give A, brand, brand, B, brand, so touching B scrolls to position 3. The
                // loop does not stop at a match, so the last matching header decides.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isHeader && list.get(i).header.equals(s)) {
                        manager.scrollToPositionWithOffset(i,0);
                    }
                }
            }
        });
    }

    /**
     *  获取 品牌列表
     */
    private void getVehicleBrandList() {
        // The saved access token is read from the preferences file named _preferences and sent
        // with a Bearer prefix.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class).getVehicleBrandList(token)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<VehicleBrandListBean>>(mActivity,true) {
                    @Override
                    public void onSuccess(List<VehicleBrandListBean> brandList) {
                        // A null or empty response leaves the list and the adapter unchanged.
                        if (brandList != null && brandList.size() > 0) {
                            for (VehicleBrandListBean bean : brandList) {
                                list.add(new VehicleBrandListSection(true,bean.getFirstLetter()));
                                List<VehicleBrandListBean.BrandListBean> beanList = bean.getBrandList();
                                for (VehicleBrandListBean.BrandListBean clistBean : beanList) {
                                    list.add(new VehicleBrandListSection(clistBean,false));
                                }
                            }
                            mAdapter.setNewData(list);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                ActivityUtils.finishActivity(getActivity(),true);

                break;
            case R.id.tv_confirm:
                brandIds.clear();
                // Walks the adapter data in display order and keeps the id of every selected row.
                for (VehicleBrandListSection data : mAdapter.getData()) {
                    if (data.isSelect()) {
                        brandIds.add(data.t.getId());
                    }
                }
                // With no selection an empty string is posted. Otherwise the ids become a JSON
                // array, so selected ids 3 and 7 give ["3","7"].
                String str = "";
                if (brandIds.size() != 0) {
                    str = GsonUtils.toJson(brandIds);
                }
                // The host activity is asked to finish before the event is posted.
                ActivityUtils.finishActivity(getActivity(), true);
                EventBus.getDefault().post(new NewCarBrandEvent(str));
                break;
        }
    }
}
