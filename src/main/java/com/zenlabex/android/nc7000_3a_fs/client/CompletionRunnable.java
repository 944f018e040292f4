/*
 * Delivers a finished face or voice register or verify result to the caller's callback. It picks
 * the callback interface at run time and casts the stored info to the matching face or voice info
 * type.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceVerifyCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceVerifyCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceprintInfo;

final class CompletionRunnable implements Runnable {
    /**
     * Held as Object because it may be any of four unrelated callback interfaces; an object that
     * matches none of them is ignored by run.
     */
    private Object callback;
    private FSFeatureInfo info;
    private int resultCode;

    public CompletionRunnable(Object callback, FSFeatureInfo info, int resultCode) {
        this.callback = callback;
        this.info = info;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        // The checks run in order: face register, face verify, voice register, voice verify. A
        // null info passes through the cast and reaches the callback as null.
        if (this.callback instanceof FSFaceRegisterCallback) {
            ((FSFaceRegisterCallback) this.callback).onCompletion((FSFaceprintInfo) this.info, this.resultCode);
        } else if (this.callback instanceof FSFaceVerifyCallback) {
            ((FSFaceVerifyCallback) this.callback).onCompletion((FSFaceprintInfo) this.info, this.resultCode);
        } else if (this.callback instanceof FSVoiceRegisterCallback) {
            ((FSVoiceRegisterCallback) this.callback).onCompletion((FSVoiceprintInfo) this.info, this.resultCode);
        } else if (this.callback instanceof FSVoiceVerifyCallback) {
            ((FSVoiceVerifyCallback) this.callback).onCompletion((FSVoiceprintInfo) this.info, this.resultCode);
        }
    }
}
