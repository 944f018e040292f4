/*
 * Lists the stored feature records as FSFeatureInfo, with detail chosen by what the calling app is
 * allowed. The permission checks set a mask that is passed to the subclass's conversion. The
 * records come from the storage, which is reloaded from its file on each call.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.jni.PermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class FeatureListProvider extends FeatureRecordFinder {
    public final List<FSFeatureInfo> listFeatures(Context context) {
        long mask;
        // The wider permission is tried first: passing the 3145728 check gives mask 3, passing
        // only the 1048576 check gives 1, and failing both gives 0.
        if (PermissionChecker.checkAppName(context, 3145728L) == 0) {
            mask = 3L;
        } else if (PermissionChecker.checkAppName(context, 1048576L) == 0) {
            mask = 1L;
        } else {
            mask = 0L;
        }

        AbstractFeatureStorage storage = getStorage();
        storage.load(context, getStorageFileName());

        List<FSFeatureInfo> featureInfoList = new ArrayList<>();
        // Entries that are not a FeatureStorageRecord are skipped, so the list can be shorter than
        // the stored records.
        for (Object record : storage.contents.records) {
            if (record instanceof FeatureStorageRecord) {
                FeatureStorageRecord storage_record = (FeatureStorageRecord) record;
                FSFeatureInfo feature = toFeatureInfo(context, storage_record, mask);
                featureInfoList.add(feature);
            }
        }

        return featureInfoList;
    }

    @Override
    public abstract String getStorageFileName();
    @Override
    public abstract AbstractFeatureStorage getStorage();
    public abstract FSFeatureInfo toFeatureInfo(Context context, FeatureStorageRecord storageRecord, long mask);
}
