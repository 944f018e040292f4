// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (coordinatorlayout, not served here): a FrameLayout; the behaviours of the library
// (scrolling app bars, snackbar nudging) are not needed here.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
