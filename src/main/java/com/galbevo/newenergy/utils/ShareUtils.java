/*
 * Shares one web card through the Umeng share library: a local logo thumbnail, a fixed
 * description, the app name as title and a fixed download link. ShareWx sends it to a WeChat chat
 * and ShareFriend to WeChat Moments, and the two differ only in platform. The Context passed in
 * must be an Activity, since it is cast for ShareAction. MyUMShareListener gives feedback only on
 * success.
 */
package com.galbevo.newenergy.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;

/**
 * @描述: 分享工具类
 */
public class ShareUtils {
    public static void ShareWx(Context mContext) {
        UMImage image = new UMImage(mContext , R.mipmap.icon_logo_share);//本地图片
        UMWeb web = new UMWeb("https://download.example/app");
        web.setThumb(image);  //缩略图
        web.setDescription("平台提供光储充车水气电热融的全面互联网综合能源一体化解决方案，实现能源应用的“至联至通”。");//描述
        // The title comes from the application context, not mContext, so it resolves the same for
        // either caller.
        web.setTitle(App.getContext().getResources().getString(R.string.app_name));//标题
        // A Context that is not an Activity makes this cast throw ClassCastException before
        // anything is shared.
        new ShareAction((Activity) mContext)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new MyUMShareListener())
                .share();
    }

    public static void ShareFriend(Context mContext) {
        UMImage image = new UMImage(mContext , R.mipmap.icon_logo_share);//本地图片
        UMWeb web = new UMWeb("https://download.example/app");
        web.setThumb(image);  //缩略图
        web.setDescription("平台提供光储充车水气电热融的全面互联网综合能源一体化解决方案，实现能源应用的“至联至通”。");//描述
        web.setTitle(App.getContext().getResources().getString(R.string.app_name));//标题
        new ShareAction((Activity) mContext)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new MyUMShareListener())
                .share();
    }

    /**
     * Only onResult gives feedback. A start, an error or a cancel produces no output.
     */
    public static class MyUMShareListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The toast shows the platform constant's string form, such as the name of the enum
            // value.
            ToastUtils.showShort(platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
