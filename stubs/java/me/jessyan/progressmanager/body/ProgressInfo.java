// Stand-in replacement for ProgressManager's ProgressInfo (written from the app's calls): the progress of one response body, updated as it is read.
package me.jessyan.progressmanager.body;

public class ProgressInfo {

    private final long mId;
    long mCurrentBytes;
    long mContentLength;
    long mSpeed;
    boolean mFinish;

    ProgressInfo(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }

    /** 0..100; 0 while the length is unknown, 100 once finished. */
    public int getPercent() {
        if (mContentLength <= 0) {
            return mFinish ? 100 : 0;
        }
        return (int) (mCurrentBytes * 100 / mContentLength);
    }

    /** Bytes per second since the last report. */
    public long getSpeed() {
        return mSpeed;
    }

    public boolean isFinish() {
        return mFinish;
    }
}
