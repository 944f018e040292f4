package com.zenlabex.android.kycasm.interfaces;

/**
 * Receives the result of an SDK call that worked, as the JSON text the SDK builds.
 */
public interface IVSSuccessCallback {
    void onSuccess(String result);
}
