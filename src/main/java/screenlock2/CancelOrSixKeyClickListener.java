/*
 * Forwards a button tap to the screen lock view's number-pad listener as one of two keys, chosen
 * by the mode fixed at construction.
 */
package screenlock2;

import android.view.View;

import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView;

public final class CancelOrSixKeyClickListener implements View.OnClickListener {
    // mode 0 sends CANCEL, any other mode sends SIX
    public final int mode;
    public final ScreenLockView screenLockView;

    public CancelOrSixKeyClickListener(ScreenLockView screenLockView, int mode) {
        this.mode = mode;
        this.screenLockView = screenLockView;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ScreenLockView screenLockView = this.screenLockView;
                // This field is read when the tap happens, so the current listener gets the key.
                ScreenLockView.NumberPadListener numberPadListener = screenLockView.numberPadListener;
                // A null listener means the tap produces no key and nothing else happens.
                if (numberPadListener != null) {
                    numberPadListener.onKeyPressed(ScreenLockKey.CANCEL);
                }
                break;
            // Every mode other than 0, including negative values, sends the SIX key.
            default:
                ScreenLockView screenLockView2 = this.screenLockView;
                ScreenLockView.NumberPadListener numberPadListener2 = screenLockView2.numberPadListener;
                if (numberPadListener2 != null) {
                    numberPadListener2.onKeyPressed(ScreenLockKey.SIX);
                }
        }
    }
}
