/*
 * Drives face feature registration for the registrar framework. It reports the configured feature
 * limit, maps stored records to faceprint info, and starts a registration. doRegister returns a
 * fixed result under unit tests and rejects devices without the ability. Otherwise it starts a
 * pre-registration, whose result comes back through RegistrationCallbackAdapter.
 */
package com.zenlabex.android.nc7000_3a_fs.base.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.AbstractFeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.FeatureRegistrar;
import com.zenlabex.android.nc7000_3a_fs.uafhandler.OperationCallback;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class RegistrationTask extends FeatureRegistrar
{
    @Override
    public final long getMaxFeatures(Context context)
    {
        long maxFeatures;
        try {
            // If loading the configuration throws FSException, the limit falls back to 0 and the
            // error is not propagated.
            FSConfig cfg = ConfigLoader.load(context);
            maxFeatures = cfg.mFaceprint.mFeatureMaxCount;
        }
        catch (FSException exception) {
            maxFeatures = 0L;
        }
        return maxFeatures;
    }

    @Override
    public final FSFeatureInfo toFeatureInfo(FeatureStorageRecord record) {
        // As in AuthenticationTask, only the ID and display name are copied, and the feature bytes
        // stay unset.
        FSFeatureInfo itemInfo =  new FSFaceprintInfo();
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
    public final void doRegister(Context context, OperationCallback callback)
    {
        // Unit-test path: reports a fixed one-ID registerInfo with code 0 and never builds a face
        // manager.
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
        // Code 5001 is reported with an empty map when the ability check fails, and register is
        // then not called.
        if (!faceprintManager.checkAbility(context)) {
            callback.onResult(new HashMap<>(), 5001);
            return;
        }
        // Registration runs in MODE_PRE_REG with null second, third and sixth arguments and an
        // empty string. The outcome arrives only through the adapter.
        faceprintManager.register(
                context,
                null,
                null,
                FeatureManager.REGSUB_MODE.MODE_PRE_REG,
                "",
                null,
                new RegistrationCallbackAdapter(this, callback));
    }
}
