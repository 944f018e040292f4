package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.VoiceprintAuthenticator;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureOperations;

import java.util.List;

/**
 * Implements FeatureOperations for the Voiceprint feature type
 */
public final class VoiceprintExecutor extends FeatureOperations {


    /**
     * Initializes voice print objects
     * @param context Application context
     * @return Zero
     * @see FeatureOperations#initialize(Context)
     */
    @Override
    public final int initialize(Context context) {
        new VoiceprintSetupExecutor();
        new VoiceprintAuthenticator();

        // Only a null context throws IllegalArgumentException. isFenceUsed is set to false just
        // above, so it never causes the throw.
        Boolean isFenceUsed = false;
        //Nothing to do really, just check the args
        if (context == null || isFenceUsed == null) {
            throw new IllegalArgumentException();
        }
        // The logged value is a fixed 0. initialize always returns 0 once context is non-null.
        Logger.d("## InitializeVoiceprintExecuter VoiceprintManager.initialize="+0);
        
        return 0;
    }

    /**
     * Updates Voiceprint feature info
     * @param context Application context
     * @param data New data for an existing record
     * @return Zero on success or an error code
     * @see FeatureOperations#update(Context, com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo)
     */
    @Override
    public final int update(Context context, FSFeatureInfo data) {
        // A new updater is created per call, so no state carries over between updates.
        return new VoiceprintRecordUpdater().update(context, data);
    }

    /**
     * Removes Voiceprint features
     * @param context Application context
     * @param featureIDs List of FeatureIDs to be removed
     * @return Zero on success or an error code
     */
    @Override
    public final int delete(Context context, String[] featureIDs) {
        // VoiceprintRecordFilter.matches treats a null ID set as matching every record.
        return new VoiceprintRecordFilter().removeRecords(context, featureIDs);
    }

    /**
     * Performs Voiceprint feature registration
     * @param context Application context
     * @param resultHandler Callback, provides access to the operation result
     * @see FeatureOperations#register(Context, com.zenlabex.android.nc7000_3a_fs.base.ResultHandler)
     */
    @Override
    public final void register(Context context, ResultHandler resultHandler) {
        new VoiceprintRegisterExecutor().register(context, resultHandler);
    }

    /**
     * Does nothing for voiceprints
     * @param context Application context
     * @param userNames ignored
     * @return Zero
     * @see FeatureOperations#deleteByUsername(Context, String[])
     */
    @Override
    public final int deleteByUsername(Context context, String[] userNames) {
        //Not used
        return 0;
    }

    /**
     * Returns the list of Voiceprint feature infoes
     * @param context Application context
     * @return List of the voiceprint feature infoes
     * @see FeatureOperations#getList(Context)
     */
    @Override
    public final List<FSFeatureInfo> getList(Context context) {
        // A new builder is created per call, and each record maps only featureID and name.
        return new VoiceprintInfoBuilder().listFeatures(context);
    }

    @Override
    public final void verify(Context context, ResultHandler resultHandler) {
        // Verification goes through VoiceprintAuthExecutor, whose doEnroll runs voiceprint
        // authentication. The register called here is the one it inherits.
        new VoiceprintAuthExecutor().register(context, resultHandler);
    }
}
