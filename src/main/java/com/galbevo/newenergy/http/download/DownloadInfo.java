/*
 * Mutable holder for one download's state: the target file, total size, speed, an int progress,
 * the bytes so far and the exception if one occurred. Each field is set through its own setter.
 */
package com.galbevo.newenergy.http.download;

import java.io.File;

public class DownloadInfo {
    private File file;
    private long fileSize;
    private long speed;
    private int progress;
    private long currentSize;
    /**
     * Stores an Exception object rather than message text, so its type and stack trace are kept.
     */
    private Exception errorMsg;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void setErrorMsg(Exception errorMsg) {
        this.errorMsg = errorMsg;
    }
}
