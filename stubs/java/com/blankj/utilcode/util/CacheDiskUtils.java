// Stand-in replacement for utilcode's CacheDiskUtils (written from the app's calls): strings kept as files in a cache folder.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public final class CacheDiskUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final File mDir;

    private CacheDiskUtils(File dir) {
        mDir = dir;
    }

    /** The cache in the folder of that name under the app's cache directory. */
    public static CacheDiskUtils getInstance(String cacheName) {
        // Each call builds a new instance, unlike utilcode, which reuses one per cache name, so
        // synchronized guards only calls on the same instance and not on the same folder.
        return new CacheDiskUtils(new File(Utils.getApp().getCacheDir(), cacheName));
    }

    public synchronized void put(String key, String value) {
        mDir.mkdirs();
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(UTF_8));
        } catch (IOException e) {
            LogUtils.e(e);
        }
    }

    /** null when absent or unreadable. */
    public synchronized String getString(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, UTF_8);
        } catch (IOException e) {
            LogUtils.e(e);
            return null;
        }
    }

    public synchronized void clear() {
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File file(String key) {
        try {
            return new File(mDir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
