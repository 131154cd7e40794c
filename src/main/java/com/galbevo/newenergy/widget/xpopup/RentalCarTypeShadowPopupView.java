/*
 * Lists caller-supplied description items in a partial-shadow popup and reports the tapped one.
 * The two-argument-plus-list constructor supplies the highlighted index and the items. onCreate
 * shows each item's text in a RecyclerView from the popup_list layout. A tap passes that item's
 * text and value, both strings, to the optional listener and then dismisses the popup.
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
import com.galbevo.newenergy.bean.DescriptionBean;

import java.util.List;

public class RentalCarTypeShadowPopupView extends PartShadowPopupView {
    private Context mContext;
    /**
     * Row position to highlight. It is 0 when the one-argument constructor is used.
     */
    private int mCurrent;
    /**
     * The caller's list is given straight to the adapter. The rows therefore reflect whatever that
     * list holds when they are bound.
     */
    private List<DescriptionBean> mDescriptionBeans;

    public RentalCarTypeShadowPopupView(@NonNull Context context) {
        super(context);
    }

    public RentalCarTypeShadowPopupView(@NonNull Context mContext, int mCurrent, List<DescriptionBean> mDescriptionBeans) {
        super(mContext);
        this.mContext = mContext;
        this.mCurrent = mCurrent;
        this.mDescriptionBeans = mDescriptionBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.pop_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // getImplLayoutId is consulted before onCreate, so pop_recycler exists in the inflated
        // popup_list layout by this point.
        PopOldCarAdapter popAdapter = new PopOldCarAdapter(mDescriptionBeans);
        mRecyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // Sends the item's display text and its value string. The value lands in the
                    // parameter named price.
                    listener.OnListener(popAdapter.getData().get(position).getText(), popAdapter.getData().get(position).getValue());
                }
                // Dismisses even if no listener has been set.
                dismiss();
            }
        });
    }

    private class PopOldCarAdapter extends BaseQuickAdapter<DescriptionBean, BaseViewHolder> {

        public PopOldCarAdapter(@Nullable List<DescriptionBean> data) {
            super(R.layout.item_filtrate_price, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DescriptionBean item) {
            int position = helper.getAdapterPosition();
            // Both branches set every styled view, so a recycled holder does not keep the
            // selection look of an earlier row.
            if (mCurrent == position) {
                helper.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.colorPrimary));
                helper.setBackgroundColor(R.id.line, ColorUtils.getColor(R.color.colorPrimary));
                helper.setVisible(R.id.iv_selector, true);
            } else {
                helper.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.item_text_color));
                helper.setBackgroundColor(R.id.line, ColorUtils.getColor(R.color.Grey200));
                helper.setVisible(R.id.iv_selector, false);
            }

            helper.setText(R.id.tv_price, item.getText());
        }
    }

    public void setListener(onListener listener) {
        // The click handler reads this field when a row is tapped, so setting it late still takes
        // effect.
        this.listener = listener;
    }

    private onListener listener;

    public interface onListener {
        void OnListener(String name, String price);
    }
}
