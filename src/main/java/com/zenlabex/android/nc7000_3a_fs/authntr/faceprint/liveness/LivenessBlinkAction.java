/*
 * Detects a blink with a two-step state machine that receives one FaceInfo per call to
 * doDetectAction. Both eyes must first reach the closing threshold, and then both must fall to the
 * opening threshold. The two thresholds come from the current view's liveness config under the
 * "blink" key, and getStatistics reports them together with the elapsed time. The state lives in
 * mState and only moves forward, so once a blink is detected it stays detected for this instance.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessBlinkAction extends LivenessAction {
    public static final float DFT_BLINK_CLOSE_THRESHOLD = 0.7f;
    public static final float DFT_BLINK_OPEN_THRESHOLD = 0.3f;

    private static final String SCORE_INFO_ACTION_BLINK = "blink";

    public enum BLINK_STATE {
        IDLE,
        CLOSED,
        BLINKED,
    }

    /**
     * Only doDetectAction changes this value, moving it from IDLE to CLOSED to BLINKED, and
     * nothing in this class moves it back.
     */
    private BLINK_STATE mState = BLINK_STATE.IDLE;
    private final float mCloseThreshold; // threshold of closing score to start counting the blink
    private final float mOpenThreshold; // threshold of closing score to finish counting the blink

    /**
     * Constructor
     * @param context Context
     * @param function ImageCallbacks
     */
    public LivenessBlinkAction(Context context, ImageCallbacks function) {
        super(context, function);

        FaceprintConfig.FaceprintViewConfig fpConfig0 = mConfig.mFaceprint.getCurrentViewConfig();

        // Parameter index 1 of the "blink" entry sets the close level and index 2 sets the open
        // level, with the matching class default passed for each.
        mCloseThreshold = getFloatParam(context, fpConfig0.mLiveness, SCORE_INFO_ACTION_BLINK, 1, DFT_BLINK_CLOSE_THRESHOLD);
        mOpenThreshold = getFloatParam(context, fpConfig0.mLiveness, SCORE_INFO_ACTION_BLINK, 2, DFT_BLINK_OPEN_THRESHOLD);
    }

    @Override
    public void initResource() {

    }

    @Override
    public void termResource() {

    }

    @Override
    public int getActionID() {
        return 8000;
    }

    @Override
    public String getGuideText() {
        return mContext.getString(R.string.FS_fcliveness_blink_guide);
    }

    @Override
    public Integer getActionIconID() {
        return null;
    }

    @Override
    public Integer getGuideImageID() {
        return null;
    }

    @Override
    public Integer getGuideIconID() {
        return null;
    }

    @Override
    public boolean checkTimeout(long elapsedTime) {
        return false;
    }

    @Override
    public ACTION_STATUS doDetectAction(FaceInfo fi) {

        //
        // Note that only blink action requires state transition
        //
        if (mState == BLINK_STATE.IDLE) {
            // Both eyes have to pass each test, so closing only one eye leaves the state
            // unchanged.
            if (fi.left_closing_score >= mCloseThreshold &&
                    fi.right_closing_score >= mCloseThreshold) {
                mState = BLINK_STATE.CLOSED;
            }
        } else if (mState == BLINK_STATE.CLOSED) {
            if (fi.left_closing_score <= mOpenThreshold &&
                    fi.right_closing_score <= mOpenThreshold) {
                mState = BLINK_STATE.BLINKED;
            }
        }

        // A trace with the defaults 0.7 and 0.3: scores (0.8, 0.75) move IDLE to CLOSED, (0.5,
        // 0.5) leaves it CLOSED, and (0.2, 0.1) moves it to BLINKED, so this same call returns
        // DETECTED.
        if (mState == BLINK_STATE.BLINKED) {
            return ACTION_STATUS.DETECTED;
        }

        return ACTION_STATUS.IDLE;
    }

    public ArrayList<String> buildThresholds() {
        ArrayList<String> result = new ArrayList<String>();
        String str;

        // The order matches the config indexes, with the close threshold first and the open
        // threshold second.
        str = String.valueOf(mCloseThreshold);
        result.add(str);

        str = String.valueOf(mOpenThreshold);
        result.add(str);

        return result;
    }

    @Override
    public LivenessStatistics getStatistics() {
        LivenessStatistics result = new LivenessStatistics();
        result.actionName = SCORE_INFO_ACTION_BLINK;
        result.thresholds = buildThresholds();
        result.elapsedTime = mElapsedTime;
        return result;
    }
}
