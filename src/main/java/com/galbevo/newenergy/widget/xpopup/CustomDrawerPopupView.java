/*
 * Opens a drawer popup that shows one vehicle brand's icon and name, both read from the bean given
 * to the three-argument constructor when onCreate runs.
 */
package com.galbevo.newenergy.widget.xpopup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

public class CustomDrawerPopupView extends DrawerPopupView {
    /**
     * Brand whose icon and name fill the drawer. Only the three-argument constructor sets it.
     */
    VehicleBrandListBean.BrandListBean bean;
    private Context mContext;

    public CustomDrawerPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The first context goes to the popup base. imageLoaderContext is the one handed to the image
     * loader.
     */
    public CustomDrawerPopupView(@NonNull Context context, VehicleBrandListBean.BrandListBean bean, Context imageLoaderContext) {
        super(context);
        this.bean = bean;
        mContext = imageLoaderContext;
    }


    @Override
    protected int getPopupLayoutId() {
        return R.layout.custom_drawer_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iconImageView = findViewById(R.id.iv_icon);
        // The image loader gets imageLoaderContext rather than the popup's own context, and it
        // loads the bean's icon string into iv_icon.
        ImageLoaderUtil.getInstance().loadImage(mContext, bean.getIcon(),iconImageView);
        TextView textView = findViewById(R.id.tv_name);
        textView.setText(bean.getName());
    }


}
