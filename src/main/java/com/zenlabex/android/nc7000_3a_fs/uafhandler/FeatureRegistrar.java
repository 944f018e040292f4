/*
 * Starts a registration only when there is room for one more feature. register reloads the
 * storage, counts its FeatureStorageRecord entries, and passes that count plus one with the
 * subclass's limit to CheckMax. A failed check answers 5008 at once; otherwise doRegister runs
 * with a RegisterCallback that later turns the outcome into the reply.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class FeatureRegistrar extends FeatureRecordFinder {
    public final void register(Context context, final ResultHandler resultHandler) {
        AbstractFeatureStorage storage = getStorage();
        storage.load(context, getStorageFileName());

        // Only the size of this list is read afterwards, so it serves as a count of stored
        // records.
        List features = new ArrayList<>();
        for (Object record : storage.contents.records) {
            if (record instanceof FeatureStorageRecord) {
                FeatureStorageRecord storage_record = (FeatureStorageRecord) record;
                features.add(storage_record.feature);
            }
        }

        final int record_count = features.size();
        long max_record_count = getMaxFeatures(context);
        // For example, with 4 stored records CheckMax receives 5 and the value of getMaxFeatures.
        if (!new CheckMax((long) (record_count + 1), max_record_count).check()) {
            resultHandler.handle(new HashMap<String, Object>(), 5008);

        } else {
            doRegister(context, new RegisterCallback(this, resultHandler, context));
        }
    }

    public abstract void doRegister(final Context context, OperationCallback operationCallback);
    @Override
    public abstract String getStorageFileName();
    @Override
    public abstract AbstractFeatureStorage getStorage();

    public abstract FSFeatureInfo toFeatureInfo(FeatureStorageRecord storageRecord);
    public abstract long getMaxFeatures(Context context);
}
