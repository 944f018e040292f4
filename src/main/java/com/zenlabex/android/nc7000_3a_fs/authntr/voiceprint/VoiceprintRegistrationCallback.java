/*
 * Adapts the feature manager's registration callback to the dispatcher's ResultCallback; the
 * dispatcher installs it when it starts enrollment for a user with no voiceprint.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

final class VoiceprintRegistrationCallback implements FeatureManager.RegistrationCallback {
    private VoiceprintAuthDispatcher.ResultCallback callback;

    public VoiceprintRegistrationCallback(VoiceprintAuthDispatcher.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(int errorCode, String errorMessage, String scoreInfo) {
        Logger.d("# Registration@MainActivity failed");
        Logger.d("# errCode=" + errorCode);
        Logger.d("# errMsg=" + errorMessage);
        callback.onResult(errorCode, errorMessage, null, scoreInfo);
    }

    @Override
    public void onSuccess(FeatureManager.FeatureRegInfo featureRegInfo, String scoreInfo) {
        Logger.d("# Authentication@MainActivity success");
        callback.onResult(0, null, featureRegInfo, scoreInfo);
    }

}
