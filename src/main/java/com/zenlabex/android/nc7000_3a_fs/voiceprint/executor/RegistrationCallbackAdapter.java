package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;

import java.util.HashMap;

/**
 * Callback for Voiceprint registration process
 */
final class RegistrationCallbackAdapter implements FeatureManager.RegistrationCallback {
    private VoiceprintRegisterExecutor owner;
    private OperationCallback callback;
    
    /**
     * Constructor
     * @param owner Current executor
     * @param callback The callback to be called on result
     */
    public RegistrationCallbackAdapter(VoiceprintRegisterExecutor owner, OperationCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    
    /**
     * Handles an error 
     * @param errorCode Error code
     * @param errorMsg Error message
     * @param errorDetails Details of the error
     * @see FeatureManager.RegistrationCallback#onFailed(int, String, String)
     */
    public final void onFailed(int errorCode, String errorMsg, String errorDetails) {
        // A failure passes its error code through unchanged with an empty map. errorMsg and
        // errorDetails are not forwarded.
        this.callback.onResult(new HashMap<String, Object>(), errorCode);
    }

    /**
     * Handles a successful operation
     * @param regInfo Feature registration info
     * @param unmatchedFeatures unused
     * @see FeatureManager.RegistrationCallback#onSuccess(FeatureManager.FeatureRegInfo, String)
     */
    public final void onSuccess(FeatureManager.FeatureRegInfo regInfo, String unmatchedFeatures) {
        HashMap<String, Object> resultMap = new HashMap<String, Object>();

        // The "registerInfo" key matches the unit-test path in
        // VoiceprintRegisterExecutor.doRegister, so both paths give the same map shape.
        // unmatchedFeatures is not passed on.
        resultMap.put("registerInfo", regInfo);
        this.callback.onResult(resultMap, 0);
    }
}
