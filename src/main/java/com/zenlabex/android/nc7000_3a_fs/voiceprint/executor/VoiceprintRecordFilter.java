/*
 * Decides which voiceprint records the inherited removeRecords deletes for
 * VoiceprintExecutor.delete, by testing each record's feature ID against the requested set.
 */
package com.zenlabex.android.nc7000_3a_fs.voiceprint.executor;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureRecordRemover;

import java.util.Set;

/**
 * Deletes Voiceprint feature(with the same FeatureID) from the storage
 */
public final class VoiceprintRecordFilter extends FeatureRecordRemover{

    @Override
    public final AbstractFeatureStorage getStorage() {
        return new VoiceprintStorage();
    }

    @Override
    public final Boolean matches(Object storageRec, Set<String> featureIDs) {
        // A null set matches every record, so all voiceprint records are selected, not none.
        if (featureIDs == null) {
            return true;
        }

        // storageRec must be a FeatureStorageRecord or the cast throws. For example, the set
        // {"a","b"} matches a record with ID "b" but not one with ID "c".
        String faceFeatureId = ((FeatureStorageRecord)storageRec).featureID;
        if (featureIDs.contains(faceFeatureId)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getStorageFileName() {
        return "3a_fsvp";
    }

    @Override
    public final String getNotifyAction() {
        return "0047#0008";
    }
}
