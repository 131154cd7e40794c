/*
 * Shows vehicle brands grouped under letter headers, lets the user toggle brands on and off, and
 * hands the chosen ones back to the screen that opened it. initView sets the title, and
 * initRecycler installs the adapter and its click toggling. initListener makes the side bar jump
 * to a letter's header, and getVehicleBrandList fetches the brands and flattens them into section
 * rows. The fetch fills the shared list field and the side-bar listener scans it, so letter jumps
 * only find headers after a successful fetch. On confirm, the brand of each selected row goes into
 * a BrandIdListBean, which is returned under "brandIdBean" with result code 200.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BrandIdListBean;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.bean.VehicleBrandListSection;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.steward.newcar.filtrate.BrandAdapter;
import com.galbevo.newenergy.widget.sidebar.SideBar;

import java.util.ArrayList;
import java.util.List;

public class OldCarBrandIdActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.brand_recycler_view)
    RecyclerView mBrandRecyclerView;
    @BindView(R.id.sideBar)
    SideBar mSideBar;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    /**
     * Kept as a field because the side-bar listener scrolls through this manager, not through the
     * RecyclerView.
     */
    LinearLayoutManager manager;
    /**
     * Flattened rows: one header row per first letter, followed by that letter's brand rows. For
     * example, groups "A" with two brands and "B" with one give [A header, brand, brand, B header,
     * brand], which puts the B header at index 3.
     */
    List<VehicleBrandListSection> list = new ArrayList<>();
    /**
     * Receives the brand of each selected row when confirm is pressed; the list is then wrapped
     * into the returned BrandIdListBean.
     */
    List<VehicleBrandListBean.BrandListBean> mBrandListBeans = new ArrayList<>();
    private BrandAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_filtrate_title;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("选择品牌");
        initRecycler();
        initListener();
        getVehicleBrandList();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    private void initRecycler() {
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBrandRecyclerView.setLayoutManager(manager);
        // The adapter starts empty, with one layout for brand rows and one for letter headers;
        // rows arrive later through setNewData once the fetch succeeds.
        mAdapter = new BrandAdapter(R.layout.item_section_brand_content, R.layout.def_section_head, new ArrayList<>());
        mBrandRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VehicleBrandListSection vehicleBrandListSection = mAdapter.getData().get(position);
                // Header rows ignore clicks, so only brand rows can ever become selected.
                if (!vehicleBrandListSection.isHeader) {
                    VehicleBrandListSection brandListBean = mAdapter.getData().get(position);
                    // The selection flag lives on the row object itself, so it survives scrolling
                    // and is read back from the adapter's data on confirm.
                    if (brandListBean.isSelect()) {
                        brandListBean.setSelect(false);
                    } else {
                        brandListBean.setSelect(true);
                    }
                    // Redraws only the clicked row so its selected look matches the flag.
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    private void initListener() {
        //设置右侧触摸监听
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                ToastUtils.showShort(s);
                // Looks for the header row whose text equals the touched letter and scrolls it to
                // the top with no offset; in the example above, touching "B" scrolls to index 3.
                // If no header matches, nothing scrolls, but the letter toast still shows.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isHeader && list.get(i).header.equals(s)) {
                        manager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        });
    }

    private void getVehicleBrandList() {
        // The token comes from the "_preferences" store and is sent as a bearer authorization
        // header.
        String authorization = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class).getVehicleBrandList(authorization)
                .compose(RxSchedulers.<List<VehicleBrandListBean>>SchedulerTransformer())
                .subscribe(new MVCObserver<List<VehicleBrandListBean>>(this, true) {
                    @Override
                    public void onSuccess(List<VehicleBrandListBean> data) {
                        // A null or empty response leaves both the list and the adapter unchanged.
                        if (data != null && data.size() > 0) {
                            for (VehicleBrandListBean vehicleBrandListBean : data) {
                                // Each group adds its letter header first, then one content row
                                // per brand, keeping the order the server returned.
                                list.add(new VehicleBrandListSection(true, vehicleBrandListBean.getFirstLetter()));
                                for (VehicleBrandListBean.BrandListBean brandListBean : vehicleBrandListBean.getBrandList()) {
                                    list.add(new VehicleBrandListSection(brandListBean, false));
                                }
                            }
                            // Passes the same list instance that the side-bar listener scans, so
                            // the header positions it finds match the adapter positions.
                            mAdapter.setNewData(list);
                        }
                    }
                });
    }

    private List<String> brandIds = new ArrayList<>();
    private List<String> brandString = new ArrayList<>();

    /**
     * Back and cancel both close the screen without setting a result; only confirm returns data.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(OldCarBrandIdActivity.class, true);
                break;
            case R.id.tv_cancel:
                ActivityUtils.finishActivity(OldCarBrandIdActivity.class, true);
                break;
            case R.id.tv_confirm:
                brandIds.clear();
                List<VehicleBrandListSection> data = mAdapter.getData();
                // Since only brand rows can be toggled, each t collected here is a brand bean.
                for (VehicleBrandListSection datum : data) {
                    if (datum.isSelect()) {
                        mBrandListBeans.add(datum.t);
                    }
                }
                BrandIdListBean brandIdListBean = new BrandIdListBean(mBrandListBeans);
                GsonUtils.toJson(brandIds);
                GsonUtils.toJson(brandString);

                Intent intent = new Intent();
                intent.putExtra("brandIdBean", brandIdListBean);
                // The caller has to look for result code 200 and the "brandIdBean" extra to read
                // the selection.
                setResult(200, intent);
                finish();

                break;
        }
    }
}
