/*
 * Turns the raw outcome of a registration into the reply for a ResultHandler. On success it takes
 * the registration info from the result map, finds the record for its first feature ID in the
 * registrar's storage, and replies with a RegisterResultMap. Missing or mistyped info, or no
 * matching stored record, is reported as code 99.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.base.ResultHandler;

import java.util.HashMap;
import java.util.Map;

final class RegisterCallback extends OperationCallback {
    public final FeatureRegistrar registrar;
    private ResultHandler callback;
    private Context context;

    public RegisterCallback(FeatureRegistrar registrar, ResultHandler callback, Context context) {
        this.registrar = registrar;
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
            // findRecord reloads the storage, so a record written by the backend before it calls
            // back is visible here.
            record = this.registrar.findRecord(this.context, ((FeatureManager.FeatureRegInfo) registerInfo).featureIDs.get(0));
            if (record == null) {
                this.callback.handle(new HashMap<String, Object>(), 99);
                return;
            }
            this.callback.handle(new RegisterResultMap(this, record), exit_code);
            return;
        }
        // A failed registration passes its own code through with an empty map.
        this.callback.handle(new HashMap<String, Object>(), exit_code);
    }
}
