package com.galbevo.newenergy.ui.information.commonfragment;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Binds one information record per row of item_information_common.
 */
public class InformationCommonAdapter extends BaseQuickAdapter<InformationCommonBean.RecordsBean, BaseViewHolder> {
    public InformationCommonAdapter(@Nullable List<InformationCommonBean.RecordsBean> data) {
        super(R.layout.item_information_common, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationCommonBean.RecordsBean item) {
        // cover holds a JSON array of images, and only the first is shown. Its URL is the file
        // domain followed by the path, e.g. "d/" and "p.jpg" give "d/p.jpg". An empty cover or
        // array shows the default cover.
        helper.setImageResource(R.id.iv_information_icon, R.mipmap.news_cover);
        if (!TextUtils.isEmpty(item.getCover())) {
            List<ImageBean> imageBeans = GsonUtils.fromJson(item.getCover(), new TypeToken<List<ImageBean>>() {
            }.getType());
            if (imageBeans != null && imageBeans.size() > 0) {
                ImageLoaderUtil.getInstance().loadImage(mContext, imageBeans.get(0).getFiledomain() + imageBeans.get(0).getPath(),
                        ((ImageView) helper.getView(R.id.iv_information_icon)));
            }
        }
        // Appending "" turns clickNum into text so the string overload of setText is used.
        helper.setText(R.id.tv_information_title, item.getTitle())
                .setText(R.id.tv_information_source, item.getSource())
                .setText(R.id.tv_information_clickNum, item.getClickNum() + "");
    }
}
