// Small working replacement for the Android-PullToRefresh fork (com.handmark.pulltorefresh.library) that this
// app used and no registry serves: a vertical container around one scrollable view; pulling down at its top
// or up at its bottom past the indicator's height and releasing starts a refresh and calls the listener, and
// onRefreshComplete ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Lacks the library's MANUAL_REFRESH_ONLY mode.
     */
    public enum Mode { DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mIndicatorHeight;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private boolean mRefreshing;
    private boolean mDragging;
    private boolean mFromStart;
    private float mInitialY;
    private int mPull;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * Here attrs reach only createRefreshableView. The library also reads its ptr attributes, such
     * as ptrMode, from them, so a mode set in layout XML has no effect here.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mIndicatorHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = createIndicator(context);
        mFooter = createIndicator(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    private static TextView createIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows the pull-down refreshing indicator without calling the listener. */
    public final void setRefreshing(boolean doScroll) {
        // doScroll is ignored. The library's setRefreshing moves to its manual refreshing state
        // and, by default, also calls the refresh listener.
        if (!mRefreshing) {
            mRefreshing = true;
            mFromStart = true;
            showIndicator(mHeader, mIndicatorHeight, "正在刷新...");
        }
    }

    /** Starts a pull-down refresh as if the user had pulled: shows the indicator and calls the listener. */
    public final void firstRefreshing() {
        refreshing();
    }

    public final void refreshing() {
        startRefresh(true);
    }

    public final void onRefreshComplete() {
        // Resets at once, even when no refresh is running, and without a scroll back. The
        // library's version acts only while refreshing, and it animates the indicator away.
        mRefreshing = false;
        mDragging = false;
        showIndicator(mHeader, 0, "");
        showIndicator(mFooter, 0, "");
    }

    private void startRefresh(boolean fromStart) {
        mRefreshing = true;
        mFromStart = fromStart;
        showIndicator(fromStart ? mHeader : mFooter, mIndicatorHeight, fromStart ? "正在刷新..." : "正在加载...");
        showIndicator(fromStart ? mFooter : mHeader, 0, "");
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private static void showIndicator(TextView indicator, int height, CharSequence text) {
        indicator.setText(text);
        indicator.getLayoutParams().height = height;
        indicator.requestLayout();
    }

    private boolean canPullFromStart() {
        return (mMode == Mode.PULL_FROM_START || mMode == Mode.BOTH) && !mRefreshableView.canScrollVertically(-1);
    }

    private boolean canPullFromEnd() {
        return (mMode == Mode.PULL_FROM_END || mMode == Mode.BOTH) && !mRefreshableView.canScrollVertically(1);
    }

    /** Returns true once a move from the pressed point becomes a pull at an edge. */
    private boolean startDragIfPulled(float y) {
        float dy = y - mInitialY;
        if (!mRefreshing && !mDragging && Math.abs(dy) > mTouchSlop) {
            if (dy > 0 && canPullFromStart()) {
                mDragging = true;
                mFromStart = true;
            } else if (dy < 0 && canPullFromEnd()) {
                mDragging = true;
                mFromStart = false;
            }
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || mMode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(event.getY());
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mMode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfPulled(event.getY())) {
                    // Half the finger's travel, so the list follows with some resistance.
                    mPull = (int) Math.abs((event.getY() - mInitialY) / 2);
                    boolean ready = mPull >= mIndicatorHeight;
                    showIndicator(mFromStart ? mHeader : mFooter, mPull, mFromStart
                            ? (ready ? "松开刷新" : "下拉刷新") : (ready ? "松开加载" : "上拉加载更多"));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && mPull >= mIndicatorHeight) {
                        startRefresh(mFromStart);
                    } else {
                        showIndicator(mFromStart ? mHeader : mFooter, 0, "");
                    }
                    mPull = 0;
                }
                return true;
            default:
                return false;
        }
    }
}
