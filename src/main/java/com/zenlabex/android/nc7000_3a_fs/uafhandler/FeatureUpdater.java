/*
 * Applies an FSFeatureInfo to the stored record with the same feature ID, then saves the storage.
 * The input is checked first. The storage is then reloaded, and the first matching
 * FeatureStorageRecord is changed by the subclass's applyUpdate before the file is written back.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

public abstract class FeatureUpdater extends FeatureRecordFinder {
    public final int update(Context context, FSFeatureInfo featureInfo) {
        boolean invalidParameter = false;
        int exit_code = 0;
        // Code 1 is returned for a missing ID, or for a display name that is null, empty or longer
        // than 20 characters; a name of 1 to 20 characters passes.
        if (featureInfo.featureID == null
                || featureInfo.displayName == null
                || featureInfo.displayName.length() <= 0
                || featureInfo.displayName.length() > 20) {
            exit_code = 1;
            invalidParameter = true;
        }
        if (invalidParameter) {
            return exit_code;
        }

        AbstractFeatureStorage storage = getStorage();
        String storage_file_name = getStorageFileName();
        storage.load(context, storage_file_name);

        FeatureStorageRecord target_record = null;
        for (Object noname_record : storage.contents.records) {
            if (noname_record instanceof FeatureStorageRecord) {
                FeatureStorageRecord storage_record = (FeatureStorageRecord) noname_record;
                if (featureInfo.featureID.equals(storage_record.featureID)) {
                    target_record = storage_record;
                    applyUpdate(target_record, featureInfo);
                    break;
                }
            }
        }

        // With no matching record the result is 7001 and nothing is saved; a failed save returns
        // the FSException's errorCode.
        if (target_record == null) {
            return 7001;

        } else {
            try {
                storage.save(context, storage_file_name);
                return 0;

            } catch (FSException exn) {
                return exn.errorCode;
            }
        }
    }

    @Override
    public abstract String getStorageFileName();
    @Override
    public abstract AbstractFeatureStorage getStorage();

    public abstract void applyUpdate(FeatureStorageRecord targetRecord, FSFeatureInfo featureInfo);
}
