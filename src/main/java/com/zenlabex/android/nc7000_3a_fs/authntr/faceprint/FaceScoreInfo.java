/*
 * Holds one record of face check statistics: a sequence number, action, success or fail result,
 * score and threshold strings, head pose and eye values, and an optional location. Each public
 * field has a Gson @SerializedName key, so FaceScoreInfoBuilder serialises the records under those
 * keys after FaceStatistics fills them in. dump writes every field to the debug log, one line per
 * field.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;

/**
 * Face ScoreInfo element
 *
 */
public class FaceScoreInfo {

    /**
     * Each new record starts from these defaults: zero for numbers and empty strings for text. A
     * field that is never filled in therefore serialises as 0 or "" rather than null.
     */
    private static final long DFT_SEQNO = 0;
    private static final String DFT_ACTION = "";
    private static final String DFT_RESULT = "";
    /**
     * Time stays 0 in face identify records; only liveness records set it, from the action's
     * elapsed time.
     */
    private static final long DFT_TIME = 0;
    /**
     * Score and threshold are strings because each can hold several values joined with '-' by
     * FaceStatistics.concatStringArray; for example, two scores 0.8 and 0.6 give "0.8-0.6".
     */
    private static final String DFT_SCORE = "";
    private static final String DFT_THRESHOLD = "";
    private static final float DFT_HORZ_GAZE = 0;
    private static final float DFT_VERT_GAZE = 0;
    private static final float DFT_PAN = 0;
    private static final float DFT_ROLL = 0;
    private static final float DFT_TILT = 0;
    private static final float DFT_SMILE_SCORE = 0;
    /**
     * Eye positions are kept as text; FaceStatistics fills them from the toString output of the
     * FaceInfo position objects.
     */
    private static final String DFT_LEFT_POS = "";
    private static final String DFT_RIGHT_POS = "";
    private static final float DFT_LEFT_CLOSING_SCORE = 0;
    private static final float DFT_RIGHT_CLOSING_SCORE = 0;
    /**
     * Latitude and longitude keep 0 when no location is available, because FaceStatistics sets
     * them only from a non-null Location.
     */
    private static final double DFT_LATITUDE = 0;
    private static final double DFT_LONGITUDE = 0;

    /**
     * Seq number
     */
    @SerializedName("seqno")
    public long mSeqno = DFT_SEQNO;
    /**
     * Action
     */
    @SerializedName("action")
    public String mAction = DFT_ACTION;
    /**
     * success or fail
     */
    @SerializedName("result")
    public String mResult = DFT_RESULT;
    /**
     * time
     */
    @SerializedName("time")
    public long mTime = DFT_TIME;
    /**
     * Score
     */
    @SerializedName("score")
    public String mScore = DFT_SCORE;
    /**
     * threshold
     */
    @SerializedName("threshold")
    public String mThreshold = DFT_THRESHOLD;
    /**
     * horizontal direction
     */
    @SerializedName("horzGaze")
    public float mHorzGaze = DFT_HORZ_GAZE;
    /**
     * vertical direction
     */
    @SerializedName("vertGaze")
    public float mVertGaze = DFT_VERT_GAZE;
    /**
     * angle of vertical
     */
    @SerializedName("pan")
    public float mPan = DFT_PAN;
    /**
     * angle of horizontal
     */
    @SerializedName("roll")
    public float mRoll = DFT_ROLL;
    /**
     * inclination
     */
    @SerializedName("tilt")
    public float mTilt = DFT_TILT;
    /**
     * smile
     */
    @SerializedName("smileScore")
    public float mSmileScore = DFT_SMILE_SCORE;
    /**
     * left eye coordinate
     */
    @SerializedName("leftPos")
    public String mLeftPos = DFT_LEFT_POS;
    /**
     * right eye coordinate
     */
    @SerializedName("rightPos")
    public String mRightPos = DFT_RIGHT_POS;
    /**
     * left eye is open/closed
     */
    @SerializedName("leftClosingScore")
    public float mLeftClosingScore = DFT_LEFT_CLOSING_SCORE;
    /**
     * right eye is open/closed
     */
    @SerializedName("rightClosingScore")
    public float mRightClosingScore = DFT_RIGHT_CLOSING_SCORE;
    /**
     * latitude
     */
    @SerializedName("latitude")
    public double mLatitude = DFT_LATITUDE;
    /**
     * longitude
     */
    @SerializedName("longitude")
    public double mLogitude = DFT_LONGITUDE;

    /**
     * Logs each field under its Java name, not its serialised key, in the order the fields are
     * declared.
     */
    public void dump() {
        Logger.d("## ScoreInfo");
        Logger.d("mSeqno=" + mSeqno);
        Logger.d("mAction=" + mAction);
        Logger.d("mResult=" + mResult);
        Logger.d("mTime=" + mTime);
        Logger.d("mScore=" + mScore);
        Logger.d("mThreshold=" + mThreshold);
        Logger.d("mHorzGaze=" + mHorzGaze);
        Logger.d("mVertGaze=" + mVertGaze);
        Logger.d("mPan=" + mPan);
        Logger.d("mRoll=" + mRoll);
        Logger.d("mTilt=" + mTilt);
        Logger.d("mSmileScore=" + mSmileScore);
        Logger.d("mLeftPos=" + mLeftPos);
        Logger.d("mRightPos=" + mRightPos);
        Logger.d("mLeftClosingScore=" + mLeftClosingScore);
        Logger.d("mRightClosingScore=" + mRightClosingScore);
        Logger.d("mLatitude=" + mLatitude);
        Logger.d("mLogitude=" + mLogitude);
    }
}
