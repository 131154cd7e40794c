/*
 * Shows and edits the customer profile passed in the launching intent under "user": initView fills
 * the nickname, telephone, sex label and avatar from it. Choosing an avatar goes through a
 * permission request, the Matisse picker and onActivityResult, which uploads the file and keeps
 * the returned URL in mImage. The sex dialog sets gender and genderText. Submit combines these
 * fields, the edited nickname and the original balance and telephone into a new bean and sends it
 * to updateCustomer, closing the screen when the server answers true. Both network calls send a
 * bearer token read from the "_preferences" store.
 */
package com.galbevo.newenergy.ui.my.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.CustomerInfoBean;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.utils.ImageLoaderUtil;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的用户信息页
 */
public class UserInfoActivity extends BaseActivity {
    /**
     * Each annotated view field is assigned by UserInfoActivity_ViewBinding, which looks up the id
     * and casts it; the fields are null before binding and after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.icon_arrows_right)
    ImageView mIconArrowsRight;
    @BindView(R.id.iv_user_photo)
    ImageView mIvUserPhoto;
    @BindView(R.id.rl_user_photo)
    RelativeLayout mRlUserPhoto;
    @BindView(R.id.rl_gender)
    RelativeLayout mRlGender;
    @BindView(R.id.tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.edt_nickname)
    EditText mEdtNickname;
    /**
     * Profile received from the intent; submit does nothing while it is null, and its balance and
     * telephone are copied unchanged into the update request.
     */
    private CustomerInfoBean mCustomerInfoBean; //客户信息
    /**
     * Sex code sent on submit, "0", "1" or "2"; it stays null if the incoming label matches none
     * of the three cases and the dialog is never used.
     */
    private String gender; //性别
    /**
     * Label paired with gender; both switches in this class always set the two together.
     */
    private String genderText; //性别
    /**
     * Full avatar URL from the last completed upload; it is null until onActivityResult's upload
     * succeeds and is sent as-is on submit.
     */
    private String mImage; //图片路径
    /**
     * Ties the picker's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.user_info);
        // Reads the profile stored under the "user" key; when no such entry exists, every view
        // keeps its layout default.
        mCustomerInfoBean = (CustomerInfoBean) getIntent().getExtras().getSerializable("user");
        if (mCustomerInfoBean != null) {
            if (!TextUtils.isEmpty(mCustomerInfoBean.getNickname()))
                mEdtNickname.setText(mCustomerInfoBean.getNickname());
            if (!TextUtils.isEmpty(mCustomerInfoBean.getTelephone()))
                mTvTelephone.setText(mCustomerInfoBean.getTelephone());
            if (!TextUtils.isEmpty(mCustomerInfoBean.getSexText())) {
                mTvGender.setText(mCustomerInfoBean.getSexText());
                // Maps the stored label to its code, e.g. "男" gives gender "1"; any other label is
                // still shown but leaves gender and genderText unset.
                switch (mCustomerInfoBean.getSexText()) {
                    case "保密":
                        gender = "0";
                        genderText = "保密";
                        break;
                    case "男":
                        gender = "1";
                        genderText = "男";
                        break;
                    case "女":
                        gender = "2";
                        genderText = "女";
                        break;
                }
            }
            // mImage is left null here; only an upload in onActivityResult sets it.
            if (!TextUtils.isEmpty(mCustomerInfoBean.getImage()))
                ImageLoaderUtil.getInstance().loadCircleImage(this, mCustomerInfoBean.getImage(), mIvUserPhoto);
        }
    }

    @Override
    protected void initEventAndData() {
        mEdtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the nickname at 11 characters: pasting 15 deletes indices 11 to 14 and
                // shows a toast. The delete re-enters this watcher, but the length is then 11, so
                // it stops.
                if (s.length() > 11) {
                    s.delete(11, s.length());
                    ToastUtils.showShort("昵称最多11个字符");
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Runs the base setup first so that the colour set next is the one that stays.
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }


    /**
     * Single handler for the four clickable views bound in UserInfoActivity_ViewBinding,
     * dispatched by id.
     */
    @OnClick({R.id.iv_back, R.id.rl_user_photo, R.id.rl_gender, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(UserInfoActivity.class, true);
                break;
            case R.id.rl_user_photo:
                selectImage();
                break;
            case R.id.rl_gender:
                initDialog();
                break;
            case R.id.btn_submit:
                // Without the incoming profile there is no balance or telephone to carry over, so
                // submit is ignored.
                if (mCustomerInfoBean == null) {
                    break;
                }
                // Builds a fresh bean: the first and last two constructor slots are null, the
                // nickname comes from the edit box, the image from mImage, and the sex from the
                // values set in initView or the dialog.
                CustomerInfoBean customerInfoBean = new CustomerInfoBean(
                        null, mCustomerInfoBean.getBalance(),
                        mEdtNickname.getText().toString(), mImage, mCustomerInfoBean.getTelephone(),
                        gender, genderText,
                        null, null
                );
                // Same token construction as the upload call in onActivityResult.
                String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
                RetrofitManager.createApi(ApiService.class)
                        .updateCustomer(token, customerInfoBean)
                        .compose(RxSchedulers.SchedulerTransformer())
                        .subscribe(new Consumer<BooleanData>() {
                            @Override
                            public void accept(BooleanData booleanData) throws Exception {
                                // Only a true result shows a toast and closes the screen; false is
                                // just logged and leaves the screen open for another try.
                                if (booleanData.isData()) {
                                    ToastUtils.showShort("修改成功");
                                    ActivityUtils.finishActivity(UserInfoActivity.this, true);
                                }
                                LogUtils.d(booleanData.toString());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Request and parse errors are only logged; the user sees no
                                // message.
                                LogUtils.e(throwable);
                            }
                        });
                break;
        }
    }

    /**
     * Asks for storage and camera permissions, then opens a single-image picker whose result
     * arrives in onActivityResult.
     */
    private void selectImage() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one combined Boolean for the three permissions, true only when all
        // are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // On denial nothing happens; the picker opens only after a grant.
                        if (aBoolean) {
                            // The capture authority string must match the app's FileProvider for
                            // camera shots to be saved.
                            Matisse.from(UserInfoActivity.this)
                                    .choose(MimeType.ofImage()) // mime_type : 媒体类型，选择图像/视频/音频
                                    .countable(true) // true:选中后显示数字;false:选中后显示对号
                                    .capture(true) //true=显示相机
                                    .maxSelectable(1)  //最多选择1张
                                    .captureStrategy(new CaptureStrategy(true, "com.galbevo.newenergy.fileprovider", "test"))//全路径包名
                                    .thumbnailScale(0.85f) // 缩略图的比例
                                    .imageEngine(new GlideEngine())//图片加载方式
                                    .forResult(REQUEST_CODE_CHOOSE);//REQUEST_CODE_CHOOSE自定义的值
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
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            LogUtils.d(Matisse.obtainResult(data));
            LogUtils.d(Matisse.obtainPathResult(data));
            // maxSelectable(1) means the path list holds a single entry, read at index 0.
            String path = Matisse.obtainPathResult(data).get(0);
            // Shows the local file right away, before the upload has finished.
            ImageLoaderUtil.getInstance().loadCircleImage(this, path, mIvUserPhoto);

            //上传图片到服务器
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Sent as form field "file" under the file's own name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
            RetrofitManager.createApi(ApiService.class)
                    .upload(token, part)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .subscribe(new MVCObserver<ImageBean>(UserInfoActivity.this, true) {

                        @Override
                        public void onSuccess(ImageBean data) {
                            if (data != null) {
                                LogUtils.d(data.toString());
                                // Plain string concatenation, so any separator between domain and
                                // path must already be in one of the two parts.
                                mImage = data.getFiledomain() + data.getPath();
                            }
                        }
                    });
        }
    }

    /**
     * 选择性别菜单
     */
    private void initDialog() {
        // Shows the sex choice dialog; picking an option updates the label, the code fields and
        // closes the dialog.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_gender)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        RadioGroup rgGender = holder.getView(R.id.rg_gender);
                        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // The checked button's visible text selects the code, so the
                                // labels in dialog_gender must equal the three case strings.
                                RadioButton radioButton = group.findViewById(checkedId);
                                String btn = radioButton.getText().toString();
                                mTvGender.setText(btn);
                                switch (btn) {
                                    case "保密":
                                        gender = "0";
                                        genderText = "保密";
                                        break;
                                    case "男":
                                        gender = "1";
                                        genderText = "男";
                                        break;
                                    case "女":
                                        gender = "2";
                                        genderText = "女";
                                        break;
                                }
                                // Closes after any choice, including a label that matched no case.
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(40)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

}
