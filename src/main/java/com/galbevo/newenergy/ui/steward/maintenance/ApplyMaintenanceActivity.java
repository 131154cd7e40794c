/*
 * Collects a maintenance application for one store and posts it to the server. initView reads the
 * store id and a slash-separated list of maintenance kinds from the launching Intent, fills
 * province and city from saved preferences, and turns each kind into a toggleable grid cell.
 * initEventAndData fetches the province/city and brand/series lists into two-level option lists,
 * which back the two pickers. On submit, the fields are checked in a fixed order and only the
 * first failing message is shown. The request then sends the selected kinds as a JSON array,
 * together with the city id, address, phone, description, store id and series id, and the screen
 * closes when the server answers true.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.BrandListBean;
import com.galbevo.newenergy.bean.ProvinceCityBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ApplyMaintenanceActivity extends BaseActivity {
    @BindView(R.id.property_recycler)
    RecyclerView mPropertyRecycler;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_address)
    EditText mTvAddress;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_series)
    TextView mTvSeries;
    @BindView(R.id.edt_description)
    EditText mEdtDescription;
    @BindView(R.id.edt_mobile)
    EditText mEdtMobile;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private String mProvinceStr;
    private String mCityStr;
    /**
     * Starts from the saved cityId and is overwritten whenever the city picker confirms; the
     * request sends this id, not the text shown in mTvCity.
     */
    private String mCityIdStr;
    private String mBrandStr;
    private String mSeriesStr;
    /**
     * Set only by the brand picker, at the same moment mTvSeries gets its text, so the submit
     * check on mTvSeries also implies this id was picked.
     */
    private String mSeriesIdStr;
    private PropertyAdapter mPropertyAdapter;
    private String mStoreId;
    /**
     * The same list instance the PropertyAdapter is built from, so toggling adapter data changes
     * these beans.
     */
    List<PropertyBean> propertyBeans;
    /**
     * Level one of the city picker; index i of cityOptions2Items holds the cities of entry i here.
     * Both stay empty until getProvinceList succeeds.
     */
    private List<ProvinceCityBean> cityOptions1Items = new ArrayList<>();
    private List<List<ProvinceCityBean.ListBean>> cityOptions2Items = new ArrayList<>();
    /**
     * Level one of the brand picker, paired by index with brandOptions2Items; empty until
     * getBrandList succeeds.
     */
    private List<BrandListBean> brandOptions1Items = new ArrayList<>();
    private List<List<BrandListBean.ListBean>> brandOptions2Items = new ArrayList<>();
    /**
     * Maintenance kinds taken from the Intent; once assigned from Arrays.asList, this list has a
     * fixed size.
     */
    private List<String> split = new ArrayList<>();
    /**
     * Names of the selected kinds, rebuilt on each submit and serialized as the maintenanceNature
     * JSON.
     */
    private List<String> propertyStrs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_maintenance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("维保申请");
        // The launching Intent must carry an extras bundle with storeId and maintenanceText; a
        // null maintenanceText cannot be passed to contains below.
        mStoreId = getIntent().getExtras().getString("storeId");
        String maintenanceText = getIntent().getExtras().getString("maintenanceText");
        // For example "A/B/C" yields three kinds, A, B and C; text without a slash becomes one
        // kind.
        if (maintenanceText.contains("/")) {
            split = Arrays.asList(maintenanceText.split("/"));
        } else {
            split.add(maintenanceText);
        }

        // The form starts with the location saved in the _preferences store, so mCityIdStr can be
        // sent without opening the city picker.
        String province = SPUtils.getInstance("_preferences").getString("province");
        String city = SPUtils.getInstance("_preferences").getString("city");
        mCityIdStr = SPUtils.getInstance("_preferences").getString("cityId");

        mTvProvince.setText(province);
        mTvCity.setText(city);
        initRecycler();
    }

    private void initRecycler() {
        // Lays out three maintenance kinds per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mPropertyRecycler.setLayoutManager(gridLayoutManager);
        mPropertyAdapter = new PropertyAdapter(getPropertyData());
        mPropertyRecycler.setAdapter(mPropertyAdapter);
        // Flips the tapped kind's selected flag, so any number of kinds can be on at once;
        // notifyDataSetChanged then redraws every cell, not only the tapped one.
        mPropertyAdapter.setOnItemClickListener((adapter, view, position) -> {
            PropertyBean propertyBean = mPropertyAdapter.getData().get(position);
            if (propertyBean.isSelectd()) {
                propertyBean.setSelectd(false);
            } else {
                propertyBean.setSelectd(true);
            }
            mPropertyAdapter.notifyDataSetChanged();
        });
    }

    private List<PropertyBean> getPropertyData() {
        propertyBeans = new ArrayList<>();
        for (String str : split) {
            propertyBeans.add(new PropertyBean(str, false));
        }
        return propertyBeans;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {
        // Both lists load asynchronously; a picker opened before its data arrives shows no
        // options, and its confirm callback returns early on the empty list.
        getProvinceList();
        getBrandList();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    private void getBrandList() {
        RetrofitManager.createApi(ApiService.class)
                .getBrandList()
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<BrandListBean>>(ApplyMaintenanceActivity.this, false) {
                    @Override
                    public void onSuccess(List<BrandListBean> brandListBeans) {
                        // Replaces level one and appends each brand's series list in the same
                        // order, so index i of both lists refers to the same brand.
                        brandOptions1Items = brandListBeans;
                        for (BrandListBean brandListBean : brandListBeans) {
                            brandOptions2Items.add(brandListBean.getList());
                        }
                    }
                });
    }

    private void getProvinceList() {
        RetrofitManager.createApi(ApiService.class)
                .getProvinceList()
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<ProvinceCityBean>>(ApplyMaintenanceActivity.this, false) {
                    @Override
                    public void onSuccess(List<ProvinceCityBean> provinceCityBeans) {
                        // Fills the city lists the same way, keeping province i aligned with its
                        // city list at index i.
                        cityOptions1Items = provinceCityBeans;

                        for (ProvinceCityBean provinceCityBean : provinceCityBeans) {
                            cityOptions2Items.add(provinceCityBean.getList());
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_province, R.id.tv_city, R.id.tv_brand, R.id.tv_series, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.tv_brand:
            // Brand and series share one two-level picker that sets both fields; the keyboard is
            // hidden first so it does not cover the picker.
            case R.id.tv_series:
                KeyboardUtils.hideSoftInput(this);
                initBrandPicker();
                break;
            // Province and city likewise open the same picker, which sets both.
            case R.id.tv_province:
                initProvincePicker();
                break;
            case R.id.tv_city:
                initProvincePicker();
                break;
            case R.id.btn_submit:
                //检测手机
                if (TextUtils.isEmpty(mEdtMobile.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileExact(mEdtMobile.getText().toString())) {
                    ToastUtils.showShort(R.string.please_enter_the_correct_mobile_phone_number);
                    return;
                }
                //验证详细地址
                if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
                    ToastUtils.showShort("请填写详细地址");
                    return;
                }
                //验证维保性质
                propertyStrs.clear();
                for (PropertyBean bean : mPropertyAdapter.getData()) {
                    if (bean.isSelectd()) {
                        propertyStrs.add(bean.getName());
                    }
                }
                if (propertyStrs.size() == 0) {
                    ToastUtils.showShort("请选择维保性质");
                    return;
                }
                //验证车型
                if (TextUtils.isEmpty(mTvSeries.getText().toString())) {
                    ToastUtils.showShort("请选择车型");
                    return;
                }
                //验证维保描述
                if (TextUtils.isEmpty(mEdtDescription.getText().toString())) {
                    ToastUtils.showShort("请填写维保描述");
                    return;
                }
                //申请维修
                addMaintenanceApply();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void addMaintenanceApply() {
        // Selecting kinds A and B gives ["A","B"]; the token is read from preferences on each
        // submit and sent with the Bearer prefix.
        String maintenanceNature = GsonUtils.toJson(propertyStrs);
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // Arguments are positional, so their order must match the MaintenanceApplyBody
        // constructor.
        MaintenanceApplyBody maintenanceApplyBody = new MaintenanceApplyBody(mCityIdStr, mTvAddress.getText().toString() , maintenanceNature, mEdtMobile.getText().toString() , mEdtDescription.getText().toString() , mStoreId, mSeriesIdStr);
        RetrofitManager.createApi(ApiService.class)
                .addMaintenanceApply(token, maintenanceApplyBody)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData booleanData) throws Exception {
                        // Only a true data flag shows the centred success toast and closes the
                        // screen; a false result shows nothing and leaves the form open.
                        if (booleanData.isData()){
                            Toast toast = Toast.makeText(getApplicationContext(), "申请成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            ActivityUtils.finishActivity(ApplyMaintenanceActivity.this,true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request failures show the exception message as a short toast, and the
                        // form stays open so it can be submitted again.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * A new picker is built on every tap from the current lists. The confirm callback receives
     * level-one and level-two indexes (options3 goes unused with two levels) and writes the brand,
     * series name and series id.
     */
    private void initBrandPicker() {//条件选择器初始化
        OptionsPickerView brandPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (brandOptions1Items.isEmpty()) {
                return;
            }
            mBrandStr = brandOptions1Items.get(options1).getPickerViewText();
            mSeriesStr = brandOptions2Items.get(options1).get(option2).getPickerViewText();
            mSeriesIdStr = brandOptions2Items.get(options1).get(option2).getId();

            mTvBrand.setText(mBrandStr);
            mTvSeries.setText(mSeriesStr);
        })
                .setTitleText("车型选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Level two must hold one child list per level-one entry, in the same order, or the
        // indexes returned on confirm would point at the wrong series.
        brandPicker.setPicker(brandOptions1Items, brandOptions2Items);//二级选择器
        brandPicker.show();
    }

    /**
     * Works like the brand picker, but confirming replaces mCityIdStr, so the request sends the
     * picked city's id instead of the saved one.
     */
    private void initProvincePicker() {//条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (cityOptions1Items.isEmpty()) {
                return;
            }
            mProvinceStr = cityOptions1Items.get(options1).getPickerViewText();
            mCityStr = cityOptions2Items.get(options1).get(option2).getPickerViewText();
            mCityIdStr = cityOptions2Items.get(options1).get(option2).getId();

            mTvProvince.setText(mProvinceStr);
            mTvCity.setText(mCityStr);
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Both lists are passed as they stand at tap time, so a tap made before getProvinceList
        // finishes shows an empty picker.
        pvOptions.setPicker(cityOptions1Items, cityOptions2Items);//二级选择器
        pvOptions.show();
    }
}
