/*
 * Shows one news article. It reads an id and title from the launching intent, fetches the
 * article's metadata from the API to fill the header and the collect icon, and loads the article
 * body in an AgentWeb view built inside the ll_web container. The fetched metadata sets mUrl and
 * flag, which the click handler later reads to open the source page in WebActivity or to toggle
 * the collection on the server. The share button opens a bottom dialog whose two choices send a
 * link to the article through the Umeng share API to WeChat chat or WeChat Moments. Calls that
 * need the user read the access token from the "_preferences" store, and the AgentWeb instance
 * follows the activity's pause, resume and destroy.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.CollectBean;
import com.galbevo.newenergy.bean.InformationDetailsBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class InformationDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_information_title)
    TextView mTvInformationTitle;
    @BindView(R.id.tv_type_text)
    TextView mTvTypeText;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.iv_information_collect)
    ImageView mIvInformationCollect;
    @BindView(R.id.ll_web)
    LinearLayout mLlWeb;
    @BindView(R.id.tv_information_source)
    TextView mTvInformationSource;


    /**
     * Built in initView, while onKeyDown, onPause, onResume and onDestroy use it with no null
     * check, so initView must run before any of them.
     */
    private AgentWeb agentWeb;
    private String mId;
    /**
     * Passed as the share card's description. It is overwritten by the intent's "title" extra in
     * initView.
     */
    private String mTitle="";
    private InformationDetailsBean mDetailsBean;
    /**
     * Holds the server's collection status: 0 means not collected and 1 means collected. It is set
     * from getCollectionStatus when the metadata arrives, and is flipped only when a collect
     * request answers true.
     */
    private int flag = 0;//0收藏，1取消收藏
    /**
     * Address of the article's source page. It is null until the metadata query succeeds and empty
     * when the article has none; in both cases a tap on the source line is ignored.
     */
    private String mUrl;
    /**
     * Collects the subscriptions of collect requests so onDestroy can cancel any that are still
     * running.
     */
    private final CompositeDisposable mCollectDisposables = new CompositeDisposable();

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_details;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requires an extras bundle carrying "id" and "title"; if the intent has no extras,
        // getExtras returns null and this line throws.
        Bundle mBundle = getIntent().getExtras();
        mId = mBundle.getString("id");
        mTitle = mBundle.getString("title");
        LogUtils.d("https://news-portal.example/static/article/index.html?type=1&id=" + mId);
        mTvCommonTitle.setText("资讯详情");

        // The metadata request runs alongside the page load below. The header text, the source
        // link and the collect icon are filled only when it answers.
        queryInformationById(mId);

        // The article body comes from the web template with type=1 and this id; the share links
        // use the same page with type=2.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ，那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go("https://news-portal.example/static/article/index.html?type=1&id=" + mId);

        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);  //将图片调整到适合webview的大小
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar with the primary color, using an alpha of 0 so no dark overlay is
        // drawn on it.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Reached through the debouncing listeners set by the binding class, with one case for each of
     * the four clickable views.
     */
    @OnClick({R.id.iv_back, R.id.iv_information_collect, R.id.iv_share, R.id.tv_information_source})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes this activity through ActivityUtils with its transition animation.
                ActivityUtils.finishActivity(InformationDetailsActivity.class, true);
                break;
            case R.id.iv_share:
                shareDialog();
                break;
            case R.id.tv_information_source:
                // mUrl stays unset until the metadata arrives and is empty when the article has no
                // source link, so early taps and taps on linkless articles do nothing.
                if (TextUtils.isEmpty(mUrl)) {
                    return;
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("url", mUrl);
                ActivityUtils.startActivity(mBundle, WebActivity.class);
                break;
            case R.id.iv_information_collect:
                // Collecting needs a saved access token. When the token is missing or empty, the
                // user is sent to LoginActivity and no request is made.
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    ToastUtils.showShort("请登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                } else {
                    addOrEditCustomerCollection(mId);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example Back to step through the page history. The
        // activity handles the key only when AgentWeb does not consume it.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Pending collect requests are cancelled first, so their onNext cannot update the views of
        // a destroyed activity.
        mCollectDisposables.dispose();
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Fetches the article metadata and applies it to the header views, mUrl and flag. With a
     * stored token it calls the endpoint that takes the "Bearer " header, so the collection status
     * is the user's. Without one it calls the id-only endpoint. A token "abc" becomes the header
     * "Bearer abc". Both success handlers ignore a null body, which leaves the views as they were
     * laid out.
     */
    private void queryInformationById(String id) {
        //Bearer 加空格+token
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");

        // 已登录时带 token 查询，否则按游客查询
        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            RetrofitManager.createApi(ApiService.class)
                    .queryInformationById(token, id)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .subscribe(new MVCObserver<InformationDetailsBean>(this, true) {
                        @Override
                        public void onSuccess(InformationDetailsBean detailsBean) {
                            if (detailsBean != null) {
                                mDetailsBean = detailsBean;
                                mTvInformationTitle.setText(detailsBean.getTitle());
                                // For example, type 9 hides the label, while type 3 shows it with
                                // getTypeText.
                                int type=detailsBean.getType();
                                // 8、9、10 类型不显示类型标签
                                if(type==8||type==9||type==10){
                                    mTvTypeText.setVisibility(View.GONE);
                                }else {
                                    mTvTypeText.setVisibility(View.VISIBLE);
                                    mTvTypeText.setText(detailsBean.getTypeText());
                                }
                                mTvReleaseTime.setText(detailsBean.getReleaseTime());
                                mTvInformationSource.setText("来源:" + detailsBean.getSource());

                                // A non-empty source URL colors the source line with the primary
                                // color as a tappable cue. Otherwise mUrl is reset to empty, so
                                // the click handler skips it.
                                if (!TextUtils.isEmpty(detailsBean.getUrl())) {
                                    mUrl = detailsBean.getUrl();
                                    mTvInformationSource.setTextColor(getResources().getColor(R.color.colorPrimary));
                                } else {
                                    mUrl = "";
                                    mTvInformationSource.setTextColor(getResources().getColor(R.color.app_color_main_title_tv));
                                }

                                // Only statuses 0 and 1 change the icon. Any other value keeps the
                                // icon from the layout but is still copied into flag, and with
                                // that value a later collect answer matches neither branch.
                                int status = detailsBean.getCollectionStatus();
                                if (status == 0) {
                                    mIvInformationCollect.setImageResource(R.mipmap.icon_information_collect_normal);
                                } else if (status == 1) {
                                    mIvInformationCollect.setImageResource(R.mipmap.icon_information_collect_selected);
                                }
                                flag = detailsBean.getCollectionStatus();
                            }

                        }
                    });
        } else {
            RetrofitManager.createApi(ApiService.class)
                    .queryInformationById(id)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .subscribe(new MVCObserver<InformationDetailsBean>(this, true) {
                        @Override
                        public void onSuccess(InformationDetailsBean detailsBean) {
                            if (detailsBean != null) {
                                mDetailsBean = detailsBean;
                                mTvInformationTitle.setText(detailsBean.getTitle());
                                // Unlike the token branch, this branch shows the type label for
                                // every type, including 8, 9 and 10.
                                mTvTypeText.setText(detailsBean.getTypeText());
                                mTvReleaseTime.setText(detailsBean.getReleaseTime());
                                mTvInformationSource.setText("来源:" + detailsBean.getSource());

                                if (!TextUtils.isEmpty(detailsBean.getUrl())) {
                                    mUrl = detailsBean.getUrl();
                                    mTvInformationSource.setTextColor(getResources().getColor(R.color.colorPrimary));
                                } else {
                                    mUrl = "";
                                    mTvInformationSource.setTextColor(getResources().getColor(R.color.app_color_main_title_tv));
                                }


                                // Same mapping as the token branch: 0 gives the normal icon, 1 the
                                // selected icon, and flag takes the raw status.
                                int status = detailsBean.getCollectionStatus();
                                if (status == 0) {
                                    mIvInformationCollect.setImageResource(R.mipmap.icon_information_collect_normal);
                                } else if (status == 1) {
                                    mIvInformationCollect.setImageResource(R.mipmap.icon_information_collect_selected);
                                }
                                flag = detailsBean.getCollectionStatus();
                            }
                        }
                    });
        }
    }

    /**
     * Sends one toggle request for this article, with a CollectBean holding the id and the fixed
     * value 2. The icon and flag change only from the server's answer, not before the request. The
     * caller has already checked that a token exists, so the header always carries a non-empty
     * token.
     */
    private void addOrEditCustomerCollection(String id) {
        //Bearer 加空格+token
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        CollectBean collectBean = new CollectBean(id, 2);
        RetrofitManager.createApi(ApiService.class)
                .addOrEditCustomerCollection(token, collectBean)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Observer<BooleanData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can dispose of the request if the activity
                        // closes first.
                        mCollectDisposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanData data) {
                        // Example: with flag 0 and an answer of true, the icon turns selected,
                        // flag becomes 1 and the collected toast shows. With flag 1 it reverts. An
                        // answer of false changes nothing and shows no message.
                        if (data.isData()) {
                            if (flag == 0) {
                                mIvInformationCollect.setImageResource(R.mipmap.icon_information_collect_selected);
                                flag = 1;
                                ToastUtils.showShort("收藏成功");
                            } else if (flag == 1) {
                                mIvInformationCollect.setImageResource(R.mipmap.icon_information_collect_normal);
                                flag = 0;
                                ToastUtils.showShort("取消收藏");
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a 401 is recognised, by the exact Retrofit HttpException message,
                        // so this depends on the server sending the standard reason phrase. Other
                        // errors show a short failure notice.
                        if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
                            ActivityUtils.startActivity(LoginActivity.class);
                            ToastUtils.showShort("token失效，需要登录");
                        } else {
                            ToastUtils.showShort("操作失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows share_layout as a bottom sheet over a 30% dim. The two share buttons start a share
     * without closing the dialog; only the cancel button dismisses it.
     */
    private void shareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.share_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareWx();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_share_friend, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareFriend();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)//是否显示在底部
                .show(getSupportFragmentManager());
    }

    /**
     * Builds a link card to the type=2 article page for this id, with the app logo as thumbnail,
     * the intent's title as description and the app name as title, and sends it to WeChat chat.
     */
    private void ShareWx() {
        UMImage image = new UMImage(this, R.mipmap.icon_logo_share);//资源文件
        UMWeb web = new UMWeb("https://news-portal.example/static/article/index.html?type=2&id=" + mId);
        web.setThumb(image);  //缩略图
        web.setDescription(mTitle);//描述
        web.setTitle(getResources().getString(R.string.app_name));//标题
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListener())
                .share();
    }

    /**
     * Same card as ShareWx, but sent to WeChat Moments through WEIXIN_CIRCLE.
     */
    private void ShareFriend() {
        UMImage image = new UMImage(this, R.mipmap.icon_logo_share);//资源文件
        UMWeb web = new UMWeb("https://news-portal.example/static/article/index.html?type=2&id=" + mId);
        web.setThumb(image);  //缩略图
        web.setDescription(mTitle);//描述
        web.setTitle(getResources().getString(R.string.app_name));//标题
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new ShareListener())
                .share();
    }

    /**
     * Receives the Umeng share callbacks. Only a successful result gives feedback, a toast with
     * the platform's enum name; start, error and cancel show nothing.
     */
    private class ShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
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
