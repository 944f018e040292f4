/*
 * Finder base that fixes both the storage and its file name to null as final methods, so
 * subclasses cannot override either.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;

public abstract class FeatureStoreStub extends FeatureRecordFinder {
    @Override
    public final String getStorageFileName() {
        return null;
    }

    @Override
    public final AbstractFeatureStorage getStorage() {
        return null;
    }
}
