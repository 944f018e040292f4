/*
 * Wraps a camera face-recognition view in an API whose lifecycle calls all go through a state
 * diagram. The public lifecycle methods (initialize, startPreview, startRecog, stopPreview,
 * stopRecog, terminate) check a permission, reset mAPIErrCode to 0 and dispatch a numbered event
 * with optional data. They then return whatever the handler for the reported state wrote into
 * mAPIErrCode; initialize can also return early on a config error. The handlers call the private
 * underscore methods that do the real work. Recognition outcomes arrive as RecogResult objects,
 * and terminate saves features and packs the outcome into the caller's Intent, posting follow-up
 * work to the main looper.
 */
package app.facerecog;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.AbilityChecker;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceRecognitionActivity;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.common.APIPermissionChecker;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.config.CommonConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogAPI;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSFaceRecogListener;
import com.zenlabex.android.nc7000_3a_fs.utils.ImageUtils;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.facerecog.StateDiagram.FaceState;
import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView2;

public class FaceRecogView extends FaceRecoView2 implements FSFaceRecogAPI, StateDiagram.StateListener {
    /**
     * Test hook, read only when Common.isRunningUT() is true: 1 makes saveFeatureDB fail with a
     * synthetic FSException, and 2 makes terminate_ use an empty FeatureStorageRecord.
     */
    public static int debugFlag = 0;

    /**
     * Reacts to two event codes: 2 (sent by startPreview) starts the camera, and 5 (sent by
     * stopRecog) detaches the recognition callbacks. Any other code is ignored, and the outcome is
     * stored in mAPIErrCode for the public method to return.
     */
    public final class PreviewHandler implements StateHandler {
        public FaceRecogView owner = FaceRecogView.this;

        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
            switch (i) {
                case 2:
                    FaceRecogView faceRecogView = this.owner;
                    faceRecogView.mAPIErrCode = faceRecogView.startPreview_();
                    return;
                case 5:
                    FaceRecogView faceRecogView2 = this.owner;
                    faceRecogView2.mAPIErrCode = faceRecogView2.stopRecog_();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void onExit() {
        }
    }

    /**
     * Starts a recognition attempt and its auto-close timer together. onExit cancels the timer, so
     * leaving this state by any event stops a pending timeout.
     */
    public final class StartRecogHandler implements StateHandler {
        public FaceRecogView owner = FaceRecogView.this;

        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
            FaceRecogView faceRecogView = this.owner;
            faceRecogView.mAPIErrCode = faceRecogView.startRecog_();
            this.owner.startRecogTimer();
        }

        @Override
        public final void onExit() {
            this.owner.stopRecogTimer();
        }
    }

    /**
     * Handles a successful recognition: callbacks are detached first so no further frames are
     * reported. The data must be a RecogResult, otherwise mAPIErrCode becomes 1 and nothing is
     * posted.
     */
    public final class SuccessHandler implements StateHandler {
        public FaceRecogView host = FaceRecogView.this;

        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
            FaceRecogView faceRecogView = FaceRecogView.this;
            faceRecogView.mAPIErrCode = faceRecogView.stopRecog_();
            if (obj == null || !(obj instanceof RecogResult)) {
                faceRecogView = FaceRecogView.this;
                faceRecogView.mAPIErrCode = 1;
                return;
            }
            faceRecogView = FaceRecogView.this;
            // success_ only echoes mAPIErrCode, which is 0 here because stopRecog_ always returns
            // 0; CancelResultRunnable then runs later on the main thread.
            faceRecogView.mAPIErrCode = faceRecogView.success_((RecogResult) obj);
            new Handler(Looper.getMainLooper()).post(new CancelResultRunnable(this));
        }

        @Override
        public final void onExit() {
        }
    }

    /**
     * Same flow as the success handler, but fail_ turns the result's status into the error code,
     * and ErrorResultRunnable is posted instead.
     */
    public final class TimeoutHandler implements StateHandler {
        public FaceRecogView host = FaceRecogView.this;

        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
            FaceRecogView faceRecogView = FaceRecogView.this;
            faceRecogView.mAPIErrCode = faceRecogView.stopRecog_();
            if (obj == null || !(obj instanceof RecogResult)) {
                faceRecogView = FaceRecogView.this;
                faceRecogView.mAPIErrCode = 1;
                return;
            }
            faceRecogView = FaceRecogView.this;
            faceRecogView.mAPIErrCode = faceRecogView.fail_((RecogResult) obj);
            new Handler(Looper.getMainLooper()).post(new ErrorResultRunnable(this));
        }

        @Override
        public final void onExit() {
        }
    }

    public final class IdleHandler implements StateHandler {
        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
        }

        @Override
        public final void onExit() {
        }
    }

    /**
     * Event 0 (initialize) needs an Intent and runs initialize_, while a non-Intent or null gives
     * code 1. Event 3 (stopPreview) stops recognition and then the preview, and the first nonzero
     * code wins.
     */
    public final class InitHandler implements StateHandler {
        public FaceRecogView owner = FaceRecogView.this;

        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
            if (i != 0) {
                if (i == 3) {
                    FaceRecogView faceRecogView = this.owner;
                    if (faceRecogView.mAPIErrCode == 0) {
                        faceRecogView = this.owner;
                        faceRecogView.mAPIErrCode = faceRecogView.stopRecog_();
                    } else {
                        faceRecogView = this.owner;
                    }
                    // Chains the codes: with mAPIErrCode 0 and stopRecog_ returning 0,
                    // stopPreview_ runs and its code is kept. If an earlier code was already
                    // nonzero, the preview stays running and that code is returned.
                    faceRecogView.mAPIErrCode = faceRecogView.mAPIErrCode == 0 ? this.owner.stopPreview_() : this.owner.mAPIErrCode;
                }
            } else if (obj == null || !(obj instanceof Intent)) {
                this.owner.mAPIErrCode = 1;
            } else {
                FaceRecogView faceRecogView2 = this.owner;
                faceRecogView2.mAPIErrCode = faceRecogView2.initialize_((Intent) obj);
            }
        }

        @Override
        public final void onExit() {
        }
    }

    /**
     * Finishes the session into the given Intent, then waits until the target activity is no
     * longer on top before posting the registration result. The same handler is re-dispatched
     * through the main looper while it waits.
     */
    public final class TerminateHandler implements StateHandler {
        public FaceRecogView host = FaceRecogView.this;

        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
            if (obj == null || !(obj instanceof Intent)) {
                FaceRecogView.this.mAPIErrCode = 1;
                return;
            }
            Intent intent = (Intent) obj;
            // The result is built and terminate_ is run only on the first pass; delayed retries
            // find mFaceNotifyResult set and skip straight to the top-activity check.
            if (FaceRecogView.this.mFaceNotifyResult == null) {
                FaceRecogView.this.mFaceNotifyResult = FaceRecogView.this.buildNotifyResult();
                FaceRecogView faceRecogView = FaceRecogView.this;
                faceRecogView.mAPIErrCode = faceRecogView.terminate_(intent, faceRecogView.mFaceNotifyResult);
            }
            // Compares the class name of the topmost running task's activity with the Intent's
            // component class.
            String currTaskName = ((ActivityManager) FaceRecogView.this.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
            // While the target activity is still on top, retry later until the time limit is used up.
            if (intent.getComponent().getClassName().equals(currTaskName)) {
                if (FaceRecogView.this.mTerminateRetryLimit == 0) {
                    throw new IllegalStateException(FaceRecogView.this.getContext().getResources().getString(R.string.FS_EMSG_05030));
                }
                // The budget starts at 3000 ms and drops by 300 per retry: after ten retries it
                // reaches 0, and the next pass with the activity still on top throws.
                FaceRecogView.this.mTerminateRetryLimit = FaceRecogView.this.mTerminateRetryLimit - FaceRecogView.TERMINATE_RETRY_INTERVAL;
                new Handler(Looper.getMainLooper()).postDelayed(new EventDispatchRunnable(this, faceState, i, obj), FaceRecogView.TERMINATE_RETRY_INTERVAL);
                return;
            }
            // The registration result is delivered only when the starting Intent carried a
            // callback id (fs_callback_id).
            if (FaceRecogView.this.mCallbackID != null) {
                new Handler(Looper.getMainLooper()).post(new RegisterResultRunnable(this, intent));
            }
        }

        @Override
        public final void onExit() {
        }
    }

    /**
     * Like the timeout handler, this stores fail_'s code from the RecogResult status, but posts
     * ResultRunnable afterwards.
     */
    public final class FailHandler implements StateHandler {
        public FaceRecogView host = FaceRecogView.this;

        @Override
        public final void onState(FaceState faceState, int i, Object obj) {
            FaceRecogView faceRecogView = FaceRecogView.this;
            faceRecogView.mAPIErrCode = faceRecogView.stopRecog_();
            if (obj == null || !(obj instanceof RecogResult)) {
                FaceRecogView.this.mAPIErrCode = 1;
                return;
            }
            faceRecogView = FaceRecogView.this;
            faceRecogView.mAPIErrCode = faceRecogView.fail_((RecogResult) obj);
            new Handler(Looper.getMainLooper()).post(new ResultRunnable(this));
        }

        @Override
        public final void onExit() {
        }
    }

    /**
     * onState is called when a state is entered, with the event code and data from dispatch;
     * onExit is called when that state is left.
     */
    public interface StateHandler {
        void onExit();

        void onState(FaceState faceState, int i, Object obj);
    }

    /**
     * Code and message that terminate_ writes into the result Intent; built once per session by
     * buildNotifyResult.
     */
    public final class NotifyResult {
        public String message;
        public int resultCode;
    }

    /**
     * Outcome of a recognition attempt; status doubles as the result code, and imageData and
     * featureNames feed saveFeatureDB.
     */
    public final class RecogResult {
        public byte[] imageData;
        public ArrayList<String> featureNames;
        public int status;
    }

    /**
     * Its listener is set to this view in the constructor, so state entries and exits reach
     * onFaceRecoStateChanged and onFaceRecoStateExit.
     */
    StateDiagram mFaceRecogStateDaigram = new StateDiagram();
    FSFaceRecogListener mFaceRecognitionListener;
    /**
     * Result code passed to terminate; buildNotifyResult prefers it over the recognition status
     * when that status is 0 or absent.
     */
    public int mNotifyResult;
    public NeoFaceWrapper mNeoFaceWrapper = null;
    private static final long TERMINATE_RETRY_INTERVAL = 300;
    private static final long TERMINATE_TIME_LIMIT = 3000;
    private CurrentLocation mCurrLocation;
    private FSConfig mFSConfig;
    /**
     * Remaining milliseconds the terminate handler may keep retrying while the target activity
     * stays on top.
     */
    private long mTerminateRetryLimit = TERMINATE_TIME_LIMIT;
    public RecogResult mFaceRecogResult = null;
    public NotifyResult mFaceNotifyResult = null;
    private String mAppID = null;
    private String mUserName = null;
    int mMode = 0;
    public FeatureManager.REGSUB_MODE mSubMode = FeatureManager.REGSUB_MODE.MODE_EMPTY;
    private FeatureManager.FIDO_MODE mFidoMode = FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE;
    String mCallbackID = null;
    private CountDownTimer mRecogTimer = null;
    /**
     * Shared result slot: each public lifecycle call clears it, handlers and the underscore
     * methods fill it, and the public call returns it.
     */
    int mAPIErrCode = 0;
    /**
     * Message kept from a failed feature lookup or save; buildNotifyResult returns it alongside a
     * nonzero recognition status.
     */
    String mAPIErrMsg = "";
    public FeatureStorageRecord mFeatureRecord = null;
    public final FaceRecoView.RecognitionCallback mRecognitionCallback = new FaceRecogCallbackAdapter(this);
    private final FaceRecoView.StatusCallback mSurfaceStatusCallback = new SizeAdjustCallback(this);
    private final FaceRecoView.DrawFaceRectCallback mDrawFaceRectCallback = new PreviewCallback(this);
    /**
     * Maps each FaceState to the handler run on entering and leaving that state; the two listener
     * methods at the end look handlers up here.
     */
    public Map<FaceState, StateHandler> mEnterHadlers = new StateHandlerMap(this);

    public FaceRecogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mFaceRecogStateDaigram.listener = this;
    }

    @Override
    public synchronized int initialize(Intent intent) {
        APIPermissionChecker.checkPermission(1);
        try {
            this.mFSConfig = ConfigLoader.load(getContext());
        } catch (FSException e) {
            e.printStackTrace();
            return e.errorCode;
        }
        this.mAPIErrCode = 0;
        // Event 0 carries the Intent to the init handler, which runs initialize_ and stores its
        // code.
        this.mFaceRecogStateDaigram.dispatch(0, intent);
        if (this.mAPIErrCode != 0) {
            // Initialization failed: put the state diagram back to its first state.
            StateDiagram faceRecogStateDaigram = this.mFaceRecogStateDaigram;
            synchronized (faceRecogStateDaigram) {
                // Returns the diagram to its first state, so a failed initialize can be retried
                // from scratch.
                faceRecogStateDaigram.currentState = faceRecogStateDaigram.states[0];
            }
        }
        return this.mAPIErrCode;
    }

    /**
     * Reads the mode settings from the Intent and checks device ability, failing with 1003 if it
     * is missing. It creates the wrapper only on first use, loads the stored target features and
     * then initializes the recognition view. Wrapper setup or feature lookup failures give 5004.
     */
    public int initialize_(Intent intent) {
        Context context = getContext();
        setIntentData(intent);
        if (AbilityChecker.checkAbility(context)) {
            if (this.mNeoFaceWrapper == null) {
                this.mNeoFaceWrapper = NeoFaceWrapper.getInstance();
                if (this.mNeoFaceWrapper.initialize(context, true) != 1) {
                    return 5004;
                }
            }
            // Only features matching fs_featureID are loaded; when no id is given, an empty list
            // is accepted.
            List<byte[]> targetRecords = FeatureStorage.loadTartgetFeatures(context, loadFeatureDB().contents, intent.getStringExtra("fs_featureID"));
            if (targetRecords == null || (targetRecords.size() == 0 && intent.getStringExtra("fs_featureID") != null)) {
                this.mAPIErrMsg = getResources().getString(R.string.FS_EMSG_05002, new Object[]{Integer.valueOf(this.mMode)});
                this.mAPIErrCode = 5004;
                return 5004;
            }
            // Location tracking is started only when the config enables it; terminate_ stops it
            // under the same flag.
            if (this.mFSConfig.mCommon.mEnableLocation) {
                this.mCurrLocation = new CurrentLocation();
                this.mCurrLocation.init(context);
                this.mCurrLocation.start(context);
            }
            initialize(context, this.mNeoFaceWrapper, this.mMode, this.mFidoMode, this.mSubMode, targetRecords, this.mCurrLocation, intent.getStringExtra("fs_bioDatafile"), (ArrayList) intent.getSerializableExtra("fs_faceActionInfos"));
            return 0;
        }
        this.mAPIErrCode = 1003;
        return 1003;
    }

    @Override
    public synchronized int startPreview() {
        APIPermissionChecker.checkPermission(1);
        // A preview can start only from STANDBY; any other state returns 3 without dispatching.
        if (this.mFaceRecogStateDaigram.getState() != FaceState.STANDBY) {
            return 3;
        }
        this.mAPIErrCode = 0;
        this.mFaceRecogStateDaigram.dispatch(2, null);
        return this.mAPIErrCode;
    }

    private int startPreview_() {
        setStatusCallback(this.mSurfaceStatusCallback);
        startCamera();
        // Resizes the view to fit the preview frame once the camera has started.
        adjustViewSize(getPreviewSize(true));
        return 0;
    }

    @Override
    public synchronized int startRecog() {
        APIPermissionChecker.checkPermission(1);
        // A recognition can start from PREVIEW or restart after a SUCCESS, FAIL or TIMEOUT result;
        // other states return 3.
        if (this.mFaceRecogStateDaigram.getState() != FaceState.PREVIEW && this.mFaceRecogStateDaigram.getState() != FaceState.SUCCESS && this.mFaceRecogStateDaigram.getState() != FaceState.FAIL && this.mFaceRecogStateDaigram.getState() != FaceState.TIMEOUT) {
            return 3;
        }
        this.mAPIErrCode = 0;
        this.mFaceRecogStateDaigram.dispatch(4, null);
        return this.mAPIErrCode;
    }

    private int startRecog_() {
        setRecognitionCallback(this.mRecognitionCallback);
        setDrawFaceRectCallback(this.mDrawFaceRectCallback);
        // Clears the previous attempt's result so terminate_ will not save stale features.
        this.mFaceRecogResult = null;
        return 0;
    }

    public void startRecogTimer() {
        // Reads the view config again so a current auto-close time is used, falling back to the
        // config loaded during initialize when reloading fails.
        FaceprintConfig.FaceprintViewConfig viewConfig = loadCurrViewConfig();
        if (viewConfig == null) {
            viewConfig = this.mFSConfig.mFaceprint.getCurrentViewConfig();
        }
        (this.mRecogTimer = new FaceTimeoutTimer(this, 1000L * viewConfig.mAutoCloseTime)).start();
    }

    @Override
    public synchronized int stopPreview() {
        APIPermissionChecker.checkPermission(0);
        this.mAPIErrCode = 0;
        this.mFaceRecogStateDaigram.dispatch(3, null);
        return this.mAPIErrCode;
    }

    /**
     * Recognition is stopped before the camera, and the camera and status callback are left alone
     * if that step reports an error.
     */
    private int stopPreview_() {
        this.mAPIErrCode = stopRecog_();
        if (this.mAPIErrCode != 0) {
            return this.mAPIErrCode;
        }
        stopCamera();
        setStatusCallback(null);
        return 0;
    }

    @Override
    public synchronized int stopRecog() {
        APIPermissionChecker.checkPermission(0);
        this.mAPIErrCode = 0;
        this.mFaceRecogStateDaigram.dispatch(5, null);
        return this.mAPIErrCode;
    }

    /**
     * Clears both frame callbacks; always returns 0.
     */
    private int stopRecog_() {
        setDrawFaceRectCallback(null);
        setRecognitionCallback(null);
        return 0;
    }

    public void stopRecogTimer() {
        if (this.mRecogTimer != null) {
            this.mRecogTimer.cancel();
            this.mRecogTimer = null;
        }
    }

    @Override
    public synchronized int terminate(Intent intent, int i) {
        APIPermissionChecker.checkPermission(0);
        this.mAPIErrCode = 0;
        // Stored before the dispatch because buildNotifyResult reads it inside the terminate
        // handler.
        this.mNotifyResult = i;
        this.mFaceRecogStateDaigram.dispatch(1, intent);
        return this.mAPIErrCode;
    }

    /**
     * Saves the recognition features if an attempt finished, and releases the face engine wrapper
     * once its worker is idle. It then stops location, recognition and preview and writes the
     * outcome into the Intent, returning the final code.
     */
    private int terminate_(Intent intent, NotifyResult notifyResult) {
        if (this.mFaceRecogResult != null) {
            saveFeatureDB(this.mFaceRecogResult);
        } else {
            // An empty result stands in when no attempt ran, so the later imageData reads get null
            // rather than failing.
            this.mFaceRecogResult = new RecogResult();
        }
        if (Common.isRunningUT() && debugFlag == 2) {
            this.mFeatureRecord = new FeatureStorageRecord();
        }
        setIntentData(intent);
        if (this.mNeoFaceWrapper != null) {
            this.mNeoFaceWrapper.awaitWorkerIdle();
            this.mNeoFaceWrapper = null;
        }
        // A 5004 outcome goes straight into the Intent with return 0, skipping the location,
        // recognition and preview shutdown below.
        if (notifyResult.resultCode == 5004) {
            new FaceRecognitionActivity().buildRecogResultIntent(intent, this.mFeatureRecord, this.mFaceRecogResult.imageData, notifyResult.resultCode, notifyResult.message);
            return 0;
        }
        int resultCode = 0;
        if (this.mFSConfig.mCommon.mEnableLocation) {
            this.mCurrLocation.stop(getContext());
        }
        // With a notify code of 0, a stopRecog_ error becomes the result; otherwise its return is
        // ignored and stopPreview_ decides. If both stops return 0, the notify code is passed
        // through.
        if (notifyResult.resultCode == 0) {
            resultCode = stopRecog_();
        } else {
            stopRecog_();
        }
        if (resultCode == 0) {
            resultCode = stopPreview_();
        } else {
            stopPreview_();
        }
        if (resultCode == 0) {
            resultCode = notifyResult.resultCode;
        }
        notifyResult.resultCode = resultCode;
        new FaceRecognitionActivity().buildRecogResultIntent(intent, this.mFeatureRecord, this.mFaceRecogResult.imageData, notifyResult.resultCode, notifyResult.message);
        return notifyResult.resultCode;
    }

    private int success_(RecogResult recogResult) {
        return this.mAPIErrCode;
    }

    private int fail_(RecogResult recogResult) {
        if (this.mAPIErrCode == 0) {
            return recogResult.status;
        }
        return this.mAPIErrCode;
    }

    /**
     * Picks the outcome by priority. A caller's nonzero terminate code wins when there is no
     * result or its status is 0; otherwise the result's status and mAPIErrMsg are used; with
     * neither, code 97 is used. Example: terminate(intent, 2) before any attempt gives code 2 with
     * message FS_EMSG_05011.
     */
    public NotifyResult buildNotifyResult() {
        NotifyResult notifyResult = new NotifyResult();

        if (this.mNotifyResult != 0 && (this.mFaceRecogResult == null || this.mFaceRecogResult.status == 0)) {
            notifyResult.resultCode = this.mNotifyResult;
            notifyResult.message = getContext().getString(R.string.FS_EMSG_05011);
        } else if (this.mFaceRecogResult != null) {
            notifyResult.resultCode = this.mFaceRecogResult.status;
            notifyResult.message = this.mAPIErrMsg;
        } else {
            notifyResult.resultCode = 97;
            notifyResult.message = getContext().getString(R.string.FS_EMSG_05003);
        }
        return notifyResult;
    }

    /**
     * Copies the engine's face fields into the listener type, using the given rect as faceRect.
     */
    public FSFaceRecogListener.FSFaceInfo buildFaceInfo(FaceInfo faceInfo, Rect rect) {
        FSFaceRecogListener.FSFaceInfo fSFaceInfo = new FSFaceRecogListener.FSFaceInfo();
        fSFaceInfo.faceRect = rect;
        fSFaceInfo.left_pos = faceInfo.left_pos;
        fSFaceInfo.right_pos = faceInfo.right_pos;
        fSFaceInfo.horz_gaze = faceInfo.horz_gaze;
        fSFaceInfo.vert_gaze = faceInfo.vert_gaze;
        fSFaceInfo.pan = faceInfo.pan;
        fSFaceInfo.roll = faceInfo.roll;
        fSFaceInfo.tilt = faceInfo.tilt;
        fSFaceInfo.smile_score = faceInfo.smile_score;
        fSFaceInfo.left_closing_score = faceInfo.left_closing_score;
        fSFaceInfo.right_closing_score = faceInfo.right_closing_score;
        return fSFaceInfo;
    }

    public FeatureStorage loadFeatureDB() {
        FeatureStorage featureStorage = new FeatureStorage();
        featureStorage.load(getContext(), "3a_fsfc");
        return featureStorage;
    }

    /**
     * Finds a stored name and saves a new feature record. In file bio sub-mode, the Intent's user
     * name replaces the name found in storage.
     */
    public void saveFeatureDB(RecogResult recogResult) {
        try {
            if (Common.isRunningUT() && debugFlag == 1) {
                throw new FSException("IllegalArgumentException", "UT Error", 200);
            }
            String name = FeatureStorage.loadFeatureDB(getContext()).contents.findName(getContext());
            if (this.mFSConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
                name = this.mUserName;
            }
            this.mFeatureRecord = FeatureStorage.saveFeatureDB(getContext(), loadFeatureDB(), recogResult.imageData, this.mCurrLocation, this.mMode, this.mFidoMode, this.mAppID, name, recogResult.status, recogResult.featureNames, this.mFSConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE));
        } catch (FSException e) {
            // A save failure clears the record and keeps the code and message for
            // buildNotifyResult and terminate_.
            this.mFeatureRecord = null;
            this.mAPIErrCode = e.errorCode;
            this.mAPIErrMsg = e.getMessage();
        }
    }

    /**
     * Overwrites the session fields from the Intent extras; fs_mode defaults to 1, and the enum
     * and string fields become null when their extras are absent.
     */
    public void setIntentData(Intent intent) {
        this.mMode = intent.getIntExtra("fs_mode", 1);
        this.mFidoMode = (FeatureManager.FIDO_MODE) intent.getSerializableExtra("fs_fidoMode");
        this.mSubMode = (FeatureManager.REGSUB_MODE) intent.getSerializableExtra("fs_regSubMode");
        this.mCallbackID = intent.getStringExtra("fs_callback_id");
        this.mAppID = intent.getStringExtra("fs_appid");
        this.mUserName = intent.getStringExtra("fs_username");
        this.mUserName = intent.getStringExtra("fs_username");
    }

    @Override
    public synchronized void setFaceRecogListener(FSFaceRecogListener fSFaceRecogListener) {
        APIPermissionChecker.checkPermission(0);
        this.mFaceRecognitionListener = fSFaceRecogListener;
    }

    /**
     * Returns null instead of throwing so startRecogTimer can fall back to the config held since
     * initialize.
     */
    final FaceprintConfig.FaceprintViewConfig loadCurrViewConfig() {
        try {
            return ConfigLoader.load(getContext()).mFaceprint.getCurrentViewConfig();
        } catch (FSException e) {
            return null;
        }
    }

    @Override
    public final synchronized Point getShootingSize() {
        APIPermissionChecker.checkPermission(0);
        // Passes false where the other callers pass true, so this reports the preview size for
        // that flag value.
        LocalSize localSize = super.getPreviewSize(false);
        return new Point(localSize.getWidth(), localSize.getHeight());
    }

    @Override
    public synchronized RectF mapImageToView(RectF rectF) {
        APIPermissionChecker.checkPermission(1);
        LocalSize previewSize = getPreviewSize(true);
        LocalSize localSize = new LocalSize(previewSize.getWidth(), previewSize.getHeight());
        LocalSize localSize2 = new LocalSize(getWidth(), getHeight());
        // The float rect is cast to int, truncating toward zero (10.7 becomes 10), then mapped
        // from preview coordinates to this view's width and height.
        return new RectF(ImageUtils.mapImageToView(localSize, new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom), localSize2));
    }

    public void adjustViewSize(LocalSize localSize) {
        // Computes aspect-fit scale factors of the preview size against the current view size.
        float[] sizeRatio = ImageUtils.imageScale(new float[]{(float) localSize.getWidth(), (float) localSize.getHeight()}, new float[]{(float) getWidth(), (float) getHeight()}, ImageUtils.ContentMode.ScaleAspectFit);
        // Layout changes only when a factor differs from exactly 1, so an already fitted view is
        // not laid out again.
        if (Float.compare(sizeRatio[0], 1.0f) != 0 || Float.compare(sizeRatio[1], 1.0f) != 0) {
            float width = ((float) localSize.getWidth()) * sizeRatio[0];
            float height = ((float) localSize.getHeight()) * sizeRatio[1];
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (Common.isRunningUT()) {
                // Under unit tests fresh params are used, since the view may have none attached.
                layoutParams = new ViewGroup.LayoutParams(0, 0);
            }
            // The casts truncate, so a scaled width of 812.9 becomes 812 pixels.
            layoutParams.width = (int) width;
            layoutParams.height = (int) height;
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onFaceRecoStateChanged(FaceState faceState, int i, Object obj) {
        // Runs the entry handler of the state just reached, passing the event code and data from
        // dispatch.
        this.mEnterHadlers.get(faceState).onState(faceState, i, obj);
    }

    @Override
    public final void onFaceRecoStateExit(FaceState faceState, int i, Object obj) {
        // Lets the state being left clean up; StartRecogHandler uses this to cancel its timer.
        this.mEnterHadlers.get(faceState).onExit();
    }
}
