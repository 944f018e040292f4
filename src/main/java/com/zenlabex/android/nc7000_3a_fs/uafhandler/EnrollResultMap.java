/*
 * Result map for a successful enrollment whose single entry, FSFeatureInfo, is built at
 * construction by the owning callback's enroller from the stored record.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

import java.util.HashMap;

final class EnrollResultMap extends HashMap<String, Object> {
    private EnrollCallback owner;
    private FeatureStorageRecord record;

    public EnrollResultMap(EnrollCallback owner, FeatureStorageRecord record) {
        this.owner = owner;
        this.record = record;
        put("FSFeatureInfo", owner.enroller.toFeatureInfo(this.record));
    }
}
