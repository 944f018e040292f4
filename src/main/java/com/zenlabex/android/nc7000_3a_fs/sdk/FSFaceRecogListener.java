package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Listener of the face recognition view (FSFaceRecogAPI): status changes, face information,
 * liveness progress, notifications and the final result.
 */
public interface FSFaceRecogListener {

    /** kind of a notification */
    enum NOTIFY_TYPE {
        SHAKE_FRAME_COUNT,
        SHAKE_RECOG_PROGRESS,
        SECRET_ACTION_DETECT_INFO
    }

    /** state of a liveness action */
    enum FACE_LIVENESS_STATE {
        START,
        DETECTED
    }

    /** the face found in a frame */
    class FSFaceInfo {
        public Rect faceRect;
        public Point left_pos;
        public Point right_pos;
        public float horz_gaze;
        public float vert_gaze;
        public float pan;
        public float roll;
        public float tilt;
        public float smile_score;
        public float left_closing_score;
        public float right_closing_score;
    }

    void onFaceRecogStatus(int status);

    void onFaceRecogInfo(FSFaceInfo faceInfo);

    void onFaceRecogLiveness(int livenessId, FACE_LIVENESS_STATE state);

    void onFaceRecogNotify(NOTIFY_TYPE type, float param1, float param2, float param3);

    void onFaceRecogResult(int resultCode);
}
