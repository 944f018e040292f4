package com.zenlabex.android.kycasm.interfaces;

/**
 * Receives the result of an SDK call that failed, as the JSON text the SDK builds (status, msg, data).
 */
public interface IVSErrorCallback {
    void onError(String result);
}
