/*
 * Drives MainActivity's start-up against a test server that advertises a forced version. Each test
 * seeds one appVersions record, points the download base at the server through a system property,
 * starts MainActivity, waits for the upgrade dialog and presses OK. One test follows a download
 * that completes but fails the package check. The other uses a path under which the download fails
 * and expects the activity to finish.
 */
package com.galbevo.newenergy.start;

import android.app.Dialog;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A forced version is announced, and OK downloads the package, which the installer check rejects. */
public class VersionTest extends StartTestBase {

    @Test
    public void forcedVersionDownloadsThePackage() throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("type", "1");
        version.addProperty("version", "2.0");
        // forced is 1 here; per the second test, a forced upgrade cannot be skipped, so a failed
        // download ends the app.
        version.addProperty("forced", 1);
        server.list("appVersions").add(version);
        // The app reads this as the package's base URL, so it must be set before startMain runs
        // the start-up check.
        System.setProperty("newenergy.download_base", "http://127.0.0.1:" + server.port() + "/");
        startMain();
        Dialog dialog = dialog();
        assertEquals("版本升级", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        await(() -> "安装包校验失败！".equals(toast()));
        // 512 * 1024 = 524288 bytes must be saved as newenergy.apk in the downloads folder, so the
        // whole file arrived before the check rejected it.
        assertEquals(512 * 1024, new File(PathUtils.getExternalDownloadsPath(), "newenergy.apk").length());
    }

    /** A download that fails ends the app: a forced upgrade cannot be skipped. */
    @Test
    public void failedDownloadExits() throws Exception {
        // The "missing/" suffix moves the download under a path whose request ends in the 下载失败
        // toast.
        MainActivity main = confirmUpgrade("missing/");
        await(() -> "下载失败！".equals(toast()));
        assertTrue(main.isFinishing());
    }

    private MainActivity confirmUpgrade(String downloadPath) throws Exception {
        JsonObject version = new JsonObject();
        version.addProperty("type", "1");
        version.addProperty("version", "2.0");
        version.addProperty("forced", 1);
        server.list("appVersions").add(version);
        // downloadPath follows the trailing slash, so an empty string gives the same base URL as
        // the first test.
        System.setProperty("newenergy.download_base", "http://127.0.0.1:" + server.port() + "/" + downloadPath);
        MainActivity main = startMain();
        Dialog dialog = dialog();
        assertEquals("版本升级", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        return main;
    }
}
