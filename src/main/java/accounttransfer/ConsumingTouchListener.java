package accounttransfer;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so it does not reach the views underneath.
public final class ConsumingTouchListener implements View.OnTouchListener {
    /**
     * The listener holds no state, so one shared instance serves every view.
     */
    public static final ConsumingTouchListener INSTANCE = new ConsumingTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
