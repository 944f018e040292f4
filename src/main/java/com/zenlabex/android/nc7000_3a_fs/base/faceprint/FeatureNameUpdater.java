/*
 * Supplies the update step for stored faceprint records: only the display name is copied from the
 * requested info onto the record. The storage accessors select the shared faceprint storage file.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureUpdater;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

public final class FeatureNameUpdater extends FeatureUpdater
{
    @Override
    public final void applyUpdate(FeatureStorageRecord record, FSFeatureInfo requested)
    {
        // This step ignores every other field of requested, its feature ID included.
        record.name = requested.displayName;
    }

    @Override
    public final AbstractFeatureStorage getStorage() {
        return new FeatureStorage();
    }

    @Override
    public final String getStorageFileName() {
        return "3a_fsfc";
    }
}
