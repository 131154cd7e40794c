/*
 * Shows a fixed list of six price ranges and reports the tapped one. A tap closes the host
 * activity and posts a NewCarPriceEvent carrying that row's price value. The first row starts
 * marked, because the adapter is created with current position 0.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.event.NewCarPriceEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：新车筛选 价格 fragment
 */

public class PriceFiltrateFragment extends BaseFragment {
    public static final String TAG = "PriceFiltrateFragment";
    @BindView(R.id.price_recycler_view)
    RecyclerView mPriceRecyclerView;

    private FiltratePriceAdapter mPriceAdapter;

    public static PriceFiltrateFragment newInstance(String args) {
        Bundle args0 = new Bundle();
        args0.putSerializable(TAG,args);
        PriceFiltrateFragment fragment = new PriceFiltrateFragment();
        fragment.setArguments(args0);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_filtrate;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView(View view) {

        mPriceRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mPriceAdapter = new FiltratePriceAdapter(getPriceData(),0);
        mPriceRecyclerView.setAdapter(mPriceAdapter);

        mPriceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The activity is asked to finish before the event is posted. The event carries
                // getPrice of the bean at the tapped position, not its display label.
                ActivityUtils.finishActivity(getActivity(), true);
                EventBus.getDefault().post(new NewCarPriceEvent(mPriceAdapter.getData().get(position).getPrice()));
            }
        });
    }


    /**
     * Rows appear in the order they are added. Each bean pairs a display label with an integer
     * from 0 to 5 in list order, so a row's position and its integer match.
     */
    private List<FiltratePriceBean> getPriceData() {
        List<FiltratePriceBean> list = new ArrayList<>();
        list.add(new FiltratePriceBean("不限价格",0));
        list.add(new FiltratePriceBean("3万以下",1));
        list.add(new FiltratePriceBean("3-10万",2));
        list.add(new FiltratePriceBean("10-20万",3));
        list.add(new FiltratePriceBean("20-30万",4));
        list.add(new FiltratePriceBean("30万以上",5));
        return list;
    }
}
