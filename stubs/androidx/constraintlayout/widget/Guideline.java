// Stand-in for androidx.constraintlayout.widget.Guideline (constraintlayout, not served here): an
// invisible view that takes no room.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
        super.setVisibility(GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
    }
}
