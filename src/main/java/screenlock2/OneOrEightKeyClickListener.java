/*
 * A click listener for the screen lock view sends ONE or EIGHT to its number-pad listener,
 * depending on the mode passed in.
 */
package screenlock2;

import android.view.View;

import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView;

public final class OneOrEightKeyClickListener implements View.OnClickListener {
    // mode 0 sends ONE, any other mode sends EIGHT
    public final int mode;
    public final ScreenLockView screenLockView;

    public OneOrEightKeyClickListener(ScreenLockView screenLockView, int mode) {
        this.mode = mode;
        this.screenLockView = screenLockView;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ScreenLockView screenLockView = this.screenLockView;
                // It reads the field afresh on each click instead of caching it, so a listener set
                // after this object was built is honored.
                ScreenLockView.NumberPadListener numberPadListener = screenLockView.numberPadListener;
                // Without a listener, no key is sent.
                if (numberPadListener != null) {
                    numberPadListener.onKeyPressed(ScreenLockKey.ONE);
                }
                break;
            // Every mode except 0 lands here and sends EIGHT.
            default:
                ScreenLockView screenLockView2 = this.screenLockView;
                ScreenLockView.NumberPadListener numberPadListener2 = screenLockView2.numberPadListener;
                if (numberPadListener2 != null) {
                    numberPadListener2.onKeyPressed(ScreenLockKey.EIGHT);
                }
        }
    }
}
