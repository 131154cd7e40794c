/*
 * Gives a view loading, failed and empty states. wrap moves the view into a new FrameLayout in its
 * old place. The returned Holder then lays one status view over the content, replacing any
 * previous one, or removes it to show the content again. Only the failed state becomes clickable,
 * and then only when a retry task is set.
 */
package com.galbevo.newenergy.widget.loading;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbevo.newenergy.R;

/**
 * Shows loading, failed and empty states over a wrapped view; a tap on the failed state retries.
 */
public class Gloading {
    /**
     * Shared by all callers: it holds no state, so one instance serves every wrap.
     */
    private static final Gloading DEFAULT = new Gloading();

    public static Gloading getDefault() {
        return DEFAULT;
    }

    /**
     * Puts the view into a frame in its parent's place, so a status view can cover it.
     */
    public Holder wrap(View view) {
        FrameLayout frame = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        // For a view with no parent the frame is only returned, and the caller must attach it.
        if (parent != null) {
            // The same index and layout params keep the frame in the view's position and size
            // among its siblings.
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(frame, index, params);
        }
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(frame);
    }

    public static class Holder {
        private final FrameLayout frame;
        /**
         * At most one status view is in the frame at a time; null means the content shows.
         */
        private View statusView;
        private Runnable retryTask;

        Holder(FrameLayout frame) {
            this.frame = frame;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public void showLoading() {
            // A new progress bar on each call, which replaces whatever status was shown.
            show(new ProgressBar(frame.getContext()), false);
        }

        public void showLoadSuccess() {
            show(null, false);
        }

        public void showLoadFailed() {
            show(text(R.string.load_failed), true);
        }

        public void showEmpty() {
            show(text(R.string.load_empty), false);
        }

        private TextView text(int resId) {
            TextView textView = new TextView(frame.getContext());
            textView.setText(resId);
            textView.setGravity(Gravity.CENTER);
            // Opaque white, so the text hides the content underneath.
            textView.setBackgroundColor(0xFFFFFFFF);
            return textView;
        }

        private void show(View view, boolean retry) {
            if (statusView != null) {
                // The old status view is removed first, so repeated calls never stack views.
                frame.removeView(statusView);
            }
            statusView = view;
            if (view == null) {
                return;
            }
            // The listener is only attached if withRetry ran before showLoadFailed. The task
            // itself is read at click time, so a later withRetry replaces what runs.
            if (retry && retryTask != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryTask.run();
                    }
                });
            }
            // Added last, so it draws above the wrapped content.
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }
}
