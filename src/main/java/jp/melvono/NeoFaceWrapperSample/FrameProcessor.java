/*
 * Runs face detection on one YUV frame and returns the outcome as a FrameResult. When status bit
 * value 1 is set, processFrame calls extractFeatures, reads pose and angle scores, and with bit
 * values 2 and 4 both set turns high scores into result 200 or 201. Each detection path records a
 * code in the shared AttemptTracker, and that return value becomes resultCodes[0]. Detection and
 * result assembly each run under the instance lock.
 */
package jp.melvono.NeoFaceWrapperSample;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.AttemptTracker;
import com.zenlabex.android.nc7000_3a_fs.config.CommonConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public class FrameProcessor {

    /**
     * Shared across frames; each previewed frame calls recordAttempt on it once.
     */
    public AttemptTracker codes = new AttemptTracker();

    /**
     * processFrame treats the return value as the number of detected faces, and resultCodes
     * receives the extractor's code.
     */
    public int detectFace(NeoFaceWrapper neo,
                           ByteBuffer frame, int width, int height, int[] resultCodes) {
        return neo.extractFeatures(0, 0, frame, width, height, resultCodes);
    }

    /**
     * Returns an empty FaceInfo when display is false. Otherwise it builds one from the wrapper
     * and the liveness flag, with false as the last argument.
     */
    public FaceInfo createFaceInfo(Context context, NeoFaceWrapper neoFaceWrapper, boolean isLiveness, boolean display) {
        if (display) {
            return new FaceInfo(context, neoFaceWrapper, isLiveness, false);
        } else {
            return new FaceInfo();
        }
    }

    public final FaceRecognitionSession.FrameResult processFrame(
            Context context, NeoFaceWrapper neo,
            ByteBuffer yuv, int width, int height,
            long status) {

        FSConfig fsConfig = null;
        try {
            fsConfig = ConfigLoader.load(context);
        } catch (FSException e) {
            e.printStackTrace();
        }

        // Both values start at 1, so a frame that skips detection reports result 1 and code 1.
        int[] resultCodes = {1};

        int result = 1;

        // Bit value 1 of status enables detection; bit values 2 and 4 enable the sunglasses and
        // mask checks.
        boolean isPreview = (status & 1L) != 0;

        // Feature extraction.
        if (isPreview) {
            // Stops two calls on this instance from running detection and score reads at the same
            // time.
            synchronized (this) {
                result = detectFace(neo, yuv, width, height, resultCodes);
                // A result of 99, zero or a negative count skips the score checks, and only the
                // extractor's code is recorded.
                if (result != 99 &&
                        result > 0) {

                    // Direct one-float buffers that the native calls fill with the score for face
                    // index 0.
                    FloatBuffer tempPose = FaceInfo.allocateDirectFloatBuffer(1);
                    FloatBuffer tempAngle = FaceInfo.allocateDirectFloatBuffer(1);

                    int checkResult;
                    // 顔検出の検出数が2以上の場合、顔ポーズは取得しない
                    if (result != 1 || (checkResult = neo.getPose(0, tempPose)) == 1) {
                        if ((checkResult = neo.getAngles(0, tempAngle)) == 1) {
                            float pose = tempPose.get(0);
                            float angle = tempAngle.get(0);

                            final boolean isCheckSunglasses = (status & 2L) != 0;
                            final boolean isCheckMask = (status & 4L) != 0;

                            // Overrides apply only when status has both bits (value 6). With just
                            // one of them set, the extractor's code is recorded unchanged.
                            if (isCheckSunglasses && isCheckMask) {
                                final FaceprintConfig.FaceprintViewConfig info = fsConfig.mFaceprint.getCurrentViewConfig();
                                //マスクしているとき
                                if (pose >= info.mMaskScore) {
                                    // The mask check comes first, so 200 wins when both scores
                                    // reach their thresholds. The override code, not the
                                    // extractor's code, is recorded.
                                    result = 200;
                                    resultCodes[0] = this.codes.recordAttempt(result);
                                }
                                //サングラスをしているとき
                                else if (angle >= info.mSunglassesScore) {
                                    result = 201;
                                    resultCodes[0] = this.codes.recordAttempt(result);
                                }
                                //それ以外の場合
                                else {
                                    resultCodes[0] = this.codes.recordAttempt(resultCodes[0]);
                                }
                            } else {
                                resultCodes[0] = this.codes.recordAttempt(resultCodes[0]);
                            }
                        } else {
                            result = checkResult;
                            resultCodes[0] = this.codes.recordAttempt(resultCodes[0]);
                        }
                    } else {
                        result = checkResult;
                        resultCodes[0] = this.codes.recordAttempt(resultCodes[0]);
                    }

                } else {
                    resultCodes[0] = this.codes.recordAttempt(resultCodes[0]);
                }
            }
        }

        // A result is built for every call, including frames where detection was skipped.
        FaceRecognitionSession.FrameResult frame = new FaceRecognitionSession.FrameResult();

        synchronized (this) {
            frame.result = result;
            frame.resultCodes = resultCodes;
            frame.size = new LocalSize(width, height);

            // The liveness flag is true when a liveness type is configured, a recognition screen
            // is set, or the bio sub-mode equals BIO_SUB_MODE_FILE. Without preview, an empty
            // FaceInfo is used instead.
            frame.faceInfo = createFaceInfo(context, neo,
                    !fsConfig.mFaceprint.getCurrentViewConfig().mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE)
                            || fsConfig.mFaceprint.getCurrentViewConfig().mRecognitionScreen != null
                            || fsConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE),
                    isPreview);

            return frame;
        }
    }


}
