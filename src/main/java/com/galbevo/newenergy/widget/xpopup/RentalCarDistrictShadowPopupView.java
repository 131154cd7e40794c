/*
 * Shows a caller-supplied list of districts in a partial-shadow popup and reports the tapped one.
 * The constructor stores the list and the index to highlight. onCreate binds them to an adapter
 * inside the popup_list layout. A tap sends the district name and its row position to the
 * listener, then dismisses the popup, so callers work with indices rather than bean fields.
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
import com.galbevo.newenergy.bean.DistrictListBean;

import java.util.List;

public class RentalCarDistrictShadowPopupView extends PartShadowPopupView {

    private Context mContext;
    /**
     * Index of the highlighted row, compared with each holder's adapter position in convert.
     */
    private int mCurrent;
    /**
     * Stays null with the one-argument constructor. BaseQuickAdapter then starts from an empty
     * list, so the popup shows no rows.
     */
    private List<DistrictListBean> mRegionBeans;

    public RentalCarDistrictShadowPopupView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public RentalCarDistrictShadowPopupView(@NonNull Context context, List<DistrictListBean> regionBeans, int current) {
        super(context);
        this.mContext = context;
        this.mRegionBeans = regionBeans;
        this.mCurrent = current;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRecyclerView = findViewById(R.id.pop_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PopAdapter popAdapter = new PopAdapter(mRegionBeans);
        mRecyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // Reports the row position, not a bean field. This is the same index convert
                    // compares with mCurrent, so tapping the second row reports 1, and passing 1
                    // as current to a new popup highlights that row.
                    listener.OnListener(popAdapter.getData().get(position).getName(), position);
                }
                // Closes the popup after every tap, with or without a listener.
                dismiss();
            }
        });
    }

    private class PopAdapter extends BaseQuickAdapter<DistrictListBean, BaseViewHolder> {

        public PopAdapter(@Nullable List<DistrictListBean> data) {
            super(R.layout.item_filtrate_price, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DistrictListBean item) {
            int position = helper.getAdapterPosition();
            // Each branch resets text colour, line colour and selector, since holders are reused
            // across rows.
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
        this.listener = listener;
    }

    private onListener listener;

    public interface onListener {
        /**
         * The position matches the index of the tapped district in the list passed to the
         * constructor.
         */
        void OnListener(String name, int position);
    }

}
