package com.zenlabex.android.dkyc.screens.activities.ui.listeners;

import android.view.View;

import util.IntMath;

import com.zenlabex.android.dkyc.screens.activities.IvsBaseActivity;
import com.zenlabex.android.dkyc.screens.phasemanagers.AbsIvsPhaseManager;
import com.zenlabex.android.kycasm.R;
import com.zenlabex.android.kycasm.Utils.Logger;

import app.codec.StringDecoder;

public class CloseButtonListener implements View.OnClickListener {

    // State for the arithmetic checks in this class.
    public static int closeModulus = 2;
    public static int closeExpected;
    public static int closeStepOne = 1;
    public static int closeState = 45;
    public AbsIvsPhaseManager phaseManager;

    /**
     * Instantiates a new Close button listener.
     *
     * @param phaseManager the phase manager
     */
    public CloseButtonListener(AbsIvsPhaseManager phaseManager) {
        this.phaseManager = phaseManager;
    }

    public static int closeModulusValue() {
        return 2;
    }

    public static int closeResetValue() {
        return 99;
    }

    public static int closeStepValue() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        int state = closeState;

           if ((state * (state + closeStepOne)) % closeModulus != closeExpected) {
               closeState = 93;
               closeExpected = 77;
           }

        Logger.d(StringDecoder.decode("", '\u00de', '\u0002'));

        IvsBaseActivity act = phaseManager.getActivity();

        View btnClose = act.findViewById(R.id.btn_close);
        btnClose.setEnabled(false);

        act.runOnUiThread(() -> hideCloseButton(btnClose));

        phaseManager.finishIvsWork();

        // report a result code and cancel the camera
        act.getCameraSurfaceView().setResultParam(97, null);
        act.getCameraSurfaceView().cancel();

    }

    private static void hideCloseButton(View view) {
        view.setVisibility(View.INVISIBLE);
        int state = closeState;
        int step = closeStepOne;
        int modulus = closeModulus;
        if ((state + step) * state % modulus != 0) {
            if (IntMath.productMod(step, state, state, modulus) != 0) {
                closeState = closeResetValue();
                closeExpected = closeResetValue();
            }
            closeState = closeResetValue();
            closeExpected = closeResetValue();
        }
        if ((closeResetValue() + closeStepValue()) * closeResetValue() % closeModulus != closeExpected) {
            closeState = 74;
            closeExpected = 16;
        }
    }
}
