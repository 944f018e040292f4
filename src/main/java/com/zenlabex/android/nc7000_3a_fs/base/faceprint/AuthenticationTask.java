/*
 * Runs a face authentication for the enroller framework and maps stored records to faceprint
 * feature info objects. Under unit tests, doEnroll returns a fixed result at once. Otherwise it
 * checks the device's ability and hands control to the face manager, whose result reaches the
 * caller through AuthenticationCallbackAdapter. The storage accessors name the same storage file
 * as the other faceprint classes in this package.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureEnroller;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class AuthenticationTask extends FeatureEnroller
{
    @Override
    public final FSFeatureInfo toFeatureInfo(FeatureStorageRecord record) {
        // Only the ID and display name are copied; the feature bytes are left unset here.
        FSFeatureInfo itemInfo = new FSFaceprintInfo();
        itemInfo.featureID = record.featureID;
        itemInfo.displayName = record.name;
        return itemInfo;
    }

    @Override
    public final AbstractFeatureStorage getStorage()
    {
        return new FeatureStorage();
    }

    @Override
    public final String getStorageFileName()
    {
        return "3a_fsfc";
    }

    @Override
    public final void doEnroll(Context context, OperationCallback callback)
    {
        // Under unit tests no face manager is created. The caller gets a single-ID registerInfo
        // with code 0, the same shape the success adapter builds.
        if (Common.isRunningUT()) {
            // testing control
            FeatureManager.FeatureRegInfo regInfo = new FeatureManager.FeatureRegInfo();
            regInfo.featureIDs = new ArrayList<>(Collections.singleton("TEST_FEATUREID"));
            HashMap<String, Object> response = new HashMap<>();
            response.put("registerInfo", regInfo);
            callback.onResult(response, 0);
            return;
        }
        FeatureManager faceprintManager = new FaceprintManager();
        // If the device lacks the ability, code 5001 is reported with an empty map and
        // authenticate is not called.
        if (!faceprintManager.checkAbility(context)) {
            callback.onResult(new HashMap<>(), 5001);
            return;
        }
        FeatureManager.FIDO_MODE fidoMode = FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE;
        String seedText = "";
        String message = "";
        FeatureManager.AuthenticationCallback authenticationCallback = new AuthenticationCallbackAdapter(this, callback);
        // The seed text and message are empty strings and the fifth argument is null. The callback
        // is the only channel that carries the result.
        faceprintManager.authenticate(
                context,
                fidoMode,
                seedText,
                message,
                null,
                authenticationCallback);
    }

}
