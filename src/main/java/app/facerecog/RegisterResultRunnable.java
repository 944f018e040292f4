/*
 * Finishes a recognition run by handing the host's result to
 * FaceRecognitionActivity.doRecogCallback, together with statistics and the extras of the given
 * intent. It reads the host's mFaceRecogResult, so that result must already be set, as
 * onFeatureRegistered or the timeout timer does, before this runs.
 */
package app.facerecog;

import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceRecognitionActivity;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;

import app.facerecog.FaceRecogView.TerminateHandler;

public final class RegisterResultRunnable implements Runnable {

    public TerminateHandler owner;
    public Intent intent;

    public RegisterResultRunnable(TerminateHandler owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        FaceStatistics statistics = null;
        // Statistics stay null when the notify result code is 5004; any other code fetches them
        // from the host.
        if (this.owner.host.mFaceNotifyResult.resultCode != 5004) {
            statistics = this.owner.host.getFaceStatistics();
        }

        FeatureManager.FeatureRegInfo info = new FeatureManager.FeatureRegInfo();
        // The image and names come from the stored result, and the record is cast from the
        // intent's fs_feature_record extra.
        info.build(
                this.owner.host.mFaceRecogResult.imageData,
                this.owner.host.mFaceRecogResult.featureNames,
                (FeatureStorageRecord) this.intent.getSerializableExtra("fs_feature_record"),
                this.owner.host.getDetectedActionIDs(),
                this.owner.host.getFeatureIDIndexes()
        );

        // The intent's fs_errorCode wins; the host's API error code is used only when that extra
        // is absent.
        FaceRecognitionActivity.doRecogCallback(this.owner.host.mCallbackID, statistics, this.owner.host.mMode, this.intent.getIntExtra("fs_errorCode", this.owner.host.mAPIErrCode), this.intent.getStringExtra("fs_errorMsg"), info);
    }
}
