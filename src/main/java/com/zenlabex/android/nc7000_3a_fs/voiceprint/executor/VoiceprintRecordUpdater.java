/*
 * Supplies VoiceprintStorage, its storage name and the field change used by the inherited update
 * that VoiceprintExecutor.update calls.
 */
package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureUpdater;

/**
 * Updates a voiceprint feature record
 */
public final class VoiceprintRecordUpdater extends FeatureUpdater {
    @Override
    public final AbstractFeatureStorage getStorage() {
        return new VoiceprintStorage();
    }

    @Override
    public final String getStorageFileName() {
        return "3a_fsvp";
    }

    @Override
    public final void applyUpdate(FeatureStorageRecord recordToUpdate, FSFeatureInfo newData) {
        // Only the display name changes and the record's feature ID is kept; a null displayName is
        // written as null.
        recordToUpdate.name = newData.displayName;
    }
}
