/*
 * Collects feedback text and up to six pictures, then submits them. mStrings backs the
 * three-column grid and holds picked image paths plus a trailing add-image entry while fewer than
 * six are shown; imageList holds only the paths, in the same order, for upload and preview.
 * Picking goes through a permission request and then the Matisse picker, and onActivityResult
 * merges the result into both lists. On submit, text shorter than five characters is rejected.
 * With images, uploadImg compresses and uploads them, stores the returned list as JSON in mPics
 * and then calls customerFeedback, which sends the text and mPics with the stored bearer token.
 */
package com.galbevo.newenergy.ui.my.feedback;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.FeedbackBody;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.http.BaseResponse;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 编辑反馈的activity
 */
public class EditFeedBackActivity extends BaseActivity {
    private List<String> mStrings = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognize the picker result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private EditFeedBackAdapter mFeedBackAdapter;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.editDynamicDesc)
    EditText mEditDynamicDesc;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.edit_recycler_view)
    RecyclerView mEditRecyclerView;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * JSON of the uploaded images; stays empty when feedback is sent without pictures.
     */
    private String mPics = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("编辑反馈");
        mEditRecyclerView = findViewById(R.id.edit_recycler_view);
        initRecycler();

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    private void initRecycler() {
        // Seeds the grid with the add-image entry, which onActivityResult expects to be the last
        // element.
        mStrings.add(getResources().getString(R.string.add_image));
        mEditRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mFeedBackAdapter = new EditFeedBackAdapter(mStrings);
        mEditRecyclerView.setAdapter(mFeedBackAdapter);
        mFeedBackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "add_image" entry opens the picker; any other entry opens PhotoImageActivity
                // with all paths and the tapped position, which also indexes imageList because
                // pictures come before the add entry.
                String s = mFeedBackAdapter.getData().get(position);
                if (s.equals("add_image")) {
                    selectImage();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putStringArrayList("imageList", imageList);
                    ActivityUtils.startActivity(bundle, PhotoImageActivity.class);
                }
            }
        });
        mFeedBackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // keep the list of images to upload in step with the displayed images
                    if (position >= 0 && position < imageList.size()) {
                        imageList.remove(position);
                    }
                    // With the "add_image" entry present, only the tapped picture is removed;
                    // without it (six pictures shown) the add entry is put back after removal,
                    // e.g. six pictures, delete one, leaves five plus the add entry.
                    if (mStrings.contains("add_image")) {
                        mStrings.remove(position);
                    } else {
                        mStrings.remove(position);
                        mStrings.add(getResources().getString(R.string.add_image));
                    }
                    mFeedBackAdapter.setNewData(mStrings);
                }
            }
        });
    }

    private void selectImage() {


        RxPermissions rxPermissions = new RxPermissions(this);
        // request emits one combined result that is true only when every listed permission is
        // granted; a denial opens nothing and shows nothing.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // Multi-select with camera capture, at most six per pick; the total
                            // across picks is checked again in onActivityResult.
                            Matisse.from(EditFeedBackActivity.this)
                                    .choose(MimeType.ofImage())
                                    .countable(true)
                                    .capture(true)
                                    .maxSelectable(6)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.galbevo.newenergy.fileprovider", "test"))
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            LogUtils.d(Matisse.obtainResult(data));
            LogUtils.d(Matisse.obtainPathResult(data));
            // Drops the trailing add entry before counting so only pictures are compared with six,
            // e.g. four shown plus three picked makes seven, so the pick is rejected and the add
            // entry restored with no pictures added.
            mStrings.remove(mStrings.size() - 1);
            List<String> strings = Matisse.obtainPathResult(data);
            if ((mStrings.size() + strings.size()) > 6) {
                ToastUtils.showLong("最多添加6张图片");
                mStrings.add(getResources().getString(R.string.add_image));
                return;
            }
            // imageList gets the new paths only after the limit check passes, which keeps it
            // aligned with the pictures in mStrings.
            imageList.addAll(strings);
            for (String s : strings) {
                mStrings.add(s);
            }
            // Re-appends the add entry, then removes it again when exactly six pictures make the
            // list seven long, so a full grid has no add entry.
            mStrings.add(mStrings.size(), getResources().getString(R.string.add_image));
            if (mStrings.size() == 7) {
                mStrings.remove(mStrings.size() - 1);
            }
            mFeedBackAdapter.setNewData(mStrings);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(EditFeedBackActivity.class, true);
                break;
            case R.id.btn_submit:
                // Length is counted in UTF-16 chars of the raw text, so spaces count toward the
                // five-character minimum.
                if (mEditDynamicDesc.getText().toString().length() < 5) {
                    ToastUtils.showShort("输入反馈内容,至少5个字符哦");
                    return;
                }
                // imageList is never null here; the size check chooses between uploading first and
                // sending the text alone.
                if (imageList != null && imageList.size() > 0) {
                    uploadImg(imageList);
                } else
                    customerFeedback();

                break;
        }
    }

    /**
     * 投诉建议接口
     */
    @SuppressLint("CheckResult")
    private void customerFeedback() {
        // Reads the token from the _preferences store on every submit and sends it as a Bearer
        // authorization value.
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        String token = "Bearer " + access_token;
        FeedbackBody body = new FeedbackBody(mEditDynamicDesc.getText().toString(), mPics);
        RetrofitManager.createApi(ApiService.class).customerFeedback(token, body)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData booleanData) throws Exception {
                        // The screen closes only when the server reports success; a false result
                        // only logs the message and leaves the form as it was.
                        if (booleanData.isData()) {
                            ActivityUtils.finishActivity(EditFeedBackActivity.this, true);
                        }
                        LogUtils.d(booleanData.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable);
                        ToastUtils.showShort("提交失败");
                    }
                });

    }

    @SuppressLint("CheckResult")
    private void uploadImg(List<String> selectList) {

        // Compression runs on an IO thread because Luban's get() processes the files
        // synchronously; ignoreBy(100) leaves files under 100 KB uncompressed.
        Observable.just(selectList)
                .observeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        return Luban.with(EditFeedBackActivity.this).load(list).ignoreBy(100).get();
                    }
                })
                .flatMap(new Function<List<File>, ObservableSource<BaseResponse<List<ImageBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<ImageBean>>> apply(List<File> files) throws Exception {
                        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
                        String token = "Bearer " + access_token;
                        // Each compressed file becomes one form part named files.
                        List<MultipartBody.Part> parts = EditFeedBackActivity.fileToMultipartBodyPart(files);
                        return RetrofitManager.createApi(ApiService.class).uploadImages(token, parts)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MVCObserver<List<ImageBean>>(EditFeedBackActivity.this, true) {

                    @Override
                    public void onSuccess(List<ImageBean> imageBeans) {
                        LogUtils.d(String.valueOf(imageBeans));
                        // A null or empty result ends the chain here, so feedback is not sent.
                        if (imageBeans != null && imageBeans.size() > 0) {
                            Gson gson = new Gson();
                            // getRawType() yields the plain List type, so Gson serializes each
                            // element by its runtime class, ImageBean.
                            mPics = gson.toJson(imageBeans, new TypeToken<List<ImageBean>>() {
                            }.getRawType());
                            customerFeedback();
                        }
                    }
                });

    }

    /**
     * Makes one form part per file under the name files, with the media subtype taken from text
     * after the last dot, e.g. a.jpg gives image/jpg; a path with no dot gives lastIndexOf -1, so
     * the whole path becomes the subtype.
     */
    public static List<MultipartBody.Part> fileToMultipartBodyPart(List<File> files) {
        List<MultipartBody.Part> result = new ArrayList<>(files.size());
        for (File file : files) {
            String path = file.getPath();
            String substring = path.substring(path.lastIndexOf(".") + 1);

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + substring), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            result.add(part);
        }
        return result;
    }
}
