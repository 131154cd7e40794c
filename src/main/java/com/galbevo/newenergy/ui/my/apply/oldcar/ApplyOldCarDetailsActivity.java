/*
 * Shows one old-car application record that arrives serialized in the intent. The screen has a
 * banner of the record's images, its store and car fields, and actions to go back, share through a
 * bottom dialog, or start navigation to the store in an installed map app. All displayed data
 * comes from that record, and nothing is fetched on display. A separate method posts an apply
 * request for the record with a Bearer token and closes the screen when the server answers true.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.CarApplyBody;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.utils.BannerImageLoader;
import com.galbevo.newenergy.utils.MapUtil;
import com.galbevo.newenergy.utils.ShareUtils;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 旧车申请详情
 */
public class ApplyOldCarDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_series_name)
    TextView mTvSeriesName;
    @BindView(R.id.tv_sales_price)
    TextView mTvSalesPrice;
    @BindView(R.id.tv_gift_description)
    TextView mTvGiftDescription;
    @BindView(R.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R.id.tv_car_license)
    TextView mTvCarLicense;
    @BindView(R.id.tv_gears)
    TextView mTvGears;
    @BindView(R.id.tv_car_location)
    TextView mTvCarLocation;
    @BindView(R.id.tv_transfer_names)
    TextView mTvTransferNames;
    @BindView(R.id.tv_displacement)
    TextView mTvDisplacement;
    @BindView(R.id.tv_accident)
    TextView mTvAccident;
    /**
     * Image URLs built in initView from the record's img JSON, each as file domain plus path, and
     * handed to the banner.
     */
    List<String> imageUrl = new ArrayList<>();
    /**
     * Record read from the intent in initView. The navigation click and the apply request both
     * read it, so it must be set before either runs.
     */
    private ApplyOldBean.RecordsBean mRecordsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_old_car_details;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent must carry extras holding a serializable ApplyOldBean.RecordsBean under the
        // key "bean"; otherwise this line fails before any view is filled.
        mRecordsBean = (ApplyOldBean.RecordsBean) getIntent().getExtras().getSerializable("bean");

        // The banner is only configured when img is non-empty, so a record without images leaves
        // the banner with no pages.
        if (!TextUtils.isEmpty(mRecordsBean.getImg())) {
            java.util.List<ImageBean> imageBeans = GsonUtils.fromJson(mRecordsBean.getImg(), new TypeToken<List<ImageBean>>() {
            }.getType());
            for (ImageBean imageBean : imageBeans) {
                imageUrl.add(imageBean.getFiledomain() + imageBean.getPath());
            }
            initBanner();
        }


        mTvStoreName.setText(mRecordsBean.getStoreName());
        mTvLocation.setText(mRecordsBean.getPosition());
        // Brand and series are shown as "brand/series", and the next line repeats the year,
        // displacement and version format used by the list rows.
        mTvBrandName.setText(mRecordsBean.getBrandName() + "/" + mRecordsBean.getSeriesName());
        mTvSeriesName.setText(mRecordsBean.getYear() + "款 " + mRecordsBean.getDisplacement() + " " + mRecordsBean.getVersion());
        mTvSalesPrice.setText(mRecordsBean.getSalesPrice() + "万");
        mTvGiftDescription.setText(mRecordsBean.getGiftDescription());
        // Mileage and transfer count get unit suffixes appended to the raw values from the record.
        mTvMileage.setText(mRecordsBean.getMileage() + "万公里");
        mTvCarLicense.setText(mRecordsBean.getCardDate());
        mTvGears.setText(mRecordsBean.getGearText());
        mRecordsBean.getGear();
        mTvCarLocation.setText(mRecordsBean.getCityName());
        mTvTransferNames.setText(mRecordsBean.getTransfers() + "次");
        mTvDisplacement.setText(mRecordsBean.getDisplacement());
        mRecordsBean.getAccident();
        mTvAccident.setText(mRecordsBean.getAccidentText());

    }

    /**
     * start() builds the pages, so the image loader and the URL list have to be set before it is
     * called.
     */
    private void initBanner() {
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(imageUrl);
        mBanner.start();
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.ll_navigation:
                if (MapUtil.isBaiduMapInstalled()) {
                    // The first map app gets the store's latitude and longitude with 0, 0 and null
                    // as the starting values.
                    MapUtil.openBaiDuNavi(this, 0, 0, null, mRecordsBean.getLatitude(), mRecordsBean.getLongitude(), mRecordsBean.getStoreName());
                } else if (MapUtil.isGdMapInstalled()) {
                    // The second map app gets the position saved in the "_preferences" store as
                    // its start point and the record's alternate coordinate pair as its
                    // destination.
                    MapUtil.openGaoDeNavi(this, SPUtils.getInstance("_preferences").getFloat("latitude "), SPUtils.getInstance("_preferences").getFloat("longitude"), null, mRecordsBean.getLatitudeTx(), mRecordsBean.getLongitudeTx(), mRecordsBean.getStoreName());
                } else {
                    // When neither app is installed, a short toast is the only response.
                    ToastUtils.showShort("尚未安装百度地图或高德地图");
                }
                break;
        }
    }

    /**
     * 分享操作
     */
    private void shareDialog() {
        // Opens a bottom-anchored dialog over a 0.3 dim. Both share buttons pass this activity to
        // ShareUtils, and cancel dismisses the dialog instance handed to convertView.
        NiceDialog.init()
                .setLayoutId(R.layout.share_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareUtils.ShareWx(ApplyOldCarDetailsActivity.this);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_share_friend, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareUtils.ShareFriend(ApplyOldCarDetailsActivity.this);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * The Disposable returned by subscribe is not stored, so the request keeps running even if the
     * screen is closed.
     */
    @SuppressLint("CheckResult")
    private void addCarApply(String imgUrl) {

        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // The body carries the record's id, gift description, the given image URL, the store id
        // and the fixed value 2.
        CarApplyBody carApplyBody = new CarApplyBody(mRecordsBean.getId(), mRecordsBean.getGiftDescription(), imgUrl, mRecordsBean.getStoreId(), 2);
        RetrofitManager.createApi(ApiService.class)
                .addCarApply(token, carApplyBody)
                .compose(RxSchedulers.<BooleanData>SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData dataBean) throws Exception {
                        // Only a true result shows the centred long toast and finishes the screen.
                        // A false result does nothing, and errors reach an empty consumer, so the
                        // screen stays open with no message.
                        if (dataBean.isData()) {
                            Toast toast = Toast.makeText(getApplicationContext(), "申请成功!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            ActivityUtils.finishActivity(ApplyOldCarDetailsActivity.this, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
