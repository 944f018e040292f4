/*
 * Converts the feature manager's authentication outcome into a single StartCallback.onResult call,
 * writing the details to the debug log first.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

final class AuthenticationCallbackAdapter implements FeatureManager.AuthenticationCallback {
    private FaceprintAuthStarter.StartCallback callback;

    public AuthenticationCallbackAdapter(FaceprintAuthStarter.StartCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailed(int errMsgId, String errMsg, String rawdata) {
        Logger.d("# Authentication@MainActivity failed");
        Logger.d("# errCode=" + errMsgId);
        Logger.d("# errMsg=" + errMsg);

        // On failure the manager's error id becomes the error code, no FeatureRegInfo is given,
        // and the raw data is passed on.
        callback.onResult(errMsgId, errMsg, null, rawdata);
    }

    @Override
    public final void onSuccess(final FeatureManager.FeatureRegInfo regInfo, String rawdata) {
        Logger.d("# Authentication@MainActivity success");
        Logger.d("featureIDs=" + regInfo.featureIDs);

        // Success is shown by error code 0 and a null message; regInfo must be non-null, because
        // the log line above already reads its featureIDs.
        callback.onResult(0, null, regInfo, rawdata);
    }
}
