/*
 * Lists the charge guns of one station and opens a gun's terminal page when its row is tapped.
 * newInstance stores the station id, and initView reads it, sets up the list and asks the injected
 * ChargePresenter for data. The presenter answers through getChargeList, which swaps the list into
 * the adapter. mId is shared by the first load, the retry and the item-click handler.
 */
package com.galbevo.newenergy.ui.chargingPile.details.charger;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.ChargePileBean;
import com.galbevo.newenergy.ui.chargingPile.terminal.TerminalDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ChargerFragment extends BaseFragment<ChargePresenter> implements ChargeContract.View {
    public static final String TAG = "ChargerFragment";
    @BindView(R.id.charge_recycler_view)
    RecyclerView mChargeRecyclerView;
    private ChargingAdapter mChargingAdapter;
    private String mId;

    public static ChargerFragment newInstance(String id) {
        Bundle args = new Bundle();
        // The id is stored with putSerializable and read back with getString, which works because
        // the value is a String.
        args.putSerializable(TAG, id);
        ChargerFragment fragment = new ChargerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter, which initView needs before it can load.
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charging;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mId = getArguments().getString(TAG);
        initRecycler();
        // With no id, no request is sent and the list shows its empty view.
        if (!TextUtils.isEmpty(mId))
            mPresenter.loadChargeList(mId, true);
    }

    private void initRecycler() {
        //设置布局管理者
        mChargeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置适配器
        mChargingAdapter = new ChargingAdapter(new ArrayList<>());
        mChargeRecyclerView.setAdapter(mChargingAdapter);
        // The empty view is inflated against the list's parent only to get layout params, and it
        // is not attached there.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view_bg, (ViewGroup) mChargeRecyclerView.getParent(), false);
        mChargingAdapter.setEmptyView(emptyView);

        // item点击
        mChargingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //枪id
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, which is the list last passed to
                // setNewData.
                bundle.putString("gunId", mChargingAdapter.getData().get(position).getGunId());
                bundle.putString("stationId", mId);
                ActivityUtils.startActivity(bundle, TerminalDetailsActivity.class);
            }
        });
    }

    @Override
    public void onLoadRetry() {
        super.onLoadRetry();
        // A retry reuses the station id that initView read.
        mPresenter.loadChargeList(mId, true);
    }

    @Override
    public void getChargeList(List<ChargePileBean> chargePileBean) {
        // setNewData replaces the adapter's whole list, and the presenter only sends non-empty
        // lists.
        mChargingAdapter.setNewData(chargePileBean);
    }
}
