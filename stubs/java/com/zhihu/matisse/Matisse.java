// Stand-in for the Matisse picker (written from the app's calls): picks image files of a folder, no camera.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;
import java.util.Set;

public final class Matisse {
    /**
     * These keys are the stub's own, not Matisse's result extras, so only this stub's picker fills
     * them.
     */
    static final String EXTRA_URIS = "matisse.uris";
    static final String EXTRA_PATHS = "matisse.paths";

    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mActivity, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_URIS);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_PATHS);
    }
}
