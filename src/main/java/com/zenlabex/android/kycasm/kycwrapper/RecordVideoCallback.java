package com.zenlabex.android.kycasm.kycwrapper;

/**
 * Told when a video recording has ended, or failed with a message.
 */
public interface RecordVideoCallback {
    void onCompletion();

    void onError(String error);
}
