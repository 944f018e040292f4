package identification6;

import android.view.MotionEvent;
import android.view.View;

import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

/**
 * Same touch handling as FragmentTouchListener kind 0, but tied to the birthday field of
 * IdentificationBasicInfoFragment.
 */
public final class IdentificationBasicInfoTouchListener implements View.OnTouchListener {
    public final IdentificationBasicInfoFragment fragment;

    public IdentificationBasicInfoTouchListener(IdentificationBasicInfoFragment identificationBasicInfoFragment) {
        this.fragment = identificationBasicInfoFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IdentificationBasicInfoFragment identificationBasicInfoFragment = this.fragment;
        int i = IdentificationBasicInfoFragment.initialValue;
        yk.h_2.e(identificationBasicInfoFragment, "this$0");
        // Only ACTION_UP (1) passes mk.o_2.a to birthdayStream. ACTION_MOVE (2) is consumed
        // without output, and every other action returns false.
        int action = motionEvent.getAction();
        if (action != 1) {
            if (action != 2) {
                return false;
            }
        } else {
            identificationBasicInfoFragment.birthdayStream.g(mk.o_2.a);
        }
        return true;
    }
}
