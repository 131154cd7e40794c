/*
 * Offers a list of DescriptionBean choices in a part-shadow popup, marking a preset row with
 * colour and a selector icon, and reports the tapped choice to an optional listener. Unlike the
 * other list popups in this package, the constructor takes the current index before the list.
 * onCreate builds the RecyclerView and its adapter. A tap passes the bean's text, value and
 * position to onListener, then dismisses the popup.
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

public class MaintenanceShadowPopupView extends PartShadowPopupView {
    private List<DescriptionBean> mDescriptionBeans;
    private Context mContext;
    /**
     * Index of the row to mark, fixed at construction.
     */
    private int mCurrent;

    private onListener listener;

    public MaintenanceShadowPopupView(@NonNull Context context) {
        super(context);
    }

    public MaintenanceShadowPopupView(@NonNull Context context, int current, List<DescriptionBean> descriptionBeans) {
        super(context);
        this.mContext = context;
        mCurrent = current;
        mDescriptionBeans = descriptionBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.pop_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PopOldCarAdapter popAdapter = new PopOldCarAdapter(mDescriptionBeans);
        recyclerView.setAdapter(popAdapter);

        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The listener gets the bean's text, which the row displays, and its separate
                    // value, along with the row index.
                    listener.OnListener(popAdapter.getData().get(position).getText(), popAdapter.getData().get(position).getValue(), position);
                }
                MaintenanceShadowPopupView.this.dismiss();
            }
        });

    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        /**
         * Receives the chosen bean's text and value, plus its position in the list.
         */
        void OnListener(String text, String value, int position);
    }

    private class PopOldCarAdapter extends BaseQuickAdapter<DescriptionBean, BaseViewHolder> {
        public PopOldCarAdapter(@Nullable List<DescriptionBean> data) {
            super(R.layout.item_filtrate_price, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DescriptionBean item) {
            int adapterPosition = helper.getAdapterPosition();
            // Rows use the item_filtrate_price layout. The marked row shows tv_price and the line
            // in colorPrimary with iv_selector visible, and every other row hides the selector.
            // For example, mCurrent 2 marks only the third description.
            if (mCurrent == adapterPosition) {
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
}
