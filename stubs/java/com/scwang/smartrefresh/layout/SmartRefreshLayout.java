package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout v1 (not served here): a frame around its content with no
 * header or footer drawn. Pulling down while the content is at its top starts a refresh, pulling
 * up while it is at its bottom starts a load-more; each only when enabled and not already running.
 * The finish calls end the running refresh or load-more, the int forms after that many ms.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
            }
        }, delayed);
        return this;
    }

    /**
     * Starts a refresh as if pulled: calls the refresh listener, unless refresh is disabled or
     * already running.
     */
    @Override
    public boolean autoRefresh() {
        return startRefresh();
    }

    /**
     * Starts a load-more as if pulled up at the end: calls the load-more listener, unless load-more
     * is disabled or a refresh or load-more is running.
     */
    @Override
    public boolean autoLoadMore() {
        return startLoadMore();
    }

    private boolean startRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        if (mRefreshListener != null) {
            // The listener runs inside this call, both for a pull and for autoRefresh. The library
            // calls it only once its header has animated into the refreshing state.
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    private boolean startLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 1 = pulling down (refresh), -1 = pulling up (load-more), 0 = neither.
     */
    private int dragDirection(float dy) {
        if (dy > mTouchSlop && mEnableRefresh && !mRefreshing && !mLoading && !canScroll(this, -1)) {
            return 1;
        }
        if (dy < -mTouchSlop && mEnableLoadMore && !mRefreshing && !mLoading && !canScroll(this, 1)) {
            return -1;
        }
        return 0;
    }

    /**
     * As in the library, the pull is followed here, before the children and before a touch
     * listener set on the layout (the app's fragments set one on their root view that takes every
     * touch, which would keep onTouchEvent from ever seeing the pull).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(ev.getY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 1 && dy >= mTriggerDistance) {
                    startRefresh();
                } else if (mDragDirection == -1 && -dy >= mTriggerDistance) {
                    startLoadMore();
                }
                mDragDirection = 0;
                break;
            default:
                mDragDirection = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Takes the gesture from the children once it is a pull. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
