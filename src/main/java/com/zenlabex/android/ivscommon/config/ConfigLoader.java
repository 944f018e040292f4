/*
 * Extends the SDK's config loader and rewrites its private static config fields through
 * reflection, so face-print settings can change at run time. changeLiveness patches the liveness
 * part of the current view config in place. replaceFacePrintConfig builds, normalizes and
 * validates a new FSConfig, then installs it as both the static and the dynamic config.
 */
package com.zenlabex.android.ivscommon.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.lang.reflect.Field;

public class ConfigLoader extends com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader {
    public static synchronized void changeLiveness(long type) {
        try {
            Class<?> clazz = ConfigLoader.class.getSuperclass();
            // The field is looked up on the superclass because getDeclaredField sees only fields
            // declared by that exact class; for a static field the argument to get is ignored.
            Field field = clazz.getDeclaredField("mStaticConfig");
            field.setAccessible(true);
            FSConfig config = (FSConfig) field.get(clazz);
            FaceprintConfig.FaceprintViewConfig viewConfig = config.mFaceprint.getCurrentViewConfig();
            viewConfig.mLiveness.mType = type;
            // With no liveness type, the action count drops to 1 and keeping the face in view is
            // no longer required.
            if (type == LivenessConfig.LIVENESS_TYPE_NONE.longValue()) {
                viewConfig.mLiveness.mActionCount = 1L;
                viewConfig.mLiveness.mMustKeepFace = Boolean.FALSE;
            }

            field.set(clazz, config);
        } catch (Exception exception) {
        }
    }

    public synchronized static void replaceFacePrintConfig(Context context, FaceprintConfig.FaceprintViewConfig faceprintViewConfig) throws FSException {
        FSConfig nc7000_3a_fsConfig = new FSConfig();
        nc7000_3a_fsConfig.mFaceprint.mFidoAuthView = faceprintViewConfig;
        nc7000_3a_fsConfig.mFaceprint.mFidoRegView= faceprintViewConfig;

        // Normalize and validate run before the swap, so an FSException leaves the installed
        // config unchanged.
        nc7000_3a_fsConfig.normalize(context);
        nc7000_3a_fsConfig.validate(context);

        try {
            Class<?> clazz = ConfigLoader.class.getSuperclass();

            Field staticField = clazz.getDeclaredField("mStaticConfig");
            staticField.setAccessible(true);
            staticField.set(clazz, nc7000_3a_fsConfig);

            Field dynamicField = clazz.getDeclaredField("mDynamicConfig");
            dynamicField.setAccessible(true);
            // Both fields receive the same object, so a later change made through one is seen
            // through the other.
            dynamicField.set(clazz, nc7000_3a_fsConfig);
        } catch (Exception e) {
        }
    }
}
