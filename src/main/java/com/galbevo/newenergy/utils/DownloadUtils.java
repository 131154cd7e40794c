/*
 * Downloads a URL into dir/fileName through the app's shared OkHttp client. download registers a
 * ProgressManager listener under the URL, enqueues the request and copies the body to the file on
 * OkHttp's callback thread. Every listener callback goes through one Handler on the main looper,
 * so progress, success and failure reach the caller on the main thread. getInstance hands out a
 * single shared instance.
 */
package com.galbevo.newenergy.utils;

import android.os.Handler;
import android.os.Looper;

import com.galbevo.newenergy.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：进度由ProgressManager回调，结果在主线程回调。
 * 系统属性 newenergy.download_base 设置时，下载地址的协议和主机换成它（指向本机的下载服务）。
 */
public class DownloadUtils {

    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static DownloadUtils sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtils getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadUtils();
        }
        return sInstance;
    }

    public void download(String url, final String dir, final String fileName, final OnDownloadListener listener) {
        String base = System.getProperty("newenergy.download_base");
        if (base != null) {
            url = url.replaceFirst("^\\w+://[^/]+/", base.endsWith("/") ? base : base + "/");
        }
        ProgressManager.getInstance().addResponseListener(url, new ProgressListener() {
            @Override
            public void onProgress(final ProgressInfo progressInfo) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloading(progressInfo);
                    }
                });
            }

            @Override
            public void onError(long id, Exception e) {
            }
        });
        Request request = new Request.Builder().url(url).build();
        ((App) App.getContext()).getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File folder = new File(dir);
                try (InputStream in = response.body().byteStream()) {
                    // A non-success HTTP code, or a folder that is missing and cannot be made,
                    // goes into the same catch as a read error, so each of these cases ends in one
                    // onDownloadFailed.
                    if (!response.isSuccessful() || (!folder.exists() && !folder.mkdirs())) {
                        throw new IOException("HTTP " + response.code());
                    }
                    try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // Copies in 8 KiB chunks until read returns -1 at the end of the body.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                } catch (IOException e) {
                    failed(listener);
                    return;
                }
                // Posted only after the output stream has closed, so the file is complete when
                // onDownloadSuccess runs.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess();
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(ProgressInfo progressInfo);

        void onDownloadFailed();
    }
}
