/*
 * A number pad listener that forwards each pressed key into a relay, so subscribers of that relay
 * receive key presses as a stream.
 */
package app.tab.observable;

import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView.NumberPadListener;
import com.jakewharton.rxrelay3.PublishRelay;

public final class ScreenLockViewAdapter implements NumberPadListener {
    public final PublishRelay<ScreenLockKey> subject;

    @Override
    public void onKeyPressed(ScreenLockKey key) {
        this.subject.accept(key);
    }

    public ScreenLockViewAdapter(PublishRelay<ScreenLockKey> relay) {
        this.subject = relay;
    }
}
