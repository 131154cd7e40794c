/*
 * A city picker screen. It loads every city grouped by initial letter and flattens the groups into
 * header and city rows for a sectioned list. The user can jump to a letter with the side bar or
 * filter the rows by typed text. A tapped city gets its coordinates in one of two ways: from
 * stored preferences when it is the previously located city, or otherwise from a Baidu district
 * search, whose listener then continues. getCityId then resolves the city's id, stores it, posts a
 * LocationEvent and closes the screen. The field list holds the full data that the side bar and
 * the filter both read, and mName carries the tapped name from the click to the asynchronous
 * search callback.
 */
package com.galbevo.newenergy.ui.home.district;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.DistrictBean;
import com.galbevo.newenergy.bean.DistrictSection;
import com.galbevo.newenergy.event.LocationEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.widget.sidebar.SideBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields below are filled by DistrictActivity_ViewBinding. They are null before binding
 * and again after unbind.
 */
public class DistrictActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.district_recycler_view)
    RecyclerView mDistrictRecyclerView;
    @BindView(R.id.sideBar)
    SideBar mSideBar;
    @BindView(R.id.tv_location_me)
    TextView mTvLocation;
    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @BindView(R.id.search_edt)
    EditText mSearchEdt;
    @BindView(R.id.iv_search_cancel)
    ImageView mIvSearchCancel;

    /**
     * This is the same manager attached to the RecyclerView in initRecycler. The side bar uses it
     * to scroll a header row to the top.
     */
    private LinearLayoutManager mManager;
    private DistrictAdapter mAdapter;
    /**
     * Full, unfiltered rows. For example, groups A [Anshan, Anqing] and B [Beijing] become five
     * entries: header A, Anshan, Anqing, header B, Beijing. The list is filled only in
     * getCityList, which appends without clearing. The side bar scrolls by indexes into this list.
     */
    List<DistrictSection> list = new ArrayList<>();
    private DistrictSearch mDistrictSearch;
    /**
     * Name of the city last tapped. It is set in the item click before searchDistrict starts, and
     * the district listener reads it when the result arrives.
     */
    private String mName;
    /**
     * City stored by an earlier location fix. It stays null when none is stored, so
     * mName.equals(mCity) is false and every tapped city goes through the district search.
     */
    private String mCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_district;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {



    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //解决状态栏与键盘的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mTvCommonTitle.setText("选择城市");
        /**
         * 之前定位才获取的地址
         */
        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences")
                .getString("city"))) {
            mCity = SPUtils.getInstance("_preferences")
                    .getString("city");
            mTvLocation.setText(mCity);
        }
        // The flag is true after the user picked a city other than the located one. In that case
        // the label shows the stored "Location" string instead of mCity.
        if (SPUtils.getInstance("_preferences")
                .getBoolean("is_change_city")) {
            tvCurrentLocation.setText(SPUtils.getInstance("_preferences")
                    .getString("Location"));
        } else {
            tvCurrentLocation.setText(mCity);
        }

        // initRecycler must run before getCityList, because the list response is handed to
        // mAdapter, which only exists after initRecycler.
        initRecycler();

        initListener();

        mDistrictSearch = DistrictSearch.newInstance();
        getCityList();

        // The listener is set after the list request starts. In this class searchDistrict is
        // called only from an item click, so the listener is in place before any district result
        // can arrive.
        mDistrictSearch.setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
            @Override
            public void onGetDistrictResult(DistrictResult districtResult) {
                // The district's center point supplies the coordinates posted with the
                // LocationEvent. Without it, the progress dialog opened by the click is closed and
                // an error toast is shown.
                LatLng latLng = districtResult.getCenterPt();
                if (null != latLng) {
                    getCityId(mName, latLng);
                } else {
                    hideProgressDialog();
                    ToastUtils.showShort("获取坐标失败");
                }
            }
        });
    }

    private void initListener() {
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                ToastUtils.showShort(s);
                // Scans the full list for header rows whose letter equals the touched one and
                // scrolls each match to the top. Headers and cities share one index space here, so
                // i is also the row position while the unfiltered list is shown.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isHeader){
                        if (list.get(i).header.equals(s)) {
                            mManager.scrollToPositionWithOffset(i, 0);
                        }
                    }
                }
            }
        });

        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including a change to empty text, which restores the full
                // list through filterData.
                String filterStr=s.toString();
                filterData(filterStr);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel icon is shown only while the box holds text.
                if(!TextUtils.isEmpty(s.toString())){
                    mIvSearchCancel.setVisibility(View.VISIBLE);
                }else{
                    mIvSearchCancel.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void filterData(String filterStr) {
        List<DistrictSection> filterDateList = new ArrayList<>();

        // Empty text shows the full list itself. Any other text keeps only city rows whose name
        // contains it, and drops every header. For example, "An" on [header A, Anshan, Anqing,
        // header B, Beijing] gives [Anshan, Anqing].
        if(TextUtils.isEmpty(filterStr)){
            filterDateList = list;
        }else{
            filterDateList.clear();
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isHeader){
                    DistrictBean.CityListBean cityListBean = list.get(i).t;
                    String city = cityListBean.getName();
                    // contains is a case-sensitive substring match anywhere in the name.
                    if(city.contains(filterStr)){
                        filterDateList.add(new DistrictSection(cityListBean));
                    }
                }
            }
        }

        mAdapter.setNewData(filterDateList);

    }

    private void initRecycler() {
        //创建布局管理
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDistrictRecyclerView.setLayoutManager(mManager);
        //创建适配器
        mAdapter = new DistrictAdapter(
                R.layout.item_section_district,
                R.layout.def_section_head,
                new ArrayList<>());
        mDistrictRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so taps work the same in the
                // filtered view. Header rows are ignored.
                DistrictSection bean = mAdapter.getData().get(position);
                if (!bean.isHeader) {
                    showProgressDialog(R.string.is_loading);
                    mName = mAdapter.getData().get(position).t.getName();
                    if (TextUtils.isEmpty(mName)){
                        hideProgressDialog();
                        ToastUtils.showShort("定位失败,请重新定位");
                        return;
                    }
                    // Tapping the previously located city reuses the stored coordinates and clears
                    // is_change_city. Any other city sets the flag and asks the district search
                    // for its center, and the flow continues in the listener set in initView.
                    if (mName.equals(mCity)){
                        /**
                         * 之前定位才获取的地址
                         */
                        SPUtils.getInstance("_preferences")
                                .put("is_change_city", false);
                        getCityId(mName, new LatLng(SPUtils.getInstance("_preferences")
                                .getFloat("latitude "), SPUtils.getInstance("_preferences")
                                .getFloat("longitude")));
                    }else {
                        SPUtils.getInstance("_preferences")
                                .put("is_change_city", true);
                        DistrictSearchOption city = new DistrictSearchOption().cityName(DistrictActivity.this.mName);
                        mDistrictSearch.searchDistrict(city);
                    }

                }

            }
        });
    }

    /**
     * Requests all cities with an empty name. A null or empty response leaves the adapter empty.
     * Each group adds its initials as a header, followed by one row per city.
     */
    private void getCityList() {
        RetrofitManager.createApi(ApiService.class)
                .getCityList("")
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DistrictBean>>(DistrictActivity.this, true) {
                    @Override
                    public void onSuccess(List<DistrictBean> districtBeanList) {
                        if (districtBeanList != null && districtBeanList.size() > 0) {
                            for (DistrictBean districtBeans : districtBeanList) {
                                list.add(new DistrictSection(true, districtBeans.getInitials()));
                                List<DistrictBean.CityListBean> cityListBeans = districtBeans.getCityList();
                                for (DistrictBean.CityListBean cityList : cityListBeans) {
                                    list.add(new DistrictSection(cityList));
                                }
                            }
                            mAdapter.setNewData(list);
                        }
                    }
                });
    }


    /**
     * Looks the name up again and takes the id of the first city in the first group, and does
     * nothing when that group holds no city. Only a non-empty id stores "cityId", posts the event and
     * finishes. Otherwise the screen stays open.
     */
    private void getCityId(String name, LatLng latLng) {
        RetrofitManager.createApi(ApiService.class)
                .getCityList(name)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DistrictBean>>(DistrictActivity.this, false) {
                    @Override
                    public void onSuccess(List<DistrictBean> districtBeanList) {
                        // Closing the dialog first means it is dismissed even when no id is found
                        // and the screen stays open.
                        hideProgressDialog();
                        if (districtBeanList != null && districtBeanList.size() > 0) {
                            List<DistrictBean.CityListBean> cityListBeans;
                            cityListBeans = districtBeanList.get(0).getCityList();
                            if (cityListBeans == null || cityListBeans.isEmpty()) {
                                return;
                            }
                            String cityId = cityListBeans.get(0).getId();
                            if (!TextUtils.isEmpty(cityId)) {
                                SPUtils.getInstance("_preferences")
                                        .put("cityId", cityId);
                                hideProgressDialog();
                                EventBus.getDefault()
                                        .post(new LocationEvent(name, latLng.latitude, latLng.longitude));

                                ActivityUtils.finishActivity(DistrictActivity.class,true);
                            }
                        }
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView has created the search.
        if (mDistrictSearch != null) {
            mDistrictSearch.destroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_location_me,R.id.iv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this,true);
                break;
            // Does the same as tapping the stored city in the list: stored coordinates are used
            // and is_change_city is cleared.
            case R.id.tv_location_me:
                getCityId(mCity, new LatLng(SPUtils.getInstance("_preferences")
                        .getFloat("latitude "), SPUtils.getInstance("_preferences")
                        .getFloat("longitude")));
                SPUtils.getInstance("_preferences")
                        .put("is_change_city", false);

                break;
            case R.id.iv_search_cancel:
                // Clearing the text triggers the watcher, which restores the full list. The
                // watcher's afterTextChanged would also hide the icon.
                mSearchEdt.setText("");
                mIvSearchCancel.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
