/*
 * Shows a list of FiltratePriceBean entries in a popup attached to another view, drawing the row
 * at a preset index in the primary colour. The constructor stores the list and the index, and
 * onCreate binds them to a RecyclerView through the inner adapter. Tapping any row shows that
 * entry's name as a short toast and then closes the popup.
 */
package com.galbevo.newenergy.widget.xpopup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.AttachPopupView;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.steward.newcar.filtrate.FiltratePriceBean;

import java.util.List;

public class CustomAttachListPopup extends AttachPopupView {
    private Context mContext;
    private List<FiltratePriceBean> mRegionBeans;
    /**
     * Adapter position to highlight. It is set once in the constructor and taps never change it,
     * so the highlight stays on the row it started on.
     */
    private int mCurrent;

    public CustomAttachListPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomAttachListPopup(@NonNull Context context, List<FiltratePriceBean> regionBeans, int current) {
        super(context);
        mRegionBeans = regionBeans;
        mContext = context;
        this.mCurrent = current;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // R.id.pop_recycler has to exist in the popup_list layout returned by getPopupLayoutId, or
        // findViewById finds nothing to configure.
        RecyclerView recyclerView = findViewById(R.id.pop_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PopAdapter popAdapter = new PopAdapter(mRegionBeans);
        recyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name is read from the adapter's own data at the clicked position, so the
                // toast always matches the text the tapped row displays.
                ToastUtils.showShort(popAdapter.getData().get(position).getName());
                CustomAttachListPopup.this.dismiss();
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.popup_list;
    }

    private class PopAdapter extends BaseQuickAdapter<FiltratePriceBean, BaseViewHolder> {
        public PopAdapter(@Nullable List<FiltratePriceBean> data) {
            super(R.layout.pop_item_information, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FiltratePriceBean item) {
            int adapterPosition = helper.getAdapterPosition();
            // For example, with mCurrent 1 the second row gets primary-coloured text and
            // underline, while every other row keeps item_text_color over a Grey200 line. A value
            // that matches no row's position leaves all rows in the default colours.
            if (mCurrent == adapterPosition) {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.colorPrimary));
                helper.setBackgroundColor(R.id.item_pop_line, ColorUtils.getColor(R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.item_text_color));
                helper.setBackgroundColor(R.id.item_pop_line, ColorUtils.getColor(R.color.Grey200));
            }
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
