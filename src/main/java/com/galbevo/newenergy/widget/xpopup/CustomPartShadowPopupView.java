/*
 * Presents three sort choices in a part-shadow popup (default order, by distance, by price from
 * low to high) and reports the chosen one to a listener. onCreate calls initView, which looks up
 * each row's label, arrow icon and underline and gives every row a click handler. A handler first
 * passes the tapped view and its label text to the OnDefaultClickListener, then marks that row as
 * chosen and the other two as not, and finally dismisses the popup. The listener comes from the
 * constructor or from setOnDefaultClickListener, whichever set it last.
 */
package com.galbevo.newenergy.widget.xpopup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galbevo.newenergy.R;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    private TextView mTv_default;//默认排序
    private TextView mTv_distance;//按距离排序
    private TextView mTv_price_low;//价格由低到高
    private ImageView mIv_default;
    private ImageView mIv_distance;
    private ImageView mIv_price;
    private View mView_default;
    private View mView_distance;
    private View mView_price;
    /**
     * Receives each selection. setOnDefaultClickListener replaces it.
     */
    private OnDefaultClickListener mOnDefaultClickListener;

    public CustomPartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    public CustomPartShadowPopupView(@NonNull Context context, OnDefaultClickListener onDefaultClickListener) {
        super(context);
        this.mOnDefaultClickListener = onDefaultClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();

    }

    private void initView() {
        RelativeLayout rl_default = findViewById(R.id.rl_default);
        RelativeLayout rl_distance = findViewById(R.id.rl_distance);
        RelativeLayout rl_price = findViewById(R.id.rl_price);

        mTv_default = findViewById(R.id.tv_default);
        mTv_distance = findViewById(R.id.tv_distance);
        mTv_price_low = findViewById(R.id.tv_price_low);

        mIv_default = findViewById(R.id.iv_default);
        mIv_distance = findViewById(R.id.iv_distance);
        mIv_price = findViewById(R.id.iv_price);

        mView_default = findViewById(R.id.view_default);
        mView_distance = findViewById(R.id.view_distance);
        mView_price = findViewById(R.id.view_price);
        // All three handlers run in the same order: notify, restyle, dismiss. Restyling gives one
        // label colorPrimary, a VISIBLE icon and a primary underline, and gives the other two
        // second_text_color, INVISIBLE and Grey200, so after any tap exactly one row shows as
        // chosen. INVISIBLE rather than GONE keeps the space of the hidden icons, so the rows do
        // not shift.
        rl_default.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the label text exactly as displayed. It tells the choices
                // apart by that text, not by an index.
                mOnDefaultClickListener.onDefaultClick(view, mTv_default.getText().toString());
                mTv_default.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTv_distance.setTextColor(getResources().getColor(R.color.second_text_color));
                mTv_price_low.setTextColor(getResources().getColor(R.color.second_text_color));

                mIv_default.setVisibility(View.VISIBLE);
                mIv_distance.setVisibility(View.INVISIBLE);
                mIv_price.setVisibility(View.INVISIBLE);

                mView_default.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mView_distance.setBackgroundColor(getResources().getColor(R.color.Grey200));
                mView_price.setBackgroundColor(getResources().getColor(R.color.Grey200));
                dismiss();
            }
        });
        rl_distance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the default row, but here the distance row becomes the highlighted
                // one.
                mOnDefaultClickListener.onDefaultClick(view, mTv_distance.getText().toString());

                mTv_default.setTextColor(getResources().getColor(R.color.second_text_color));
                mTv_distance.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTv_price_low.setTextColor(getResources().getColor(R.color.second_text_color));

                mIv_default.setVisibility(View.INVISIBLE);
                mIv_distance.setVisibility(View.VISIBLE);
                mIv_price.setVisibility(View.INVISIBLE);

                mView_default.setBackgroundColor(getResources().getColor(R.color.Grey200));
                mView_distance.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mView_price.setBackgroundColor(getResources().getColor(R.color.Grey200));
                dismiss();
            }
        });
        rl_price.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the price label, then highlights the price row and greys out the other
                // two.
                mOnDefaultClickListener.onDefaultClick(view, mTv_price_low.getText().toString());
                mTv_default.setTextColor(getResources().getColor(R.color.second_text_color));
                mTv_distance.setTextColor(getResources().getColor(R.color.second_text_color));
                mTv_price_low.setTextColor(getResources().getColor(R.color.colorPrimary));

                mIv_default.setVisibility(View.INVISIBLE);
                mIv_distance.setVisibility(View.INVISIBLE);
                mIv_price.setVisibility(View.VISIBLE);

                mView_default.setBackgroundColor(getResources().getColor(R.color.Grey200));
                mView_distance.setBackgroundColor(getResources().getColor(R.color.Grey200));
                mView_price.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                dismiss();
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_part;
    }

    /**
     * Can be called after construction to swap the receiver. The handlers read the field at tap
     * time, so the listener set most recently is the one notified.
     */
    public void setOnDefaultClickListener(OnDefaultClickListener onDefaultClickListener) {
        mOnDefaultClickListener = onDefaultClickListener;
    }

    /**
     * Callback for a chosen sort option: the tapped row view and that row's label text.
     */
    public interface OnDefaultClickListener {
        void onDefaultClick(View view, String str);
    }
}
