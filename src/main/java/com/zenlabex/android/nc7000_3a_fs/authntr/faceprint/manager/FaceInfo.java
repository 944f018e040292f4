/*
 * Snapshot of face measurements read from the native wrapper for face index 0 when the object is
 * built. With pose detection it fills gaze, pan, roll, tilt, smile score and two eye positions. It
 * always attempts the eye-closing scores. With liveness checking it records a liveness status and,
 * when that status is 1, a result. Each field keeps its zero default whenever its native call does
 * not return 1. The no-argument constructor yields an all-default instance.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.content.Context;
import android.graphics.Point;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public class FaceInfo {
    public float horz_gaze = 0.0f;
    public float vert_gaze = 0.0f;
    public float pan = 0.0f;
    public float roll = 0.0f;
    public float tilt = 0.0f;
    public float smile_score = 0.0f;
    public Point left_pos = new Point(0, 0);
    public Point right_pos = new Point(0, 0);
    public float left_closing_score = 0.0f;
    public float right_closing_score = 0.0f;

    // Face-Liveness-Detection
    public int l26_liveness_status = 0;
    public int l26_liveness_result = 0;
    public LivenessAction livenessAction = null;

    /**
     * Direct buffer in native byte order, as passed to native code, sized at four bytes per float;
     * two floats take 8 bytes.
     */
    public static FloatBuffer allocateDirectFloatBuffer(int numFloats) {
        return ByteBuffer.allocateDirect(numFloats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /**
     * Int counterpart of the float allocator; four ints take 16 bytes.
     */
    public static IntBuffer allocateDirectIntBuffer(int numInts) {
        return ByteBuffer.allocateDirect(numInts * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
    }

    // コンストラクタ（空のFaceInfo用）
    public FaceInfo() {

    }

    // コンストラクタ（FaceInfo用）
    public FaceInfo(Context context, NeoFaceWrapper neoFaceWrapper, boolean didPoseDetection, boolean didLivenessCheck) {
        // This buffer is reused for every estimate below, so each value is copied out before the
        // next call overwrites it.
        FloatBuffer ptEstFltBuffer = allocateDirectFloatBuffer(2);
        FloatBuffer stInfoFltBufferY = allocateDirectFloatBuffer(2);
        FloatBuffer stInfoFltBufferT = allocateDirectFloatBuffer(2);


        // 画像品質設定(Gaze,Pan,Roll,Tilt)
        if (didPoseDetection) {
            // ネイティブ呼出しの排他用オブジェクト
            Object[] locks = NeoFaceWrapper.locks;
            // 視線を推定する(Gaze)
            int rVal;
            // Calls guarded by the shared lock array run under locks[0], and only while the
            // wrapper state is 2. An empty array gives -10307 and any other state gives 99;
            // neither equals 1, so the fields stay unchanged.
            if (locks.length <= 0) {
                rVal = -10307;
            } else {
                synchronized (locks[0]) {
                    if (neoFaceWrapper.getState() != 2) {
                        rVal = 99;
                    } else {
                        rVal = neoFaceWrapper.JNIFunction14(0, ptEstFltBuffer);
                    }
                }
            }
            if (rVal == 1) {
                this.horz_gaze = ptEstFltBuffer.get(0);
                this.vert_gaze = ptEstFltBuffer.get(1);
            }
            // 画像の角度を推定する(Pan,Roll,Tilt)
            if (locks.length <= 0) {
                rVal = -10307;
            } else {
                synchronized (locks[0]) {
                    if (neoFaceWrapper.getState() != 2) {
                        rVal = 99;
                    } else {
                        rVal = neoFaceWrapper.JNIFunction17(0, ptEstFltBuffer);
                    }
                }
            }
            // Pan comes from the estimate buffer, while roll and tilt come from element 0 of the
            // eye-point and face-rect buffers. All three calls must return 1 before any of the
            // three fields is set.
            if (rVal == 1 && neoFaceWrapper.getEyePoints(0, stInfoFltBufferY) == 1
                    && neoFaceWrapper.getFaceRect(0, stInfoFltBufferT) == 1) {
                this.pan = ptEstFltBuffer.get(0);
                this.roll = stInfoFltBufferY.get(0);
                this.tilt = stInfoFltBufferT.get(0);
            }
            // 笑顔スコアを取得する(Smile Score)
            rVal = neoFaceWrapper.getQuality(0, ptEstFltBuffer);
            if (rVal == 1) {
                this.smile_score = ptEstFltBuffer.get(0);
            }

            IntBuffer intBufferLFp = allocateDirectIntBuffer(4);
            IntBuffer intBufferRFp = allocateDirectIntBuffer(4);
            rVal = neoFaceWrapper.compareIds(0, intBufferLFp, intBufferRFp);
            if (rVal == 1) {
                // Only elements 0 and 1 of each four-int buffer are read, as x and y.
                this.left_pos = new Point(intBufferLFp.get(0), intBufferLFp.get(1));
                this.right_pos = new Point(intBufferRFp.get(0), intBufferRFp.get(1));
            }
        }

        // Blink Detection
        int closingEyes = 99;
        // Get closing eyes score
        Object[] locks = NeoFaceWrapper.locks;
        if (locks.length <= 0) {
            closingEyes = -10307;
        } else if (neoFaceWrapper.getState() == 2) {
            synchronized (locks[0]) {
                closingEyes = neoFaceWrapper.JNIFunction16(0, ptEstFltBuffer);
            }
        }
        if (closingEyes == 1) {
            this.left_closing_score = ptEstFltBuffer.get(0);
            this.right_closing_score = ptEstFltBuffer.get(1);
        }

        if (didLivenessCheck) {
            // Face-Liveness-Detection
            int rVal = -10307;
            // Unlike the blocks above, a state other than 2 yields 0 here, and the status is
            // stored whatever it is, including -10307 when there are no locks.
            if (locks.length > 0) {
                synchronized (locks[0]) {
                    if (neoFaceWrapper.getState() != 2) {
                        rVal = 0;
                    } else {
                        rVal = neoFaceWrapper.JNIFunction49(context, context.getAssets(), 0);
                    }
                }
            }

            this.l26_liveness_status = rVal;
            if (rVal == 1) {
                // The result is filled only after a status of 1; otherwise it stays 0.
                rVal = neoFaceWrapper.deleteFace(context, 0);
                this.l26_liveness_result = rVal;
            }
        }
    }
}
