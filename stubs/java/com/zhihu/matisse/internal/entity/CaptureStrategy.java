// Stand-in for Matisse's CaptureStrategy (written from the app's calls): the picker has no camera to use it.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
