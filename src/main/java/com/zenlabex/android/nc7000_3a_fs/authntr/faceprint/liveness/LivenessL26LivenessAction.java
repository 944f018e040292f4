/*
 * Hands the liveness decision to the NeoFace engine. configNeoface unloads the template and sets
 * option 26, recording the outcome in mNFConfigurationError. doDetectAction then reads the
 * engine's status and result from each FaceInfo. A value of 1 counts as success for the
 * configuration, the status and the result alike. The last status is kept in mLastLivenessStatus,
 * so the guide text and icon follow what the engine last reported.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessL26LivenessAction extends LivenessAction {

    /**
     * This is -1 until the first doDetectAction. getGuideText looks it up in the text map, and
     * getGuideIconID checks it against 1000.
     */
    public int mLastLivenessStatus = -1;

    private static final String SCORE_INFO_ACTION_L26_LIVENESS = "nod";

    private long[] mFlipTimesIcon = {};
    private Integer[] mGuideIcon= {};

    /**
     * Constructor
     * @param context Context
     * @param function ImageCallbacks
     */
    public LivenessL26LivenessAction(Context context, ImageCallbacks function) {
        super(context, function);
    }

    @Override
    public void initResource() {
        mFlipTimesIcon = new long[2];
        mFlipTimesIcon[0] = 400;
        mFlipTimesIcon[1] = 600;

        mGuideIcon = new Integer[2];
        mGuideIcon[0] = R.drawable.fs_liveness_normal;
        mGuideIcon[1] = R.drawable.fs_liveness_l26_liveness;
    }

    @Override
    public void termResource() {
        mFlipTimesIcon = new long[0];
        mGuideIcon = new Integer[0];
    }

    @Override
    public int getCapability() {
        return 5;
    }

    @Override
    public void configNeoface(Context context, NeoFaceWrapper neoFaceWrapper, int nf_template,
                              FaceprintConfig.FaceprintViewConfig fpConfig) {
        mNFConfigurationError = 1;
        // setOption runs only if unloadTemplate returns 1, and its return value then replaces the
        // stored one. Any other unload result is kept and blocks detection.
        mNFConfigurationError = neoFaceWrapper.unloadTemplate(context, nf_template);

        if (mNFConfigurationError == 1) {
            int error = neoFaceWrapper.setOption(context, nf_template, 26);
            mNFConfigurationError = error;
        }
    }

    @Override
    public int getActionID() {
        return 12000;
    }

    @Override
    public String getGuideText() {
        LivenessL26GuideTextMap obj = new LivenessL26GuideTextMap(this);
        // A status with no entry in the map gives a null id, so the method returns a null text and
        // skips the resource lookup.
        Integer id = obj.get(mLastLivenessStatus);
        if (id == null) {
            return null;
        }
        return mContext.getString(id);
    }

    @Override
    public Integer getActionIconID() {
        return R.drawable.fs_liveness_l26_liveness;
    }

    @Override
    public Integer getGuideImageID() {
        return null;
    }

    @Override
    public Integer getGuideIconID() {

        long now = System.currentTimeMillis();

        long time =  now - mStartTime;

        // The alternating icon is shown only while the last status is 1000. Any other status gives
        // null.
        return mLastLivenessStatus == 1000 ?
                (Integer) ASM.AuthntrEntry.pickWeighted(time, mFlipTimesIcon, mGuideIcon) : null;
    }

    @Override
    public ACTION_STATUS doDetectAction(FaceInfo fi) {
        // If configuration did not end with 1, every frame fails without reading the FaceInfo.
        if (mNFConfigurationError != 1) {
            return ACTION_STATUS.FAILED;
        }

        mLastLivenessStatus = fi.l26_liveness_status;
        // Any status other than 1 leaves the action waiting and returns IDLE.
        if (mLastLivenessStatus != 1) {
            return ACTION_STATUS.IDLE;
        }

        int result = fi.l26_liveness_result;
        // With status 1, a result of 1 passes the action and any other value fails it.
        if (result == 1) {
            return ACTION_STATUS.DETECTED;
        }
        return ACTION_STATUS.FAILED;
    }

    @Override
    public LivenessStatistics getStatistics() {
        // No thresholds are set, because the engine makes the decision.
        LivenessStatistics result = new LivenessStatistics();
        result.actionName = SCORE_INFO_ACTION_L26_LIVENESS;
        result.elapsedTime = mElapsedTime;
        return result;
    }
}
