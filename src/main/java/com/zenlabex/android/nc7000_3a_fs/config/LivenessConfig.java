/*
 * Holds the liveness-check settings that Gson fills from JSON keys such as type, action_count and
 * actions, together with nested per-action entries and secret-action settings. normalize replaces
 * null fields with defaults, lowercases action names and forces a single action when the type is
 * none. validate then range-checks the values and throws FSException with code 4 at the first
 * failure. validate relies on normalize having run first, because it calls equals on mType and
 * compares action names against lowercase tags. Each nested class has the same normalize/validate
 * pair, and the outer methods call into them.
 */
package com.zenlabex.android.nc7000_3a_fs.config;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.LocalizedString;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMin;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class LivenessConfig implements ConfigValidator, Cloneable {

    public static final int DEMO_SPAIN201804 = 1;

    public static final String KEY_TYPE = "type";
    public static final String KEY_ACTION_COUNT = "action_count";
    public static final String KEY_ACTION_TIME_OUT = "action_time_out";
    public static final String KEY_MUST_KEEP_FACE = "must_keep_face";
    public static final String KEY_ACTIONS = "actions";
    public static final String KEY_SECRET_ACTION_CONFIG = "secret_action";

    /**
     * Liveness type codes; validate accepts only the span 0 to 2.
     */
    public static final Long LIVENESS_TYPE_NONE = 0L;
    public static final Long LIVENESS_TYPE_MOTION_LIVENESS = 1L;
    public static final Long LIVENESS_TYPE_SECRET_ACTION = 2L;

    /**
     * Defaults: type none, action count 2, action timeout 10, must-keep-face false.
     */
    private final static Long DFT_LIVENESS_TYPE = LIVENESS_TYPE_NONE;
    private final static Long DFT_ACTION_COUNT = LIVENESS_TYPE_SECRET_ACTION;
    private final static Long DFT_ACTION_TIMEOUT = 10L;
    private final static Boolean DFT_MUST_KEEP_FACE = false;

    /**
     * The bounds reuse other constants' values, giving type 0 to 2, action count 1 to 10 and
     * action timeout 1 to 60.
     */
    private final static Long MIN_LIVENESS_TYPE = DFT_LIVENESS_TYPE;
    private final static Long MAX_LIVENESS_TYPE = DFT_ACTION_COUNT;

    private final static Long MIN_ACTION_COUNT = LIVENESS_TYPE_MOTION_LIVENESS;
    private final static Long MAX_ACTION_COUNT = DFT_ACTION_TIMEOUT;

    private final static Long MIN_ACTION_TIMEOUT = MIN_ACTION_COUNT;

    private final static Long MAX_ACTION_TIMEOUT = 60L;

    @SerializedName(KEY_TYPE)
    public Long mType = DFT_LIVENESS_TYPE;

    @SerializedName(KEY_ACTION_COUNT)
    public Long mActionCount = DFT_ACTION_COUNT;

    @SerializedName(KEY_ACTION_TIME_OUT)
    public Long mActionTimeout = DFT_ACTION_TIMEOUT;

    @SerializedName(KEY_MUST_KEEP_FACE)
    public Boolean mMustKeepFace = DFT_MUST_KEEP_FACE;

    /**
     * Stays null when the JSON has no actions key; a null list skips every per-action check in
     * validate, while an empty list is rejected.
     */
    @SerializedName(KEY_ACTIONS)
    public List<ActionConfig> mActions = null;

    /**
     * Created up front so normalize, validate and dump can call into it without a null check.
     */
    @SerializedName(KEY_SECRET_ACTION_CONFIG)
    public SecretActionConfig mSecretAction = new SecretActionConfig();

    // When 0, duplicate action names are rejected in validate()
    public int mDemoMode = 0;

    /**
     * Object.clone makes a shallow copy, so the clone shares the same mActions list and
     * mSecretAction object with the original; the catch cannot run because Cloneable is
     * implemented.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            obj = null;
        }
        return obj;
    }

    /**
     * Logs the four scalar fields as one line, passing the builder through
     * DumpFormatter.appendAndLog and keeping the builder it returns, then logs the secret-action
     * settings; the actions list is not logged.
     */
    public void dump() {
        Logger.d("## LivenessConfig");
        StringBuilder builder = new StringBuilder();
        builder.append("mType=");
        builder = DumpFormatter.appendAndLog(builder, mType, "mActionCount=");
        builder = DumpFormatter.appendAndLog(builder, mActionCount, "mActionTimeout=");
        builder = DumpFormatter.appendAndLog(builder, mActionTimeout, "mMustKeepFace=");
        builder.append(mMustKeepFace);
        Logger.d(builder.toString());

        mSecretAction.dump();
    }

    public ActionConfig findActionConfig(Context context, String actionName) {
        if (actionName == null || mActions == null) {
            return null;
        }
        // The searched name goes through the same normalize as the entries, so a lookup for "
        // Blink " compares as "blink".
        ActionConfig searchedActionConf = new ActionConfig();
        searchedActionConf.mName = actionName;
        searchedActionConf.normalize(context);
        for (ActionConfig actionConf : mActions) {
            // Each entry needs a non-null name, since compareTo is called on it, and must already
            // be normalized or a differently cased name will not match.
            if (actionConf.mName.compareTo(searchedActionConf.mName) == 0) {
                return actionConf;
            }
        }
        return null;
    }

    @Override
    public void normalize(Context context) {
        // A fresh instance supplies the field-initializer defaults, so null fields become type 0,
        // count 2, timeout 10 and keep-face false.
        LivenessConfig defaultConfig = new LivenessConfig();
        mType = mType == null ? defaultConfig.mType : mType;
        mActionCount = mActionCount == null ? defaultConfig.mActionCount : mActionCount;
        mActionTimeout = mActionTimeout == null ? defaultConfig.mActionTimeout : mActionTimeout;
        mMustKeepFace = mMustKeepFace == null ? defaultConfig.mMustKeepFace : mMustKeepFace;

        mSecretAction.normalize(context);

        if (mActions != null) {
            for (ActionConfig actionConf : mActions) {
                actionConf.normalize(context);
            }
        }

        // Runs after the null fill so mType is non-null; with no liveness type the count is forced
        // to 1 and keep-face cleared, e.g. type 0 with count 5 ends as count 1.
        if (mType.equals((LIVENESS_TYPE_NONE))) {
            mActionCount = 1L;
            mMustKeepFace = false;
        }
    }

    @Override
    public void validate(Context context) throws FSException {
        // Checks run in array order and the first failure wins: count against 1 and 10, timeout
        // against 1 and 60, then type against 0 and 2, each pair sharing one message.
        ValueCheckSpec[] specs = new ValueCheckSpec[] {
                new ValueCheckSpec(new CheckMin<>(mActionCount, MIN_ACTION_COUNT),
                        4, LocalizedString.load("FS_EMSG_01702")),
                new ValueCheckSpec(new CheckMax<>(mActionCount, MAX_ACTION_COUNT),
                        4, LocalizedString.load("FS_EMSG_01702")),

                new ValueCheckSpec(new CheckMin<Long>(mActionTimeout, MIN_ACTION_TIMEOUT),
                        4, LocalizedString.load("FS_EMSG_01703")),
                new ValueCheckSpec(new CheckMax<>(mActionTimeout, MAX_ACTION_TIMEOUT),
                        4, LocalizedString.load("FS_EMSG_01703")),

                new ValueCheckSpec(new CheckMin<>(mType, MIN_LIVENESS_TYPE),
                        4, LocalizedString.load("FS_EMSG_01752")),
                new ValueCheckSpec(new CheckMax<>(mType, MAX_LIVENESS_TYPE),
                        4, LocalizedString.load("FS_EMSG_01752")),
        };
        for (ValueCheckSpec spec : specs) {
            if (!spec.checker.check()) {
                throw new FSException("IllegalArgumentException", spec.errorMsg,
                        spec.errorCode);
            }
        }

        // Each entry is validated on its own first, for a non-empty and accepted name, and only
        // then is an empty list rejected.
        if (mActions != null) {
            for (ActionConfig actionConf : mActions) {
                actionConf.validate(context);
            }
            if (mActions.size() < 1) {
                throw new FSException("IllegalArgumentException",
                        LocalizedString.load("FS_EMSG_01708"),
                        4);
            }
            if (mDemoMode == 0) {
                Set set = new HashSet();
                for (ActionConfig actionConf : mActions) {
                    if (!set.add(actionConf.mName)) {
                        throw new FSException("IllegalArgumentException",
                                LocalizedString.load("FS_EMSG_01708"),
                                4);
                    }
                }
            }
            // Shake is allowed only when the type is none, e.g. type 1 with an action named shake
            // throws.
            for (ActionConfig actionConf : mActions) {
                if (!mType.equals(LIVENESS_TYPE_NONE) &&
                        actionConf.mName.equals(ActionConfig.LIVENESS_ACTION_SHAKE)) {
                    throw new FSException("IllegalArgumentException",
                            LocalizedString.load("FS_EMSG_01708"),
                            4);
                }
            }
        }

        // Runs last, so a bad secret-action count is reported only when every earlier check has
        // passed.
        mSecretAction.validate(context);
    }

    /**
     * One configured action: a name plus four optional string parameters that this class stores
     * but never checks.
     */
    public static class ActionConfig implements ConfigValidator, Cloneable {

        public static final String LIVENESS_ACTION_NONE = "none";
        public static final String LIVENESS_ACTION_TILT = "tilt";
        public static final String LIVENESS_ACTION_CLOSE_EYE = "close_eye";
        public static final String LIVENESS_ACTION_BLINK = "blink";
        public static final String LIVENESS_ACTION_SMILE = "smile";
        public static final String LIVENESS_ACTION_SEE_CENTER = "see_center";
        public static final String LIVENESS_ACTION_PAN = "pan";
        public static final String LIVENESS_ACTION_ROLL = "roll";
        public static final String LIVENESS_ACTION_SHAKE = "shake";
        public static final String LIVENESS_ACTION_BLINK2 = "blink2";

        @SerializedName("name")
        public String mName = null;

        @SerializedName("param1")
        public String mParam1 = null;

        @SerializedName("param2")
        public String mParam2 = null;

        @SerializedName("param3")
        public String mParam3 = null;

        @SerializedName("param4")
        public String mParam4 = null;

        @Override
        public Object clone() {
            Object obj = null;
            try {
                obj = super.clone();
            } catch (CloneNotSupportedException e) {
                // This cannot happen since Cloneable interface is implemented.
                obj = null;
            }
            return obj;
        }

        @Override
        public void normalize(Context context) {
            if (mName != null) {
                // Trimming and lowercasing lets " Smile " match the lowercase tag constants and
                // makes the outer duplicate check ignore case and surrounding spaces.
                mName = mName.trim().toLowerCase();
            }
        }

        @Override
        public void validate(Context context) throws FSException {
            ValueCheckSpec[] specs = new ValueCheckSpec[] {
                    new ValueCheckSpec(new CheckEmpty(mName), 4,
                            LocalizedString.load("FS_EMSG_01708")),
            };
            for (ValueCheckSpec spec : specs) {
                if (!spec.checker.check()) {
                    throw new FSException("IllegalArgumentException", spec.errorMsg,
                            spec.errorCode);
                }
            }

            // Only these seven names are accepted; none, blink and see_center have constants but
            // are not in this list.
            List<String> availableTags = Arrays.asList(
                    LIVENESS_ACTION_CLOSE_EYE,
                    LIVENESS_ACTION_PAN,
                    LIVENESS_ACTION_ROLL,
                    LIVENESS_ACTION_SMILE,
                    LIVENESS_ACTION_TILT,
                    LIVENESS_ACTION_BLINK2,
                    LIVENESS_ACTION_SHAKE
            );

            // Wraps the single name in a list so it can be passed to ConfigUtils.hasUnknownKeyword
            // along with the accepted tags.
            List<String> targetTags = Arrays.asList(mName);

            if (ConfigUtils.hasUnknownKeyword(targetTags, availableTags)) {
                throw new FSException("IllegalArgumentException",
                        LocalizedString.load("FS_EMSG_01708"),
                        4);
            }
        }
    }

    /**
     * Holds the number of secret actions, defaulting to 5 and checked against the bounds 3 and 10.
     */
    public static class SecretActionConfig implements ConfigValidator, Cloneable {
        public static final String KEY_SECRET_ACTION_COUNT = "secret_action_count";

        private final static Long DFT_SECRET_ACTION_COUNT = 5L;
        private final static Long SECRET_ACTION_COUNT_MIN = 3L;
        private final static Long SECRET_ACTION_COUNT_MAX = 10L;

        @Override
        public Object clone() {
            Object obj = null;
            try {
                obj = super.clone();
            } catch (CloneNotSupportedException e) {
                // This cannot happen since Cloneable interface is implemented.
                obj = null;
            }
            return obj;
        }

        @SerializedName(KEY_SECRET_ACTION_COUNT)
        public Long mSecretActionCount = DFT_SECRET_ACTION_COUNT;

        public void dump() {
            Logger.d("## SecretActionConfig");
            Logger.d("mActionCount=" + mSecretActionCount);
        }

        @Override
        public void normalize(Context context) {
            SecretActionConfig defaultSecretAction = new SecretActionConfig();
            // A fresh instance supplies the default, so a null count becomes 5.
            mSecretActionCount = mSecretActionCount == null ?
                    defaultSecretAction.mSecretActionCount : mSecretActionCount;
        }

        @Override
        public void validate(Context context) throws FSException {
            // Minimum is checked before maximum; either failure throws code 4 with the same
            // message.
            ValueCheckSpec[] specs = new ValueCheckSpec[]{
                    new ValueCheckSpec(new CheckMin<>(mSecretActionCount, SECRET_ACTION_COUNT_MIN),
                            4, LocalizedString.load("FS_EMSG_01754")),
                    new ValueCheckSpec(new CheckMax<>(mSecretActionCount, SECRET_ACTION_COUNT_MAX),
                            4, LocalizedString.load("FS_EMSG_01754")),
            };
            for (ValueCheckSpec spec : specs) {
                if (!spec.checker.check()) {
                    throw new FSException("IllegalArgumentException", spec.errorMsg,
                            spec.errorCode);
                }
            }
        }
    }
}
