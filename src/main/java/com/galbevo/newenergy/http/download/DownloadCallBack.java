/*
 * Callbacks through which FileDownloader reports download progress, a failure, or the finished
 * file.
 */
package com.galbevo.newenergy.http.download;

import java.io.File;

public interface DownloadCallBack {
    void onProgress( int progress, long fileSize, long speed);

    void onError(Throwable throwable);


    /**
     * 下载完成
     *
     * @param f
     */
    void onCompleted(File f);
}
