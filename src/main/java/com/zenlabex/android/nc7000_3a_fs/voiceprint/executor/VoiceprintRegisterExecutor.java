/*
 * Registers a new voiceprint feature and supplies the feature limit, storage and record mapping to
 * the inherited FeatureRegistrar logic that VoiceprintExecutor.register calls. doRegister mirrors
 * VoiceprintAuthExecutor.doEnroll. It gives a fixed TEST_FEATUREID result when
 * Common.isRunningUT() is true and error 8000 when checkAbility fails. Otherwise it calls
 * VoiceprintFeatureManager.register in MODE_PRE_REG, and the result comes back through
 * RegistrationCallbackAdapter. getMaxFeatures reads the limit from the configuration loaded by
 * ConfigLoader.
 */
package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureRegistrar;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Performs the Voiceprint registration
 */
public final class VoiceprintRegisterExecutor extends FeatureRegistrar {

    @Override
    public final AbstractFeatureStorage getStorage() {
        return new VoiceprintStorage();
    }

    /**
     * Performs the Voiceprint feature registration
     * @param context Application context
     * @param callback Callback, provides access to the operation result
     */
    @Override
    public final void doRegister(Context context, OperationCallback callback) {
        // Returns before any manager is created, with code 0 and one feature ID in a map under the
        // same "registerInfo" key that RegistrationCallbackAdapter.onSuccess uses.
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
            // Code 8000 with an empty map, and the return stops register from being called.
            callback.onResult(new HashMap<String, Object>(), 8000);
            return;
        }

        // RegistrationCallbackAdapter calls the callback with code 0 and the FeatureRegInfo on
        // success, or with the manager's error code and an empty map on failure.
        voiceMgr.register(context, null, null, FeatureManager.REGSUB_MODE.MODE_PRE_REG, "", null, new RegistrationCallbackAdapter(this, callback));
    }
    
    /**
     * Returns max number of Voiceprint features allowed to be registered.
     * @param context Application context
     * @return Max number of Voiceprint features allowed to be registered.
     */
    @Override
    public final long getMaxFeatures(Context context) {
        FSConfig config;
        try {
            // If loading throws FSException the limit returned is 0, and no exception reaches the
            // caller.
            config = ConfigLoader.load(context);
        } catch (FSException e) {
            return 0;
        }
        if (Common.isRunningUT()) {
            // When Common.isRunningUT() is true the limit is forced to 2 on this config object,
            // whatever the configuration held.
            config.mVoiceprint.mFeatureMaxCount = 2L;
        }
        return config.mVoiceprint.mFeatureMaxCount;
    }
    
    /**
     * Converts the record to the FSVoiceprintInfo object
     * @param storageRec record from the storage
     * @return Voiceprint feature info
     * @see FeatureRegistrar#toFeatureInfo(com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord)
     */
    @Override
    public final FSFeatureInfo toFeatureInfo(FeatureStorageRecord storageRec) {
        FSVoiceprintInfo info = new FSVoiceprintInfo();
        info.featureID = storageRec.featureID;
        // Only the feature ID and name are copied, matching VoiceprintAuthExecutor.toFeatureInfo
        // and VoiceprintInfoBuilder.toFeatureInfo.
        info.displayName = storageRec.name;
        return info;
    }

    @Override
    public final String getStorageFileName() {
        return "3a_fsvp";
    }

}
