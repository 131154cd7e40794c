// Stand-in replacement for SmartRefreshLayout 1.x (written from the app's calls): no animation, just the refresh and load-more states and calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view. Pulling down at its top starts a refresh; pulling up at its end, or a
 * content RecyclerView scrolled to its end, starts a load-more. Either runs until its finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mListener;
    private boolean mEnableLoadMore = true;
    private final float mPullDistance;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null) {
            float dy = ev.getY() - mDownY;
            if (dy > mPullDistance && !content.canScrollVertically(-1)) {
                autoRefresh();
            } else if (-dy > mPullDistance && !content.canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Starts a refresh unless one or a load-more is running; true if it started. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || mListener == null) {
            return false;
        }
        mState = RefreshState.Refreshing;
        mListener.onRefresh(this);
        return true;
    }

    private void loadMore() {
        if (mState == RefreshState.None && mEnableLoadMore && mListener instanceof OnRefreshLoadMoreListener) {
            mState = RefreshState.Loading;
            ((OnRefreshLoadMoreListener) mListener).onLoadMore(this);
        }
    }

    public void finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            mState = RefreshState.None;
        }
    }

    public void finishLoadMore() {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
        }
    }

    public RefreshState getState() {
        return mState;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // One field serves both listener kinds here, so this call also drops a load-more listener
        // set earlier, while SmartRefreshLayout keeps separate refresh and load-more listeners.
        mListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }
}
