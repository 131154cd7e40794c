/*
 * Shows a single used-car record, passed in the launching intent's extras under "bean", and offers
 * actions on it. initView fills the image banner and text fields from that record. onViewClicked
 * then handles back, sharing, map navigation to the store, an apply request and opening the
 * store's page. The apply path needs a stored access token and asks for a mobile number in a
 * dialog. Only a number that passes the exact mobile check reaches addCarApply, which posts it
 * with the record's ids and closes the screen when the server reports success. mRecordsBean is set
 * once in initView and read by every later action.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.CarApplyBody;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;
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

public class OldCarDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.banner)
    Banner mBanner;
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
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_gift_description)
    TextView mTvGiftDescription;
    @BindView(R.id.tv_car_license)
    TextView mTvCarLicense;
    @BindView(R.id.tv_car_location)
    TextView mTvCarLocation;
    @BindView(R.id.tv_transfer_names)
    TextView mTvTransferNames;
    @BindView(R.id.tv_displacement)
    TextView mTvDisplacement;
    @BindView(R.id.tv_gears)
    TextView mTvGears;
    @BindView(R.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R.id.tv_accident)
    TextView mTvAccident;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    /**
     * initView expects the launching intent to carry a serializable "bean" extra; without it, the
     * first access fails with a NullPointerException.
     */
    private OldCarBean.RecordsBean mRecordsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_car_details;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecordsBean = (OldCarBean.RecordsBean) getIntent().getExtras().getSerializable("bean");
        // Img holds a JSON array of image entries, and each banner URL is filedomain followed by
        // path; for example, "d/" and "p.jpg" give "d/p.jpg". When Img is empty, the banner is
        // never configured or started.
        if (!TextUtils.isEmpty(mRecordsBean.getImg())) {
            // A TypeToken is needed because the element type of a generic List is erased at
            // runtime, and Gson needs it to build ImageBean objects.
            List<ImageBean> imageBeans = GsonUtils.fromJson(mRecordsBean.getImg(), new TypeToken<List<ImageBean>>() {
            }.getType());
            for (ImageBean imageBean : imageBeans) {
                imageUrl.add(imageBean.getFiledomain() + imageBean.getPath());
            }
            initBanner();
        }
        mTvStoreName.setText(mRecordsBean.getStoreName());
        mTvLocation.setText(mRecordsBean.getPosition());
        // Brand and series are joined by a slash, for example "X/Y".
        mTvBrandName.setText(mRecordsBean.getBrandName() + "/" + mRecordsBean.getSeriesName());
        // The year with a literal suffix, then displacement and version, separated by spaces; the
        // values are printed exactly as the record returns them.
        mTvSeriesName.setText(mRecordsBean.getYear() + "款 " + mRecordsBean.getDisplacement() + " " + mRecordsBean.getVersion());
        // The price is printed unformatted with a unit suffix, so a value of 12.5 shows as
        // "12.5万".
        mTvSalesPrice.setText(mRecordsBean.getSalesPrice() + "万");
        mTvGiftDescription.setText(mRecordsBean.getGiftDescription());
        mTvMileage.setText(mRecordsBean.getMileage() + "万公里");
        mTvCarLicense.setText(mRecordsBean.getCardDate());
        mTvGears.setText(mRecordsBean.getGearText());
        mRecordsBean.getGear();
        mTvCarLocation.setText(mRecordsBean.getCityName());
        // The number of transfers followed by a counting suffix; for example, 2 shows as "2次".
        mTvTransferNames.setText(mRecordsBean.getTransfers() + "次");
        mTvDisplacement.setText(mRecordsBean.getDisplacement());
        mRecordsBean.getAccident();
        mTvAccident.setText(mRecordsBean.getAccidentText());
        // The store link text is the store name plus a fixed suffix, and the underline spans the
        // whole string.
        SpannableString spannableString = new SpannableString(mRecordsBean.getStoreName() + ",查看更多 ＞");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvMore.setText(spannableString);
    }

    /**
     * A field initializer, so the list exists from construction, before initView adds URLs to it
     * and initBanner reads it.
     */
    List<String> imageUrl = new ArrayList<>();

    private void initBanner() {
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(imageUrl);
        // start runs after the loader and the image list are set, so the banner renders with both
        // in place.
        mBanner.start();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // A translucent status bar lets the banner image draw underneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_navigation, R.id.tv_submit, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.ll_navigation:
                // Baidu is tried first and gets getLatitude/getLongitude. AMap gets the Tx
                // coordinate pair plus the device position saved under "latitude " and "longitude".
                // Each app takes its own coordinate fields, so keep each pair with its app.
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, mRecordsBean.getLatitude(), mRecordsBean.getLongitude(), mRecordsBean.getStoreName());
                } else if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(this, SPUtils.getInstance("_preferences").getFloat("latitude "),
                            SPUtils.getInstance("_preferences").getFloat("longitude"), null, mRecordsBean.getLatitudeTx(), mRecordsBean.getLongitudeTx(), mRecordsBean.getStoreName());
                } else {
                    // With neither navigation app installed, only a toast appears and nothing is
                    // launched.
                    ToastUtils.showShort("尚未安装百度地图或高德地图");
                }
                break;
            case R.id.tv_submit:
                // Without a stored token, the login screen opens and the return skips the phone
                // dialog entirely.
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // setOutCancel(false) keeps a tap outside the dialog from closing it, so only the
                // cancel and ok buttons end it.
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_input_phone)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                final EditText phone = holder.getView(R.id.message);
                                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String s = phone.getText().toString();
                                        // An empty or badly formed number shows a prompt and keeps
                                        // the dialog open. A valid number starts the request, and
                                        // the dialog closes at once without waiting for the
                                        // server.
                                        if (!TextUtils.isEmpty(s)) {
                                            if (RegexUtils.isMobileExact(s)) {
                                                addCarApply(s);
                                                dialog.dismiss();
                                            } else {
                                                ToastUtils.showShort(R.string.please_enter_the_correct_mobile_phone_number);
                                            }
                                        } else {
                                            ToastUtils.showShort(R.string.please_enter_your_mobile_phone_number);
                                        }
                                    }
                                });
                            }
                        })
                        .setMargin(40)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
                break;
            case R.id.tv_more:
                Bundle bundle = new Bundle();
                // The store id is passed under "id" to the store details screen.
                bundle.putString("id", mRecordsBean.getStoreId());
                ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
                break;
        }
    }

    /**
     * Opens a dimmed bottom dialog with two share buttons and a cancel button. The share buttons
     * leave the dialog open; only cancel dismisses it.
     */
    private void shareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.share_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareUtils.ShareWx(OldCarDetailsActivity.this);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_share_friend, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareUtils.ShareFriend(OldCarDetailsActivity.this);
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
                .setDimAmount(0.3f)        //dialog的背景颜色深浅
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * subscribe returns a Disposable that this method does not store, and the annotation silences
     * the lint warning about that.
     */
    @SuppressLint("CheckResult")
    private void addCarApply(String phone) {
        String authorization = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // The body carries the record id, gift description, entered phone, store id and the
        // constant 2.
        CarApplyBody carApplyBody = new CarApplyBody(mRecordsBean.getId(),
                mRecordsBean.getGiftDescription(),
                phone,
                mRecordsBean.getStoreId(),
                2);
        RetrofitManager.createApi(ApiService.class).addCarApply(authorization, carApplyBody)
                .compose(RxSchedulers.<BooleanData>SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData booleanData) throws Exception {
                        // Only a true data flag shows the centred success toast and closes the
                        // screen; a false flag gives no feedback and leaves the screen open.
                        if (booleanData.isData()) {
                            Toast toast = Toast.makeText(getApplicationContext(), "申请成功!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            ActivityUtils.finishActivity(OldCarDetailsActivity.this, true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only shows a retry message, so the user stays on the
                        // details screen and can apply again.
                        ToastUtils.showShort("申请失败，请稍后重试");
                    }
                });
    }
}
