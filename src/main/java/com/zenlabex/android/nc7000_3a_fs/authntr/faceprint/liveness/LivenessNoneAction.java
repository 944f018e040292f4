/*
 * Placeholder action that ignores its input. doDetectAction returns IDLE for every frame, so it is
 * never detected. It supplies ID 2000, an empty guide text and no icons or images. Its statistics
 * carry only the elapsed time.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessNoneAction extends LivenessAction {
    /**
     * Constructor
     * @param context Context
     * @param function ImageCallbacks
     */
    public LivenessNoneAction(Context context, ImageCallbacks function) {
        super(context, function);
    }

    @Override
    public int getActionID() {
        return 2000;
    }

    @Override
    public String getGuideText() {
        return "";
    }

    @Override
    public Integer getActionIconID() {
        return null;
    }

    @Override
    public Integer getGuideImageID() {
        return null;
    }

    @Override
    public Integer getGuideIconID() {
        return null;
    }

    @Override
    public ACTION_STATUS doDetectAction(FaceInfo fi) {
        return ACTION_STATUS.IDLE; // never detect
    }

    @Override
    public LivenessStatistics getStatistics() {
        LivenessStatistics result = new LivenessStatistics();
        // The action name is empty and thresholds are null, whereas the other actions supply a
        // list.
        result.actionName = "";
        result.thresholds = null;
        result.elapsedTime = mElapsedTime;
        return result;
    }
}
