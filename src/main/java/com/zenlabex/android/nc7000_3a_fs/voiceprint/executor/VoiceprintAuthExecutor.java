/*
 * Runs voiceprint verification and maps voiceprint storage records to FSVoiceprintInfo objects.
 * doEnroll takes one of three paths. When Common.isRunningUT() is true it reports a fixed result.
 * When VoiceprintFeatureManager.checkAbility fails it reports error 8000. Otherwise it calls
 * VoiceprintFeatureManager.authenticate, whose outcome reaches the caller's OperationCallback
 * through AuthenticationCallbackAdapter. VoiceprintExecutor.verify reaches this class through its
 * inherited register method.
 */
package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureEnroller;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Performs Voiceprint authentication
 */
public final class VoiceprintAuthExecutor extends FeatureEnroller {
    
    /**
     * Runs the voiceprint authentication
     * @param context Application context
     * @param callback Callback, provides access to the authentication result
     */
    @Override
    public final void doEnroll(Context context, OperationCallback callback) {
        // Returns before any VoiceprintFeatureManager is created. It reports code 0 with one
        // feature ID, TEST_FEATUREID, under the same "registerInfo" key that
        // AuthenticationCallbackAdapter.onSuccess uses.
        if (Common.isRunningUT()) {
            FeatureManager.FeatureRegInfo regInfo = new FeatureManager.FeatureRegInfo();
            regInfo.featureIDs = new ArrayList<String>(Collections.singleton("TEST_FEATUREID"));

            HashMap<String, Object> resultMap = new HashMap<String, Object>();
            resultMap.put("registerInfo", regInfo);
            callback.onResult(resultMap, 0);
            return;
        }

        VoiceprintFeatureManager voiceMgr = new VoiceprintFeatureManager();
        if (!voiceMgr.checkAbility(context)) {
            // An empty map with code 8000 ends the call, and the return keeps authenticate from
            // running.
            callback.onResult(new HashMap<String, Object>(), 8000);
            return;
        }

        // No result is produced here: AuthenticationCallbackAdapter calls the callback with code 0
        // and the FeatureRegInfo under "registerInfo" on success, or with the manager's error code
        // and an empty map on failure.
        voiceMgr.authenticate(context, FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE, "", "", null, new AuthenticationCallbackAdapter(this, callback));
    }
    
    /**
     * Converts a voiceprint storage record to a feature info object.
     * @param storageRec storage record
     * @return Feature info object mapped from the record
     * @see FeatureEnroller#toFeatureInfo(com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord) 
     */
    @Override
    public final FSFeatureInfo toFeatureInfo(FeatureStorageRecord storageRec) {
        // Only the feature ID and name are copied, the same mapping as in
        // VoiceprintRegisterExecutor and VoiceprintInfoBuilder.
        FSVoiceprintInfo info = new FSVoiceprintInfo();
        info.featureID = storageRec.featureID;
        info.displayName = storageRec.name;
        return info;
    }

    @Override
    public final AbstractFeatureStorage getStorage() {
        return new VoiceprintStorage();
    }

    @Override
    public final String getStorageFileName() {
        // Same string as the other voiceprint classes' getStorageFileName, so they all name one
        // storage; change them together.
        return "3a_fsvp";
    }

}
