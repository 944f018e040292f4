/*
 * Defines the contract between a face-recognition camera screen and its host. Lifecycle calls
 * drive the camera, RecognitionCallback receives results, progress and status, and
 * DrawFaceRectCallback receives each frame's drawing data. The nested enums carry the state, mode
 * and phase values passed through those callbacks, and FaceRegion pairs a face rectangle with its
 * rotation.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.util.ArrayList;
import java.util.List;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public interface FaceRecoView {

    /**
     * Recognition state passed to onStatusChanged and drawFaceRect. FaceView draws its liveness
     * guide only in PREPARE, PREVIEW and WORKING.
     */
    public enum RecoStatus {
        PREPARE,
        PREVIEW,
        WORKING,
        SUCCESS,
        FAIL,
        FATAL_FAIL,
        CANCEL,
    }

    /**
     * Selects what frames are processed for. FaceView uses a different face-frame drawable when
     * the mode is CREATE_FEATURE.
     */
    public enum ProcessMode {
        NONE,
        ACTION_DETECT,
        CREATE_FEATURE,
    }

    public enum ProgressPhase {
        START,
        DETECTED,
    }

    /**
     * Mutable pair of a face rectangle in camera-frame coordinates and its rotation. FaceView maps
     * the rectangle into view pixels before drawing.
     */
    public final static class FaceRegion {
        public Rect bounds = null;
        public int rotation = 0;

        public FaceRegion(Rect inRect, int inRotate) {
            super();

            bounds = inRect;
            rotation = inRotate;
        }
    }

    /**
     * Host receiver for outcomes. Feature creation and registration each report a result code, the
     * feature bytes, a storage record and age/gender strings.
     */
    public interface RecognitionCallback {
        void onFeatureCreated(int inResultCode, byte[] outFaceFeature,
                              FeatureStorageRecord featureStorageRecord, ArrayList<String> ageGenderValue);

        void onFeatureRegistered(int inResultCode, byte[] outFaceFeature,
                                 FeatureStorageRecord featureStorageRecord, ArrayList<String> ageGenderValue);

        void onMessage(String msg, int msgCount, Boolean icao, int cameraCount);

        void onError(final int inError);

        void onProgress(ProgressPhase progressPhase, long detectFeatures, long maxFrames);

        void onStatusChanged(RecoStatus status, int resultCode);

        void onNotify(FSFaceRecogListener.NOTIFY_TYPE type, float outRegLatitude, float outRegLongitude, float outRegAccuracy);
    }

    /**
     * Receives per-frame drawing input. FaceViewUpdater implements it by copying the values onto a
     * FaceView and redrawing.
     */
    public interface DrawFaceRectCallback {
        void drawFaceRect(FaceRegion faceRegion, FaceInfo faceInfo, LocalSize localSize, RecoStatus status, ProcessMode mode, byte[] cameraData, LocalSize previewSize);
    }


    /**
     * Receives the engine wrapper and every per-session input, including enrolled feature
     * templates and the server-supplied action sequence.
     */
    void initialize(Context context, NeoFaceWrapper neoFaceWrapper, int featureIDIndexKey, FeatureManager.FIDO_MODE inFidoMode, FeatureManager.REGSUB_MODE selectedRegSubMode, List<byte[]> registFaceFeatureList, CurrentLocation currentLocation, String inUserKey, ArrayList<SecretActionLivenessHandler.ActionSequence> serverSequence);

    void setDrawFaceRectCallback(DrawFaceRectCallback cb);
    void setRecognitionReady(Boolean isReady);
    FaceStatistics getFaceStatistics();
    int getFrameCount();
    List<Integer> getDetectedActionIDs();
    RecoStatus getRecoStatus();
    View getPreviewView();

    void stopCamera();

    void onCancel();

    void startCamera();

    List<Integer> getFeatureIDIndexes();
    void setRecognitionCallback(RecognitionCallback cb);

    void showMessage(String message, int cameraCount);

    public interface StatusCallback {
        void onSizeChanged(LocalSize localSize);
    }

    void setStatusCallback(StatusCallback cb);
}
