// Stand-in replacement for ProgressManager's ProgressResponseBody (written from the app's calls): counts the bytes read and reports them to the listeners.
package me.jessyan.progressmanager.body;

import android.os.Handler;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** Reports at most every 150 ms, and once more when the body is read to its end. */
public class ProgressResponseBody extends ResponseBody {

    private static final long REFRESH_NANOS = 150_000_000L;

    private final Handler mHandler;
    private final ResponseBody mDelegate;
    private final List<ProgressListener> mListeners;
    private final ProgressInfo mInfo;
    private BufferedSource mSource;

    public ProgressResponseBody(Handler handler, ResponseBody delegate, List<ProgressListener> listeners, long id) {
        mHandler = handler;
        mDelegate = delegate;
        mListeners = listeners;
        mInfo = new ProgressInfo(id);
        mInfo.mContentLength = delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        return mDelegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (mSource == null) {
            mSource = Okio.buffer(new ForwardingSource(mDelegate.source()) {
                private long mLastTime = System.nanoTime();
                private long mLastBytes;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (final IOException e) {
                        for (final ProgressListener listener : mListeners) {
                            mHandler.post(() -> listener.onError(mInfo.getId(), e));
                        }
                        throw e;
                    }
                    if (mInfo.mFinish) {
                        return read;
                    }
                    if (read > 0) {
                        mInfo.mCurrentBytes += read;
                    }
                    boolean finish = read == -1 || mInfo.mCurrentBytes == mInfo.mContentLength;
                    long now = System.nanoTime();
                    if (finish || now - mLastTime >= REFRESH_NANOS) {
                        mInfo.mSpeed = (mInfo.mCurrentBytes - mLastBytes) * 1_000_000_000L / Math.max(1, now - mLastTime);
                        mInfo.mFinish = finish;
                        mLastTime = now;
                        mLastBytes = mInfo.mCurrentBytes;
                        for (final ProgressListener listener : mListeners) {
                            mHandler.post(() -> listener.onProgress(mInfo));
                        }
                    }
                    return read;
                }
            });
        }
        return mSource;
    }
}
