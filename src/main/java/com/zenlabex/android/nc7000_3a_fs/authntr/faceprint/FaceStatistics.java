/*
 * Collects face check statistics as a list of FaceScoreInfo records, which FaceScoreInfoBuilder
 * later serialises. Each add method builds one record, fills the pose and eye values through
 * addCommonInfo, sets the action, result, score and threshold for its kind of check, and appends
 * the record. The list is created on the first add. Identify records take their threshold from the
 * faceprint view config and their score from the matcher's score list. Liveness records take their
 * time and thresholds from the action's statistics.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;
import android.location.Location;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessAction;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.util.ArrayList;
import java.util.List;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

/**
 * Face statistics
 *
 */
public class FaceStatistics {
    // ================================================================
    //
    // Constants for ScoreInfo
    //
    /**
     * Success
     */
    public static final String NF_RESULT_SUCCESS = "success";
    /**
     * Fail
     */
    public static final String NF_RESULT_FAIL = "fail";

    /**
     * Face detection
     */
    private static final String SCORE_INFO_ACTION_FACE_DETECT = "faceDetect";

    /**
     * Joins several scores or thresholds into one field; for example ["0.8","0.6"] becomes
     * "0.8-0.6".
     */
    private static final String SCORE_INFO_IDENTIFY_SCORE_SEPARATOR = "-";

    /**
     * addDocIdentifyScoreInfoWithStage stores whatever stage string it receives as the record's
     * action.
     */
    public static final String DOC_SCORE_INFO_STAGE_VERIFY_BEGIN = "verify_begin";
    public static final String DOC_SCORE_INFO_STAGE_VERIFY_LIVENESS = "verify_liveness";
    public static final String DOC_SCORE_INFO_STAGE_VERIFY_END = "verify_end";

    /**
     * Faceprint statistics
     */
    public ArrayList<FaceScoreInfo> mFaceScoreInfos;

    /**
     * Requires mFaceScoreInfos to be non-null, and requires left_pos and right_pos to be non-null.
     * The sequence number is the 1-based position the record is about to take, so this must run
     * before the add: with 2 records already in the list, the new record gets 3.
     */
    public void addCommonInfo(FaceScoreInfo scoreInfo, FaceInfo info) {
        scoreInfo.mSeqno = mFaceScoreInfos.size() + 1;
        scoreInfo.mHorzGaze = info.horz_gaze;
        scoreInfo.mVertGaze = info.vert_gaze;
        scoreInfo.mPan = info.pan;
        scoreInfo.mRoll = info.roll;
        scoreInfo.mTilt = info.tilt;
        scoreInfo.mSmileScore = info.smile_score;
        scoreInfo.mLeftPos = info.left_pos.toString();
        scoreInfo.mRightPos = info.right_pos.toString();
        scoreInfo.mLeftClosingScore = info.left_closing_score;
        scoreInfo.mRightClosingScore = info.right_closing_score;
    }

    public void addIdentifyScoreInfo(Context context, NeoFaceWrapper.FaceResult faceResult, FaceInfo info, CurrentLocation currentLocation) {
        // A missing result, score list or face info adds no record.
        if (faceResult == null || faceResult.scores == null || info == null) {
            return;
        }

        // The list has to exist before addCommonInfo runs, because that method reads the list's
        // size.
        if (mFaceScoreInfos == null) {
            mFaceScoreInfos = new ArrayList<FaceScoreInfo>();
        }

        String result;
        FaceScoreInfo scoreInfo = new FaceScoreInfo();
        addCommonInfo(scoreInfo, info);
        // Identify records carry no elapsed time.
        scoreInfo.mTime = 0;

        // The threshold is the configured verify score, or 0 when the config fails to load.
        float threshold = getVerifyScore(context);
        scoreInfo.mThreshold = String.valueOf(threshold);
        scoreInfo.mAction = SCORE_INFO_ACTION_FACE_DETECT;
        // Only code 1 counts as success; every other code is recorded as fail.
        if (faceResult.code == 1) {
            result = FaceStatistics.NF_RESULT_SUCCESS;
        } else {
            result = FaceStatistics.NF_RESULT_FAIL;
        }
        scoreInfo.mResult = result;

        // Scores ["0.91", null, "0.40"] become "0.91--0.40": a null element leaves an empty slot
        // between two separators.
        scoreInfo.mScore = concatStringArray(faceResult.scores);

        // Location is optional; without a provider or without a fix, both coordinates keep their 0
        // defaults.
        if (currentLocation != null) {
            Location location = currentLocation.getLocation();
            if (location != null) {
                scoreInfo.mLatitude = location.getLatitude();
                scoreInfo.mLogitude = location.getLongitude();
            }
        }

        // The record is appended last, so its sequence number matches its 1-based index.
        mFaceScoreInfos.add(scoreInfo);
    }

    /**
     * Works the same way as addIdentifyScoreInfo, except that the action is the stage passed in
     * and no location is recorded.
     */
    public void addDocIdentifyScoreInfoWithStage(Context context,
                                                 NeoFaceWrapper.FaceResult faceResult, FaceInfo info, String stage) {
        if (faceResult == null || faceResult.scores == null || info == null) {
            return;
        }

        if (mFaceScoreInfos == null) {
            mFaceScoreInfos = new ArrayList<FaceScoreInfo>();
        }

        String result;
        FaceScoreInfo scoreInfo = new FaceScoreInfo();
        addCommonInfo(scoreInfo, info);
        scoreInfo.mTime = 0;

        float threshold = getVerifyScore(context);
        scoreInfo.mThreshold = String.valueOf(threshold);
        scoreInfo.mAction = stage;
        if (faceResult.code == 1) {
            result = FaceStatistics.NF_RESULT_SUCCESS;
        } else {
            result = FaceStatistics.NF_RESULT_FAIL;
        }
        scoreInfo.mResult = result;

        scoreInfo.mScore = concatStringArray(faceResult.scores);

        mFaceScoreInfos.add(scoreInfo);
    }

    /**
     * Reads mVerifyScore from the faceprint config's current view. Only FSException is caught, and
     * it gives 0.
     */
    public float getVerifyScore(Context context) {
        float verifyScore = 0;
        try {
            verifyScore = ConfigLoader.load(context).mFaceprint.getCurrentViewConfig().mVerifyScore;
        } catch (FSException e) {
            verifyScore = 0;
        }
        return verifyScore;
    }

    /**
     * Puts '-' only between neighbouring elements: an empty list gives "", and one element comes
     * back with no separator. The list itself must be non-null.
     */
    public String concatStringArray(List<String> array) {
        StringBuilder concatString = new StringBuilder();
        for (int index = 0; index < array.size(); ++index) {
            if (index != 0) {
                concatString.append(SCORE_INFO_IDENTIFY_SCORE_SEPARATOR);
            }
            // A null element adds nothing, but its separator is still written.
            if (array.get(index) != null) {
                concatString.append(array.get(index));
            }
        }
        return concatString.toString();
    }

    /**
     * Records one liveness action. The score stays empty, and the time, thresholds and action name
     * come from the action's statistics.
     */
    public void addLivenessScoreInfo(LivenessAction lAction, FaceInfo faceInfo, CurrentLocation currentLocation) {
        if (lAction == null || faceInfo == null) {
            return;
        }

        if (mFaceScoreInfos == null) {
            mFaceScoreInfos = new ArrayList<FaceScoreInfo>();
        }

        String result;
        FaceScoreInfo scoreInfo = new FaceScoreInfo();
        addCommonInfo(scoreInfo, faceInfo);
        LivenessAction.LivenessStatistics statistics = lAction.getStatistics();
        scoreInfo.mTime = statistics.elapsedTime;
        // For example, thresholds ["10","20"] are stored as "10-20".
        scoreInfo.mThreshold = concatStringArray(statistics.thresholds);
        scoreInfo.mAction = statistics.actionName;
        // Only the DETECTED status counts as success; every other status is recorded as fail.
        if (lAction.getStatus() == LivenessAction.ACTION_STATUS.DETECTED) {
            result = FaceStatistics.NF_RESULT_SUCCESS;
        } else {
            result = FaceStatistics.NF_RESULT_FAIL;
        }
        scoreInfo.mResult = result;
        scoreInfo.mScore = "";

        if (currentLocation != null) {
            Location location = currentLocation.getLocation();
            if (location != null) {
                scoreInfo.mLatitude = location.getLatitude();
                scoreInfo.mLogitude = location.getLongitude();
            }
        }

        mFaceScoreInfos.add(scoreInfo);
    }

}
