package com.zenlabex.android.kycasm.dkyc;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Callbacks of the camera surface: the status of each frame while a task runs, and its result.
 */
public interface DkycCameraSurfaceListener {

    void onFaceRecogResult(int result);

    void onFaceVerifyResult(int result);

    void onDocVerifyResult(int result);

    void onLivenessResult(int result);

    void onDocVideoResult(int result);

    void onOcrResult(int result, String ocrData);

    void onSaveImageResult(int result);

    void onFaceRecogStatus(int status, DkycFaceInfo info);

    void onFaceVerifyStatus(int status, DkycFaceInfo info);

    void onDocVerifyStatus(int status, DkycFaceInfo geometory, int slope, DkycFaceInfo serialNumber);

    void onLivenessStatus(int status, DkycFaceInfo faceInfo, int slope, DkycFaceInfo lightLevel);

    /**
     * Where a face or a document was found in the preview, in view coordinates, with the scores the
     * engine gave it.
     */
    class DkycFaceInfo {
        public Rect faceRect;
        public Point left_pos;
        public Point right_pos;
        public float left_closing_score;
        public float right_closing_score;
        public float score;

        public DkycFaceInfo() {
            faceRect = new Rect();
        }

        public DkycFaceInfo(Rect rect) {
            faceRect = rect;
        }
    }
}
