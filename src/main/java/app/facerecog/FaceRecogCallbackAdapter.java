/*
 * Adapts recognition engine callbacks to the host FaceRecogView. Errors become listener status
 * calls, progress becomes liveness events, and notifications are forwarded on the main thread. A
 * registered feature is stored as the host's result and drives the state diagram. Status, message
 * and feature-created callbacks are ignored. The adapter keeps no state of its own; it writes the
 * host's mFaceRecogResult, which RegisterResultRunnable reads later.
 */
package app.facerecog;

import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.FaceRecoView;

public final class FaceRecogCallbackAdapter implements FaceRecoView.RecognitionCallback {
    public final FaceRecogView host;

    public FaceRecogCallbackAdapter(FaceRecogView host) {
        this.host = host;
    }

    @Override
    public void onStatusChanged(FaceRecoView.RecoStatus status, int i2) {
    }

    @Override
    public void onError(int i) {
        synchronized (this) {
            this.host.mFaceRecognitionListener.onFaceRecogStatus(i);
        }
    }

    @Override
    public void onProgress(FaceRecoView.ProgressPhase progressPhase, long value, long value2) {
        // Liveness events are sent only when the current view configuration has a liveness type
        // other than none; otherwise progress is dropped.
        if (!this.host.loadCurrViewConfig().mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE)) {
            synchronized (this) {
                if (progressPhase == FaceRecoView.ProgressPhase.START) {
                    // The START phase first reports a generic start with id -1, then a start for
                    // the liveness id the host currently returns.
                    this.host.mFaceRecognitionListener.onFaceRecogLiveness(-1, FSFaceRecogListener.FACE_LIVENESS_STATE.START);
                    int livenessId = this.host.getCurrentLivenessID();
                    this.host.mFaceRecognitionListener.onFaceRecogLiveness(livenessId, FSFaceRecogListener.FACE_LIVENESS_STATE.START);
                } else {
                    // Any phase other than START is reported as detected with id -1, followed by a
                    // start for the current liveness id.
                    this.host.mFaceRecognitionListener.onFaceRecogLiveness(-1, FSFaceRecogListener.FACE_LIVENESS_STATE.DETECTED);
                    int livenessId = this.host.getCurrentLivenessID();
                    this.host.mFaceRecognitionListener.onFaceRecogLiveness(livenessId, FSFaceRecogListener.FACE_LIVENESS_STATE.START);
                }
            }
        }
    }

    @Override
    public void onMessage(String str, int value, Boolean bl, int value2) {
    }

    @Override
    public void onNotify(FSFaceRecogListener.NOTIFY_TYPE type, float x, float y, float face_angle) {
        // Posted to the main looper so the listener receives notifications on the UI thread,
        // whatever thread the engine calls from.
        new Handler(Looper.getMainLooper()).post(new NotifyRunnable(this, type, x, y, face_angle));
    }

    @Override
    public void onFeatureCreated(int i, byte[] bArr, FeatureStorageRecord featureStorageRecord, ArrayList<String> featureNames) {
    }

    @Override
    public void onFeatureRegistered(int result, byte[] imageData, FeatureStorageRecord fs_record, ArrayList<String> corner) {
        // A new result object replaces any earlier one on the host; the feature names are taken
        // from the last argument.
        this.host.mFaceRecogResult = this.host.new RecogResult();
        this.host.mFaceRecogResult.status = result;
        this.host.mFaceRecogResult.imageData = imageData;
        this.host.mFaceRecogResult.featureNames = corner;
        // A result of 0 moves the diagram with event 6 in any mode; any other result uses event 7,
        // and the result object travels with it as the payload.
        if (this.host.mMode == 1 && result == 0) {
            this.host.mFaceRecogStateDaigram.transition(6, this.host.mFaceRecogResult);
        } else if (result == 0) {
            this.host.mFaceRecogStateDaigram.transition(6, this.host.mFaceRecogResult);
        } else {
            this.host.mFaceRecogStateDaigram.transition(7, this.host.mFaceRecogResult);
        }
    }
}
