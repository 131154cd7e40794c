// Stand-in for Matisse's picker screen (written from the app's calls): ticks image files of one folder.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Offers the images of the folder named by the system property newenergy.gallery; without it, the
 * app's external pictures folder when that holds images, else stubs/data/gallery.
 */
public class GalleryActivity extends Activity {
    static final String EXTRA_MAX = "matisse.max";
    static final String EXTRA_EXTENSIONS = "matisse.extensions";
    private static final int THUMB_SIDE = 96;

    private final ArrayList<File> mChecked = new ArrayList<>();
    private Button mDone;
    private int mMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMax = getIntent().getIntExtra(EXTRA_MAX, 1);
        List<String> extensions = getIntent().getStringArrayListExtra(EXTRA_EXTENSIONS);
        File folder = folder(extensions);
        List<File> images = images(folder, extensions);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片: " + folder.getAbsolutePath());
            list.addView(empty);
        }
        for (final File image : images) {
            final CheckBox box = new CheckBox(this);
            box.setText(image.getName());
            Bitmap thumb = thumbnail(image);
            if (thumb != null) {
                box.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), thumb), null, null, null);
            }
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (!checked) {
                        mChecked.remove(image);
                    } else if (mChecked.size() < mMax) {
                        mChecked.add(image);
                    } else {
                        // Over the limit the tick is silently undone; Matisse tells the user the
                        // limit instead.
                        box.setChecked(false);
                    }
                    updateDone();
                }
            });
            list.addView(box);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);

        mDone = new Button(this);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(mDone, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        mDone.setText("确定 (" + mChecked.size() + "/" + mMax + ")");
        mDone.setEnabled(!mChecked.isEmpty());
    }

    private void finishWithResult() {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : mChecked) {
            paths.add(file.getAbsolutePath());
            uris.add(Uri.fromFile(file));
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(Matisse.EXTRA_PATHS, paths);
        data.putParcelableArrayListExtra(Matisse.EXTRA_URIS, uris);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Images come from a folder on disk, picked as below, whereas Matisse queries the device's
     * MediaStore and groups the results by album.
     */
    private File folder(List<String> extensions) {
        String name = System.getProperty("newenergy.gallery");
        if (name != null) {
            return new File(name);
        }
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (pictures != null && !images(pictures, extensions).isEmpty()) {
            return pictures;
        }
        return new File("stubs/data/gallery");
    }

    private static List<File> images(File folder, List<String> extensions) {
        List<File> images = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            return images;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            // Matching is by lower-cased file extension alone, where Matisse filters by the MIME
            // type that MediaStore reports.
            if (file.isFile() && extensions.contains(extension)) {
                images.add(file);
            }
        }
        return images;
    }

    private static Bitmap thumbnail(File image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(image, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > THUMB_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(image, options);
    }

    private static Bitmap decode(File image, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(image)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
