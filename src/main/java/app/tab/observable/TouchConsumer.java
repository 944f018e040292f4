package app.tab.observable;

import android.view.MotionEvent;
import android.view.View;

import jp.torreza.android.ui.tab.TabActivity;

/**
 * Shared listener that marks every touch as handled, so views underneath never receive it.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int startTab = TabActivity.START_TAB;
        // Consumes every touch event.
        return true;
    }
}
