package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureListProvider;

/**
 * Builds the voiceprint feature info from the storage
 */
public final class VoiceprintInfoBuilder extends FeatureListProvider {
    
    @Override
    public final AbstractFeatureStorage getStorage() {
        // A new VoiceprintStorage is created on every call; no instance is kept in this class.
        return new VoiceprintStorage();
    }

    @Override
    public final String getStorageFileName() {
        // This must stay identical to the file name used by the other voiceprint executors, which
        // read and write the same records.
        return "3a_fsvp";
    }

    /**
     * Converts the record to the FSVoiceprintInfo object
     * @param context Application context
     * @param storageRec an item from the storage
     * @param userNoWHICHWASNOTUSED unused
     * @return FSVoiceprintInfo object
     * @see FeatureListProvider#toFeatureInfo(Context, com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord, long)
     */
    @Override
    public final FSFeatureInfo toFeatureInfo(Context context, FeatureStorageRecord storageRec, long userNoWHICHWASNOTUSED) {
        // Only featureID and name are copied, so context and userNoWHICHWASNOTUSED have no effect
        // on the result.
        FSVoiceprintInfo info = new FSVoiceprintInfo();
        info.featureID = storageRec.featureID;
        info.displayName = storageRec.name;

        return info;
    }
}
