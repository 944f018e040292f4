/*
 * Receives OCR initialization progress, success, or a failure code with its cause.
 */
package com.zenlabex.android.kycasm.interfaces;

public interface DkycInitializeOcrListener {
    void onFailure(int error, Throwable cause);

    void onProgress(int total, int percentage, int index);

    void onSuccess();
}
