/*
 * Defines a Gson-mapped tree of face-authentication settings. FaceprintConfig holds two count
 * limits, two flags and three FaceprintViewConfig sections, keyed config_view, fidoreg_view and
 * fidoauth_view. Each view section nests liveness, popup, fullscreen, face-liveness and camera
 * settings. normalize copies default values into null scalar fields and then recurses into the
 * nested sections; validate checks ranges and allowed choices and throws FSException at the first
 * failure. clone gives copies whose nested sections are separate objects. A static key, shared by
 * all instances, decides which view section getCurrentViewConfig returns.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.LocalizedString;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckChoice;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckClassPath;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMin;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNop;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level face settings section. Field initializers supply defaults whenever an instance is
 * built through the no-arg constructor, and normalize covers any field that still ends up null.
 */
public class FaceprintConfig extends AuthntrConfig {
    /**
     * Bounds for mFaceprintMaxCount are 1 and 2000. The feature bounds alias the same Long
     * objects, so editing these two lines also changes the range allowed for mFeatureMaxCount.
     */
    private static final Long FACEPRINT_MIN_COUNT = Long.valueOf(1L);
    private static final Long FACEPRINT_MAX_COUNT = Long.valueOf(2000L);
    private static final Long FEATURE_MIN_COUNT = FACEPRINT_MIN_COUNT;
    private static final Long FEATURE_MAX_COUNT = FACEPRINT_MAX_COUNT;

    /**
     * Both counts default to 1 through a chain of aliases: DFT_FEATURE_COUNT ->
     * DFT_FACEPRINT_COUNT -> FACEPRINT_MIN_COUNT. This means the default sits exactly on the lower
     * bound that validate checks.
     */
    private static final Long DFT_FACEPRINT_COUNT = FACEPRINT_MIN_COUNT;
    private static final Long DFT_FEATURE_COUNT = DFT_FACEPRINT_COUNT;
    private static final Boolean DFT_AUTO_REGISTRATION = Boolean.TRUE;
    private static final Boolean DFT_REQUIRED_USER_ENROLLMENT_MODE = Boolean.FALSE;

    /**
     * The string in each SerializedName is the key used in the serialized configuration. Renaming
     * the Java field leaves the format unchanged, but editing the string breaks existing
     * configuration data.
     */
    @SerializedName("faceprint_max_count")
    public Long mFaceprintMaxCount = DFT_FACEPRINT_COUNT;
    @SerializedName("feature_max_count")
    public Long mFeatureMaxCount = DFT_FEATURE_COUNT;
    @SerializedName("auto_registration")
    public Boolean mAutoRegistration = DFT_AUTO_REGISTRATION;
    @SerializedName("user_enrollment_required_mode")
    public Boolean mUserEnrollmentRequiredMode = DFT_REQUIRED_USER_ENROLLMENT_MODE;

    /**
     * 顔認証設定ビューの設定です。
     */
    public final static String KEY_CONFIG_VIEW = "config_view";
    /**
     * Each view section is created eagerly. normalize, validate, clone and dump all dereference
     * these fields without null checks, so they must stay non-null.
     */
    @SerializedName(KEY_CONFIG_VIEW)
    public FaceprintViewConfig mConfigView = new FaceprintViewConfig();

    /**
     * 顔特登録のビューの設定です。
     */
    public final static String KEY_FIDOREG_VIEW = "fidoreg_view";
    @SerializedName(KEY_FIDOREG_VIEW)
    public FaceprintViewConfig mFidoRegView = new FaceprintViewConfig();

    /**
     * 顔認証のビューの設定です。
     */
    public final static String KEY_FIDOAUTH_VIEW = "fidoauth_view";
    @SerializedName(KEY_FIDOAUTH_VIEW)
    public FaceprintViewConfig mFidoAuthView = new FaceprintViewConfig();

    /**
     * This field is static, so one value serves every FaceprintConfig. Building any new instance
     * resets it to config_view, and that includes the default instance built inside normalize.
     */
    static public String mCurrViewConfigKey;
    /**
     * Any string is accepted here. getCurrentViewConfig treats every value other than the two FIDO
     * keys, null included, as the config view.
     */
    static public synchronized void setCurrentViewConfigKey(String key) {
        mCurrViewConfigKey = key;
    }

    /**
     * Constructing a FaceprintConfig resets the shared view key. Creating a throwaway instance
     * therefore changes which section getCurrentViewConfig returns for all existing instances.
     */
    public FaceprintConfig() {
        setCurrentViewConfigKey(KEY_CONFIG_VIEW);
    }

    @Override
    public Object clone() {
        // AuthntrConfig.clone gives the field-by-field copy. The three view sections are then
        // replaced with their own clones, so changing a view in the copy does not reach the
        // original.
        FaceprintConfig ret = (FaceprintConfig) super.clone();
        // A second copy from AuthntrConfig.clone is made only to read its mTransactionDisplay into
        // the result below.
        AuthntrConfig authtrConfig = (AuthntrConfig) super.clone();

        // When the superclass copy is null, the view clones are skipped and null is returned to
        // the caller.
        if (ret != null) {
            ret.mConfigView = (FaceprintViewConfig) mConfigView.clone();
            ret.mFidoRegView = (FaceprintViewConfig) mFidoRegView.clone();
            ret.mFidoAuthView = (FaceprintViewConfig) mFidoAuthView.clone();

            if (authtrConfig != null) {
                ret.mTransactionDisplay = authtrConfig.mTransactionDisplay;
            }

        }
        return ret;
    }

    @Override
    public void dump() {
        // Logs a header and this class's own four fields, then the superclass fields through
        // super.dump, then each view section under its own marker line, in the order config,
        // registration, authentication.
        Logger.d("## FaceprintConfig");
        // Nested appendPair calls build one line. The innermost call starts with the
        // mFaceprintMaxCount label, each outer call adds the previous value and the next label,
        // and the final append adds mAutoRegistration.
        Logger.d(StringBuilderUtil.appendPair(
                StringBuilderUtil.appendPair(new StringBuilder().append("mFaceprintMaxCount="),
                        mFaceprintMaxCount, "mFeatureMaxCount="),
                mFeatureMaxCount, "mAutoRegistration=").append(mAutoRegistration).toString());
        Logger.d("mUserEnrollmentRequiredMode=" + mUserEnrollmentRequiredMode);
        super.dump();
        Logger.d("■ ConfigView");
        mConfigView.dump();
        Logger.d("■ FidoRegView");
        mFidoRegView.dump();
        Logger.d("■ FidoAuthView");
        mFidoAuthView.dump();
    }

    /**
     * View に対応するコンフィグを返します。
     */
    public FaceprintViewConfig getCurrentViewConfig() {
        // Selects a section by comparing the shared static key. For example, after
        // setCurrentViewConfigKey("fidoauth_view") this returns mFidoAuthView, while null or "xyz"
        // falls through to mConfigView. Calling equals on the constant avoids dereferencing a null
        // key.
        if (KEY_FIDOREG_VIEW.equals(mCurrViewConfigKey)) {
            return mFidoRegView;
        } else if (KEY_FIDOAUTH_VIEW.equals(mCurrViewConfigKey)) {
            return mFidoAuthView;
        } else {
            return mConfigView;
        }
    }

    @Override
    public void normalize(Context context) {
        // A fresh instance supplies the default values. Its constructor also resets the shared
        // view key, and the final line of this method resets it again.
        FaceprintConfig defaultConfig = new FaceprintConfig();

        // Only null values are replaced, and values out of range are left for validate to reject.
        // For example, a null mFaceprintMaxCount becomes 1, while 5000 stays 5000 and later fails
        // the upper bound check.
        mFaceprintMaxCount = (mFaceprintMaxCount == null) ? defaultConfig.mFaceprintMaxCount : mFaceprintMaxCount;
        mFeatureMaxCount = (mFeatureMaxCount == null) ? defaultConfig.mFeatureMaxCount : mFeatureMaxCount;
        mAutoRegistration = (mAutoRegistration == null) ? defaultConfig.mAutoRegistration : mAutoRegistration;
        mUserEnrollmentRequiredMode = (mUserEnrollmentRequiredMode == null) ? defaultConfig.mUserEnrollmentRequiredMode : mUserEnrollmentRequiredMode;

        // The superclass is normalized before the three view sections. Each view section fills its
        // own nulls and those of its nested sections.
        super.normalize(context);

        mConfigView.normalize(context);
        mFidoRegView.normalize(context);
        mFidoAuthView.normalize(context);

        // 顔認証設定ビューのキーをデフォルトキーに戻す。
        setCurrentViewConfigKey(KEY_CONFIG_VIEW);
    }

    @Override
    public void validate(Context context) throws FSException {
        // Each ValueCheckSpec pairs a checker with error code 4 and a localized message. The lower
        // and upper check for a field share one message key. For example, mFaceprintMaxCount = 0
        // is below the lower bound of 1, and 2001 is above the upper bound of 2000. All messages
        // are loaded while the array is built, before any check runs.
        ValueCheckSpec[] t_checkSpecs = {
                new ValueCheckSpec(new CheckMin<Long>(mFaceprintMaxCount, FACEPRINT_MIN_COUNT),
                        4, LocalizedString.load("FS_EMSG_01706")),
                new ValueCheckSpec(new CheckMax<Long>(mFaceprintMaxCount, FACEPRINT_MAX_COUNT),
                        4, LocalizedString.load("FS_EMSG_01706")),
                new ValueCheckSpec(new CheckMin<Long>(mFeatureMaxCount, FEATURE_MIN_COUNT),
                        4, LocalizedString.load("FS_EMSG_01707")),
                new ValueCheckSpec(new CheckMax<Long>(mFeatureMaxCount, FEATURE_MAX_COUNT),
                        4, LocalizedString.load("FS_EMSG_01707")),
        };
        // Checks run in array order, and the first checker whose check() returns false throws.
        // Later checks and the superclass checks are then never evaluated.
        for (ValueCheckSpec checkMemeber : t_checkSpecs) {
            if (!checkMemeber.checker.check()) {
                // The thrown exception carries the spec's own message and code, so the caller can
                // tell which field failed.
                throw new FSException("IllegalArgumentException",
                        checkMemeber.errorMsg, checkMemeber.errorCode);
            }
        }

        // The superclass is validated after this class's own counts, then the config view, then
        // the two FIDO views, then the cross-view rule below.
        super.validate(context);

        // After its regular checks pass, the config view is also rejected when its liveness type
        // equals LIVENESS_TYPE_SECRET_ACTION. The two FIDO views are not subject to this rule.
        mConfigView.validate(context);

        // view-configのlivenessは五検だとエラー
        if (mConfigView.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_SECRET_ACTION)) {
            // Error code 4 with the FS_EMSG_01753 message, which is raised only for the config
            // view's liveness type.
            throw new FSException("IllegalArgumentException",
                    LocalizedString.load("FS_EMSG_01753"),
                    4);
        }

        // Both FIDO views must pass their own checks before their secret-action counts are
        // compared.
        mFidoRegView.validate(context);
        mFidoAuthView.validate(context);

        // FIDOのSecretActionCountは登録時と認証時のSecretActionCountが異なる場合は、エラーとする
        if (!mFidoRegView.mLiveness.mSecretAction.mSecretActionCount.equals(
                mFidoAuthView.mLiveness.mSecretAction.mSecretActionCount)) {
            // The comparison uses equals, so it compares values and not object identity. For
            // example, counts of 3 and 3 pass, while a registration count of 3 with an
            // authentication count of 2 throws with FS_EMSG_01755.
            throw new FSException("IllegalArgumentException",
                    LocalizedString.load("FS_EMSG_01755"), 4);
        }

    }

    /**
     * Settings for one face capture view, and the same class is used for all three sections. It
     * holds scalar thresholds, timings and mode codes, plus five nested sections that are created
     * by the constructor and deep-copied by clone.
     */
    public static class FaceprintViewConfig implements ConfigValidator, Cloneable {

        /**
         * These key constants feed the SerializedName annotations below. A few fields (mask_score,
         * sunglasses_score, see_center_time) use literal keys instead.
         */
        public static final String KEY_VERIFY_SCORE = "verify_score";
        public static final String KEY_REVERB_DISP_TIME = "reverb_disp_time";
        public static final String KEY_AUTO_CLOSE_TIME = "auto_close_time";
        public static final String KEY_CONFIG_WINDOW_STYLE = "window_style";
        public static final String KEY_RECOGNITION_TRIGGER = "recognition_trigger";
        public static final String KEY_FACE_QUALITY_SCORE = "face_quality_score";
        public static final String KEY_FACE_FRONTAL_SCORE = "face_frontal_score";
        public static final String KEY_FACE_EYE_CLOSING_SCORE1 = "face_eye_closing_score1";
        public static final String KEY_FACE_EYE_CLOSING_SCORE2 = "face_eye_closing_score2";
        public static final String KEY_USES_FAST_DETECTION = "uses_fast_detection";
        public static final String KEY_FAST_DETECTION_CYCLE = "fast_detection_cycle";
        public static final String KEY_RECOGNITION_RELIABILITY = "recognition_reliability";
        public static final String KEY_RECOGNITION_SCREEN = "recognition_screen";
        public static final String KEY_ATTENTION_MODE = "attention_mode";
        public static final String KEY_SHOW_MESSAGE_TIME = "show_message_time";
        public static final String KEY_RECOGNITION_PAUSE_TIME = "recognition_pause_time";
        public static final String KEY_RETRY_MODE = "retry_mode";
        public static final String KEY_CHECK_CREATED_FEATURE = "check_created_feature";
        public static final String KEY_CHECK_TARGET_FEATURE = "check_target_feature";

        /** Faceprintのライブネスチェック設定です。 */
        public static final String KEY_LIVENESS = "liveness";
        /**
         * Like the other four nested sections, this one is created in the constructor. The
         * normalize, validate, dump and clone methods dereference it without a null check.
         */
        @SerializedName(KEY_LIVENESS)
        public LivenessConfig mLiveness;

        public static final String KEY_POPUP_CONFIG = "popup_config";
        @SerializedName(KEY_POPUP_CONFIG)
        public PopupConfig mPopupConfig;

        public static final String KEY_FULLSCREEN_CONFIG = "fullscreen_config";
        @SerializedName(KEY_FULLSCREEN_CONFIG)
        public FullscreenConfig mFullscreenConfig;

        /**
         * 照合スコアです。
         * デフォルト値: 0.7
         */
        @SerializedName(KEY_VERIFY_SCORE)
        public Float mVerifyScore = DFT_VERIFY_SCORE;

        /**
         * マスクのスコアです。
         * デフォルト値: 0.5
         */
        @SerializedName("mask_score")
        public Float mMaskScore = DFT_MASK_SCORE;

        /**
         * サングラスのスコアです。
         * デフォルト値: 0.5
         */
        @SerializedName("sunglasses_score")
        public Float mSunglassesScore = DFT_SUNGLASSES_SCORE;

        /**
         * カメラに顔を「正しく」向けた角度を維持する時間です。
         * デフォルト値: 500 単位: ms
         */
        @SerializedName("see_center_time")
        public Long mSeeCenterTime = DFT_SEE_CENTER_TIME;

        /**
         * 表示時間です。
         * デフォルト値: 500
         */
        @SerializedName(KEY_REVERB_DISP_TIME)
        public Long mReverbDispTime = DFT_REVERB_DISP_TIME;

        /**
         * 撮影画面を自動的に終了するまでの時間です。
         * デフォルト値: 30
         */
        @SerializedName(KEY_AUTO_CLOSE_TIME)
        public Long mAutoCloseTime = DFT_AUTO_CLOSE_TIME;

        /**
         * 顔認証顔面撮影画面の認証開始タイミングを決定します。
         * デフォルト値: 0
         */
        @SerializedName(KEY_RECOGNITION_TRIGGER)
        public Long mRecoTrigger = DFT_RECOGNITION_TRIGGER;

        /**
         * 顔認証顔面撮影画面の表示スタイルを決定します。
         * デフォルト値: 0(フルスクリーン（顔トラッキング）)
         */
        @SerializedName(KEY_CONFIG_WINDOW_STYLE)
        public Long mWindowStyle = DFT_CONFIG_WINDOW_SYTYLE;

        /**
         * 顔ライブネスクラスです。
         */
        public static final String KEY_FACE_LIVENESS = "face_liveness";
        @SerializedName(KEY_FACE_LIVENESS)
        public FaceLivenessConfig mFaceLiveness;

        /**
         * カメラの設定クラスです。
         */
        public static final String KEY_CAMERA_CONFIG = "camera_config";
        @SerializedName(KEY_CAMERA_CONFIG)
        public CameraConfig mCameraConfig;

        /**
         * 顔の品質スコアです。
         * デフォルト値: 0.7
         */
        @SerializedName(KEY_FACE_QUALITY_SCORE)
        public Float mFaceQualityScore = DFT_FACE_QUALITY_SCORE;

        /**
         * 顔の向きの品質スコアです。
         * デフォルト値: 0.5
         */
        @SerializedName(KEY_FACE_FRONTAL_SCORE)
        public Float mFaceFrontalScore = DFT_FACE_FRONTAL_SCORE;

        /**
         * 目閉じの品質スコア1です。
         * デフォルト値: 0.7
         */
        @SerializedName(KEY_FACE_EYE_CLOSING_SCORE1)
        public Float mFaceEyeClosingScore1 = DFT_FACE_EYE_CLOSING_SCORE1;

        /**
         * 目閉じ品質スコア2です。
         * デフォルト値: 0.3
         */
        @SerializedName(KEY_FACE_EYE_CLOSING_SCORE2)
        public Float mFaceEyeClosingScore2 = DFT_FACE_EYE_CLOSING_SCORE2;

        /**
         * 顔認証に高速検出処理を利用するかを指定します。
         * 0:利用しない  1:利用する
         * デフォルト値: 1
         */
        @SerializedName(KEY_USES_FAST_DETECTION)
        public Long mUsesFastDetection = DFT_USES_FAST_DETECTION;

        /**
         * 高速検出のサイクルです。
         * デフォルト値: 5
         */
        @SerializedName(KEY_FAST_DETECTION_CYCLE)
        public Long mFastDetectionCycle = DFT_FAST_DETECTION_CYCLE;

        /**
         * 認識の信頼度です。
         * デフォルト値: 0.5
         */
        @SerializedName(KEY_RECOGNITION_RELIABILITY)
        public Float mRecognitionReliability = DFT_RECOGNITION_RELIABILITY;

        /**
         * 顔認証顔面撮影画面の表示内容を決定します。
         */
        @SerializedName(KEY_RECOGNITION_SCREEN)
        public String mRecognitionScreen = DFT_RECOGNITION_SCREEN;

        /**
         * 顔認証顔面撮影画面の動作を決定します。
         * デフォルト値: 0(自動)
         */
        @SerializedName(KEY_ATTENTION_MODE)
        public Long mAttentionMode = DFT_ATTENTION_MODE;

        /**
         * 顔認証顔面撮影画面の認証結果表示時間を決定します。
         * デフォルト値: 2000 単位: ms
         */
        @SerializedName(KEY_SHOW_MESSAGE_TIME)
        public Long mShowMessageTime = DFT_SHOW_MESSAGE_TIME;

        /**
         * 顔認証失敗後、認証開始前の待ち時間です。
         * デフォルト値: 0 単位: ms
         */
        @SerializedName(KEY_RECOGNITION_PAUSE_TIME)
        public Long mRecognitionPauseTime = DFT_RECOGNITION_PAUSE_TIME;

        /**
         * 顔認証の再試行を許可するか指定します。
         * デフォルト値: 0
         */
        @SerializedName(KEY_RETRY_MODE)
        public Long mRetryMode = DFT_RETRY_MODE;

        /**
         * 作成した顔特徴が顔特徴データとして正しいかをチェックするかを指定します。
         * デフォルト値: false
         */
        @SerializedName(KEY_CHECK_CREATED_FEATURE)
        public Boolean mCheckCreatedFeature = DFT_CHECK_CREATED_FEATURE;

        /**
         * 作成した顔特徴データが正しい人物のものかをチェックするかを指定します。
         * デフォルト値: false
         */
        @SerializedName(KEY_CHECK_TARGET_FEATURE)
        public Boolean mCheckTargetFeature = DFT_CHECK_TARGET_FEATURE;

        /**
         * The quality score must lie between 0.4 and 1.0. These are primitive floats, and they are
         * autoboxed to Float when passed to CheckMin<Float> and CheckMax<Float>.
         */
        private static final float MIN_FACE_QUALITY_SCORE = 0.4f;
        private static final float MAX_FACE_QUALITY_SCORE = 1.0f;

        /**
         * Mask and sunglasses scores share the range 0.0 to 1.0. Their defaults of 0.5 sit in the
         * middle.
         */
        private static final Float MIN_MASK_SCORE = 0.0f;
        private static final Float MAX_MASK_SCORE = 1.0f;
        private static final Float MIN_SUNGLASSES_SCORE = 0.0f;
        private static final Float MAX_SUNGLASSES_SCORE = 1.0f;

        /**
         * Bounds of 0 to 5000 for mSeeCenterTime; its field comment gives milliseconds as the
         * unit.
         */
        private static final Long MIN_SEE_CENTER_TIME = 0L;
        private static final Long MAX_SEE_CENTER_TIME = 5000L;

        /**
         * Bounds of 0 to 30000 for mReverbDispTime, whose default of 500 lies inside them.
         */
        private static final Long MIN_REVERB_DISP_TIME = 0L;
        private static final Long MAX_REVERB_DISP_TIME = 30000L;

        /**
         * Unlike the other timings, auto close cannot be 0, because its range starts at 1 and runs
         * to 360. The default is 30.
         */
        private static final Long MIN_AUTO_CLOSE_TIME = 1L;
        private static final Long MAX_AUTO_CLOSE_TIME = 360L;

        /**
         * Bounds of 0.0 to 1.0 for mVerifyScore, with a default of 0.7.
         */
        private static final Float MIN_VERIFY_SCORE = 0.0f;
        private static final Float MAX_VERIFY_SCORE = 1.0f;

        /**
         * The valid window style codes are 0 to 3. The four WINDOW_STYLE constants below are
         * derived from these two bounds, so changing a bound shifts those codes.
         */
        private static final Long MIN_WINDOW_STYLE = 0L;
        private static final Long MAX_WINDOW_STYLE = 3L;

        /**
         * The valid trigger codes are 0 to 3, and the RECOGNITION_TRIGGER constants below are
         * derived from these bounds.
         */
        private static final Long MIN_RECOGNITION_TRIGGER = 0L;
        private static final Long MAX_RECOGNITION_TRIGGER = 3L;

        /** 認証開始トリガー */
        public static final Long RECOGNITION_TRIGGER_BLINK = MIN_RECOGNITION_TRIGGER;
        /**
         * The derived codes are: blink = 0, see center = 0 + 1 = 1, shake = 0 + 2 = 2, and nod =
         * MAX = 3. The validated range therefore covers exactly these four codes.
         */
        public static final Long RECOGNITION_TRIGGER_SEE_CENTER = MIN_RECOGNITION_TRIGGER + 1L;
        public static final Long RECOGNITION_TRIGGER_SHAKE = MIN_RECOGNITION_TRIGGER + 2L;
        public static final Long RECOGNITION_TRIGGER_NOD = MAX_RECOGNITION_TRIGGER;

        /** フルスクリーン（顔トラッキング） */
        public static final Long WINDOW_STYLE_FULLSCREEN_FACETRACKING = MIN_WINDOW_STYLE;
        /** フルスクリーン（Photoframe） */
        public static final Long WINDOW_STYLE_FULLSCREEN_PHOTOFRAME = MIN_WINDOW_STYLE + 1L;
        /** フルスクリーン（プレビューなし） */
        public static final Long WINDOW_STYLE_FULLSCREEN_NOPREVIEW = MIN_WINDOW_STYLE + 2L;
        /** ポップアップ */
        public static final Long WINDOW_STYLE_POPUP = MAX_WINDOW_STYLE;

        /** ON */
        private static final Long RETRY_MODE_ON = 1L;
        /** OFF */
        private static final Long RETRY_MODE_OFF = 0L;

        /** 自動 */
        public static final Long ATTENTION_MODE_SEE_CENTER = 0L;
        /** 自動（カウントダウン） */
        public static final Long ATTENTION_MODE_COUNTDOWN = 1L;

        /** 利用しない */
        private static final Long USES_FAST_DETECTION_OFF = 0L;

        /** 利用する */
        private static final Long USES_FAST_DETECTION_ON = 1L;

        /**
         * Frontal score range is 0.4 to 1.0, and both eye closing scores range from 0.0 to 1.0.
         */
        private static final Float MIN_FACE_FRONTAL_SCORE = 0.4f;
        private static final Float MAX_FACE_FRONTAL_SCORE = 1.0f;
        private static final Float MIN_FACE_EYE_CLOSING_SCORE1 = 0.0f;
        private static final Float MAX_FACE_EYE_CLOSING_SCORE1 = 1.0f;
        private static final Float MIN_FACE_EYE_CLOSING_SCORE2 = 0.0f;
        private static final Float MAX_FACE_EYE_CLOSING_SCORE2 = 1.0f;

        /**
         * The detection cycle must be at least 1, with an upper limit of 32767.
         */
        private static final Long MIN_FAST_DETECTION_CYCLE = 1L;
        private static final Long MAX_FAST_DETECTION_CYCLE = 32767L;

        /**
         * Reliability range is 0.4 to 1.0. Its default of 0.5 is borrowed from the frontal score
         * default.
         */
        private static final Float MIN_RECOGNITION_RELIABILITY = 0.4f;
        private static final Float MAX_RECOGNITION_RELIABILITY = 1.0f;

        /**
         * Message display time is 0 to 10000 ms. The pause time reuses the same two objects, and
         * validate also caps the pause time at the current mShowMessageTime.
         */
        private static final Long MIN_SHOW_MESSAGE_TIME = 0L;
        private static final Long MAX_SHOW_MESSAGE_TIME = 10000L;

        private static final Long MIN_RECOGNITION_PAUSE_TIME = MIN_SHOW_MESSAGE_TIME;
        private static final Long MAX_RECOGNITION_PAUSE_TIME = MAX_SHOW_MESSAGE_TIME;

        ////////////////////////////////////
        // デフォルト値
        ////////////////////////////////////

        private static final Float DFT_VERIFY_SCORE = 0.7f;
        /**
         * Static initializers run in textual order, and the default constants below refer to
         * constants declared above them, so they must stay after those declarations. The instance
         * field initializers above may use these defaults, because instances are built only after
         * the class is initialized.
         */
        private static final Float DFT_MASK_SCORE = 0.5f;
        private static final Float DFT_SUNGLASSES_SCORE = 0.5f;
        private static final Long DFT_SEE_CENTER_TIME = 500L;
        private static final Long DFT_REVERB_DISP_TIME = 500L;
        private static final Long DFT_AUTO_CLOSE_TIME = 30L;
        /**
         * The default trigger is RECOGNITION_TRIGGER_BLINK, which is 0. The default window style
         * is the face-tracking fullscreen code, which is also 0.
         */
        private static final Long DFT_RECOGNITION_TRIGGER = RECOGNITION_TRIGGER_BLINK;
        private static final Long DFT_CONFIG_WINDOW_SYTYLE = WINDOW_STYLE_FULLSCREEN_FACETRACKING;
        private static final Float DFT_FACE_QUALITY_SCORE = 0.7f;
        private static final Float DFT_FACE_FRONTAL_SCORE = 0.5f;
        private static final Float DFT_FACE_EYE_CLOSING_SCORE1 = 0.7f;
        private static final Float DFT_FACE_EYE_CLOSING_SCORE2 = 0.3f;
        /**
         * Fast detection is on (1) by default, with a cycle of 5.
         */
        private static final Long DFT_USES_FAST_DETECTION = USES_FAST_DETECTION_ON;
        private static final Long DFT_FAST_DETECTION_CYCLE = 5L;
        /**
         * This is an alias, so changing DFT_FACE_FRONTAL_SCORE also changes the default
         * reliability. Both are currently 0.5.
         */
        private static final Float DFT_RECOGNITION_RELIABILITY = DFT_FACE_FRONTAL_SCORE;
        /**
         * The default is null. normalize therefore leaves a missing screen value null, and
         * validate then picks a checker based on the result of CheckEmpty.
         */
        private static final String DFT_RECOGNITION_SCREEN = null;
        private static final Long DFT_ATTENTION_MODE = ATTENTION_MODE_SEE_CENTER;
        private static final Long DFT_SHOW_MESSAGE_TIME = 2000L;
        /**
         * This aliases DFT_ATTENTION_MODE, which is ATTENTION_MODE_SEE_CENTER (0), so the pause
         * time defaults to 0. Changing the attention-mode default would silently change it too.
         */
        private static final Long DFT_RECOGNITION_PAUSE_TIME = DFT_ATTENTION_MODE;
        private static final Long DFT_RETRY_MODE = RETRY_MODE_OFF;

        /**
         * Both feature checks are off by default.
         */
        private static final Boolean DFT_CHECK_CREATED_FEATURE = false;
        private static final Boolean DFT_CHECK_TARGET_FEATURE = false;

        /**
         * The constructor creates all five nested sections, which keeps them non-null for the
         * methods of this class that use them directly.
         */
        public FaceprintViewConfig() {
            // これらを指定することで、リファレンス宣言時に「new FaceprintConfig.FaceprintViewConfig()」とかく必要がなくなる
            this.mLiveness = new LivenessConfig();
            this.mPopupConfig = new PopupConfig();
            this.mFullscreenConfig = new FullscreenConfig();
            this.mFaceLiveness = new FaceLivenessConfig();
            this.mCameraConfig = new CameraConfig();
        }

        /**
         * Object.clone gives the scalar fields: Float, Long, String and Boolean are immutable, so
         * sharing them is harmless. Each nested section is then cloned separately, so the copy
         * owns its own nested objects.
         */
        @Override
        public Object clone() {
            FaceprintViewConfig ret = null;
            try {
                ret = (FaceprintViewConfig) super.clone();
                if (ret != null) {
                    ret.mLiveness = (LivenessConfig) this.mLiveness.clone();
                    ret.mPopupConfig = (PopupConfig) this.mPopupConfig.clone();
                    ret.mFullscreenConfig = (FullscreenConfig) this.mFullscreenConfig.clone();
                    ret.mFaceLiveness = (FaceLivenessConfig) this.mFaceLiveness.clone();
                    ret.mCameraConfig = (CameraConfig) this.mCameraConfig.clone();
                }
            } catch (CloneNotSupportedException ex) {
                // If cloning fails, null is returned rather than a partially copied object, so
                // callers that cast the result must handle null.
                ret = null;
            }
            return ret;
        }

        /**
         * Writes the scalar fields over several log lines, then calls dump on each nested section
         * in the order they are declared.
         */
        public void dump() {
            Logger.d("## FaceprintViewConfig");
            Logger.d("mVerifyScore=" + mVerifyScore);
            Logger.d("mMaskScore=" + mMaskScore);
            Logger.d("mSunglassesScore=" + mSunglassesScore);
            // Five nested appendPair calls, innermost first, put the see-center time, reverb
            // display time, auto close time, window style and recognition trigger on one line.
            // mFaceQualityScore is appended last.
            Logger.d(StringBuilderUtil.appendPair(
                    StringBuilderUtil.appendPair(
                            StringBuilderUtil.appendPair(
                                    StringBuilderUtil.appendPair(
                                            StringBuilderUtil.appendPair(
                                                    new StringBuilder().append("mSeeCenterTime="),
                                                    mSeeCenterTime, "mReverbDispTime="),
                                            mReverbDispTime, "mAutoCloseTime="),
                                    mAutoCloseTime, "mWindowStyle="),
                            mWindowStyle, "mRecognitionTrigger="),
                    mRecoTrigger, "mFaceQualityScore=").append(mFaceQualityScore).toString());
            Logger.d("mFaceFrontalScore=" + mFaceFrontalScore);
            Logger.d("mFaceEyeClosingScore1=" + mFaceEyeClosingScore1);
            Logger.d("mFaceEyeClosingScore2=" + mFaceEyeClosingScore2);
            Logger.d(StringBuilderUtil.appendPair(
                    StringBuilderUtil.appendPair(new StringBuilder().append("mUsesFastDetection="),
                            mUsesFastDetection, "mFastDetectionCycle="),
                    mFastDetectionCycle, "mRecognitionReliability=").append(mRecognitionReliability).toString());
            Logger.d("mRecognitionScreen=" + mRecognitionScreen);
            // The attention mode, show time, pause time, retry mode and created-feature flag are
            // combined into one line by the same nesting.
            Logger.d(StringBuilderUtil.appendPair(
                    StringBuilderUtil.appendPair(
                            StringBuilderUtil.appendPair(
                                    StringBuilderUtil.appendPair(new StringBuilder().append("mAttentionMode="),
                                            mAttentionMode, "mShowMessageTime="),
                                    mShowMessageTime, "mRecognitionPauseTime"),
                            mRecognitionPauseTime, "mRetryMode="),
                    mRetryMode, "mCheckCreatedFeature=").append(mCheckCreatedFeature).toString());
            Logger.d("mCheckTargetFeature=" + mCheckTargetFeature);
            this.mLiveness.dump();
            this.mPopupConfig.dump();
            this.mFullscreenConfig.dump();
            this.mFaceLiveness.dump();
            this.mCameraConfig.dump();
        }

        @Override
        public void normalize(Context context) {
            // Defaults come from a freshly constructed instance. That instance's nested sections
            // are built but not used here.
            FaceprintViewConfig defaultConfig = new FaceprintViewConfig();

            // Each scalar is replaced only when it is null. For example, a missing mVerifyScore
            // becomes 0.7, while 1.5 is kept and later fails validate with FS_EMSG_01709.
            mVerifyScore = (mVerifyScore == null) ? defaultConfig.mVerifyScore : mVerifyScore;
            mMaskScore = (mMaskScore == null) ? defaultConfig.mMaskScore : mMaskScore;
            mSunglassesScore = (mSunglassesScore == null) ? defaultConfig.mSunglassesScore : mSunglassesScore;
            mSeeCenterTime = (mSeeCenterTime == null) ? defaultConfig.mSeeCenterTime : mSeeCenterTime;
            mReverbDispTime = (mReverbDispTime == null) ? defaultConfig.mReverbDispTime : mReverbDispTime;
            mAutoCloseTime = (mAutoCloseTime == null) ? defaultConfig.mAutoCloseTime : mAutoCloseTime;
            mWindowStyle = (mWindowStyle == null) ? defaultConfig.mWindowStyle : mWindowStyle;
            mRecoTrigger = (mRecoTrigger == null) ? defaultConfig.mRecoTrigger : mRecoTrigger;
            mFaceQualityScore = (mFaceQualityScore == null) ? defaultConfig.mFaceQualityScore : mFaceQualityScore;
            mFaceFrontalScore = (mFaceFrontalScore == null) ? defaultConfig.mFaceFrontalScore : mFaceFrontalScore;
            mFaceEyeClosingScore1 = (mFaceEyeClosingScore1 == null) ? defaultConfig.mFaceEyeClosingScore1 : mFaceEyeClosingScore1;
            mFaceEyeClosingScore2 = (mFaceEyeClosingScore2 == null) ? defaultConfig.mFaceEyeClosingScore2 : mFaceEyeClosingScore2;
            mUsesFastDetection = (mUsesFastDetection == null) ? defaultConfig.mUsesFastDetection : mUsesFastDetection;
            mFastDetectionCycle = (mFastDetectionCycle == null) ? defaultConfig.mFastDetectionCycle : mFastDetectionCycle;
            mRecognitionReliability = (mRecognitionReliability == null) ? defaultConfig.mRecognitionReliability : mRecognitionReliability;
            mRecognitionScreen = (mRecognitionScreen == null) ? defaultConfig.mRecognitionScreen : mRecognitionScreen;
            mAttentionMode = (mAttentionMode == null) ? defaultConfig.mAttentionMode : mAttentionMode;
            mShowMessageTime = (mShowMessageTime == null) ? defaultConfig.mShowMessageTime : mShowMessageTime;
            mRecognitionPauseTime = (mRecognitionPauseTime == null) ? defaultConfig.mRecognitionPauseTime : mRecognitionPauseTime;
            mRetryMode = (mRetryMode == null) ? defaultConfig.mRetryMode : mRetryMode;
            mCheckCreatedFeature = (mCheckCreatedFeature == null) ? defaultConfig.mCheckCreatedFeature : mCheckCreatedFeature;
            mCheckTargetFeature = (mCheckTargetFeature == null) ? defaultConfig.mCheckTargetFeature : mCheckTargetFeature;

            // The nested sections are normalized before the trigger override that follows, so the
            // override reads the liveness type after mLiveness.normalize. For example, if the
            // liveness type is anything other than LIVENESS_TYPE_NONE and mRecoTrigger is 3, the
            // trigger is forced to 0.
            mLiveness.normalize(context);
            mPopupConfig.normalize(context);
            mFullscreenConfig.normalize(context);
            mFaceLiveness.normalize(context);
            mCameraConfig.normalize(context);

            // ライブネス有効時は認証開始トリガーをデフォルト値に補正する
            mRecoTrigger = (!this.mLiveness.mType.equals(LivenessConfig.LIVENESS_TYPE_NONE)) ? DFT_RECOGNITION_TRIGGER : mRecoTrigger;
        }

        /**
         * Checks scalars first, in array order, and validates the nested sections only after all
         * of them pass.
         */
        @Override
        public void validate(Context context) throws FSException {
            // The recognition screen is checked with CheckClassPath when CheckEmpty(...).check()
            // returns true, and otherwise with CheckNop. The pause time has a third check against
            // mShowMessageTime. For example, show 2000 and pause 2500 fails even though 2500 is
            // within the range of 0 to 10000.
            ValueCheckSpec[] t_checkSpecs = {
                    new ValueCheckSpec(new CheckMin<Float>(mVerifyScore, MIN_VERIFY_SCORE), 4, LocalizedString.load("FS_EMSG_01709")),
                    new ValueCheckSpec(new CheckMax<Float>(mVerifyScore, MAX_VERIFY_SCORE), 4, LocalizedString.load("FS_EMSG_01709")),
                    new ValueCheckSpec(new CheckMin<Float>(mMaskScore, MIN_MASK_SCORE), 4, LocalizedString.load("FS_EMSG_01710")),
                    new ValueCheckSpec(new CheckMax<Float>(mMaskScore, MAX_MASK_SCORE), 4, LocalizedString.load("FS_EMSG_01710")),
                    new ValueCheckSpec(new CheckMin<Float>(mSunglassesScore, MIN_SUNGLASSES_SCORE), 4, LocalizedString.load("FS_EMSG_01711")),
                    new ValueCheckSpec(new CheckMax<Float>(mSunglassesScore, MAX_SUNGLASSES_SCORE), 4, LocalizedString.load("FS_EMSG_01711")),
                    new ValueCheckSpec(new CheckMin<Long>(mSeeCenterTime, MIN_SEE_CENTER_TIME), 4, LocalizedString.load("FS_EMSG_01712")),
                    new ValueCheckSpec(new CheckMax<Long>(mSeeCenterTime, MAX_SEE_CENTER_TIME), 4, LocalizedString.load("FS_EMSG_01712")),
                    new ValueCheckSpec(new CheckMin<Long>(mReverbDispTime, MIN_REVERB_DISP_TIME), 4, LocalizedString.load("FS_EMSG_01713")),
                    new ValueCheckSpec(new CheckMax<Long>(mReverbDispTime, MAX_REVERB_DISP_TIME), 4, LocalizedString.load("FS_EMSG_01713")),
                    new ValueCheckSpec(new CheckMin<Long>(mAutoCloseTime, MIN_AUTO_CLOSE_TIME), 4, LocalizedString.load("FS_EMSG_01701")),
                    new ValueCheckSpec(new CheckMax<Long>(mAutoCloseTime, MAX_AUTO_CLOSE_TIME), 4, LocalizedString.load("FS_EMSG_01701")),
                    new ValueCheckSpec(new CheckMin<Long>(mWindowStyle, MIN_WINDOW_STYLE), 4, LocalizedString.load("FS_EMSG_01714")),
                    new ValueCheckSpec(new CheckMax<Long>(mWindowStyle, MAX_WINDOW_STYLE), 4, LocalizedString.load("FS_EMSG_01714")),
                    new ValueCheckSpec(new CheckMin<Long>(mRecoTrigger, MIN_RECOGNITION_TRIGGER), 4, LocalizedString.load("FS_EMSG_01717")),
                    new ValueCheckSpec(new CheckMax<Long>(mRecoTrigger, MAX_RECOGNITION_TRIGGER), 4, LocalizedString.load("FS_EMSG_01717")),
                    new ValueCheckSpec(new CheckMin<Float>(mFaceQualityScore, MIN_FACE_QUALITY_SCORE), 4, LocalizedString.load("FS_EMSG_01731")),
                    new ValueCheckSpec(new CheckMax<Float>(mFaceQualityScore, MAX_FACE_QUALITY_SCORE), 4, LocalizedString.load("FS_EMSG_01731")),
                    new ValueCheckSpec(new CheckMin<Float>(mFaceFrontalScore, MIN_FACE_FRONTAL_SCORE), 4, LocalizedString.load("FS_EMSG_01732")),
                    new ValueCheckSpec(new CheckMax<Float>(mFaceFrontalScore, MAX_FACE_FRONTAL_SCORE), 4, LocalizedString.load("FS_EMSG_01732")),
                    new ValueCheckSpec(new CheckMin<Float>(mFaceEyeClosingScore1, MIN_FACE_EYE_CLOSING_SCORE1), 4, LocalizedString.load("FS_EMSG_01733")),
                    new ValueCheckSpec(new CheckMax<Float>(mFaceEyeClosingScore1, MAX_FACE_EYE_CLOSING_SCORE1), 4, LocalizedString.load("FS_EMSG_01733")),
                    new ValueCheckSpec(new CheckMin<Float>(mFaceEyeClosingScore2, MIN_FACE_EYE_CLOSING_SCORE2), 4, LocalizedString.load("FS_EMSG_01734")),
                    new ValueCheckSpec(new CheckMax<Float>(mFaceEyeClosingScore2, MAX_FACE_EYE_CLOSING_SCORE2), 4, LocalizedString.load("FS_EMSG_01734")),
                    // 0, 1
                    new ValueCheckSpec(new CheckChoice(mUsesFastDetection, USES_FAST_DETECTION_ON, USES_FAST_DETECTION_OFF), 4, LocalizedString.load("FS_EMSG_01735")),
                    new ValueCheckSpec(new CheckMin<Long>(mFastDetectionCycle, MIN_FAST_DETECTION_CYCLE), 4, LocalizedString.load("FS_EMSG_01749")),
                    new ValueCheckSpec(new CheckMax<Long>(mFastDetectionCycle, MAX_FAST_DETECTION_CYCLE), 4, LocalizedString.load("FS_EMSG_01749")),
                    new ValueCheckSpec(new CheckMin<Float>(mRecognitionReliability, MIN_RECOGNITION_RELIABILITY), 4, LocalizedString.load("FS_EMSG_01736")),
                    new ValueCheckSpec(new CheckMax<Float>(mRecognitionReliability, MAX_RECOGNITION_RELIABILITY), 4, LocalizedString.load("FS_EMSG_01736")),
                    new ValueCheckSpec((new CheckEmpty(mRecognitionScreen).check() ? new CheckClassPath(mRecognitionScreen) : new CheckNop(mRecognitionScreen)), 4, LocalizedString.load("FS_EMSG_01744")),
                    // 0, 1
                    new ValueCheckSpec(new CheckChoice(mAttentionMode, ATTENTION_MODE_SEE_CENTER, ATTENTION_MODE_COUNTDOWN), 4, LocalizedString.load("FS_EMSG_01746")),
                    new ValueCheckSpec(new CheckMin<Long>(mShowMessageTime, MIN_SHOW_MESSAGE_TIME), 4, LocalizedString.load("FS_EMSG_01747")),
                    new ValueCheckSpec(new CheckMax<Long>(mShowMessageTime, MAX_SHOW_MESSAGE_TIME), 4, LocalizedString.load("FS_EMSG_01747")),
                    new ValueCheckSpec(new CheckMin<Long>(mRecognitionPauseTime, MIN_RECOGNITION_PAUSE_TIME), 4, LocalizedString.load("FS_EMSG_01748")),
                    new ValueCheckSpec(new CheckMax<Long>(mRecognitionPauseTime, MAX_RECOGNITION_PAUSE_TIME), 4, LocalizedString.load("FS_EMSG_01748")),
                    new ValueCheckSpec(new CheckMax<Long>(mRecognitionPauseTime, mShowMessageTime), 4, LocalizedString.load("FS_EMSG_01748")),
                    // 0, 1
                    new ValueCheckSpec(new CheckChoice(mRetryMode, RETRY_MODE_ON, RETRY_MODE_OFF), 4, LocalizedString.load("FS_EMSG_01750")),
            };
            // The first failing spec throws with code 4 and its own message, and the remaining
            // specs are skipped.
            for (ValueCheckSpec checkMemeber : t_checkSpecs) {
                if (!checkMemeber.checker.check()) {
                    throw new FSException("IllegalArgumentException", checkMemeber.errorMsg, checkMemeber.errorCode);
                }
            }
            // The nested sections are validated in the same order they are normalized, and any
            // exception they throw propagates unchanged.
            this.mLiveness.validate(context);
            this.mPopupConfig.validate(context);
            this.mFullscreenConfig.validate(context);
            this.mFaceLiveness.validate(context);
            this.mCameraConfig.validate(context);
        }

        /**
         * Retry settings for the popup style. This section holds a retry count, a retry interval
         * and a guide message flag.
         */
        public static class PopupConfig implements ConfigValidator, Cloneable {

            public static final String KEY_NUMBER_OF_RETRY = "number_of_retry";
            public static final String KEY_RETRY_INTERVAL = "retry_interval";
            public static final String KEY_SHOW_GUIDE_MESSAGE = "show_guide_message";

            /**
             * ユーザに対し撮影やり直しを促す回数です。
             * デフォルト値: 2
             */
            @SerializedName(KEY_NUMBER_OF_RETRY)
            public Long mNumberOfRetry = DFT_NUMBER_OF_RETRY;

            /**
             * 撮影やり直しの促しメッセージが消えるまでの時間です。
             * デフォルト値: 1000
             * 単位: ms
             */
            @SerializedName(KEY_RETRY_INTERVAL)
            public Long mRetryInterval = DFT_RETRY_INTERVAL;

            /**
             * ガイドメッセージを表示するフラグです。
             * デフォルト値: false（表示しない）
             */
            @SerializedName(KEY_SHOW_GUIDE_MESSAGE)
            public Boolean mShowGuideMessage = DFT_SHOW_GUIDE_MESSAGE;

            /**
             * Only lower bounds exist here, so any non-negative retry count or interval is
             * accepted, with no upper limit.
             */
            private static final Long MIN_NUMBER_OF_RETRY = 0L;
            private static final Long MIN_RETRY_INTERVAL = 0L;

            // デフォルト値

            private static final Long DFT_NUMBER_OF_RETRY = 2L;
            /**
             * The defaults are a 1000 ms interval and the guide message hidden, and the retry
             * count default above is 2.
             */
            private static final Long DFT_RETRY_INTERVAL = 1000L;
            private static final Boolean DFT_SHOW_GUIDE_MESSAGE = false;

            /**
             * A shallow copy is enough here, because all three fields are immutable wrapper
             * objects.
             */
            @Override
            public Object clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException ex) {
                    return null;
                }
            }

            public void dump() {
                Logger.d("## PopupConfig");
                // Nested appendPair calls build a single line with the retry count, retry interval
                // and guide flag.
                Logger.d(StringBuilderUtil.appendPair(
                        StringBuilderUtil.appendPair(new StringBuilder().append("mNumberOfRetry="),
                                mNumberOfRetry, "mRetryInterval="),
                        mRetryInterval, "mShowGuideMessage=").append(mShowGuideMessage).toString());
            }

            @Override
            public void normalize(Context context) {
                // A fresh instance supplies the defaults for null fields, and values that are not
                // null are kept as they are.
                PopupConfig defaultConfig = new PopupConfig();

                mNumberOfRetry = (mNumberOfRetry == null) ? defaultConfig.mNumberOfRetry : mNumberOfRetry;
                mRetryInterval = (mRetryInterval == null) ? defaultConfig.mRetryInterval : mRetryInterval;
                mShowGuideMessage = (mShowGuideMessage == null) ? defaultConfig.mShowGuideMessage : mShowGuideMessage;
            }

            @Override
            public void validate(Context context) throws FSException {
                // The guide flag is not checked. Both counts use the same message keys as
                // FullscreenConfig, so a failure message does not identify which of the two
                // sections failed.
                ValueCheckSpec[] t_checkSpecs = {
                        new ValueCheckSpec(new CheckMin<Long>(mNumberOfRetry, MIN_NUMBER_OF_RETRY), 4, LocalizedString.load("FS_EMSG_01718")),
                        new ValueCheckSpec(new CheckMin<Long>(mRetryInterval, MIN_RETRY_INTERVAL), 4, LocalizedString.load("FS_EMSG_01719")),
                };
                // The first failing check throws, so a negative retry count is reported before the
                // interval is examined.
                for (ValueCheckSpec checkMemeber : t_checkSpecs) {
                    if (!checkMemeber.checker.check()) {
                        throw new FSException("IllegalArgumentException", checkMemeber.errorMsg, checkMemeber.errorCode);
                    }
                }
            }
        }

        /**
         * Retry settings for the fullscreen style, with the same keys and defaults as PopupConfig
         * but without the guide flag.
         */
        public static class FullscreenConfig implements ConfigValidator, Cloneable {

            public static final String KEY_NUMBER_OF_RETRY = "number_of_retry";
            public static final String KEY_RETRY_INTERVAL = "retry_interval";

            /**
             * ユーザに対し撮影やり直しを促す回数です。
             * デフォルト値: 2
             */
            @SerializedName(KEY_NUMBER_OF_RETRY)
            public Long mNumberOfRetry = DFT_NUMBER_OF_RETRY;

            /**
             * メッセージ表示から次の顔認証を開始するまでの時間です。
             * デフォルト値: 1000
             * 単位: ms
             */
            @SerializedName(KEY_RETRY_INTERVAL)
            public Long mRetryInterval = DFT_RETRY_INTERVAL;

            /**
             * Lower bounds only, which rejects negative values and sets no upper limit.
             */
            private static final Long MIN_NUMBER_OF_RETRY = 0L;
            private static final Long MIN_RETRY_INTERVAL = 0L;

            // デフォルト値

            private static final Long DFT_NUMBER_OF_RETRY = 2L;
            /**
             * The defaults are a retry count of 2 and a 1000 ms interval.
             */
            private static final Long DFT_RETRY_INTERVAL = 1000L;

            /**
             * A shallow copy is enough here, because both fields are immutable Long values.
             */
            @Override
            public Object clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException ex) {
                    return null;
                }
            }

            public void dump() {
                Logger.d("## FullscreenConfig");
                // Both values are logged on one line through a single appendPair call.
                Logger.d(StringBuilderUtil.appendPair(new StringBuilder().append("mNumberOfRetry="),
                        mNumberOfRetry, "mRetryInterval=").append(mRetryInterval).toString());
            }

            @Override
            public void normalize(Context context) {
                // Null fields are taken from a fresh default instance, and fields that are already
                // set are kept.
                FullscreenConfig defaultConfig = new FullscreenConfig();

                mNumberOfRetry = (mNumberOfRetry == null) ? defaultConfig.mNumberOfRetry : mNumberOfRetry;
                mRetryInterval = (mRetryInterval == null) ? defaultConfig.mRetryInterval : mRetryInterval;
            }

            @Override
            public void validate(Context context) throws FSException {
                // The message keys FS_EMSG_01718 and FS_EMSG_01719 are shared with PopupConfig's
                // retry count and interval checks.
                ValueCheckSpec[] t_checkSpecs = {
                        new ValueCheckSpec(new CheckMin<Long>(mNumberOfRetry, MIN_NUMBER_OF_RETRY), 4, LocalizedString.load("FS_EMSG_01718")),
                        new ValueCheckSpec(new CheckMin<Long>(mRetryInterval, MIN_RETRY_INTERVAL), 4, LocalizedString.load("FS_EMSG_01719")),
                };
                // The loop stops at the first failing check, which it raises as an FSException
                // with code 4.
                for (ValueCheckSpec checkMemeber : t_checkSpecs) {
                    if (!checkMemeber.checker.check()) {
                        throw new FSException("IllegalArgumentException", checkMemeber.errorMsg, checkMemeber.errorCode);
                    }
                }
            }
        }
    }
}
