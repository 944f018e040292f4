/*
 * Base for backends that enroll a feature: register wraps the caller's handler in an
 * EnrollCallback and passes it to doEnroll. The subclass must invoke that callback when enrollment
 * ends. It also supplies the storage and file name used to find the new record, and the conversion
 * to FSFeatureInfo used in the reply.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

public abstract class FeatureEnroller extends FeatureRecordFinder {
    public final void register(Context context, final ResultHandler resultHandler) {
        doEnroll(context, new EnrollCallback(this, resultHandler, context));
    }

    public abstract void doEnroll(final Context context, OperationCallback operationCallback);
    @Override
    public abstract String getStorageFileName();
    @Override
    public abstract AbstractFeatureStorage getStorage();

    public abstract FSFeatureInfo toFeatureInfo(FeatureStorageRecord storageRecord);
}
