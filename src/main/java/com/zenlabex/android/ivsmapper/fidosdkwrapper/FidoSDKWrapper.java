package com.zenlabex.android.ivsmapper.fidosdkwrapper;

import android.content.Context;

import com.zenlabex.android.ivsmapper.dkyc.DkycCofs;
import com.zenlabex.android.ivsmapper.dkyc.DkycFidoApi;
import com.zenlabex.android.kycasm.error.FIDOConcurrentAccessException;
import com.zenlabex.android.kycasm.interfaces.IVSErrorCallback;
import com.zenlabex.android.kycasm.interfaces.IVSSuccessCallback;

import java.util.HashMap;

/**
 * What the app calls: identification with the document screens, and removal of what the SDK keeps.
 * A call while another runs is refused with FIDOConcurrentAccessException.
 */
public class FidoSDKWrapper {
    private static FidoSDKWrapper sharedInstance;

    public static synchronized FidoSDKWrapper getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new FidoSDKWrapper();
        }
        return sharedInstance;
    }

    /**
     * Runs the screen of the given screen id for the user uuid, recording the document video, without
     * user parameters of the caller.
     */
    public void nonFidoIdentifyWithVideo(Context context, String screenId, String uuid,
                                         IVSSuccessCallback success, IVSErrorCallback error)
            throws FIDOConcurrentAccessException {
        if (DkycCofs.getIsBusy()) {
            throw new FIDOConcurrentAccessException();
        }
        DkycFidoApi.getSharedInstance().identifyWithScreenId(context, screenId, uuid, new HashMap(), success, error);
    }

    /** Removes the evidence the screens of this SDK saved on the device. */
    public void fidoDereg(Context context, String screenId, IVSSuccessCallback success, IVSErrorCallback error)
            throws FIDOConcurrentAccessException {
        if (DkycCofs.getIsBusy()) {
            throw new FIDOConcurrentAccessException();
        }
        DkycFidoApi.getSharedInstance().removeDocumentFiles(context, success, error);
    }
}
