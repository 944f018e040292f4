/*
 * Provides the shared base for one liveness challenge step in face authentication. A subclass
 * supplies doDetectAction, guide resources and guide text, and this class runs the timing and
 * status handling around them. setReferenceFaceInfo starts a run: it resets the status to IDLE,
 * stamps mStartTime and rebuilds resources. Each camera frame then goes through updateFaceInfo,
 * which stops once the action is DETECTED, checks for timeout after the insensible grace period,
 * and otherwise stores the status the subclass returns. Guide drawables are loaded from resource
 * IDs and cached per ID. Static and instance helpers parse numeric or boolean parameters from
 * strings or from LivenessConfig, falling back to a caller-supplied default.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.ImageCallbacks;

public class LivenessAction {
    /**
     * The capability values are distinct powers of two (1, 2, 4), so they can be OR-ed into the
     * mask that getCapability returns; the base mask is 0.
     */
    public static final int ACTIONCAP_ALWAYS_DRAW_GUIDE = 1;
    public static final int ACTIONCAP_FINDFACE_LOOSE = 4;
    public static final int ACTIONCAP_PROVIDE_FEATURE = 2;
    /**
     * Action IDs are distinct multiples of 1000 that subclasses return from getActionID; the base
     * getActionID returns 0, which matches none of them.
     */
    public static final int ACTIONID_BLINK = 8000;
    public static final int ACTIONID_BLINK2 = 9000;
    public static final int ACTIONID_CLOSE_EYE = 1000;
    public static final int ACTIONID_L26_LIVENESS = 12000;
    public static final int ACTIONID_NONE = 2000;
    public static final int ACTIONID_PAN = 3000;
    public static final int ACTIONID_ROLL = 4000;
    public static final int ACTIONID_SECRET = 11000;
    public static final int ACTIONID_SEE_CENTER = 5000;
    public static final int ACTIONID_SHAKE = 10000;
    public static final int ACTIONID_SMILE = 6000;
    public static final int ACTIONID_TILT = 7000;
    public FaceInfo mReferenceFaceInfo;
    /**
     * Wall-clock milliseconds stamped by setReferenceFaceInfo; every elapsed-time and timeout
     * check in this class and in subclasses measures from it.
     */
    public long mStartTime;
    public final FSConfig mConfig;
    public final Context mContext;
    public int mNFConfigurationError = 0;
    public ImageCallbacks mFaceRecogViewCoreAPI;
    /**
     * Refreshed by isTimeOut and updateFaceInfo, and reported through the statistics that
     * subclasses build.
     */
    public long mElapsedTime;
    /**
     * Never null: it starts as a no-op callback, and setLivenessActionCallback puts a no-op back
     * in place of null, so callers can notify without a null check.
     */
    public LivenessActionCallback mLivenessActionCallback = new NoOpCallback();
    /**
     * Only the constructor, setReferenceFaceInfo, isTimeOut and updateFaceInfo assign this.
     */
    private ACTION_STATUS mActionStatus;

    /**
     * Statuses that doDetectAction can return. The base class itself assigns only IDLE and
     * TIMEOUT; the other values come from subclasses.
     */
    public enum ACTION_STATUS {
        IDLE,
        DETECTED,
        TIMEOUT,
        FAILED,
        LIVENESS_PH1_JUDGING,
        LIVENESS_PH2_JUDGING,
        LIVENESS_WARN_TOO_CLOSE,
        LIVENESS_WARN_TOO_FAR,
        LIVENESS_WARN_TOO_RIGHT,
        LIVENESS_WARN_TOO_LEFT,
        LIVENESS_WARN_TOO_LOW,
        LIVENESS_WARN_TOO_HIGH,
        LIVENESS_WARN_MOVING
    }

    /**
     * Each ID is paired with its loaded drawable, so the getters reload a resource only when the
     * ID that a subclass reports changes between frames.
     */
    public Integer mCachedGuideImageID;
    public Integer mCachedGuideIconID;
    public Drawable mCachedGuideImage;
    public Drawable mCachedGuideIcon;

    /**
     * An empty callback that serves as the default listener. It is an inner class, so it is
     * created from inside a LivenessAction instance.
     */
    public final class NoOpCallback implements LivenessActionCallback {
        private NoOpCallback() {
        }

        public NoOpCallback(byte marker) {
            this();
        }

        @Override
        public final void notifyLivenessActionEvent(LIVENESS_ACTION_EVENT_TYPE eventType, int param) {
        }
    }

    /**
     * Snapshot that a subclass fills in getStatistics (action name, its thresholds as strings,
     * elapsed ms); the base getStatistics returns null.
     */
    public class LivenessStatistics {
        public String actionName = null;
        public ArrayList<String> thresholds = new ArrayList<>();
        public long elapsedTime = 0;
    }


    /**
     * paramNumber 1 to 4 selects mParam1 to mParam4 of the named action's config. It returns
     * injectedValue if the config or name is missing, the number is out of range, the entry or
     * parameter is absent, or the text does not parse.
     */
    public static float getFloatParam(Context context, LivenessConfig livenessConfig, String actionName, int paramNumber, float injectedValue) {
        if (livenessConfig == null || actionName == null || paramNumber <= 0 || paramNumber > 4) {
            return injectedValue;
        }
        LivenessConfig.ActionConfig config = livenessConfig.findActionConfig(context, actionName);
        if (config == null) {
            return injectedValue;
        }
        String param = null;
        if (paramNumber == 1) {
            param = config.mParam1;
        } else if (paramNumber == 2) {
            param = config.mParam2;
        } else if (paramNumber == 3) {
            param = config.mParam3;
        } else {
            param = config.mParam4;
        }
        if (param == null) {
            return injectedValue;
        }
        // Float.parseFloat failures are swallowed so the default survives; for example "1.5" gives
        // 1.5f and "abc" gives injectedValue.
        float out = injectedValue;
        try {
            out = Float.parseFloat(param);
        } catch (Exception e) {

        }

        return out;
    }


    /**
     * Same lookup as getFloatParam but parsed with Long.parseLong, so a fractional text such as
     * "1.5" falls back to injectedValue instead of truncating.
     */
    public static long getLongParam(Context context, LivenessConfig livenessConfig, String actionName, int paramNumber, long injectedValue) {
        if (livenessConfig == null || actionName == null || paramNumber <= 0 || paramNumber > 4) {
            return injectedValue;
        }
        LivenessConfig.ActionConfig config = livenessConfig.findActionConfig(context, actionName);
        if (config == null) {
            return injectedValue;
        }
        String param = null;
        if (paramNumber == 1) {
            param = config.mParam1;
        } else if (paramNumber == 2) {
            param = config.mParam2;
        } else if (paramNumber == 3) {
            param = config.mParam3;
        } else {
            param = config.mParam4;
        }
        if (param == null) {
            return injectedValue;
        }
        long out = injectedValue;
        try {
            out = Long.parseLong(param);
        } catch (Exception e) {

        }

        return out;
    }

    /**
     * If ConfigLoader.load throws, mConfig stays null. The config-based subclass constructor reads
     * mConfig.mFaceprint, so it needs a loaded config; checkTimeout reports no timeout without one.
     */
    public LivenessAction(Context context, ImageCallbacks faceRecogViewCoreAPI) {
        mCachedGuideImageID = null;
        mCachedGuideIconID = null;
        mCachedGuideImage = null;
        mCachedGuideIcon = null;
        mContext = context;
        mActionStatus = ACTION_STATUS.IDLE;
        FSConfig config = null;
        try {
            config = ConfigLoader.load(context);
        } catch (FSException e) {
            e.printStackTrace();
        }
        mConfig = config;
        mFaceRecogViewCoreAPI = faceRecogViewCoreAPI;
        mElapsedTime = 0;
    }

    /**
     * With no current icon ID, the last icon stays on screen while the action is in any non-IDLE
     * status; only an IDLE action clears the cache. A new ID reloads the drawable, and an
     * unchanged ID returns the cached one.
     */
    public final Drawable getGuideIcon() {
        Integer newId = getGuideIconID();
        if (newId == null) {
            if (getStatus() != ACTION_STATUS.IDLE) {
                return mCachedGuideIcon;
            }
            mCachedGuideIcon = null;
            mCachedGuideIconID = newId;
            return null;
        }
        if (!newId.equals(mCachedGuideIconID)) {
            mCachedGuideIcon = mContext.getResources().getDrawable(newId, null);
            mCachedGuideIconID = newId;
        }
        return mCachedGuideIcon;
    }

    /**
     * Unlike getGuideIcon, a null ID always clears the cached image, whatever the status.
     */
    public final Drawable getGuideImage() {
        Integer newId = getGuideImageID();
        if (newId == null) {
            mCachedGuideImage = null;
            mCachedGuideImageID = newId;
            return null;
        }
        if (!newId.equals(mCachedGuideImageID)) {
            mCachedGuideImage = mContext.getResources().getDrawable(newId, null);
            mCachedGuideImageID = newId;
        }
        return mCachedGuideImage;
    }

    /**
     * Compares time since mStartTime with the configured action timeout. Without a loaded config
     * it reports no timeout.
     */
    public boolean checkTimeout(long now) {
        long elapsedTime = 0;
        if (mConfig == null) {
            return false;
        }
        FaceprintConfig.FaceprintViewConfig viewConfig = mConfig.mFaceprint.getCurrentViewConfig();
        elapsedTime = now - mStartTime;
        // mActionTimeout is taken as seconds; for example a value of 10 gives 10000 ms, so 10001
        // ms elapsed times out and exactly 10000 ms does not.
        long duration = viewConfig.mLiveness.mActionTimeout * 1000L;
        if (elapsedTime > duration) {
            return true;
        }
        return false;
    }

    /**
     * Hook that setReferenceFaceInfo calls after initResource; the base does nothing.
     */
    public void configNeoFace(NeoFaceWrapper neoFaceWrapper) {

    }

    public void configNeoface(Context context, NeoFaceWrapper neoFaceWrapper, int i, FaceprintConfig.FaceprintViewConfig viewConfig) {

    }

    /**
     * Parses an integer, where 0 is false and any other integer is true. For example "0" gives
     * false, "2" gives true, and "yes", null or "" give injectedValue.
     */
    public boolean convString2Boolean(String input, boolean injectedValue) {
        if (input == null || input.length() == 0) {
            return injectedValue;
        }
        int value;
        try {
            value = Integer.parseInt(input);
        } catch (Exception e) {
            return injectedValue;
        }
        return value != 0;
    }

    /**
     * Returns the parsed float, or injectedValue for null, empty or unparsable text.
     */
    public float convString2Float(String input, float injectedValue) {
        if (input == null || input.length() == 0) {
            return injectedValue;
        }
        float out = injectedValue;
        try {
            out = Float.parseFloat(input);
        } catch (Exception e) {

        }

        return out;
    }

    /**
     * Returns the parsed long, or injectedValue for null, empty or unparsable text; "500.5" does
     * not parse as a long.
     */
    public long convString2Long(String input, long injectedValue) {
        if (input == null || input.length() == 0) {
            return injectedValue;
        }
        long out = injectedValue;
        try {
            out = Long.parseLong(input);
        } catch (Exception e) {

        }

        return out;
    }

    /**
     * Called once per frame from updateFaceInfo; the base returns IDLE, so a plain LivenessAction
     * never reaches DETECTED.
     */
    ACTION_STATUS doDetectAction(FaceInfo faceInfo) {
        return ACTION_STATUS.IDLE;
    }

    public void deleteResourceCache() {
        termResource();
    }

    public int getActionID() {
        return 0;
    }

    public Integer getActionIconID() {
        return null;
    }

    public int getCapability() {
        return 0;
    }

    public ByteBuffer getFeature() {
        return null;
    }

    public Integer getGuideIconID() {
        return null;
    }

    public Integer getGuideImageID() {
        return null;
    }

    public String getGuideText() {
        return "";
    }

    /**
     * Grace period in ms after mStartTime during which isTimeOut never reports a timeout; the base
     * value 0 applies timeout checks right away.
     */
    public long getInsensiblePeriod() {
        return 0l;
    }

    public LivenessStatistics getStatistics() {
        return null;
    }

    public ACTION_STATUS getStatus() {
        return mActionStatus;
    }

    public void initResource() {
    }

    public boolean isDetected() {
        return mActionStatus == ACTION_STATUS.DETECTED;
    }

    /**
     * Updates mElapsedTime as a side effect, then sets TIMEOUT if checkTimeout agrees once the
     * grace period has passed.
     */
    public boolean isTimeOut() {

        long now = System.currentTimeMillis();
        mElapsedTime = now - mStartTime;
        // For example, with a 300 ms grace period, a check at 300 ms elapsed returns false without
        // calling checkTimeout, and a check at 301 ms consults it.
        if (now - mStartTime <= getInsensiblePeriod()) {
            return false;
        }
        if (checkTimeout(now)) {
            mActionStatus = ACTION_STATUS.TIMEOUT;
            return true;
        }
        return false;
    }

    public void onCancel() {

    }

    /**
     * A null argument is replaced with a no-op so mLivenessActionCallback is never null.
     */
    public void setLivenessActionCallback(LivenessActionCallback livenessActionCallback) {
        if (livenessActionCallback == null) {
            livenessActionCallback = new NoOpCallback();
        }
        mLivenessActionCallback = livenessActionCallback;
    }

    /**
     * Starts or restarts a run, so it must come before frames are fed to updateFaceInfo; until
     * then mStartTime is 0 and elapsed times are measured from the epoch.
     */
    public void setReferenceFaceInfo(NeoFaceWrapper neoFaceWrapper, FaceInfo faceInfo) {
        mReferenceFaceInfo = faceInfo;
        mActionStatus = ACTION_STATUS.IDLE;
        mStartTime = System.currentTimeMillis();
        // Resources are released before they are rebuilt, so a repeated call starts from fresh
        // subclass state instead of adding to the old state.
        termResource();
        initResource();
        configNeoFace(neoFaceWrapper);
    }

    public void termResource() {

    }

    /**
     * Order matters here. A DETECTED action ignores further frames; a timeout check runs before
     * detection, so a frame that arrives after the deadline is never scored.
     */
    public void updateFaceInfo(FaceInfo faceInfo) {
        if (isDetected()) {
            return;
        }
        if (isTimeOut()) {
            return;
        }
        mActionStatus = doDetectAction(faceInfo);
        // Recomputed after detection so statistics include the time spent in doDetectAction.
        mElapsedTime = System.currentTimeMillis() - mStartTime;
    }
}
