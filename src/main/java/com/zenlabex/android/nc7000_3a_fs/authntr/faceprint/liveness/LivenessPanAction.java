/*
 * Detects a head turn to the left or right from the change in each frame's pan angle against the
 * reference FaceInfo held by the base class. The threshold comes from the "pan" config entry as a
 * whole number and is stored as a float. PAN_LEFT needs pan to rise by at least the threshold, and
 * PAN_RIGHT needs it to fall by that much. The direction fixed at construction selects the ID,
 * icons, guide text and statistics name. initResource and termResource fill and empty the
 * guide-icon arrays.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessPanAction extends LivenessAction {
    public static final long DFT_PAN_THRESHOLD = 10;

    private static final String SCORE_INFO_ACTION_PAN_RIGHT = "panRight";
    private static final String SCORE_INFO_ACTION_PAN_LEFT = "panLeft";

    public enum PAN_DIR {
        PAN_RIGHT,
        PAN_LEFT,
    }
    private PAN_DIR mPanDir;
    private final float mPanThreshold; // threshold of horizontal angle score for detecting the pan action

    private long[] mFlipTimesIconR = {};
    private long[] mFlipTimesIconL = {};
    private Integer[] mGuideIconL = {};
    private Integer[] mGuideIconR = {};

    /**
     * Constructor
     * @param context Context
     * @param function ImageCallbacks
     * @param dir PAN_DIR
     */
    public LivenessPanAction(Context context, ImageCallbacks function, PAN_DIR dir) {
        super(context, function);

        FaceprintConfig.FaceprintViewConfig fpConfig0 = mConfig.mFaceprint.getCurrentViewConfig();
        mPanDir = dir;

        // getLongParam reads index 1 with a default of 10, so the threshold is a whole number. The
        // cast lets it be compared with the float pan difference.
        mPanThreshold = (float) getLongParam(context, fpConfig0.mLiveness, "pan", 1, DFT_PAN_THRESHOLD);
    }

    @Override
    public void initResource() {
        // Both directions use the same 400/600 timing, with the normal face first and the turned
        // face second.
        mFlipTimesIconL = new long[2];
        mFlipTimesIconL[0] = 400;
        mFlipTimesIconL[1] = 600;

        mGuideIconL = new Integer[2];
        mGuideIconL[0] = R.drawable.fs_liveness_normal;
        mGuideIconL[1] = R.drawable.fs_liveness_pan_left;

        mFlipTimesIconR = new long[2];
        mFlipTimesIconR[0] = 400;
        mFlipTimesIconR[1] = 600;

        mGuideIconR = new Integer[2];
        mGuideIconR[0] = R.drawable.fs_liveness_normal;
        mGuideIconR[1] = R.drawable.fs_liveness_pan_right;
    }

    @Override
    public void termResource() {
        mFlipTimesIconL = new long[0];
        mGuideIconL = new Integer[0];
        mFlipTimesIconR = new long[0];
        mGuideIconR = new Integer[0];
    }

    @Override
    public int getActionID() {
        // PAN_RIGHT has ordinal 0 and gives 3000, and PAN_LEFT gives 3001, so the IDs follow the
        // enum order.
        return 3000 + mPanDir.ordinal();
    }

    @Override
    public Integer getActionIconID() {
        return (mPanDir == PAN_DIR.PAN_LEFT ? R.drawable.fs_liveness_pan_left : R.drawable.fs_liveness_pan_right);
    }

    @Override
    public Integer getGuideImageID() {
        return null;
    }

    @Override
    public Integer getGuideIconID() {
        // These are the milliseconds since mStartTime. Before initResource or after termResource,
        // the arrays passed to pickWeighted are empty.
        long time = System.currentTimeMillis() - mStartTime;
        return (Integer) (mPanDir == PAN_DIR.PAN_LEFT ?
                ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIconL, mGuideIconL) :
                ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIconR, mGuideIconR));
    }

    @Override
    public String getGuideText() {
        return mContext.getString(mPanDir == PAN_DIR.PAN_LEFT ? R.string.FS_fcliveness_pan_left_guide : R.string.FS_fcliveness_pan_right_guide) ;
    }

    @Override
    public ACTION_STATUS doDetectAction(FaceInfo fi) {
        if (mPanDir == PAN_DIR.PAN_LEFT) {
            // An example with the default 10: a reference pan of 2 and a current pan of 13 give a
            // rise of 11, so PAN_LEFT returns DETECTED. A current pan of 11 gives 9 and stays
            // IDLE.
            if (fi.pan - mReferenceFaceInfo.pan >= mPanThreshold) {
                return ACTION_STATUS.DETECTED;
            }
        } else {
            // This mirrors the left test: a reference of 2 and a current value of -9 give 11,
            // which meets 10.
            if (mReferenceFaceInfo.pan - fi.pan >= mPanThreshold) {
                return ACTION_STATUS.DETECTED;
            }
        }

        return ACTION_STATUS.IDLE;
    }

    public String getActionName() {
        return mPanDir == PAN_DIR.PAN_RIGHT ? SCORE_INFO_ACTION_PAN_RIGHT : SCORE_INFO_ACTION_PAN_LEFT;
    }

    public ArrayList<String> buildThresholds() {
        ArrayList<String> result = new ArrayList<String>();
        String str;

        // String.valueOf on the float gives text such as "10.0" for the default.
        str = String.valueOf(mPanThreshold);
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
