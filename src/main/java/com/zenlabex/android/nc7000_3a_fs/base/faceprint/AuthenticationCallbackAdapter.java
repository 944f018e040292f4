/*
 * Turns face authentication results from the feature manager into the OperationCallback form. A
 * failure gives an empty map and passes faceCode through. A success gives a map holding the
 * registration info under "registerInfo", with result code 0.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;

import java.util.HashMap;

final class AuthenticationCallbackAdapter implements FeatureManager.AuthenticationCallback {

    private AuthenticationTask owner;
    private OperationCallback callback;

    public AuthenticationCallbackAdapter(AuthenticationTask owner, OperationCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int faceCode, String resultFaceID, String detailDescription) {
        // Only faceCode reaches the caller; the failed face ID and the description are dropped.
        callback.onResult(new HashMap<>(), faceCode);

    }

    @Override
    public final void onSuccess(FeatureManager.FeatureRegInfo featureRegInfo, String authResult) {
        HashMap<String, Object> response = new HashMap<>();
        response.put("registerInfo", featureRegInfo);
        callback.onResult(response, 0);
    }
}
