/*
 * Detects a head tilt to the left or right by comparing each frame's roll angle with the reference
 * FaceInfo held by the base class. The threshold comes from the "roll" config entry as a whole
 * number and is stored as a float. ROLL_LEFT needs roll to drop by at least the threshold, and
 * ROLL_RIGHT needs it to rise by that much, which is the opposite sign rule from the pan action.
 * The direction set at construction selects the ID, icons, guide text and statistics name.
 * initResource fills the guide-icon arrays that getGuideIconID passes to pickWeighted, and
 * termResource empties them.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessRollAction extends LivenessAction {
    public static final long DFT_ROLL_THRESHOLD = 10;

    private static final String SCORE_INFO_ACTION_ROLL_RIGHT = "rollRight";
    private static final String SCORE_INFO_ACTION_ROLL_LEFT = "rollLeft";

    public enum ROLL_DIR {
        ROLL_RIGHT,
        ROLL_LEFT,
    }

    private ROLL_DIR mRollDir;
    private final float mRollThreshold; // threshold of roll angle for detecting the roll action

    private long[] mFlipTimesIconR = {};
    private long[] mFlipTimesIconL = {};
    private Integer[] mGuideIconR = {};
    private Integer[] mGuideIconL = {};

    /**
     * Constructor
     * @param context Context
     * @param function ImageCallbacks
     * @param dir ROLL_DIR
     */
    public LivenessRollAction(Context context, ImageCallbacks function, ROLL_DIR dir) {
        super(context, function);

        FaceprintConfig.FaceprintViewConfig fpConfig0 = mConfig.mFaceprint.getCurrentViewConfig();
        mRollDir = dir;

        // This reads index 1 of "roll" with a default of 10. The long value is cast so the
        // comparisons below run in float.
        mRollThreshold = (float) getLongParam(context, fpConfig0.mLiveness, "roll", 1, DFT_ROLL_THRESHOLD);
    }

    @Override
    public void initResource() {
        // Each direction gets the 400/600 pair, with the normal face first and the tilted face
        // second.
        mFlipTimesIconL = new long[2];
        mFlipTimesIconL[0] = 400;
        mFlipTimesIconL[1] = 600;

        mGuideIconL = new Integer[2];
        mGuideIconL[0] = R.drawable.fs_liveness_normal;
        mGuideIconL[1] = R.drawable.fs_liveness_roll_left;

        mFlipTimesIconR = new long[2];
        mFlipTimesIconR[0] = 400;
        mFlipTimesIconR[1] = 600;

        mGuideIconR = new Integer[2];
        mGuideIconR[0] = R.drawable.fs_liveness_normal;
        mGuideIconR[1] = R.drawable.fs_liveness_roll_right;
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
        // ROLL_RIGHT gives 4000 and ROLL_LEFT gives 4001, following the enum order.
        return 4000 + mRollDir.ordinal();
    }

    @Override
    public Integer getActionIconID() {
        return (mRollDir == ROLL_DIR.ROLL_LEFT ? R.drawable.fs_liveness_roll_left : R.drawable.fs_liveness_roll_right);
    }

    @Override
    public Integer getGuideImageID() {
        return null;
    }

    @Override
    public Integer getGuideIconID() {
        // The milliseconds since mStartTime go to pickWeighted with the arrays for the chosen
        // direction. Those arrays are empty outside the span between initResource and
        // termResource.
        long time = System.currentTimeMillis() - mStartTime;
        return (Integer) (mRollDir == ROLL_DIR.ROLL_LEFT ?
                ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIconL, mGuideIconL) :
                ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIconR, mGuideIconR));
    }

    @Override
    public String getGuideText() {
        return mContext.getString(mRollDir == ROLL_DIR.ROLL_LEFT ? R.string.FS_fcliveness_roll_left_guide : R.string.FS_fcliveness_roll_right_guide);
    }

    @Override
    public ACTION_STATUS doDetectAction(FaceInfo fi) {
        if (mRollDir == ROLL_DIR.ROLL_LEFT) {
            // An example with the default 10: a reference roll of 5 and a current roll of -6 give
            // a drop of 11, so ROLL_LEFT returns DETECTED. A current roll of -4 gives 9 and stays
            // IDLE.
            if (mReferenceFaceInfo.roll - fi.roll >= mRollThreshold) {
                return ACTION_STATUS.DETECTED;
            }
        } else {
            // This mirrors the left test: a reference of 5 and a current value of 15 give exactly
            // 10, which passes because the test uses >=.
            if (fi.roll - mReferenceFaceInfo.roll >= mRollThreshold) {
                return ACTION_STATUS.DETECTED;
            }
        }

        // A miss returns IDLE rather than FAILED, so the action waits for another frame.
        return ACTION_STATUS.IDLE;
    }

    public String getActionName() {
        return mRollDir == ROLL_DIR.ROLL_RIGHT ? SCORE_INFO_ACTION_ROLL_RIGHT : SCORE_INFO_ACTION_ROLL_LEFT;
    }

    public ArrayList<String> buildThresholds() {
        ArrayList<String> result = new ArrayList<String>();
        String str;

        // The list has a single entry, the roll threshold as float text, for example "10.0" by
        // default.
        str = String.valueOf(mRollThreshold);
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
