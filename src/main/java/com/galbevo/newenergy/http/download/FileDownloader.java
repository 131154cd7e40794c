/*
 * Streams each HTTP response body to a file under destDir on an io thread and reports to a
 * DownloadCallBack on the Android main thread. Each ResponseBody is flatMapped into an inner
 * Observable that copies bytes in 2 KB chunks. That Observable updates one shared DownloadInfo and
 * emits it whenever the whole-number percentage changes. The main-thread observer ignores the
 * emitted object and reads progress, size and speed from that same DownloadInfo, so it may see
 * values newer than the emission that woke it. Completion hands over the file, and an exception
 * during the copy goes to onError.
 */
package com.galbevo.newenergy.http.download;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileDownloader {

    public static void downloadFile2(Observable<ResponseBody> observable, final String destDir, final String fileName, final DownloadCallBack progressHandler) {
        // A single DownloadInfo per call is mutated in place by the io-thread writer and read by
        // the main-thread observer; no copy is made per emission.
        final DownloadInfo downloadInfo = new DownloadInfo();
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(final ResponseBody responseBody) throws Exception {
                        // The inner Observable does the whole blocking copy inside subscribe, so
                        // it runs on the io scheduler chosen above.
                        return Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
                            @Override
                            public void subscribe(ObservableEmitter<DownloadInfo> e) throws Exception {
                                FileOutputStream fileOutputStream = null;
                                InputStream inputStream = null;
                                try {
                                    byte[] buffer = new byte[2048];
                                    int len = 0;
                                    // If the length is unknown or zero, the progress formula below
                                    // yields 0, so no onNext is emitted and only completion or
                                    // error is reported.
                                    long bytesTotal = responseBody.contentLength();
                                    inputStream = responseBody.byteStream();
                                    File file = new File(destDir, fileName);
                                    downloadInfo.setFile(file);
                                    downloadInfo.setFileSize(bytesTotal);
                                    long currentLength = 0;
                                    // The directory is created before opening the stream, because
                                    // FileOutputStream cannot create missing parent directories.
                                    File dir = new File(destDir);
                                    if (!dir.exists()) {
                                        dir.mkdirs();
                                    }
                                    fileOutputStream = new FileOutputStream(file);
                                    int progress = 0;
                                    long startTime = System.currentTimeMillis();
                                    while ((len = inputStream.read(buffer)) != -1) {
                                        fileOutputStream.write(buffer, 0, len);
                                        currentLength += len;
                                        // The multiplication is done in long before dividing; for
                                        // example, 5,000 of 20,000 bytes gives 5000*100/20000 =
                                        // 25.
                                        int newprogress = bytesTotal > 0 ? (int) ((currentLength * 100 / bytesTotal)) : 0;
                                        long elapsedMillis = System.currentTimeMillis() - startTime;

                                        if (elapsedMillis == 0) {
                                            elapsedMillis = 1;
                                        }
                                        // Speed is bytes per whole second, with anything under one
                                        // second counted as one. For example, 30,000 bytes after
                                        // 2,500 ms gives 2 s and 15,000 B/s, and during the first
                                        // second speed equals the bytes so far.
                                        long elapsedSeconds = elapsedMillis / 1000;
                                        if (elapsedSeconds == 0) {
                                            elapsedSeconds = 1;
                                        }
                                        long speed = currentLength / elapsedSeconds;
                                        // Emits only when the percentage is above zero and differs
                                        // from the last emitted value, so there is at most one
                                        // update per percent step however many chunks arrive.
                                        if (newprogress > 0) {
                                            if (newprogress != progress) {
                                                progress = newprogress;
                                                downloadInfo.setSpeed(speed);
                                                downloadInfo.setProgress(progress);
                                                downloadInfo.setCurrentSize(currentLength);
                                                e.onNext(downloadInfo);
                                            }
                                        }
                                    }
                                    // Flushes before signalling completion so the callback
                                    // receives a file whose written bytes have been handed to the
                                    // OS.
                                    fileOutputStream.flush();
                                    downloadInfo.setFile(file);
                                    e.onComplete();
                                } catch (Exception error) {
                                    // The failure is recorded on the shared info as well as passed
                                    // downstream to the observer's onError.
                                    downloadInfo.setErrorMsg(error);
                                    e.onError(error);
                                } finally {
                                    // Both streams are closed whether the copy succeeded or not; a
                                    // close failure is only printed and never reaches the
                                    // callback.
                                    try {
                                        if (fileOutputStream != null)
                                            fileOutputStream.close();
                                        if (inputStream != null)
                                            inputStream.close();
                                    } catch (Exception closeError) {
                                        closeError.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            // The Disposable is not kept, so nothing here can cancel the download once it has
            // started.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // Reads the shared DownloadInfo rather than the emitted object, which is typed
                // only as Object here.
                progressHandler.onProgress(downloadInfo.getProgress(), downloadInfo.getFileSize(), downloadInfo.getSpeed());
            }

            @Override
            public void onError(Throwable e) {
                progressHandler.onError(e);
            }

            @Override
            public void onComplete() {
                LogUtils.i("下载完成");
                // The file was set on the shared info before onComplete was emitted on the io
                // thread.
                progressHandler.onCompleted(downloadInfo.getFile());
            }
        });
    }
}
