/*
 * LivenessActionDialog result callback that holds one recognition result for
 * FaceRecognitionSecretActivity. A passed check forwards the stored type, face image, feature and
 * exclusion list through forwardRecognitionResult. A failed check calls onClickRetryButton
 * instead, and the held result is not forwarded.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

import java.util.ArrayList;

final class SecretAuthCallback implements LivenessActionDialog.ResultCallback {
    private int type;
    private FaceRecognitionSecretActivity activity;
    private byte[] face;
    private FeatureStorageRecord feature;
    private ArrayList exclusion;

    public SecretAuthCallback(FaceRecognitionSecretActivity activity,
                              int type, byte[] face,
                              FeatureStorageRecord feature,
                              ArrayList exclusion) {
        this.activity = activity;
        this.type  = type;
        this.face = face;
        this.feature = feature;
        this.exclusion = exclusion;
    }

    @Override
    public final void onResult(boolean is_ok) {
        if( is_ok ) {
            FaceRecognitionSecretActivity.forwardRecognitionResult(
                    this.activity, this.type, this.face, this.feature, this.exclusion
            );
            return;
        }
        this.activity.onClickRetryButton();
    }
}
