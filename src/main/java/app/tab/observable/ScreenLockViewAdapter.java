package app.tab.observable;

import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView.NumberPadListener;

/**
 * Forwards each number-pad key press to the given subject, unchanged and in press order.
 */
public final class ScreenLockViewAdapter implements NumberPadListener {
    public final ac.c_2<ScreenLockKey> subject;

    @Override
    public void onKeyPressed(ScreenLockKey key) {
        this.subject.g(key);
    }

    public ScreenLockViewAdapter(ac.c_2<ScreenLockKey> relay) {
        this.subject = relay;
    }
}
