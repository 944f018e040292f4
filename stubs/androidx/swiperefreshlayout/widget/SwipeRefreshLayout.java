// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout (swiperefreshlayout, not served
// here): a layout around one scrolling child that tells its listener when the user pulls to refresh
// (performRefresh stands for the gesture) and keeps whether it is refreshing.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mListener;
    private boolean mRefreshing;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** The pull gesture: starts refreshing and tells the listener, as a finished pull does. */
    public void performRefresh() {
        if (!isEnabled() || mRefreshing) {
            return;
        }
        mRefreshing = true;
        if (mListener != null) {
            mListener.onRefresh();
        }
    }
}
