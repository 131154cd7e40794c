/*
 * Shows one new-car application record that arrives in the starting intent under "bean". initView
 * reads the record, turns its JSON img field into banner URLs and fills the store, car and price
 * texts. Clicks are routed through onViewClicked: back closes the screen, share opens a bottom
 * dialog, and navigation hands off to Baidu Map or, failing that, Gaode map. The two map apps get
 * different coordinate fields from the record. The recordsBean and imageUrl fields carry state
 * from initView to initBanner and to the navigation click.
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.BannerImageLoader;
import com.galbevo.newenergy.utils.MapUtil;
import com.galbevo.newenergy.utils.ShareUtils;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ApplyNewCarDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.tv_brand_name)
    TextView mTvBrandName;
    @BindView(R.id.tv_series_name)
    TextView mTvSeriesName;
    @BindView(R.id.tv_guide_price)
    TextView mTvGuidePrice;
    @BindView(R.id.tv_sales_price)
    TextView mTvSalesPrice;
    @BindView(R.id.tv_gift_description)
    TextView mTvGiftDescription;
    @BindView(R.id.tv_pay_one)
    TextView mTvPayOne;

    /**
     * Banner URLs, each built from filedomain and path joined with nothing between them. This same
     * list is handed to the banner.
     */
    List<String> imageUrl = new ArrayList<>();
    /**
     * The record taken from the intent in initView; the navigation click reads its coordinates and
     * store name again.
     */
    private ApplyNewBean.RecordsBean recordsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_new_car;
    }

    /**
     * Nothing is injected; this screen works only from the intent record.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requires extras holding a RecordsBean under "bean". Absent extras throw
        // NullPointerException, and an object of another type throws ClassCastException.
        recordsBean = (ApplyNewBean.RecordsBean) this.getIntent().getExtras().getSerializable("bean");

        // The banner is set up only when img is non-empty; the text fields are filled either way.
        if (!TextUtils.isEmpty(recordsBean.getImg())) {
            List<ImageBean> images = GsonUtils.fromJson(recordsBean.getImg(), new TypeToken<List<ImageBean>>() {
            }.getType());
            for (ImageBean image : images) {
                // Example: domain "d/" with path "p.jpg" yields "d/p.jpg".
                imageUrl.add(image.getFiledomain() + image.getPath());
            }

            // Runs only after imageUrl is filled, since the banner is given that list and then
            // started.
            initBanner();
        }
        mTvStoreName.setText(recordsBean.getStoreName());
        mTvLocation.setText(recordsBean.getPosition());
        // Shown as "brand/series", e.g. "B/S".
        mTvBrandName.setText(recordsBean.getBrandName() + "/" + recordsBean.getSeriesName());
        // The same year, 款, displacement and version layout as the list row, without the series
        // name.
        mTvSeriesName.setText(recordsBean.getYear() + "款 " + recordsBean.getDisplacement() + " " + recordsBean.getVersion());
        // Both prices are shown as the raw value followed by 万.
        mTvGuidePrice.setText(recordsBean.getGuidePrice() + "万");
        mTvSalesPrice.setText(recordsBean.getSalesPrice() + "万");
        mTvGiftDescription.setText(recordsBean.getGiftDescription());
        mTvPayOne.setText(recordsBean.getPayTypeText());
    }

    /**
     * Called from initView only when img is non-empty and imageUrl already holds the URLs.
     */
    private void initBanner() {
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        mBanner.setImages(imageUrl);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    protected void initEventAndData() {

    }

    private void shareDialog() {
        // Bottom-anchored share dialog with a 0.3 dim. tv_share_wx calls ShareUtils.ShareWx and
        // tv_share_friend calls ShareFriend, neither dismissing the dialog here; only tv_cancel
        // dismisses it.
        NiceDialog.init().setLayoutId(R.layout.share_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareUtils.ShareWx(ApplyNewCarDetailsActivity.this);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_share_friend, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareUtils.ShareFriend(ApplyNewCarDetailsActivity.this);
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
                .show(ApplyNewCarDetailsActivity.this.getSupportFragmentManager());
    }

    /**
     * One handler serves the three clickable views, which the binding class wires to it.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(ApplyNewCarDetailsActivity.this, true);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.ll_navigation:
                // Baidu Map is tried first, with 0, 0 and null as the origin and the record's
                // plain latitude and longitude as the destination.
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(this, 0, 0, null,
                            recordsBean.getLatitude(), recordsBean.getLongitude(), recordsBean.getStoreName());
                } else if (MapUtil.isGdMapInstalled()) {
                    // Gaode map gets the stored "latitude " and "longitude" preference floats as
                    // origin and the record's Tx coordinates as destination. These are the same
                    // key strings the list fragment reads.
                    MapUtil.openGaoDeNavi(this, SPUtils.getInstance("_preferences").getFloat("latitude "),
                            SPUtils.getInstance("_preferences").getFloat("longitude"), null,
                            recordsBean.getLatitudeTx(), recordsBean.getLongitudeTx(), recordsBean.getStoreName());
                } else {
                    // When neither map app is installed, a short toast tells the user so.
                    ToastUtils.showShort("尚未安装百度地图或高德地图");
                }
                break;
        }
    }
}
