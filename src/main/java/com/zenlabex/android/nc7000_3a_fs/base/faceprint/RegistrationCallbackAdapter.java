/*
 * Turns face registration results into the OperationCallback form. A failure passes faceCode
 * through with an empty map. A success stores the registration info under "registerInfo" with code
 * 0, the same key the unit-test path in RegistrationTask uses.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;

import java.util.HashMap;

final class RegistrationCallbackAdapter implements FeatureManager.RegistrationCallback {

    private RegistrationTask owner;
    private OperationCallback callback;

    public RegistrationCallbackAdapter(RegistrationTask owner, OperationCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int faceCode, String resultFaceID, String detailDescription) {
        // The failed face ID and the description are not forwarded.
        callback.onResult(new HashMap<>(), faceCode);
    }

    @Override
    public final void onSuccess(FeatureManager.FeatureRegInfo featureRegInfo, String registerResult) {
        HashMap<String, Object> response = new HashMap<>();
        response.put("registerInfo", featureRegInfo);
        callback.onResult(response, 0);
    }
}
