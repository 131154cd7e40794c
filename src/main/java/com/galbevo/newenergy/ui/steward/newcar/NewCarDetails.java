/*
 * Shows one new-car listing passed in through the intent. From this screen the user can navigate
 * to the store, share, open the store page, pick one of two payment types and submit a purchase
 * application. initView reads the serialized bean and fills the banner and text fields once.
 * onViewClicked routes every bound click. Submitting needs a stored access token and a chosen
 * payType; the phone number from the dialog then goes to addCarApply, which posts the application
 * and closes the screen on a true reply.
 */
package com.galbevo.newenergy.ui.steward.newcar;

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
import android.widget.RelativeLayout;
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

public class NewCarDetails extends BaseActivity {

  @BindView(R.id.banner)
  Banner mBanner;
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.iv_share)
  ImageView mIvShare;
  @BindView(R.id.tv_store_name)
  TextView mTvStoreName;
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
  @BindView(R.id.tv_pay_two)
  TextView mTvPayTwo;

  @BindView(R.id.tv_submit)
  TextView mTvSubmit;
  @BindView(R.id.tv_more)
  TextView mTvMore;
  @BindView(R.id.tv_location)
  TextView mTvLocation;

  @BindView(R.id.rl_title)
  RelativeLayout mRlTitle;


  /**
   * Full image URLs for the banner, filled only in initView from the bean's img JSON.
   */
  List<String> imageUrl = new ArrayList<>();
  /**
   * Listing shown on this screen. It is set once in initView and read by the click handlers and
   * addCarApply, which assume it is non-null.
   */
  private NewCarListBean.RecordsBean mBean;

  //支付类型, 0 为未选择
  private int payType = 0;

  @Override protected int getLayoutId() {
    return R.layout.activity_new_car;
  }

  @Override protected void initInjector() {

  }

  @Override protected void initEventAndData() {

  }

  @Override protected void initView(Bundle savedInstanceState) {
    // Expects extras holding a serializable "bean" of type NewCarListBean.RecordsBean; with no
    // extras or a different type this line throws.
    mBean = (NewCarListBean.RecordsBean) getIntent().getExtras().getSerializable("bean");

    // When img is null or empty, imageUrl stays empty and the banner is never started.
    if (!TextUtils.isEmpty(mBean.getImg())) {
      // img holds a JSON array of ImageBean. Each URL is filedomain followed by path, so domain
      // "d/" and path "p.jpg" give "d/p.jpg".
      List<ImageBean> imgList =
          GsonUtils.fromJson(mBean.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
      for (ImageBean imgBean : imgList) {
        imageUrl.add(imgBean.getFiledomain() + imgBean.getPath());
      }
      //设置banner
      initBanner();
    }
    mTvStoreName.setText(mBean.getStoreName());
    mTvLocation.setText(mBean.getPosition());

    // Brand and series are joined with a slash, so "A" and "B" show as "A/B".
    mTvBrandName.setText(mBean.getBrandName() + "/" + mBean.getSeriesName());
    // Year, displacement and version are joined with a fixed suffix after the year and single
    // spaces between the other parts.
    mTvSeriesName.setText(
        mBean.getYear() + "款 " + mBean.getDisplacement() + " " + mBean.getVersion());

    // Prices are the bean's values followed by a fixed unit character, with no formatting.
    mTvGuidePrice.setText(mBean.getGuidePrice() + "万");
    mTvSalesPrice.setText(mBean.getSalesPrice() + "万");
    mTvGiftDescription.setText(mBean.getGiftDescription());
    //添加下划线
    SpannableString spannableString = new SpannableString(mBean.getStoreName() + ",查看更多 ＞");
    // The underline covers the whole text, from 0 to its length.
    spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    mTvMore.setText(spannableString);
  }

  //设置banner
  private void initBanner() {
    // The loader and the image list must be set before start, which begins the display with them.
    mBanner.setImageLoader(new BannerImageLoader());
    mBanner.setImages(imageUrl);
    mBanner.start();
  }

  @Override protected void setStatusBar() {
    super.setStatusBar();
    // Alpha 0 makes the status bar fully transparent so the banner can show under it; null means
    // no view is offset.
    StatusBarUtil.setTranslucentForImageView(this, 0, null);
  }

  @OnClick({
      R.id.iv_back, R.id.iv_share, R.id.ll_navigation, R.id.tv_pay_one, R.id.tv_pay_two,
      R.id.tv_submit, R.id.tv_more
  })
  public void onViewClicked(View view) {
    // Only the tv_more branch uses this bundle.
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.iv_back:
        // Closes this activity with its exit animation; the second argument is true.
        ActivityUtils.finishActivity(NewCarDetails.class, true);
        break;
      case R.id.iv_share:
        shareDialog();
        break;
      case R.id.ll_navigation:

        // Two navigation apps are tried in order. The first gets a start of 0.0, 0.0 and the
        // listing's latitude and longitude. The second gets a start read from the "_preferences"
        // store and the listing's Tx coordinates. If neither app is installed, a toast is shown.
        boolean isBaiduInstalled = MapUtil.isBaiduMapInstalled();
        if (isBaiduInstalled) {
          MapUtil.openBaiDuNavi(this, 0.0, 0.0, null, mBean.getLatitude(), mBean.getLongitude(), mBean.getStoreName());
        } else if (MapUtil.isGdMapInstalled()) {
          MapUtil.openGaoDeNavi(this, SPUtils.getInstance("_preferences")
                  .getFloat("latitude "),
              SPUtils.getInstance("_preferences").getFloat("longitude"),
               null, mBean.getLatitudeTx(), mBean.getLongitudeTx(), mBean.getStoreName());
        } else {
          ToastUtils.showShort("尚未安装百度地图或高德地图");
        }
        break;
      case R.id.tv_more:
        // StoreDetailsActivity receives the store id under the key "id".
        bundle.putString("id", mBean.getStoreId());
        ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
        break;
      case R.id.tv_pay_one:
        // The choice is kept in payType for the application, and the buttons are restyled at once.
        payType = 1;
        payBackground(payType);
        break;
      case R.id.tv_pay_two:
        payType = 2;
        payBackground(payType);
        break;
      case R.id.tv_submit:
        // Submit checks in order. Without a stored access token, login opens. Without a chosen
        // payType, a toast is shown. Otherwise the phone dialog opens.
        if (TextUtils.isEmpty(
            SPUtils.getInstance("_preferences").getString("access_token"))) {
          //进行登录
          ActivityUtils.startActivity(LoginActivity.class);
        } else {
          if (payType == 0) {
            ToastUtils.showShort("请选择付款方式!");
          } else {
            // The dialog is built with margin 40 and setOutCancel(false), so a tap outside does
            // not close it; only cancel or a valid number does.
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_input_phone)
                .setConvertListener(new ViewConvertListener() {
                  @Override public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                    // The dialog's input field, read when ok is tapped.
                    final EditText phone = holder.getView(R.id.message);
                    holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                      @Override public void onClick(View v) {
                        dialog.dismiss();
                      }
                    });
                    holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                      @Override public void onClick(View v) {
                        String value = phone.getText().toString();
                        // Empty input and a number that fails isMobileExact each show their own
                        // toast and keep the dialog open. Only a valid number submits and closes
                        // it.
                        if (!TextUtils.isEmpty(value)) {
                          if (RegexUtils.isMobileExact(value)) {
                            addCarApply(value);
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
          }
        }

        break;
    }
  }

  /**
   * Bottom sheet with a dim of 0.3. The two share buttons call ShareUtils and leave the sheet
   * open; only cancel dismisses it.
   */
  private void shareDialog() {
    NiceDialog.init().setLayoutId(R.layout.share_layout).setConvertListener(new ViewConvertListener() {
      @Override public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.tv_share_wx, new View.OnClickListener() {
          @Override public void onClick(View v) {
            ShareUtils.ShareWx(NewCarDetails.this);
          }
        });
        holder.setOnClickListener(R.id.tv_share_friend, new View.OnClickListener() {
          @Override public void onClick(View v) {
            ShareUtils.ShareFriend(NewCarDetails.this);
          }
        });

        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
          @Override public void onClick(View v) {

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
   * 选择付款方式
   *
   * @param payType 1 或 2
   */
  private void payBackground(int payType) {

    // Any value other than 1 or 2, such as 0, leaves both buttons as they are.
    if (payType == 1) {
      mTvPayOne.setTextColor(getResources().getColor(R.color.colorPrimary));
      mTvPayOne.setBackground(getResources().getDrawable(R.drawable.pay_selected_bg));

      mTvPayTwo.setTextColor(getResources().getColor(R.color.app_color_main_title_tv));
      mTvPayTwo.setBackground(getResources().getDrawable(R.drawable.pay_normal_bg));
    } else if (payType == 2) {
      mTvPayOne.setTextColor(getResources().getColor(R.color.app_color_main_title_tv));
      mTvPayOne.setBackground(getResources().getDrawable(R.drawable.pay_normal_bg));

      mTvPayTwo.setTextColor(getResources().getColor(R.color.colorPrimary));
      mTvPayTwo.setBackground(getResources().getDrawable(R.drawable.pay_selected_bg));
    }
  }

  //    汽车申请添加
  @SuppressLint("CheckResult") private void addCarApply(String value) {
    // The token is checked again when the number is submitted, with the same fallback to login.
    if (TextUtils.isEmpty(
        SPUtils.getInstance("_preferences").getString("access_token"))) {
      //进行登录
      ActivityUtils.startActivity(LoginActivity.class);
    } else {
      // The authorization value is "Bearer " followed by the stored token.
      String token = new StringBuilder().append("Bearer ")
          .append(SPUtils.getInstance("_preferences").getString("access_token"))
          .toString();
      // Carries the listing id, the gift description, payType (1 or 2), the phone number, the
      // store id and a fixed 1.
      CarApplyBody body = new CarApplyBody(mBean.getId(), mBean.getGiftDescription(), payType, value,
          mBean.getStoreId(), 1);

      RetrofitManager.createApi(ApiService.class)
          .addCarApply(token, body)
          .compose(RxSchedulers.SchedulerTransformer())
          .subscribe(new Consumer<BooleanData>() {
            // Only a true result or an error gives feedback. A false result keeps the screen open
            // with no message.
            @Override public void accept(BooleanData result) throws Exception {
              // A centered long toast confirms success, then the activity finishes with its exit
              // animation.
              if (result.isData()) {
                Toast toast = Toast.makeText(getApplicationContext(), "申请成功!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                ActivityUtils.finishActivity(NewCarDetails.this, true);
              }
            }
          }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) throws Exception {
              // Any request error gives one short failure toast, and the screen stays open.
              ToastUtils.showShort("申请失败,请稍后重试!");
            }
          });
    }
  }
}
