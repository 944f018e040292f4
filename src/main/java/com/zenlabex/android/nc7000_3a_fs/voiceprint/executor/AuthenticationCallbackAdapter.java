package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;

import java.util.HashMap;

/**
 * Handles Voiceprint authentication result
 */
final class AuthenticationCallbackAdapter implements FeatureManager.AuthenticationCallback {
    private VoiceprintAuthExecutor owner;
    private OperationCallback callback;
    
    /**
     * Constructor
     * @param owner Coresponding authentication object
     * @param callback Callback to be called on result
     */
    public AuthenticationCallbackAdapter(VoiceprintAuthExecutor owner, OperationCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    
    /**
     * Is called on an error occurence
     * @param errorCode Error code
     * @param errorMsg Error message
     * @param errorDetails Detailed error data
     * @see 
     * FeatureManager.AuthenticationCallback#onFailed(int, String, String)
     */
    public final void onFailed(int errorCode, String errorMsg, String errorDetails) {
        // The error code is passed through unchanged with an empty map. errorMsg and errorDetails
        // are not forwarded.
        this.callback.onResult(new HashMap<String, Object>(), errorCode);
    }

    /**
     * Is called on authentication success
     * @param regInfo Additional data from the authentication request
     * @param FeatureID unused
     * @see 
     * FeatureManager.AuthenticationCallback#onSuccess(FeatureManager.FeatureRegInfo, String)
     */
    public final void onSuccess(FeatureManager.FeatureRegInfo regInfo, String FeatureID) {
        HashMap<String, Object> resultMap = new HashMap<String, Object>();

        // Success uses code 0 and the "registerInfo" key, the same as registration, so both result
        // maps have one shape. The FeatureID argument is not passed on.
        resultMap.put("registerInfo", regInfo);
        this.callback.onResult(resultMap, 0);
    }
}
