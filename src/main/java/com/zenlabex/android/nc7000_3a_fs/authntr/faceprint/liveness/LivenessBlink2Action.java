/*
 * Implements a blink-count liveness step on top of LivenessAction's per-frame loop. A run first
 * spends a see-center period showing a neutral guide, then switches to a blink window whose start
 * is stamped separately. Inside the window, each frame's left and right eye-closing scores drive a
 * two-phase hysteresis that counts one blink per close-then-reopen cycle. When the window ends,
 * reaching the blink-count threshold yields DETECTED and falling short ends the run; with the
 * limiter on, exceeding the threshold fails at once. Parameters come either from strings or from
 * the liveness config entry keyed by the blink2 name.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessBlink2Action extends LivenessAction {
    public static final float DFT_BLINK_CLOSE_THRESHOLD = 0.6f;
    public static final float DFT_BLINK_OPEN_THRESHOLD = 0.2f;
    public static final long DFT_SEE_CENTER_TIME = 500l;
    public static final long DFT_BLINK_TIME = 3000l;
    public static final long DFT_BLINK_CNT_THRESHOLD = 2;
    public static final boolean DFT_BLINK_CHECK_ENABLE = true;
    /**
     * Both closing-score thresholds are fixed at 0.6 and 0.2 by each constructor. The gap between
     * them means scores wavering between 0.2 and 0.6 never count as a blink.
     */
    private final float mCloseThreshold;
    private final float mOpenThreshold;
    private final long mSeeCenterTime;
    private final long mBlinkTime;
    private final long mBlinkCntThreshold;
    private final boolean mBlinkCntLimitter;
    /**
     * The state starts at SEE_CENTER, and the phase starts at CLOSED, in which a new blink is
     * awaited.
     */
    private BlinkState mState = BlinkState.SEE_CENTER;
    private BlinkPhase mBlinkPhase = BlinkPhase.CLOSED;
    private long mBlinkStartTime = 0;
    private int mBlinkCnt = 0;
    /**
     * Empty until initResource fills them, and emptied again by termResource.
     */
    private long[] mFlipTimesIcon = {};
    private Integer[] mGuideIcon = {};
    /**
     * Used both as the config lookup key and as the action name in statistics.
     */
    private static final String SCORE_INFO_ACTION_BLINK2 = "blink2";

    public enum BlinkState {
        SEE_CENTER,
        BLINK
    }

    public enum BlinkPhase {
        CLOSED,
        BLINKED
    }

    /**
     * Parses parameters with the string helpers: a non-numeric or fractional time such as "500.5"
     * falls back to the default, and any non-zero integer enables the limiter.
     */
    public LivenessBlink2Action(Context context, ImageCallbacks faceRecogViewCoreAPI, String seeCenterTime, String blinkTime, String blinkCntThreshold, String blinkCntLimitter) {
        super(context, faceRecogViewCoreAPI);
        mCloseThreshold = 0.6f;
        mOpenThreshold = 0.2f;
        mSeeCenterTime = convString2Long(seeCenterTime, DFT_SEE_CENTER_TIME);
        mBlinkTime = convString2Long(blinkTime, DFT_BLINK_TIME);
        mBlinkCntThreshold = convString2Long(blinkCntThreshold, DFT_BLINK_CNT_THRESHOLD);
        mBlinkCntLimitter = convString2Boolean(blinkCntLimitter, DFT_BLINK_CHECK_ENABLE);
    }

    /**
     * Reads parameters 1 to 4 as floats and truncates them, so "500.7" gives 500 ms. The limiter
     * is on only when parameter 4 equals exactly 1.0, so "2" turns it off.
     */
    public LivenessBlink2Action(Context context, ImageCallbacks faceRecogViewCoreAPI) {
        super(context, faceRecogViewCoreAPI);
        FSConfig config = mConfig;
        FaceprintConfig.FaceprintViewConfig viewConfig = config.mFaceprint.getCurrentViewConfig();

        mCloseThreshold = DFT_BLINK_CLOSE_THRESHOLD;
        mOpenThreshold = DFT_BLINK_OPEN_THRESHOLD;

        mSeeCenterTime = (long) getFloatParam(context, viewConfig.mLiveness, SCORE_INFO_ACTION_BLINK2, 1, DFT_SEE_CENTER_TIME);
        mBlinkTime = (long) getFloatParam(context, viewConfig.mLiveness, SCORE_INFO_ACTION_BLINK2, 2, DFT_BLINK_TIME);
        mBlinkCntThreshold = (long) getFloatParam(context, viewConfig.mLiveness, SCORE_INFO_ACTION_BLINK2, 3, DFT_BLINK_CNT_THRESHOLD);
        mBlinkCntLimitter = getFloatParam(context, viewConfig.mLiveness, SCORE_INFO_ACTION_BLINK2, 4, DFT_BLINK_CHECK_ENABLE ? 1.0f : 0.0f) == 1.0f;
    }

    /**
     * Entering BLINK stamps mBlinkStartTime, which starts the blink window that doBlink and
     * checkTimeout measure.
     */
    private void setBlink2State(BlinkState blinkState) {
        mState = blinkState;
        if (blinkState == BlinkState.BLINK) {
            mBlinkStartTime = System.currentTimeMillis();
        }
    }

    private void setBlinkPhase(BlinkPhase blinkPhase) {
        mBlinkPhase = blinkPhase;
    }

    /**
     * The order is fixed (close threshold, open threshold, see-center ms, blink ms, count
     * threshold, limiter), so readers of the statistics rely on list position.
     */
    public ArrayList<String> buildThresholds() {
        ArrayList<String> thresholds = new ArrayList<>();
        thresholds.add(String.valueOf(mCloseThreshold));
        thresholds.add(String.valueOf(mOpenThreshold));
        thresholds.add(String.valueOf(mSeeCenterTime));
        thresholds.add(String.valueOf(mBlinkTime));
        thresholds.add(String.valueOf(mBlinkCntThreshold));
        thresholds.add(String.valueOf(mBlinkCntLimitter));
        return thresholds;
    }

    /**
     * Replaces the base config timeout entirely. It never times out during SEE_CENTER and only
     * times out once the blink window has passed with too few blinks.
     */
    @Override
    public boolean checkTimeout(long now) {
        boolean ret = false;

        if (mState == BlinkState.BLINK) {
            // updateFaceInfo runs isTimeOut before doBlink, so a window that ends short of blinks
            // usually surfaces as TIMEOUT. doBlink's own FAILED covers a window that lapses
            // between the two clock reads.
            if ((now - mBlinkStartTime) > mBlinkTime && mBlinkCnt < mBlinkCntThreshold) {
                ret = true;
            }
        }
        return ret;
    }

    public ACTION_STATUS doBlink(FaceInfo info) {
        long now = System.currentTimeMillis();

        // A zero-length window skips blink counting in this method.
        if (mBlinkTime == 0) {
            return ACTION_STATUS.DETECTED;
        }

        if (mBlinkPhase == BlinkPhase.CLOSED) {
            // Both eyes must reach the close threshold on the same frame; one eye alone does not
            // start a blink.
            if (info.left_closing_score >= mCloseThreshold && info.right_closing_score >= mCloseThreshold) {
                setBlinkPhase(BlinkPhase.BLINKED);
            }
        } else { // mBlinkPhase == BlinkPhase.BLINKED
            if (info.left_closing_score <= mOpenThreshold && info.right_closing_score <= mOpenThreshold) {
                setBlinkPhase(BlinkPhase.CLOSED);
                // A blink is counted only on reopening. For example, with threshold 2 and the
                // limiter on, the third counted blink returns FAILED immediately.
                mBlinkCnt++;
                if (mBlinkCnt > mBlinkCntThreshold && mBlinkCntLimitter) {
                    return ACTION_STATUS.FAILED;
                }
            }
        }

        // When the limiter is on, reaching this with a count at or above the threshold means
        // exactly the threshold number of blinks.
        if ((now - mBlinkStartTime) > mBlinkTime) {
            if (mBlinkCnt >= mBlinkCntThreshold) {
                return ACTION_STATUS.DETECTED;
            }
            return ACTION_STATUS.FAILED;
        }

        return ACTION_STATUS.IDLE;
    }

    @Override
    public ACTION_STATUS doDetectAction(FaceInfo etc) {
        if (mState == BlinkState.SEE_CENTER) {
            return doSeeCenter();
        } else {
            return doBlink(etc);
        }
    }

    /**
     * Both branches return IDLE, so the switch to BLINK takes effect on the next frame. A zero
     * see-center time switches on the first frame.
     */
    public ACTION_STATUS doSeeCenter() {
        long now = System.currentTimeMillis();

        if (mSeeCenterTime == 0) {
            setBlink2State(BlinkState.BLINK);
            return ACTION_STATUS.IDLE;
        }
        if ((now - mStartTime) > mSeeCenterTime) {
            setBlink2State(BlinkState.BLINK);
        }
        return ACTION_STATUS.IDLE;
    }

    @Override
    public int getActionID() {
        return ACTIONID_BLINK2;
    }

    @Override
    public Integer getActionIconID() {
        return R.drawable.fs_liveness_close_eyes;
    }

    @Override
    public Integer getGuideIconID() {
        if (mState == BlinkState.SEE_CENTER) {
            return R.drawable.fs_liveness_normal;
        } else if (mState == BlinkState.BLINK) {
            // Hands the time since mStartTime, together with the flip times and icon IDs that
            // initResource sets, to ASM.AuthntrEntry.pickWeighted. Before initResource both arrays
            // are empty.
            return (Integer) ASM.AuthntrEntry.pickWeighted(System.currentTimeMillis() - mStartTime, mFlipTimesIcon, mGuideIcon);
        }
        return null;
    }

    @Override
    public Integer getGuideImageID() {
        return null;
    }

    @Override
    public String getGuideText() {
        if (mState == BlinkState.SEE_CENTER) {
            return mContext.getString(R.string.FS_NFW_see_center);
        } else if (mState == BlinkState.BLINK) {
            if (mBlinkCnt < mBlinkCntThreshold) {
                // Shows the blinks still needed; for example threshold 2 with one blink counted
                // formats 1. Once the count reaches the threshold, the waiting text is shown until
                // the window ends.
                return String.format(mContext.getString(R.string.FS_fcliveness_blink2_guide), mBlinkCntThreshold - mBlinkCnt);
            } else {
                return mContext.getString(R.string.FS_fcliveness_blink2_wait_guide);
            }
        }
        return "";
    }

    @Override
    public LivenessStatistics getStatistics() {
        LivenessAction.LivenessStatistics statistics = new LivenessAction.LivenessStatistics();
        statistics.actionName = SCORE_INFO_ACTION_BLINK2;
        statistics.thresholds = buildThresholds();
        statistics.elapsedTime = mElapsedTime;
        return statistics;
    }

    @Override
    public void initResource() {
        // The two arrays are index-aligned: each flip time pairs with the guide icon at the same
        // position.
        mFlipTimesIcon = new long[]{400, 600};
        mGuideIcon = new Integer[]{R.drawable.fs_liveness_normal,
                R.drawable.fs_liveness_close_eyes};
    }

    @Override
    public void termResource() {
        mFlipTimesIcon = new long[]{};
        mGuideIcon = new Integer[]{};
    }
}
