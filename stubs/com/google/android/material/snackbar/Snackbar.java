// Stand-in for com.google.android.material.snackbar.Snackbar (Material Components, not served here):
// a message bar put at the bottom of the nearest CoordinatorLayout or content frame for its duration,
// with an optional action button; its callbacks hear when it is shown and dismissed.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public static class Callback {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onShown(Snackbar snackbar) {
        }

        public void onDismissed(Snackbar snackbar, int event) {
        }
    }

    private final ViewGroup mParent;
    private final LinearLayout mView;
    private final TextView mText;
    private final int mDuration;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mShown;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        mView = new LinearLayout(parent.getContext());
        mText = new TextView(parent.getContext());
        mText.setText(text);
        mView.addView(mText);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        // Each call adds another action button, even with empty text or a null listener; Material
        // Components keeps a single action view and hides it in those cases.
        Button action = new Button(mView.getContext());
        action.setText(text);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
            }
        });
        mView.addView(action);
        return this;
    }

    public Snackbar addCallback(Callback callback) {
        mCallbacks.add(callback);
        return this;
    }

    public View getView() {
        return mView;
    }

    public int getDuration() {
        return mDuration;
    }

    public boolean isShown() {
        return mShown;
    }

    public void show() {
        if (mShown) {
            return;
        }
        // A second Snackbar shown meanwhile is simply added too; in Material Components, showing a
        // new one dismisses the current one with DISMISS_EVENT_CONSECUTIVE.
        mShown = true;
        if (mParent instanceof FrameLayout) {
            mParent.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            mParent.addView(mView);
        }
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onShown(this);
        }
        if (mDuration != LENGTH_INDEFINITE) {
            long millis = mDuration == LENGTH_SHORT ? 1500L : mDuration == LENGTH_LONG ? 2750L : mDuration;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dispatchDismiss(Callback.DISMISS_EVENT_TIMEOUT);
                }
            }, millis);
        }
    }

    public void dismiss() {
        dispatchDismiss(Callback.DISMISS_EVENT_MANUAL);
    }

    private void dispatchDismiss(int event) {
        if (!mShown) {
            return;
        }
        mShown = false;
        mHandler.removeCallbacksAndMessages(null);
        mParent.removeView(mView);
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onDismissed(this, event);
        }
    }
}
