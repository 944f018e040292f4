/*
 * Saves the current camera image to a file and reports the outcome to the phase manager. The
 * constructor captures a file suffix and document path from the listener parameters, startService
 * passes both to the camera surface view's saveImageFile, and onSaveImageResult turns a result
 * code into a SaveImageFinished or ProcessFailed notification. The static int fields are shared by
 * all instances and are only read and rewritten by arithmetic checks that affect no returned value
 * or call.
 */
package com.zenlabex.android.dkyc.screens.listeners;

import com.zenlabex.android.dkyc.screens.phasemanagers.IvsPhaseManager;
import com.zenlabex.android.dkyc.screens.util.Notification;
import com.zenlabex.android.kycasm.dkyc.DkycCameraSurfaceView;

public class SaveImageFileListener extends AbsDkycListener {
    private String mDocFilePath;
    public String mSaveFileSuffix;
    public static int stateBase = 1;
    public static int stateMarker = 0;
    public static int stateCounter = 19;
    public static int stateModulus = 2;

    /**
     * Suffix and path are read once here, so later changes to the parameter object do not reach
     * startService.
     */
    public SaveImageFileListener(IvsPhaseManager ivsPhaseManager, DkycListenerParam dkycListenerParam) {
        super(ivsPhaseManager, dkycListenerParam);
        this.mSaveFileSuffix = dkycListenerParam.getSaveFile().getSaveFileSuffix();
        this.mDocFilePath = dkycListenerParam.getDocFilePath();
    }

    public static int getStateZero() {
        return 0;
    }

    public static int getStateLimit() {
        return 4;
    }

    @Override
    public void finishService() {
    }

    @Override
    public String getInitialMessage() {
        // With the starting values, (1 + 19) * 19 = 380 and 380 % 2 = 0, which equals stateMarker
        // 0, so the reassignment below is skipped.
        int i = ((stateBase + stateCounter) * stateCounter) % stateModulus;
        if (((getStateLimit() + stateBase) * getStateLimit()) % stateModulus != getStateZero()) {
            stateCounter = 29;
            stateMarker = 91;
        }
        if (i != stateMarker) {
            stateCounter = 95;
            stateMarker = 38;
        }
        // Every path returns an empty string.
        return "";
    }

    @Override
    public void onSaveImageResult(int i) {
        super.onSaveImageResult(i);
        if (((stateCounter + stateBase) * stateCounter) % stateModulus != 0) {
            stateCounter = getStateLimit();
            stateBase = 23;
        }
        // A disabled listener ignores the result and sends no notification.
        if (isEnable()) {
            // Only code 0 counts as success; every other code, negative ones included, reports
            // ProcessFailed.
            if (i == 0) {
                this.phaseManager.notification(Notification.SaveImageFinished);
                // Each loop ends by an exception
                int value = 0;
                try {
                    while (true) {
                        value /= 0;
                    }
                } catch (Exception unused) {
                    try {
                        while (true) {
                            value /= 0;
                        }
                    } catch (Exception unused2) {
                        try {
                            while (true) {
                                int[] array = new int[-1];
                            }
                        } catch (Exception unused3) {
                        }
                    }
                }
            } else {
                this.phaseManager.notification(Notification.ProcessFailed);
            }
        }
    }

    @Override
    public void startService() {
        DkycCameraSurfaceView cameraSurfaceView = this.targetActivity.getCameraSurfaceView();
        int counter = stateCounter;
        if (((stateBase + counter) * counter) % stateModulus != 0) {
            stateCounter = 11;
            stateMarker = getStateLimit();
        }
        if (((stateBase + counter) * counter) % stateModulus != 0) {
            stateCounter = 33;
            stateMarker = getStateLimit();
        }
        // The file name is built from these two values by the surface view, not here.
        cameraSurfaceView.saveImageFile(this.mSaveFileSuffix, this.mDocFilePath);
    }
}
