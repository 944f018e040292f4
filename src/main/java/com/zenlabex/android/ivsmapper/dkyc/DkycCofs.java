/*
 * Runs a document-identification screen through DkycApi and keeps a process-wide busy flag that
 * lets callers refuse a second run. The two public entry points differ only in the
 * registration-mode flag they store in the DkycParams singleton. The shared execute step then
 * reads the screen id from that same singleton. The busy flag is set before the screen starts and
 * is cleared on one of three exits: the success callback, the error callback, or startScreen
 * refusing the id.
 */
package com.zenlabex.android.ivsmapper.dkyc;

import android.content.Context;

import com.zenlabex.android.kycasm.Utils.CommonUtil;
import com.zenlabex.android.kycasm.data.ResultObjectOutput;
import com.zenlabex.android.kycasm.dkyc.DkycApi;
import com.zenlabex.android.kycasm.dkyc.DkycParams;
import com.zenlabex.android.kycasm.error.DkycError;
import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;
import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;

import org.json.JSONException;

/**
 * Runs the identification screen of the screen id set in DkycParams, in registration or in
 * authentication mode, and passes its result on. Only one runs at a time.
 */
public class DkycCofs {
    private static DkycCofs sharedInstance;
    /**
     * Static, so every caller shares it; it is read and written only through the synchronized
     * accessors below.
     */
    private static boolean isBusy;

    public static synchronized DkycCofs getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new DkycCofs();
        }
        return sharedInstance;
    }

    public static synchronized boolean getIsBusy() {
        return isBusy;
    }

    private static synchronized void setBusy(boolean busy) {
        isBusy = busy;
    }

    public void executeFidoRegWithScreenId(Context context, IVSSuccessCallback success, IVSErrorCallback error) throws JSONException {
        DkycParams.getInstance().setRegMode(true);
        execute(context, success, error);
    }

    public void executeFidoAuthWithScreenId(Context context, IVSSuccessCallback success, IVSErrorCallback error) throws JSONException {
        DkycParams.getInstance().setRegMode(false);
        execute(context, success, error);
    }

    private void execute(Context context, final IVSSuccessCallback success, final IVSErrorCallback error) throws JSONException {
        String screenId = DkycParams.getInstance().getScreenId();
        // Set before startScreen is called, so the flag is already true while the screen is
        // opening; each exit path below clears it.
        setBusy(true);
        boolean started = DkycApi.getSharedInstance().startScreen(context, screenId,
                result -> {
                    setBusy(false);
                    success.onSuccess(result);
                },
                result -> {
                    setBusy(false);
                    error.onError(result);
                });
        // startScreen returns false when the id maps to no screen and then stores no callbacks, so
        // none will fire; the flag is cleared here and the error JSON is built locally.
        if (!started) {
            setBusy(false);
            ResultObjectOutput result = new ResultObjectOutput();
            result.setStatus(String.valueOf(DkycError.DKYC_ERR_INVALID_PARAMETER));
            result.setMsg("unknown screen id: " + screenId);
            error.onError(CommonUtil.fromObjToJson(result));
        }
    }
}
