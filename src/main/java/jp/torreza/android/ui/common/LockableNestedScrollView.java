/*
 * A NestedScrollView whose scrolling can be switched off at run time. While enableScroll is false,
 * it neither intercepts touches from its children nor consumes touches itself, so gestures pass
 * through without scrolling. The flag starts true and is read and written through its getter and
 * setter.
 */
package jp.torreza.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class LockableNestedScrollView extends NestedScrollView {
    public boolean enableScroll;

    public LockableNestedScrollView(Context context1, AttributeSet attrs) {
        super(context1, attrs);
        Intrinsics.checkNotNullParameter(context1, "context");
        // Starts enabled, so the view behaves as a plain NestedScrollView until
        // setEnableScroll(false) is called.
        this.enableScroll = true;
    }


    // Touch events are intercepted only while scrolling is enabled
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted;
        if (this.enableScroll) {
            intercepted = super.onInterceptTouchEvent(ev);
        } else {
            intercepted = false;
        }
        return intercepted;
    }

    // Touch events are handled for scrolling only while scrolling is enabled
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the short-circuit skips super.onTouchEvent entirely, and returning false
        // reports the event as not consumed.
        return this.enableScroll && super.onTouchEvent(ev);
    }


    public final boolean getEnableScroll() {
        return this.enableScroll;
    }


    public final void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }
}
