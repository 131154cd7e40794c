/*
 * Shows a list of strings in a part-shadow popup with one preset row highlighted. The constructor
 * keeps the strings and the highlighted index, and onCreate wires them to a RecyclerView through
 * the inner adapter. A tap posts the row's index on the default EventBus as an
 * InformationPostionEvent, so subscribers to that event learn the choice, and then the popup
 * closes.
 */
package com.galbevo.newenergy.widget.xpopup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.event.InformationPostionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListInformationPartShadowPopupView extends PartShadowPopupView {
    private Context mContext;
    private List<String> mRegionBeans;
    /**
     * Index of the highlighted row, fixed at construction.
     */
    private int mCurrent;

    public ListInformationPartShadowPopupView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public ListInformationPartShadowPopupView(@NonNull Context context, List<String> regionBeans, int current) {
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
                // Only the index is posted, not the string. A subscriber needs the same list to
                // map it back to a label; for example, position 0 means the first string passed
                // in.
                EventBus.getDefault().post(new InformationPostionEvent(position));
                ListInformationPartShadowPopupView.this.dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Writes an error-level log line under the tag "tag" each time the popup finishes
        // dismissing.
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    private class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PopAdapter(@Nullable List<String> data) {
            super(R.layout.pop_item_information, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int adapterPosition = helper.getAdapterPosition();
            // The row whose adapter position equals mCurrent gets colorPrimary for both its text
            // and its underline. Every other row gets item_text_color over Grey200. With mCurrent
            // 3, only the fourth string is highlighted.
            if (mCurrent == adapterPosition) {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.colorPrimary));
                helper.setBackgroundColor(R.id.item_pop_line, ColorUtils.getColor(R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.item_text_color));
                helper.setBackgroundColor(R.id.item_pop_line, ColorUtils.getColor(R.color.Grey200));
            }
            helper.setText(R.id.tv_name, item);
        }
    }
}
