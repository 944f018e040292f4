/*
 * A single shared touch listener that reports every event as handled, so the view's own touch
 * handling never runs.
 */
package app.tab.observable;

import android.view.MotionEvent;
import android.view.View;


public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Consumes every touch event.
        return true;
    }
}
