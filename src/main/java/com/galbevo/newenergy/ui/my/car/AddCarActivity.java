/*
 * Collects a new vehicle's details and submits them. The brand is picked in TrademarkActivity and
 * returned through onActivityResult as a serializable VehicleResult, which also seeds the series
 * label and id. Tapping the type field fetches that brand's series list and shows it in a bottom
 * sheet; picking an entry overwrites the series id and label. Submitting needs a brand and a
 * non-empty plate number. It posts a VehicleBody with the Bearer token from "_preferences" and
 * closes the screen when the response status is 0.
 */
package com.galbevo.newenergy.ui.my.car;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.galbevo.newenergy.bean.StringBean;
import com.galbevo.newenergy.bean.VehicleBody;
import com.galbevo.newenergy.bean.VehicleResult;
import com.galbevo.newenergy.bean.VehicleSeriesListBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddCarActivity extends BaseActivity {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_select_trademark)
    TextView mTvSelectTrademark;
    @BindView(R.id.tv_select_type)
    TextView mTvSelectType;
    @BindView(R.id.edt_license_plate_number)
    EditText mEdtLicensePlateNumber;
    @BindView(R.id.edt_VIN)
    EditText mEdtVIN;
    @BindView(R.id.edt_engine_number)
    EditText mEdtEngineNumber;
    @BindView(R.id.rl_select_trademark)
    RelativeLayout mRlSelectTrademark;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;


    /**
     * Null until a brand result arrives; the series lookup and submit both refuse to run while it
     * is null.
     */
    private VehicleResult mVehicleResult;
    /**
     * First seeded from the brand result, then replaced by any pick in the series sheet, so
     * whichever came last is submitted.
     */
    private String mVehicleSeriesId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.add_car);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.rl_select_trademark, R.id.tv_select_type, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(AddCarActivity.class, true);
                break;
            case R.id.rl_select_trademark:
                // request code 25 is checked in onActivityResult
                ActivityUtils.startActivityForResult(this, TrademarkActivity.class, 25);
                break;
            case R.id.tv_select_type:
                // The series list is keyed by the chosen brand's id, so a brand has to be picked
                // first.
                if (mVehicleResult == null) {
                    ToastUtils.showShort("请先选择品牌");
                } else {
                    getVehicleSeriesList(mVehicleResult);
                }
                break;
            case R.id.btn_submit:
                // The brand is checked before the plate number. VIN and engine number are sent as
                // typed, even when empty.
                if (mVehicleResult == null) {
                    ToastUtils.showShort("请先选择品牌");
                    return;
                }
                if (TextUtils.isEmpty(mEdtLicensePlateNumber.getText().toString())) {
                    ToastUtils.showShort("请输入车牌号");
                    return;
                }
                setVehicle();
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void setVehicle() {
        // The series name is read from the type field's displayed text, so it matches whichever
        // label was set there last.
        VehicleBody vehicleBody = new VehicleBody(mEdtEngineNumber.getText().toString(), mVehicleResult.getId(),
                mEdtLicensePlateNumber.getText().toString(), mVehicleSeriesId, mTvSelectType.getText().toString(),
                mEdtVIN.getText().toString());
        String token = SPUtils.getInstance("_preferences").getString("access_token");
        String authorization = "Bearer " + token;
        RetrofitManager.createApi(ApiService.class).setVehicle(authorization, vehicleBody)
                .compose(RxSchedulers.<StringBean>SchedulerTransformer())
                .subscribe(new Consumer<StringBean>() {
                    @Override
                    public void accept(StringBean result) throws Exception {
                       // Only status 0 closes the screen; any other status leaves it open without
                       // a message.
                       if (result.getStatus()==0){
                           ActivityUtils.finishActivity(AddCarActivity.class,true);
                       }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // String.valueOf turns a null error message into the text "null" instead
                        // of throwing.
                        ToastUtils.showShort(String.valueOf(throwable.getMessage()));
                    }
                });
    }

    private void getVehicleSeriesList(VehicleResult vehicleResult) {
        String token = SPUtils.getInstance("_preferences").getString("access_token");
        String authorization = "Bearer " + token;
        RetrofitManager.createApi(ApiService.class).getVehicleSeriesList(authorization, vehicleResult.getId())
                .compose(RxSchedulers.<List<VehicleSeriesListBean>>SchedulerTransformer())
                .subscribe(new MVCObserver<List<VehicleSeriesListBean>>(this, false) {
                    // Held on the observer so the item-click listener can read the adapter's data.
                    private SeriesAdapter mSeriesAdapter;

                    @Override
                    public void onSuccess(List<VehicleSeriesListBean> result) {
                        // A null or empty series list shows no sheet and gives no feedback.
                        if (result != null && result.size() > 0) {
                            // Each successful response builds a new sheet and layout; no earlier
                            // sheet is reused.
                            BottomSheetDialog dialog = new BottomSheetDialog(AddCarActivity.this);
                            View view = getLayoutInflater().inflate(R.layout.custom_drawer_popup, null);
                            ImageView mIvIcon = view.findViewById(R.id.iv_icon);
                            ImageLoaderUtil.getInstance().loadImage(AddCarActivity.this, vehicleResult.getIcon(), mIvIcon);
                            TextView mTvName = view.findViewById(R.id.tv_name);
                            mTvName.setText(vehicleResult.getName());
                            RecyclerView mSeriesRecyclerView = view.findViewById(R.id.series_recycler_view);
                            mSeriesRecyclerView.setLayoutManager(new LinearLayoutManager(AddCarActivity.this));
                            mSeriesAdapter = new SeriesAdapter(result);
                            mSeriesRecyclerView.setAdapter(mSeriesAdapter);
                            mSeriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // The position indexes the adapter's data, which is the
                                    // response list passed to SeriesAdapter.
                                    mVehicleSeriesId = mSeriesAdapter.getData().get(position).getId();
                                    String name = mSeriesAdapter.getData().get(position).getName();
                                    mTvSelectType.setText(name);
                                    dialog.dismiss();
                                }
                            });
                            dialog.setContentView(view);
                            dialog.show();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 25 together with result code 200 is handled. Any other result, such as a
        // cancelled pick, leaves the current brand unchanged.
        if (requestCode == 25 && resultCode == 200) {
            // The "data" extra must hold the VehicleResult; the cast assumes that type.
            mVehicleResult = (VehicleResult) data.getExtras().getSerializable("data");
            mTvSelectTrademark.setText(mVehicleResult.getName());
            // Seeding the series here lets a submit that never opens the series sheet still send a
            // series label and id.
            mTvSelectType.setText(mVehicleResult.getSeriesName());
            mVehicleSeriesId = mVehicleResult.getVehicleSeriesId();
        }
    }
}
