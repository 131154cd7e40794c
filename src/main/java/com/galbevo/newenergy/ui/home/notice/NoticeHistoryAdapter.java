/*
 * Binds each notice record to one item row, writing its content and creation time into two text
 * views. The list passed to the constructor becomes the adapter's data, and the annotation allows
 * it to be null.
 */
package com.galbevo.newenergy.ui.home.notice;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.NoticeListBean;

import java.util.List;

/**
 * 通知历史
 */
public class NoticeHistoryAdapter extends BaseQuickAdapter<NoticeListBean.RecordsBean, BaseViewHolder> {

    public NoticeHistoryAdapter(@Nullable List<NoticeListBean.RecordsBean> data) {
        super(R.layout.item_notice_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.RecordsBean item) {
        // Both values are set as given, with no formatting of the time.
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
