/*
 * Shows a charging station's current price, price trend, parking, operator, hours and service
 * phone from a ChargeStationDatailBean passed in the fragment arguments. Tapping the price row
 * opens the price page for that station. newInstance stores the bean under TAG, and initView reads
 * it back, fills the bound views and keeps the station id in mId for onClick to forward. The views
 * are bound by the matching PileDetailsFragment_ViewBinding class.
 */
package com.galbevo.newenergy.ui.chargingPile.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.ChargeStationDatailBean;
import com.galbevo.newenergy.ui.chargingPile.chargeprice.ChargePriceActivity;

/**
 * 桩详情
 */
public class PileDetailsFragment extends BaseFragment {
    /**
     * TAG is also the argument key for the bean, so newInstance and initView must use the same
     * key.
     */
    public static final String TAG = "PileDetailsFragment";
    @BindView(R.id.tv_nowPrice)
    TextView mTvNowPrice;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_nextPrice)
    TextView mTvNextPrice;
    @BindView(R.id.iv_cost_state)
    ImageView mIvCostState;
    @BindView(R.id.tv_parkingInfo)
    TextView mTvParkingInfo;
    @BindView(R.id.tv_operatorName)
    TextView mTvOperatorName;
    @BindView(R.id.tv_shopHours)
    TextView mTvShopHours;
    @BindView(R.id.tv_servicePhone)
    TextView mTvServicePhone;
    @BindView(R.id.rl_charge_price)
    RelativeLayout mRlChargePrice;
    /**
     * The station id is saved in initView and stays null when no bean was passed, in which case
     * onClick forwards a null "id".
     */
    private String mId;

    public static PileDetailsFragment newInstance(ChargeStationDatailBean chargeStationDatailBean) {
        Bundle args = new Bundle();
        args.putSerializable(TAG, chargeStationDatailBean);
        PileDetailsFragment fragment = new PileDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pile_details;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView(View view) {
        // The bean comes back through Serializable, so its class must stay serializable for this
        // cast to work.
        ChargeStationDatailBean chargeStationDatailBean = (ChargeStationDatailBean) getArguments().getSerializable(TAG);
        if (chargeStationDatailBean != null) {
            mId = chargeStationDatailBean.getId();
            // The current price is always written, unlike the fields below, which keep the
            // layout's preset text when empty.
            mTvNowPrice.setText(chargeStationDatailBean.getNowPrice() + "");
            // Each optional field is written only when it is non-empty, so a null or "" value
            // leaves the layout's text in place.
            if (!TextUtils.isEmpty(chargeStationDatailBean.getNextPrice()))
                mTvNextPrice.setText(chargeStationDatailBean.getNextPrice());

            if (!TextUtils.isEmpty(chargeStationDatailBean.getParkingInfo()))
                mTvParkingInfo.setText(chargeStationDatailBean.getParkingInfo());

            if (!TextUtils.isEmpty(chargeStationDatailBean.getOperatorName()))
                mTvOperatorName.setText(chargeStationDatailBean.getOperatorName());

            if (!TextUtils.isEmpty(chargeStationDatailBean.getShopHours()))
                mTvShopHours.setText(chargeStationDatailBean.getShopHours());

            if (!TextUtils.isEmpty(chargeStationDatailBean.getServicePhone()))
                mTvServicePhone.setText(chargeStationDatailBean.getServicePhone());

            // upOrDown selects the trend icon: 0 hides it, 1 shows the up icon and 2 the down
            // icon. Any other value leaves the image view as the layout defined it.
            switch (chargeStationDatailBean.getUpOrDown()) {
                case 0:
                    mIvCostState.setVisibility(View.GONE);
                    break;
                case 1:
                    mIvCostState.setVisibility(View.VISIBLE);
                    mIvCostState.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_detail_up));
                    break;
                case 2:
                    mIvCostState.setVisibility(View.VISIBLE);
                    mIvCostState.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_detail_down));
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void initInjector() {

    }

    @OnClick(R.id.rl_charge_price)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_charge_price:
                Bundle bundle = new Bundle();
                // ChargePriceActivity receives the station id under the key "id".
                bundle.putString("id", mId);
                ActivityUtils.startActivity(bundle, ChargePriceActivity.class);
                break;
            default:
                break;
        }
    }

}
