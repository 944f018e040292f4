package com.zenlabex.android.dkyc.screens.activities.ui.listeners;

import android.view.View;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;

import app.codec.StringDecoder;

public class CancelButtonListener implements View.OnClickListener {
    // State for the arithmetic checks in this class.
    public static int cancelState = 10;
    public static int cancelStepOne = 1;
    public static int cancelModulus = 2;
    public static int cancelExpected;
    public IvsPhaseManager phaseManager;

    public CancelButtonListener(IvsPhaseManager phaseManager) {
        this.phaseManager = phaseManager;
    }

    public static int cancelStepValue() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        int state = cancelState;
        if ((cancelStepOne + state) * state % cancelModulus != cancelExpected) {
            cancelState = cancelStepValue();
            cancelExpected = cancelStepValue();
        }
        if ((cancelState * (cancelState + cancelStepOne)) % cancelModulus != cancelExpected) {
            cancelState = 78 ;
            cancelExpected = 19 ;
            if (((cancelState + cancelStepOne) * cancelState) % cancelModulus != 0) {
                cancelState = 57;
                cancelExpected = cancelStepValue();
            }
        }

        Logger.d(StringDecoder.decode("", 'P', '\u0004'));

        IvsBaseActivity act = phaseManager.getActivity();
        View btnCancel = act.findViewById(R.id.btn_cancel);
        phaseManager.notification(Notification.FinishCancel);
        act.runOnUiThread(() -> hideCancelButton(btnCancel));
    }

    private static void hideCancelButton(View view) {
        int state = cancelState;
        if ((cancelStepOne + state) * state % cancelModulus != 0) {
            int sum = cancelStepValue() + cancelStepOne;
            int product = cancelStepValue() * sum;
            int expected = cancelExpected;
            if (product % cancelModulus != expected) {
                if (IntMath.productMod(cancelStepOne, cancelState, cancelState, cancelModulus) != expected) {
                    cancelState = 52;
                    cancelExpected = cancelStepValue();
                }
                cancelState = cancelStepValue();
                cancelExpected = 72;
            }
            cancelState = cancelStepValue();
            cancelExpected = cancelStepValue();
        }
        view.setVisibility(View.GONE);
    }
}
