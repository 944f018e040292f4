/*
 * Shared lookup for the storage-backed helpers. Subclasses name a storage and its file, and
 * findRecord reloads that storage, then returns the first FeatureStorageRecord whose featureID
 * equals the given ID, or null.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

public abstract class FeatureRecordFinder {
    public final FeatureStorageRecord findRecord(Context context, String featureId) {
        AbstractFeatureStorage storage = getStorage();
        storage.load(context, getStorageFileName());
        for (Object temp_record : storage.contents.records) {
            if (temp_record instanceof FeatureStorageRecord) {
                FeatureStorageRecord storage_record = (FeatureStorageRecord) temp_record;
                // featureID is dereferenced here, so every stored record needs a non-null ID; a
                // null featureId simply matches nothing.
                if (storage_record.featureID.equals(featureId)) {
                    return storage_record;
                }
            }
        }
        return null;
    }

    public abstract String getStorageFileName();
    public abstract AbstractFeatureStorage getStorage();
}
