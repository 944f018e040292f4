/*
 * Turns raw touches on the view it is attached to into single presses on the fragment's
 * selectDocumentButtonPressedStream: a Unit is pushed once per finger release, never on touch
 * down.
 */
package kycdocument;

import android.view.MotionEvent;
import android.view.View;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;

import kotlin.Unit;

public final class CameraButtonTouchListener implements View.OnTouchListener {
    public final IdentificationKycAdditionalDocumentFragment fragment;

    public CameraButtonTouchListener(IdentificationKycAdditionalDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Releasing emits a select press; moves are consumed; other events pass through
        boolean handled = true;
        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                handled = false;
            }
        } else {
            fragment.selectDocumentButtonPressedStream.accept(Unit.INSTANCE);
        }
        // Returning false for ACTION_DOWN and the rest lets the view's own touch handling still
        // run, while true for moves and release stops it there.
        return handled;
    }
}
