/*
 * Turns the raw outcome of an enrollment into the reply for a ResultHandler. On success it reads
 * the registration info from the result map, looks up the first reported feature ID in the
 * enroller's storage, and replies with an EnrollResultMap built from that record. Missing or
 * mistyped info, or an ID with no stored record, is reported as code 99.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;

import java.util.HashMap;
import java.util.Map;

final class EnrollCallback extends OperationCallback {
    public final FeatureEnroller enroller;
    private ResultHandler callback;
    private Context context;

    public EnrollCallback(FeatureEnroller enroller, ResultHandler callback, Context context) {
        this.enroller = enroller;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onResult(Map<String, Object> result, int exit_code) {
        FeatureStorageRecord record;
        if (exit_code == 0) {
            Object registerInfo = result.get("registerInfo");
            if ((registerInfo == null || !(registerInfo instanceof FeatureManager.FeatureRegInfo))) {
                this.callback.handle(new HashMap<String, Object>(), 99);
                return;
            }
            // Only the first ID in featureIDs is looked up, and findRecord reloads the storage
            // from its file before searching.
            record = this.enroller.findRecord(this.context, ((FeatureManager.FeatureRegInfo) registerInfo).featureIDs.get(0));
            if (record == null) {
                this.callback.handle(new HashMap<String, Object>(), 99);
                return;
            }
            this.callback.handle(new EnrollResultMap(this, record), exit_code);
            return;
        }
        // A non-zero code from the enroll step reaches the caller unchanged, with an empty map and
        // no feature info.
        this.callback.handle(new HashMap<String, Object>(), exit_code);
    }
}
