/*
 * Sends ZERO or FOUR to the screen-lock number pad's listener on a click; the mode stored at
 * construction chooses the key.
 */
package screenlock2;

import android.view.View;

import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView;

public final class ZeroOrFourKeyClickListener implements View.OnClickListener {
    // mode 0 sends ZERO, any other mode sends FOUR
    public final int mode;
    public final ScreenLockView screenLockView;

    public ZeroOrFourKeyClickListener(ScreenLockView screenLockView, int mode) {
        this.mode = mode;
        this.screenLockView = screenLockView;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ScreenLockView screenLockView = this.screenLockView;
                // It is looked up on each click, not held from construction, so later listener
                // changes apply.
                ScreenLockView.NumberPadListener numberPadListener = screenLockView.numberPadListener;
                // If no listener is set, the click does nothing.
                if (numberPadListener != null) {
                    numberPadListener.onKeyPressed(ScreenLockKey.ZERO);
                }
                break;
            // Only mode 0 produces ZERO; any other value sends FOUR.
            default:
                ScreenLockView screenLockView2 = this.screenLockView;
                ScreenLockView.NumberPadListener numberPadListener2 = screenLockView2.numberPadListener;
                if (numberPadListener2 != null) {
                    numberPadListener2.onKeyPressed(ScreenLockKey.FOUR);
                }
        }
    }
}
