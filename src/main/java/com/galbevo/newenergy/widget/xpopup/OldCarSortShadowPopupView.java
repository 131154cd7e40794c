/*
 * Offers a fixed set of sort options in a partial-shadow popup built on the popup_list layout.
 * onCreate feeds getPriceData into an adapter that marks the row at position mCurrent as selected.
 * A tap hands the chosen option's label and code to the optional listener and closes the popup.
 */
package com.galbevo.newenergy.widget.xpopup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.steward.newcar.filtrate.FiltratePriceBean;

import java.util.ArrayList;
import java.util.List;

public class OldCarSortShadowPopupView extends PartShadowPopupView {

    private Context mContext;
    /**
     * Position of the pre-selected row. It defaults to 0 with the single-argument constructor, and
     * a value of 5 or more matches no row.
     */
    private int mCurrent;
    private List<FiltratePriceBean> mPriceBeans;

    public OldCarSortShadowPopupView(@NonNull Context context) {
        super(context);
    }

    public OldCarSortShadowPopupView(@NonNull Context mContext, int mCurrent) {
        super(mContext);
        this.mContext = mContext;
        this.mCurrent = mCurrent;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.pop_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // getPriceData builds a new list here. That list is the only data source, so the popup
        // always shows the same five options.
        PopOldCarAdapter popAdapter = new PopOldCarAdapter(getPriceData());
        mRecyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The option's code arrives in the parameter named price. Because codes equal
                    // indices, tapping the fourth row sends 3.
                    listener.OnListener(popAdapter.getData().get(position).getName(), popAdapter.getData().get(position).getPrice());
                }
                // Dismissal follows the callback even when no listener is set.
                dismiss();
            }
        });
    }

    /**
     * Five entries coded 0 to 4 in list order, matching the positions that convert compares with
     * mCurrent.
     */
    private List<FiltratePriceBean> getPriceData() {
        mPriceBeans = new ArrayList<>();
        mPriceBeans.add(new FiltratePriceBean("默认排序", 0));
        mPriceBeans.add(new FiltratePriceBean("价格最低", 1));
        mPriceBeans.add(new FiltratePriceBean("最新发布", 2));
        mPriceBeans.add(new FiltratePriceBean("车龄最短", 3));
        mPriceBeans.add(new FiltratePriceBean("里程最少", 4));
        return mPriceBeans;
    }

    private class PopOldCarAdapter extends BaseQuickAdapter<FiltratePriceBean, BaseViewHolder> {

        public PopOldCarAdapter(@Nullable List<FiltratePriceBean> data) {
            super(R.layout.item_filtrate_price, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FiltratePriceBean item) {
            int position = helper.getAdapterPosition();
            // Colour and selector visibility are set in both branches so that reused holders do
            // not carry a stale highlight.
            if (mCurrent == position) {
                helper.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.colorPrimary));
                helper.setBackgroundColor(R.id.line, ColorUtils.getColor(R.color.colorPrimary));
                helper.setVisible(R.id.iv_selector, true);
            } else {
                helper.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.item_text_color));
                helper.setBackgroundColor(R.id.line, ColorUtils.getColor(R.color.Grey200));
                helper.setVisible(R.id.iv_selector, false);
            }

            helper.setText(R.id.tv_price, item.getName());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_list;
    }

    public void setListener(onListener listener) {
        // Optional listener. Without one, a tap only dismisses the popup.
        this.listener = listener;
    }

    private onListener listener;

    public interface onListener {
        void OnListener(String name, int price);
    }

}
