package com.zenlabex.android.nc7000_3a_fs.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;

/**
 * Validates the parameters, loads the configuration and launches the process.
 */
public abstract class CallerGuard {

    public static Boolean hasPermission(Activity activity, String permission) {
        try {
            if(activity.getCallingActivity() == null) {
                return false;
            }
            String callerPackage = activity.getCallingActivity().getPackageName();
            PackageManager pm = activity.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(callerPackage, PackageManager.GET_PERMISSIONS);
            String[] permissions = packageInfo.requestedPermissions;
            if(permissions == null) {
                return false;
            }
            for(String p : permissions) {
                if(p.equals(permission)) return pm.checkPermission(permission, callerPackage) == PackageManager.PERMISSION_GRANTED;
            }
        } catch(PackageManager.NameNotFoundException e) { }
        return false;
    }

    /**
     * Maps NC7000 error code to FS SDK error code
     *
     * @param nc7000ErrorCode error code from NC7000 process
     * @return mapped error code, or 255 when the code is not mapped
     */
    public static Short toErrorCode(int nc7000ErrorCode) {
        Short fsErrorCode = new ErrorCodeMap().get(nc7000ErrorCode);
        if( fsErrorCode != null ){
            return fsErrorCode;
        }
        // unknown error
        return 255;
    }

    /**
     * Starts process of FS SDK.
     *
     * @param activity caller activity
     * @param intent intent of the request
     * @param fsParameter parameter of FS
     * @param fsUAFCallback callback
     */
    public final void start(Activity activity, Intent intent, FSParameter fsParameter, FSUAFCallback fsUAFCallback) {
        if( activity == null || intent == null || fsParameter == null || fsUAFCallback == null ){
            throw new IllegalArgumentException("invalid parameter.");
        }

        try {
            ConfigLoader.load(activity);
        } catch (FSException e) {
            throw new IllegalArgumentException(e.getMessage());
        }

        launch(activity, intent, fsParameter, fsUAFCallback);
    }

    public abstract void launch(Activity activity, Intent intent, FSParameter fsParameter, FSUAFCallback fsUAFCallback);
}
