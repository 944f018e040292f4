/*
 * Adapts the feature manager's authentication callback to the dispatcher's ResultCallback, logging
 * each outcome before forwarding it.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

final class VoiceprintAuthenticationCallback implements FeatureManager.AuthenticationCallback {
    private VoiceprintAuthDispatcher.ResultCallback callback;

    public VoiceprintAuthenticationCallback(VoiceprintAuthDispatcher.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailed(int errorCode, String errorMessage, String scoreInfo) {
        Logger.d("# Authentication@MainActivity failed");
        Logger.d("# errCode=" + errorCode);
        Logger.d("# errMsg=" + errorMessage);
        callback.onResult(errorCode, errorMessage, null, scoreInfo);
    }

    @Override
    public void onSuccess(FeatureManager.FeatureRegInfo featureRegInfo, String scoreInfo) {
        Logger.d("# Authentication@MainActivity success");
        Logger.d("featureIDs=" + featureRegInfo.featureIDs);
        callback.onResult(0, null, featureRegInfo, scoreInfo);
    }

}
