/*
 * Forwards a tap on a screen-lock pad button as either DELETE or SEVEN. The mode, set once in the
 * constructor, picks the key.
 */
package screenlock2;

import android.view.View;

import jp.torreza.android.ui.tab.view.ScreenLockKey;
import jp.torreza.android.ui.tab.view.ScreenLockView;

public final class DeleteOrSevenKeyClickListener  implements View.OnClickListener {
    // mode 0 sends DELETE, any other mode sends SEVEN
    public final int mode;
    public final ScreenLockView screenLockView;

    public DeleteOrSevenKeyClickListener(ScreenLockView screenLockView, int mode) {
        this.mode = mode;
        this.screenLockView = screenLockView;
    }

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0:
                ScreenLockView screenLockView = this.screenLockView;
                // The listener is looked up on every click, so swapping it on the view takes
                // effect at once.
                ScreenLockView.NumberPadListener numberPadListener = screenLockView.numberPadListener;
                // When the view has no listener, the click is ignored.
                if (numberPadListener != null) {
                    numberPadListener.onKeyPressed(ScreenLockKey.DELETE);
                }
                break;
            // Any mode other than 0 falls here, so only 0 gives DELETE.
            default:
                ScreenLockView screenLockView2 = this.screenLockView;
                ScreenLockView.NumberPadListener numberPadListener2 = screenLockView2.numberPadListener;
                if (numberPadListener2 != null) {
                    numberPadListener2.onKeyPressed(ScreenLockKey.SEVEN);
                }
        }
    }
}
