/*
 * Sends a signal on the basic-info fragment's birthdayStream when a touch on the view is released.
 * The listener holds only the fragment and keeps no state between events, so one instance can
 * serve any number of gestures.
 */
package identification6;

import android.view.MotionEvent;
import android.view.View;

import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationBasicInfoTouchListener implements View.OnTouchListener {
    public final IdentificationBasicInfoFragment fragment;

    public IdentificationBasicInfoTouchListener(IdentificationBasicInfoFragment identificationBasicInfoFragment) {
        this.fragment = identificationBasicInfoFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IdentificationBasicInfoFragment identificationBasicInfoFragment = this.fragment;
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
        // Only ACTION_UP (1) passes Unit.INSTANCE to birthdayStream. ACTION_MOVE (2) is consumed
        // without output, and every other action returns false.
        int action = motionEvent.getAction();
        if (action != 1) {
            if (action != 2) {
                return false;
            }
        } else {
            identificationBasicInfoFragment.birthdayStream.accept(Unit.INSTANCE);
        }
        // Returning true for UP and MOVE marks them consumed, so the view's own touch handler does
        // not also process them.
        return true;
    }
}
