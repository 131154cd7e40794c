/*
 * Lets the user pick a district from a part-shadow popup listing StationDistrictBean entries, each
 * shown with its name and a count. The constructor supplies the list and the row to highlight, and
 * onCreate binds them to a RecyclerView. A tap hands the district name and position to the
 * optional onListener, then closes the popup.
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
import com.galbevo.newenergy.bean.StationDistrictBean;

import java.util.List;

public class ListPartShadowPopupView extends PartShadowPopupView {
    private Context mContext;
    private List<StationDistrictBean> mRegionBeans;
    private int mCurrent;
    /**
     * Optional receiver of taps, set through setListener. When it is null, a tap only dismisses
     * the popup.
     */
    private onListener listener;

    public ListPartShadowPopupView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public ListPartShadowPopupView(@NonNull Context context, List<StationDistrictBean> regionBeans, int current) {
        super(context);
        this.mContext = context;
        mRegionBeans = regionBeans;
        mCurrent = current;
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
        PopAdapter popAdapter = new PopAdapter(mRegionBeans);
        recyclerView.setAdapter(popAdapter);

        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The name is taken from the adapter data at the tapped position, so the name
                    // and the position always refer to the same bean.
                    listener.OnListener(popAdapter.getData().get(position).getDistrictName(), position);
                }
                ListPartShadowPopupView.this.dismiss();
            }
        });

    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen district's name and its position in the list given to the constructor.
     */
    public interface onListener {
        void OnListener(String districtName, int position);
    }

    private class PopAdapter extends BaseQuickAdapter<StationDistrictBean, BaseViewHolder> {
        public PopAdapter(@Nullable List<StationDistrictBean> data) {
            super(R.layout.pop_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StationDistrictBean item) {
            int adapterPosition = helper.getAdapterPosition();
            // On the highlighted row the name, underline and count all change together. For
            // example, with mCurrent 0 the first district shows all three in colorPrimary, while
            // the others use item_text_color and a Grey200 line.
            if (mCurrent == adapterPosition) {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.colorPrimary));
                helper.setBackgroundColor(R.id.item_pop_line, ColorUtils.getColor(R.color.colorPrimary));
                helper.setTextColor(R.id.tv_count, ColorUtils.getColor(R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.item_text_color));
                helper.setBackgroundColor(R.id.item_pop_line, ColorUtils.getColor(R.color.Grey200));
                helper.setTextColor(R.id.tv_count, ColorUtils.getColor(R.color.item_text_color));
            }
            helper.setText(R.id.tv_name, item.getDistrictName());
            // Appending an empty string turns the count into its decimal text, so 12 is shown as
            // "12".
            helper.setText(R.id.tv_count, item.getDistrictCount() + "");
        }
    }

}
