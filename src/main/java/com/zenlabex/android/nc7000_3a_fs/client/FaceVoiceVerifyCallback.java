/*
 * Receives the outcome of a verification and, like the register callback, takes the face or voice
 * info from the result map on success. It sets the client's SDK state to 0 and passes info and
 * code to FeatureOperations.notifyCallback for delayed delivery on the main thread.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIConst;
import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIDirectCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceprintInfo;

import java.util.Map;

final class FaceVoiceVerifyCallback extends FeatureAPIDirectCallback {
    private FSClientImpl impl;
    private Object callback;
    private FeatureAPIConst.FEATURE_TYPE featureType;

    public FaceVoiceVerifyCallback(FSClientImpl clientImpl, Object callback, FeatureAPIConst.FEATURE_TYPE featureType) {
        this.impl = clientImpl;
        this.callback = callback;
        this.featureType = featureType;
    }

    @Override
    public final void onCompletion(Map map, int i) {
        FSFeatureInfo info = null;
        // The parameter i is the result code. Info is read only when it is 0, so a failed verify
        // reaches the caller with null info, as does a success map lacking FSFeatureInfo.
        if (i == 0) {
            switch (this.featureType) {
                case FACEPRINT:
                    if (map.containsKey("FSFeatureInfo")) {
                        info = (FSFaceprintInfo) map.get("FSFeatureInfo");
                        break;
                    }
                    break;
                case VOICEPRINT:
                    if (map.containsKey("FSFeatureInfo")) {
                        info = (FSVoiceprintInfo) map.get("FSFeatureInfo");
                        break;
                    }
                    break;
                default:
                    // Unknown feature types are not reported back
                    return;
            }
        }
        // verify does not reset the state when its call goes through without throwing, so this
        // line puts it back to 0 on that path.
        this.impl.setSdkState(0);
        FeatureOperations.notifyCallback(this.callback, info, i);
    }
}
