/*
 * Supplies one shared touch listener that returns true for each event, which marks it handled, so
 * the view's own onTouchEvent is not called for it.
 */
package nj;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
