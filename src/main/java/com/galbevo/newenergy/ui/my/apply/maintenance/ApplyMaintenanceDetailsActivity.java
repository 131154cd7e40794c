/*
 * Shows one maintenance application in full. initView reads a RecordsBean from the launch intent's
 * extras, copies its fields into the bound text views, loads the first image and chooses the
 * confirmation icon from the apply status. The back icon finishes the screen.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 维修保养详情
 */
public class ApplyMaintenanceDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_car)
    ImageView mIvCar;
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_car_options)
    TextView mTvCarOptions;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_district)
    TextView mTvDistrict;
    @BindView(R.id.tv_nature)
    TextView mTvNature;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_confirm)
    ImageView mIvConfirm;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("维修保养");
        Bundle extras = getIntent().getExtras();
        // Precondition: the activity must be started with a Bundle holding a RecordsBean under the
        // key "bean". This is the same key the maintenance list uses when it opens this screen.
        ApplyMaintenanceBean.RecordsBean bean = (ApplyMaintenanceBean.RecordsBean) extras.getSerializable("bean");
        // The same image rule as the list row: first entry of the img JSON array, filedomain plus
        // path. With no image the layout's default picture stays.
        List<ImageBean> list = GsonUtils.fromJson(bean.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
        if (list != null && !list.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(this, list.get(0).getFiledomain() + list.get(0).getPath(), mIvCar);
        }
        mTvCarName.setText(bean.getName());
        // The options line and the nature line both show the maintenance text.
        mTvCarOptions.setText(bean.getMaintenanceText());
        mTvAddress.setText(bean.getPosition());
        mTvDistance.setText(bean.getDistance());
        mTvMobile.setText(bean.getPhone());
        mTvCity.setText(bean.getCityName());
        // The district view shows the detailed address.
        mTvDistrict.setText(bean.getDetailedAddress());
        mTvNature.setText(bean.getMaintenanceText());
        mTvType.setText(bean.getSeriesName());
        mTvDescription.setText(bean.getProblemDescription());
        mTvTime.setText(bean.getApplyTime());
        // An apply status of "1" shows the unconfirmed icon. Any other value shows the confirmed
        // icon, which is the same rule the list row uses.
        if(bean.getApplyStatus().equals("1")){
            mIvConfirm.setImageResource(R.mipmap.icon_unconfirmed);
        }else{
            mIvConfirm.setImageResource(R.mipmap.icon_confirmed);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        //自定义颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_maintenance_details;
    }

    /**
     * Bound to the back icon. It closes only this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }
}
