/*
 * Opens the camera once the preview surface exists and decodes each preview frame as a QR code.
 * The first decoded text goes to GunListActivity under the key "code", and the scanner then
 * finishes. The camera is released on success, on a failed open and when the surface goes away.
 * The input-code button swaps the scanner for manual entry.
 */
package com.galbevo.newenergy.widget.zxing.android;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.scan.GunListActivity;
import com.galbevo.newenergy.ui.scan.ScanActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaeger.library.StatusBarUtil;

/**
 * QR scanner: decodes the camera's preview frames and opens the gun list of the scanned pile.
 * Without a camera only the manual entry (ScanActivity) is left.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Non-null only between a successful open and releaseCamera.
     */
    private Camera mCamera;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_common_title)).setText(R.string.sweep_code_charge);
        // Both clicks reach onClick below, which switches on the view id.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_input_code).setOnClickListener(this);
        ((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.btn_input_code:
                // Manual entry replaces the scanner, so back does not return here.
                ActivityUtils.startActivity(ScanActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open returns null without a back-facing camera. The next call then throws,
            // and the catch below releases the camera and shows the toast.
            mCamera = Camera.open();
            // Turns the preview by 90 degrees for the portrait screen. Decoded frames keep the
            // camera's own orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            // Registered before the preview starts, so the first frame already reaches
            // onPreviewFrame.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            ToastUtils.showShort(R.string.please_enter_terminal_number);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // No surface means no preview, so the camera is freed for other apps.
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Read from the camera on each frame, since the frame bytes carry no size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // The luminance source covers the whole frame, from 0,0 over the full preview width
            // and height, without mirroring.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false))));
            // Released before leaving, so no further frame can decode and start the gun list a
            // second time.
            releaseCamera();
            Bundle bundle = new Bundle();
            bundle.putString("code", result.getText());
            ActivityUtils.startActivity(bundle, GunListActivity.class);
            finish();
        } catch (ReaderException e) {
            // no QR code in this frame: wait for the next one
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared before the preview stops so that no frame arrives during
            // release. Nulling the field makes a later call, such as surfaceDestroyed after a
            // scan, do nothing.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
