/*
 * Detects a requested eye closing (right, left or both) by comparing each frame's closing scores
 * with a reference FaceInfo held by the base class. A single threshold, read from the "close_eye"
 * config entry, applies to all three types. For a single eye, the other eye must also stay at or
 * below DFT_OPEN_THRESHOLD_SCORE. initResource fills the guide-icon arrays that getGuideIconID
 * uses, and termResource empties them, so guide icons belong between those two calls. The close
 * type also selects the action ID, the texts, the icons and the name reported in statistics.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessCloseEyeAction extends LivenessAction {
    private static final float MAX_CLOSE_THRESHOLD = 0.9f;
    private static final float MIN_CLOSE_THRESHOLD = 0.3f;
    public static final Float DFT_CLOSE_THRESHOLD_SCORE = 0.4f;
    public static final Float DFT_OPEN_THRESHOLD_SCORE = 0.8f;

    private static final String SCORE_INFO_ACTION_CLOSE_EYE_RIGHT = "closeEyeRight";
    private static final String SCORE_INFO_ACTION_CLOSE_EYE_LEFT = "closeEyeLeft";
    private static final String SCORE_INFO_ACTION_CLOSE_EYES = "closeEyes";

    public enum CLOSE_TYPE {
        EYE_RIGHT,
        EYE_LEFT,
        EYE_BOTH,
    }
    /**
     * This is set once in the constructor. Every getter and doDetectAction branch on it, and
     * EYE_BOTH is the fallback in each ternary.
     */
    private CLOSE_TYPE mCloseType;
    private final float mCloseThreshold; // threshold of closing scores to start counting the liveness action

    /**
     * These start as empty arrays, so a call to getGuideIconID before initResource passes empty
     * arrays rather than null.
     */
    private long[] mFlipTimesIconR = {};
    private long[] mFlipTimesIconL = {};
    private long[] mFlipTimesIconBoth = {};
    private Integer[] mGuideIconL= {} ;
    private Integer[] mGuideIconR= {} ;
    private Integer[] mGuideIconBoth = {} ;

    /**
     * Constructor
     * @param context Context
     * @param function ImageCallbacks
     * @param type CLOSE_TYPE
     */
    public LivenessCloseEyeAction(Context context, ImageCallbacks function, CLOSE_TYPE type) {
        super(context, function);

        FaceprintConfig.FaceprintViewConfig fpConfig0 = mConfig.mFaceprint.getCurrentViewConfig();
        mCloseType = type;

        // This is parameter index 1 of "close_eye". The boxed Float default is unboxed here, and
        // the value is shared by right, left and both.
        mCloseThreshold = getFloatParam(context, fpConfig0.mLiveness, "close_eye", 1, DFT_CLOSE_THRESHOLD_SCORE);

    }

    @Override
    public void initResource() {
        // Each type gets the same 400/600 time pair, with the normal face first and the closed-eye
        // picture second.
        mFlipTimesIconL = new long[2];
        mFlipTimesIconL[0] = 400;
        mFlipTimesIconL[1] = 600;

        mGuideIconL = new Integer[2];
        mGuideIconL[0] = R.drawable.fs_liveness_normal;
        mGuideIconL[1] = R.drawable.fs_liveness_close_leye;

        mFlipTimesIconR = new long[2];
        mFlipTimesIconR[0] = 400;
        mFlipTimesIconR[1] = 600;

        mGuideIconR = new Integer[2];
        mGuideIconR[0] = R.drawable.fs_liveness_normal;
        mGuideIconR[1] = R.drawable.fs_liveness_close_reye;

        mFlipTimesIconBoth = new long[2];
        mFlipTimesIconBoth[0] = 400;
        mFlipTimesIconBoth[1] = 600;

        mGuideIconBoth = new Integer[2];
        mGuideIconBoth[0] = R.drawable.fs_liveness_normal;
        mGuideIconBoth[1] = R.drawable.fs_liveness_close_eyes;
    }

    @Override
    public void termResource() {
        // The arrays are replaced with empty ones rather than null, so a later getGuideIconID
        // still receives arrays of matching length zero.
        mFlipTimesIconL = new long[0];
        mGuideIconL = new Integer[0];
        mFlipTimesIconR = new long[0];
        mGuideIconR = new Integer[0];
        mFlipTimesIconBoth = new long[0];
        mGuideIconBoth = new Integer[0];
    }


    @Override
    public int getActionID() {
        // Ordinal order gives 1000 for EYE_RIGHT, 1001 for EYE_LEFT and 1002 for EYE_BOTH, so
        // reordering the enum changes the IDs.
        return 1000 + mCloseType.ordinal();
    }

    @Override
    public Integer getActionIconID() {
        return mCloseType == CLOSE_TYPE.EYE_LEFT ? R.drawable.fs_liveness_close_leye :
                (mCloseType == CLOSE_TYPE.EYE_RIGHT ? R.drawable.fs_liveness_close_reye : R.drawable.fs_liveness_close_eyes);
    }

    @Override
    public Integer getGuideImageID() {
        return null;
    }

    @Override
    public Integer getGuideIconID() {
        // The milliseconds since mStartTime go to pickWeighted together with the 400/600 pair and
        // the two icons of the chosen type.
        long time = System.currentTimeMillis() - mStartTime;
        return (Integer) (mCloseType == CLOSE_TYPE.EYE_LEFT ?
                ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIconL, mGuideIconL) :
                ( mCloseType == CLOSE_TYPE.EYE_RIGHT ?
                        ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIconR, mGuideIconR) :
                        ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIconBoth, mGuideIconBoth) ));
    }

    @Override
    public String getGuideText() {
        return  mContext.getString(mCloseType == CLOSE_TYPE.EYE_LEFT ? R.string.FS_fcliveness_close_leye_guide :
                (mCloseType == CLOSE_TYPE.EYE_RIGHT ? R.string.FS_fcliveness_close_reye_guide : R.string.FS_fcliveness_close_eyes_guide) );
    }

    @Override
    public ACTION_STATUS doDetectAction(FaceInfo fi) {
        if (mCloseType == CLOSE_TYPE.EYE_RIGHT) {
            // An example with the default 0.4: a reference right score of 0.1 and a current score
            // of 0.6 give a rise of 0.5. With the left score at 0.3, which is not above 0.8, this
            // returns DETECTED. A left score of 0.9 would keep it IDLE.
            if ((fi.right_closing_score - mReferenceFaceInfo.right_closing_score >= mCloseThreshold) && (fi.left_closing_score <= DFT_OPEN_THRESHOLD_SCORE)) {
                return ACTION_STATUS.DETECTED;
            }
        } else if (mCloseType == CLOSE_TYPE.EYE_LEFT) {
            if ((fi.left_closing_score - mReferenceFaceInfo.left_closing_score >= mCloseThreshold) && (fi.right_closing_score <= DFT_OPEN_THRESHOLD_SCORE)) {
                return ACTION_STATUS.DETECTED;
            }
        } else {
            // Each eye needs its own rise of at least the threshold. Unlike the single-eye cases,
            // there is no check that a score stays open.
            if (((fi.left_closing_score - mReferenceFaceInfo.left_closing_score >= mCloseThreshold) &&
                    (fi.right_closing_score - mReferenceFaceInfo.right_closing_score >= mCloseThreshold))) {
                return ACTION_STATUS.DETECTED;
            }
        }

        // A miss returns IDLE rather than FAILED, so the action waits for the next frame.
        return ACTION_STATUS.IDLE;
    }

    public String getActionName() {
        return mCloseType == CLOSE_TYPE.EYE_RIGHT ?
                SCORE_INFO_ACTION_CLOSE_EYE_RIGHT :
                (mCloseType == CLOSE_TYPE.EYE_LEFT ?
                        SCORE_INFO_ACTION_CLOSE_EYE_LEFT :
                        SCORE_INFO_ACTION_CLOSE_EYES
                );
    }
    public ArrayList<String> buildThresholds() {
        ArrayList<String> result = new ArrayList<String>();
        String str;

        // There is only one entry, because the open limit is the fixed constant and is not read
        // from config.
        str = String.valueOf(mCloseThreshold);
        result.add(str);

        return result;
    }

    @Override
    public LivenessStatistics getStatistics() {
        LivenessStatistics result = new LivenessStatistics();
        result.actionName = getActionName();
        result.thresholds = buildThresholds();
        result.elapsedTime = mElapsedTime;
        return result;
    }
}
