// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout, not served here): a layout whose children keep their own
// layout params; constraints are not solved, which nothing here needs under Robolectric.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
