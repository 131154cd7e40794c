// Replacement for XPopup's PhotoView (written from the app's calls): an ImageView that reports taps; it does not zoom.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float lastX = 0.5f;
    private float lastY = 0.5f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // These are fractions of the view here; PhotoView measures taps against the displayed
        // image instead.
        lastX = event.getX() / Math.max(1, getWidth());
        lastY = event.getY() / Math.max(1, getHeight());
        return super.onTouchEvent(event);
    }

    public void setOnPhotoTapListener(final OnPhotoTapListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoTap(PhotoView.this, lastX, lastY);
            }
        });
    }
}
