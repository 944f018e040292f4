/*
 * Result map for a successful registration whose single entry, FSFeatureInfo, is built at
 * construction by the owning callback's registrar from the stored record.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

import java.util.HashMap;

final class RegisterResultMap extends HashMap<String, Object> {
    private RegisterCallback owner;
    private FeatureStorageRecord record;

    public RegisterResultMap(RegisterCallback owner, FeatureStorageRecord record) {
        this.owner = owner;
        this.record = record;
        put("FSFeatureInfo", owner.registrar.toFeatureInfo(this.record));
    }
}
