/*
 * Lists feedback records, each with its question, creation time, status text, an optional reply
 * and a three-column grid of attached images. Image data arrives as a JSON string in each record's
 * pics field and Gson parses it into ImageBean objects. An image URL is filedomain followed by
 * path. Tapping a grid image rebuilds that record's full URL list and opens PhotoImageActivity at
 * the tapped index.
 */
package com.galbevo.newenergy.ui.my.feedback.feedlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.CustomerFeedbackListBean;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.ui.my.feedback.PhotoImageActivity;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<CustomerFeedbackListBean.RecordsBean, BaseViewHolder> {

    private List<ImageBean> mImageBeans;
    /**
     * A single list shared by all rows; it is cleared and refilled on each image tap before being
     * put into the bundle.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    public FeedBackAdapter(@Nullable List<CustomerFeedbackListBean.RecordsBean> data) {
        super(R.layout.item_feed_back_visible,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomerFeedbackListBean.RecordsBean item) {

        LinearLayout llResult = helper.getView(R.id.ll_result);
        // Status 1 hides the reply block, and status 2 shows the reply text and its time. Any
        // other value leaves the block's visibility as it was.
        switch (item.getFeedbackStatus()){
            case 1:
                llResult.setVisibility(View.GONE);
                break;
            case 2:
                llResult.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_result,item.getResult());
                helper.setText(R.id.tv_updateTime,"回复时间:"+item.getUpdateTime());
                break;
        }

        helper.setText(R.id.tv_question,item.getContent());

        String pics = item.getPics();
        Gson gson = new Gson();
        // pics holds a JSON array of image objects. Gson returns null for a null or empty string,
        // and that result becomes the GridAdapter's data.
        mImageBeans = gson.fromJson(pics, new TypeToken<List<ImageBean>>() {}.getType());
        RecyclerView gridView = helper.getView(R.id.grid_view);
        // Each bind creates a new three-column layout manager and GridAdapter for the row.
        gridView.setLayoutManager(new GridLayoutManager(mContext,3));
        GridAdapter gridAdapter = new GridAdapter(mImageBeans);
        gridView.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cleared first so URLs from an earlier tap, possibly on another row, are not
                // carried over.
                imageList.clear();

                String pics = item.getPics();
                Gson gson = new Gson();

                // Parsed again from the tapped record's own pics, because mImageBeans holds
                // whichever row was bound last.
                mImageBeans = gson.fromJson(pics, new TypeToken<List<ImageBean>>() {}.getType());
                if (mImageBeans != null && mImageBeans.size() > 0){
                    for (ImageBean imageBean : mImageBeans){
                        // Uses the same concatenation as GridAdapter's thumbnails, so the viewer
                        // opens the images the grid showed.
                        imageList.add(imageBean.getFiledomain()+imageBean.getPath());
                    }
                }

                Bundle bundle = new Bundle();
                // The grid index matches imageList, since both come from the same parsed list in
                // the same order.
                bundle.putInt("position",position);
                bundle.putStringArrayList("imageList",imageList);
                ActivityUtils.startActivity(bundle,PhotoImageActivity.class);

            }
        });

        helper.setText(R.id.tv_createTime,"填写时间:"+item.getCreateTime());
        helper.setText(R.id.tv_feedback_statusTxt,item.getFeedbackStatusTxt());

    }


    /**
     * Loads each ImageBean's filedomain-plus-path URL into one grid cell.
     */
    public class GridAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder>{


        public GridAdapter(@Nullable List<ImageBean> data) {
            super(R.layout.item_grid_view,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageBean item) {
            ImageLoaderUtil.getInstance().loadImage(mContext,item.getFiledomain()+item.getPath(),(ImageView) helper.getView(R.id.grid_item_image));
        }
    }
}
