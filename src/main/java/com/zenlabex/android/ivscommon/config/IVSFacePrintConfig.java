/*
 * Face-print settings read from the "ivs" JSON section, with each field starting at a constant
 * default. normalize puts back the default for any field that arrived as null. validate then
 * range-checks three fields and throws IVSConfigException with code 1. Because validate unboxes
 * those fields, normalize has to run first.
 */
package com.zenlabex.android.ivscommon.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IVSFacePrintConfig implements ConfigValidator {

    /**
     * Error code used for every validation failure in this class.
     */
    public static final int IVS_INVALID_CONFIG = 1;
    private static final String IVS_LIVENESS_INTERVAL_ERROR = "Liveness interval less than 0.";
    private static final String IVS_LAYOUT_ERROR = "Layout range not in range.";
    private static final String IVS_DISPLAY_VERIFY_IMG_ERROR = "Display verify image not in range.";
    private static final boolean LIVENESS_SKIP_ENABLE = true;
    private static final boolean VERIFY_END_RETRYABLE = true;
    private static final int IVS_LOG = 1;
    private static final int LAYOUT = 0;
    private static final int DISPLAY_VERIFY_IMG = 1;
    private static final int FORCE_ACTION = 0;

    private static final int VERIFY_BEGIN_MAX_TIME = 15;
    private static final int VERIFY_END_MAX_TIME = 15;
    /**
     * VERIFY_LIVENESS is the same boxed value as VERIFY_BEGIN, so both default to 0.
     */
    private static final Integer VERIFY_BEGIN = 0;
    private static final Integer VERIFY_LIVENESS = VERIFY_BEGIN;
    private static final Long LIVENESS_INTERVAL = 300L;
    private static final Integer SKIP_ACCEPTABLE = 3;
    private static final Long DOC_PREPARE_TIME = 3000L;
    /**
     * One list serves as the default for every instance that gets no list of its own from JSON, so
     * adding to it changes the default for all of them.
     */
    private static final  List<String> FOCUS_MODE_DEFAULT = new ArrayList<>();;

    //顔認証命令
    @SerializedName("verify_begin")
    public Integer mVerifyBegin = VERIFY_BEGIN;              // 顔認証命令

    //認証中の動作実行命令
    @SerializedName("verify_liveness")
    public Integer mVerifyLiveness = VERIFY_LIVENESS;          // 認証中の動作実行命令

    //動作実行間隔
    @SerializedName("liveness_interval")
    public Long mLivenessInterval = LIVENESS_INTERVAL;        //動作実行間隔

    //动作スキップ回数
    @SerializedName("skip_acceptable")
    public Integer mSkipAcceptable = SKIP_ACCEPTABLE;          //动作スキップ回数

    //动作スキップ機能フラグ
    @SerializedName("action_skip_enable")
    public Boolean mLivenessSkipEnable = LIVENESS_SKIP_ENABLE;                // 动作スキップ機能フラグ

    //認証失败时再試行
    @SerializedName("verify_end_retryable")
    public Boolean mVerifyEndRetryable = VERIFY_END_RETRYABLE;                // 認証失败时再試行

    //認証開始、準備時間
    @SerializedName("doc_prepare_time")
    public Long mDocPrepareTime = DOC_PREPARE_TIME;         // 認証開始、準備時間

    //检测結束最大時間
    @SerializedName("verify_end_max_time")
    public Integer mVerifyEndMaxTime = VERIFY_END_MAX_TIME;                // 検出結束最大時間

    //认证最大時間
    @SerializedName("verify_begin_max_time")
    public Integer mVerifyBeginMaxTime = VERIFY_BEGIN_MAX_TIME;                // 認証最大時間

    //ivs 認証画面log用
    @SerializedName("ivs_log")
    public Integer mIvsLog = IVS_LOG;

    //整编配置写真
    @SerializedName("layout")
    public Integer mLayout = LAYOUT;

    //顔エリア表示フラグ
    @SerializedName("display_verify_image")
    public Integer mDisplayVerifyImg = DISPLAY_VERIFY_IMG;


    //動作補正フラグ
    @SerializedName("force_action")
    public Integer mForceAction = FORCE_ACTION;

    //焦点コントロールデフォルト設定
    @SerializedName("focus_mode_default")
    public List<String> mfocusModeDefault = FOCUS_MODE_DEFAULT;

    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON keep the field
     * defaults; a key given as null still sets the field to null.
     */
    public IVSFacePrintConfig() {
    }

    @Override
    public void normalize() {
        // A fresh instance serves as the source of defaults, so they come from the field
        // initializers above and are kept in one place.
        IVSFacePrintConfig iVSFacePrintConfig = new IVSFacePrintConfig();
        mVerifyBegin = mVerifyBegin == null ? iVSFacePrintConfig.mVerifyBegin : mVerifyBegin;
        mVerifyLiveness = mVerifyLiveness == null ? iVSFacePrintConfig.mVerifyLiveness : mVerifyLiveness;
        mLivenessInterval = mLivenessInterval == null ? iVSFacePrintConfig.mLivenessInterval : mLivenessInterval;
        mSkipAcceptable = mSkipAcceptable == null ? iVSFacePrintConfig.mSkipAcceptable : mSkipAcceptable;
        mLivenessSkipEnable = mLivenessSkipEnable == null ? iVSFacePrintConfig.mLivenessSkipEnable : mLivenessSkipEnable;
        mVerifyEndRetryable = mVerifyEndRetryable == null ? iVSFacePrintConfig.mVerifyEndRetryable : mVerifyEndRetryable;
        mDocPrepareTime = mDocPrepareTime == null ? iVSFacePrintConfig.mDocPrepareTime : mDocPrepareTime;
        mVerifyEndMaxTime = mVerifyEndMaxTime == null ? iVSFacePrintConfig.mVerifyEndMaxTime : mVerifyEndMaxTime;
        mVerifyBeginMaxTime = mVerifyBeginMaxTime == null ? iVSFacePrintConfig.mVerifyBeginMaxTime : mVerifyBeginMaxTime;
        mIvsLog = mIvsLog == null ? iVSFacePrintConfig.mIvsLog : mIvsLog;
        mLayout = mLayout == null ? iVSFacePrintConfig.mLayout : mLayout;
        mDisplayVerifyImg = mDisplayVerifyImg == null ? iVSFacePrintConfig.mDisplayVerifyImg : mDisplayVerifyImg;
        mForceAction = mForceAction == null ? iVSFacePrintConfig.mForceAction : mForceAction;
        mfocusModeDefault = mfocusModeDefault == null ? iVSFacePrintConfig.mfocusModeDefault : mfocusModeDefault;
    }

    /**
     * Only the interval, layout and verify-image flag are checked here; the max times, skip count
     * and the other fields are accepted as given.
     */
    @Override
    public void validate() throws IVSConfigException {
        // Zero is allowed; only a negative interval fails.
        if (mLivenessInterval < 0) {
            throw new IVSConfigException("IllegalArgumentException", IVS_LIVENESS_INTERVAL_ERROR, IVS_INVALID_CONFIG);
        }
        // Layout accepts only 0 or 1; for example, 2 or -1 throws with IVS_LAYOUT_ERROR.
        if (mLayout < 0 || mLayout > 1) {
            throw new IVSConfigException("IllegalArgumentException", IVS_LAYOUT_ERROR, IVS_INVALID_CONFIG);
        }
        // The verify-image display flag follows the same 0-to-1 rule.
        if (mDisplayVerifyImg < 0 || mDisplayVerifyImg > 1) {
            throw new IVSConfigException("IllegalArgumentException", IVS_DISPLAY_VERIFY_IMG_ERROR, IVS_INVALID_CONFIG);
        }
    }
}
