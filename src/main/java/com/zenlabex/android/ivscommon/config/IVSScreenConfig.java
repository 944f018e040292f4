/*
 * Holds one screen's face-recognition view settings on top of FaceprintViewConfig, adding a screen
 * id and an action type that Gson maps from the keys screen_id and action_type. normalize lets the
 * parent normalize first, then adjusts and overrides fields. validate rejects an empty screen id
 * before the parent's checks run.
 */
package com.zenlabex.android.ivscommon.config;

import android.content.Context;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import com.google.gson.annotations.SerializedName;

/**
 * 3A顔認証 画面毎に設定できる Config を格納するクラス.
 */
public class IVSScreenConfig extends FaceprintConfig.FaceprintViewConfig {

    /**
     * screen id の default 値.
     */
    public static final String SCREEN_ID_DEFAULT = "default";

    /** screen id が何もない時のエラーコード. */
    public static final int IVS_EMPTY_SCREEN_ID = 1;
    /** screen id が空の時のエラーメッセージ. */
    private static final String IVS_EMPTY_SCREEN_ID_ERROR = "screen id is empty.";

    /** given config key for Screen Id. */
    @SerializedName("screen_id")
    public String mScreenId = null;

    /** given config key for action type. */
    @SerializedName("action_type")
    public Integer mActionType;

    /** log tag. */
    public static final String TAG = "IVSScreenConfig";

    /**
     * super.normalize runs first so the assignments below replace whatever the parent set; input
     * values for the copied fields are lost after this call.
     */
    @Override
    public void normalize(final Context context) {
        super.normalize(context);

        // screen id が "default" の場合は認識画面を指定しない.
        if (SCREEN_ID_DEFAULT.equals(mScreenId)) {
            mRecognitionScreen = "";
        }

        // A missing action_type key leaves the Integer null; afterwards it is never null, and an
        // explicit value, even 0, is kept.
        if (mActionType == null) {
            mActionType = 1;
        }

        // 以下の項目は新しいインスタンスの既定値で上書きする.
        FaceprintConfig.FaceprintViewConfig ivscomconfig = new IVSScreenConfig();
        // The fresh IVSScreenConfig is built only to read its initial field values; each line
        // copies one over this instance's value.
        mSeeCenterTime = ivscomconfig.mSeeCenterTime;
        // This field and mUsesFastDetection below take fixed literals, 3000 and 0, instead of the
        // fresh instance's values.
        mReverbDispTime = 3000L;
        mWindowStyle = ivscomconfig.mWindowStyle;
        mRecoTrigger = ivscomconfig.mRecoTrigger;
        mPopupConfig = ivscomconfig.mPopupConfig;
        mFullscreenConfig = ivscomconfig.mFullscreenConfig;
        mFaceLiveness = ivscomconfig.mFaceLiveness;
        mCameraConfig = ivscomconfig.mCameraConfig;
        mFaceQualityScore = ivscomconfig.mFaceQualityScore;
        mFaceFrontalScore = ivscomconfig.mFaceFrontalScore;
        mFaceEyeClosingScore1 = ivscomconfig.mFaceEyeClosingScore1;
        mFaceEyeClosingScore2 = ivscomconfig.mFaceEyeClosingScore2;
        mUsesFastDetection = 0L;
        mRecognitionReliability = ivscomconfig.mRecognitionReliability;
        mAttentionMode = ivscomconfig.mAttentionMode;
        mShowMessageTime = ivscomconfig.mShowMessageTime;
        mRecognitionPauseTime = ivscomconfig.mRecognitionPauseTime;
        mFastDetectionCycle = ivscomconfig.mFastDetectionCycle;
        mRetryMode = ivscomconfig.mRetryMode;
    }

    @Override
    public void validate(final Context context) throws FSException {
        // TextUtils.isEmpty is true for null and for an empty string, so an absent screen_id fails
        // with code IVS_EMPTY_SCREEN_ID (1) and the parent checks are skipped.
        if(TextUtils.isEmpty(mScreenId)){
            throw new FSException("IllegalArgumentException",
                    IVS_EMPTY_SCREEN_ID_ERROR, IVS_EMPTY_SCREEN_ID);
        }
        super.validate(context);
    }
}
