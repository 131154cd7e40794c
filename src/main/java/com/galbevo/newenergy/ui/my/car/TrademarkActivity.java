/*
 * Lets the user pick a vehicle brand and then a series, and returns the pair as this activity's
 * result. On start it fetches the brand groups and flattens them into the list field as letter
 * headers, each followed by that letter's brands, which SortAdapter then shows. The side bar
 * scrolls to a letter's header, the search box filters brands by name, and tapping a brand
 * requests its series and shows them in a bottom sheet. Choosing a series builds a VehicleResult,
 * sets it as the result and finishes.
 */
package com.galbevo.newenergy.ui.my.car;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.bean.VehicleBrandListSection;
import com.galbevo.newenergy.bean.VehicleResult;
import com.galbevo.newenergy.bean.VehicleSeriesListBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.utils.ImageLoaderUtil;
import com.galbevo.newenergy.widget.ClearEditText;
import com.galbevo.newenergy.widget.sidebar.SideBar;

import java.util.ArrayList;
import java.util.List;

public class TrademarkActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.trade_recycler_view)
    RecyclerView mTradeRecyclerView;
    @BindView(R.id.sideBar)
    SideBar mSideBar;
    @BindView(R.id.trade_edit_text)
    ClearEditText mTradeEditText;

    /**
     * Holds the full, unfiltered flattened list. filterData reads from it and the side bar scrolls
     * by its indices, so it keeps the order header, brands, header, brands built in
     * getVehicleBrandList.
     */
    List<VehicleBrandListSection> list = new ArrayList<>();
    private SortAdapter mAdapter;
    /**
     * Kept as a field so the side bar listener can call scrollToPositionWithOffset on it.
     */
    LinearLayoutManager manager;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mTvCommonTitle.setText("选择品牌");
        // The adapter is created before the listeners and the request, so the text watcher and the
        // response handler find mAdapter already set.
        initRecycler();
        initListener();
        getVehicleBrandList();
    }

    private void initRecycler() {
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mTradeRecyclerView.setLayoutManager(manager);
        // Content rows use item_section_content and header rows use def_section_head, and
        // SortAdapter's convert and convertHead look up view ids inside these two layouts.
        mAdapter = new SortAdapter(R.layout.item_section_content, R.layout.def_section_head, new ArrayList<>());
        mTradeRecyclerView.setAdapter(mAdapter);
        // 添加RecyclerView的item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header entries carry only a letter and no brand, so taps on them are ignored.
                if (!mAdapter.getData().get(position).isHeader) {
                    ToastUtils.showShort(mAdapter.getData().get(position).t.getName());
                    mAdapter.getData().get(position).t.getId();
                    VehicleBrandListBean.BrandListBean brandListBean = mAdapter.getData().get(position).t;
                    // The whole brand is passed on because the bottom sheet and the result later
                    // need its id, name and icon.
                    getVehicleSeriesList(brandListBean);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getVehicleSeriesList(VehicleBrandListBean.BrandListBean brandListBean) {
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .getVehicleSeriesList(token, brandListBean.getId())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<VehicleSeriesListBean>>(this, false) {
                    // Kept on the observer so the nested item listener can read the series
                    // adapter's data.
                    private SeriesAdapter mSeriesAdapter;

                    @Override
                    public void onSuccess(List<VehicleSeriesListBean> vehicleSeriesListBeans) {
                        // When the brand has no series, no sheet opens and the tap shows only the
                        // toast.
                        if (null != vehicleSeriesListBeans && vehicleSeriesListBeans.size() > 0) {

                            BottomSheetDialog dialog = new BottomSheetDialog(TrademarkActivity.this);
                            // Inflated with a null parent because setContentView on the dialog
                            // supplies the container.
                            View contentView = getLayoutInflater().inflate(R.layout.custom_drawer_popup, null);
                            ImageView iv_icon = contentView.findViewById(R.id.iv_icon);
                            ImageLoaderUtil.getInstance().loadImage(TrademarkActivity.this, brandListBean.getIcon(), iv_icon);
                            TextView tv_name = contentView.findViewById(R.id.tv_name);
                            tv_name.setText(brandListBean.getName());
                            RecyclerView recycler = contentView.findViewById(R.id.series_recycler_view);
                            recycler.setLayoutManager(new LinearLayoutManager(TrademarkActivity.this));
                            mSeriesAdapter = new SeriesAdapter(vehicleSeriesListBeans);
                            recycler.setAdapter(mSeriesAdapter);
                            mSeriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    // The position indexes the response list directly; tapping the
                                    // third row gives position 2, so the id and name come from the
                                    // third series.
                                    String seriesId = mSeriesAdapter.getData().get(position).getId();
                                    String seriesIdName = mSeriesAdapter.getData().get(position).getName();


                                    // 关闭  RecyclerView  dialog
                                    dialog.dismiss();

                                    // Brand fields come from the brand captured when the brand row
                                    // was tapped, and series fields come from the tapped series
                                    // row.
                                    VehicleResult vehicleResult = new VehicleResult(brandListBean.getId(), brandListBean.getName(), brandListBean.getIcon(), seriesId, seriesIdName);

                                    Intent intent = new Intent();
                                    Bundle bundle=new Bundle();
                                    // The result travels as a Serializable under the key "data" in
                                    // the result Intent's extras.
                                    bundle.putSerializable("data",vehicleResult);
                                    intent.putExtras(bundle);
                                    // The result code is 200 rather than Activity.RESULT_OK (-1),
                                    // so the receiving side has to test for 200.
                                    setResult(200,intent);
                                    // Finishing right after setResult delivers the result to
                                    // whoever started this screen for a result.
                                    ActivityUtils.finishActivity(TrademarkActivity.this,true);
                                }
                            });

                            dialog.setContentView(contentView);
                            dialog.show();
                        }
                    }
                });
    }

    private void initListener() {
        // 设置字母导航触摸监听
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scans the full list for a header whose letter equals the touched one. With
                // entries [A header, brand, B header, brand, brand], touching "B" matches index 2.
                ToastUtils.showShort(s);
                // 该字母首次出现的位置
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isHeader) {
                        String firstLetter = list.get(i).header;
                        if (firstLetter.equals(s)) {
                            // An offset of 0 puts the matched header at the top edge instead of
                            // merely bringing it into view.
                            manager.scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
            }
        });
        // 根据输入框输入值的改变来过滤搜索
        mTradeEditText.addTextChangedListener(new TextWatcher() {
            // Filtering runs on every change, and clearing the box passes an empty string, which
            // restores the full list.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 过滤关键字搜索数据
    private void filterData(String filterString) {
        // Starts as a new list, but in the empty-filter branch it is replaced by the full list
        // itself.
        List<VehicleBrandListSection> filterList = new ArrayList<>();
        //判断当前搜索框内容是否为空
        if (TextUtils.isEmpty(filterString)) {
            // 没有过滤的内容，则使用源数据
            filterList = list;
        } else {
            filterList.clear();
            // 全数据循环遍历
            for (int i = 0; i < list.size(); i++) {

                // Only brand entries are searched and headers are skipped. Matches are re-wrapped
                // one by one, so a filtered list shows no letter sections, and contains matches
                // case-sensitively.
                if (!list.get(i).isHeader) {
                    VehicleBrandListBean.BrandListBean bean = list.get(i).t;
                    if (bean.getName().contains(filterString)) {
                        filterList.add(new VehicleBrandListSection(bean));
                    }
                }

            }
        }
        // 刷新数据
        mAdapter.setNewData(filterList);
    }


    /**
     * Loads the brand groups once from initView and appends them to the list field without
     * clearing it first.
     */
    private void getVehicleBrandList() {
        //获取token
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .getVehicleBrandList(token)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<VehicleBrandListBean>>(this, true) {
                    @Override
                    public void onSuccess(List<VehicleBrandListBean> vehicleBrandListBeans) {
                        // A null or empty response leaves the list empty, so no brands are shown.
                        if (vehicleBrandListBeans != null && vehicleBrandListBeans.size() > 0) {

                            for (VehicleBrandListBean vehicleBrandListBean : vehicleBrandListBeans) {
                                // One header per group, taken from its first letter, is followed
                                // by every brand in that group, which gives the ordering the side
                                // bar search depends on.
                                list.add(new VehicleBrandListSection(true, vehicleBrandListBean.getFirstLetter()));

                                for (VehicleBrandListBean.BrandListBean brandListBean : vehicleBrandListBean.getBrandList()) {
                                    list.add(new VehicleBrandListSection(brandListBean));
                                }
                            }
                            mAdapter.setNewData(list);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trademark;
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Closes the screen without calling setResult, so no VehicleResult is returned.
        ActivityUtils.finishActivity(this, true);
    }
}
