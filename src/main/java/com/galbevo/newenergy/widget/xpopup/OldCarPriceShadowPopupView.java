/*
 * Shows a fixed list of price ranges in a partial-shadow popup and reports the tapped one to a
 * caller-supplied listener. onCreate finds the RecyclerView in the popup_list layout named by
 * getImplLayoutId, fills an adapter from getPriceData and wires the item click. The adapter
 * highlights the row whose adapter position equals mCurrent. A click passes that row's label and
 * code to the listener, if one is set, and then dismisses the popup.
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

public class OldCarPriceShadowPopupView extends PartShadowPopupView {
    private Context mContext;
    /**
     * Adapter position of the row drawn as selected. It stays 0, the first row, when the
     * one-argument constructor is used. A value outside 0..5 leaves every row unhighlighted.
     */
    private int mCurrent;
    /**
     * Rebuilt by getPriceData on each call, and handed to the adapter as its data.
     */
    private List<FiltratePriceBean> mPriceBeans;

    public OldCarPriceShadowPopupView(@NonNull Context context) {
        super(context);
    }

    public OldCarPriceShadowPopupView(@NonNull Context mContext, int mCurrent) {
        super(mContext);
        this.mContext = mContext;
        this.mCurrent = mCurrent;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.pop_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // onCreate runs after the layout from getImplLayoutId has been inflated, which is why
        // pop_recycler can be found just above.
        PopOldCarAdapter popAdapter = new PopOldCarAdapter(getPriceData());
        mRecyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The int passed on is the bean's code. In getPriceData that code equals the
                    // row index, so tapping the third row passes 2.
                    listener.OnListener(popAdapter.getData().get(position).getName(), popAdapter.getData().get(position).getPrice());
                }
                // Runs whether or not a listener is set, so every tap closes the popup.
                dismiss();
            }
        });
    }

    private class PopOldCarAdapter extends BaseQuickAdapter<FiltratePriceBean, BaseViewHolder> {

        public PopOldCarAdapter(@Nullable List<FiltratePriceBean> data) {
            super(R.layout.item_filtrate_price, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FiltratePriceBean item) {
            int position = helper.getAdapterPosition();
            // Both branches set all three views, because a recycled holder otherwise keeps the
            // colours and selector visibility of the row it showed before.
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

    /**
     * Six entries whose codes 0 to 5 match their list positions, so mCurrent and the reported code
     * share one numbering.
     */
    private List<FiltratePriceBean> getPriceData() {
        mPriceBeans = new ArrayList<>();
        mPriceBeans.add(new FiltratePriceBean("不限价格", 0));
        mPriceBeans.add(new FiltratePriceBean("3万以下", 1));
        mPriceBeans.add(new FiltratePriceBean("3-10万", 2));
        mPriceBeans.add(new FiltratePriceBean("10-20万", 3));
        mPriceBeans.add(new FiltratePriceBean("20-30万", 4));
        mPriceBeans.add(new FiltratePriceBean("30万以上", 5));
        return mPriceBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_list;
    }

    /**
     * The click handler reads the field at tap time, so the listener can be set before or after
     * the popup is shown.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    private onListener listener;

    public interface onListener {
        void OnListener(String name, int price);
    }

}
