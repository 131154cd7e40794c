// Stand-in replacement for ProgressManager's ProgressListener (written from the app's calls).
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

/** Called on the main thread. */
public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
