package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceScoreInfoBuilder;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceStatistics;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.AbilityChecker;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.CurrentLocation;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceRecognitionCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.config.CommonConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.kycasm.kycwrapper.LocalSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;
import jp.melvono.NeoFaceWrapperSample.CameraFaceRecoView;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView;
import jp.melvono.NeoFaceWrapperSample.FaceRecoView2;
import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

/**
 * The full-screen face recognition screen of the faceprint authenticator: enrols a face (fs_mode 1)
 * or verifies one against the stored features (fs_mode 2), with the configured liveness check.
 * FaceprintServiceImpl starts it with the extras fs_callback_id, fs_mode, fs_fidoMode,
 * fs_regSubMode and optionally fs_appid, fs_username, fs_guideMsg, fs_featureID, fs_bioDatafile and
 * fs_faceActionInfos. The outcome goes, once, to the callback registered under fs_callback_id
 * (setRegCallback / setAuthCallback), after the screen has finished.
 * <p>
 * FaceRecognitionPopup and FaceRecognitionSecretActivity build on the hooks initialize1,
 * initialize2, onChangeStatus, onShowMessage, checkRetryOut, onRecognitionResult and
 * finishWithCallback.
 */
public class FaceRecognitionActivity extends AppCompatActivity {

    /** The recognition view of the screen in front (one recognition screen runs at a time). */
    public static FaceRecoView mFaceRecogView;

    /** Registration and authentication callbacks, by callback id. */
    private static final FaceRecognitionCallback sCallbacks = new FaceRecognitionCallback();

    /** Set once the screen is finishing; the hooks stop there. */
    public boolean isFinished = false;
    public Handler mHandler;
    public ShutdownTimer mShutdownTimer;
    public FSConfig mConfig;
    public int mRetryCount = 0;
    public int mCompletedAnimCount = 0;
    public TextView mGuideText;
    public ProgressView mProgressView;
    public LocalSize mPreviewSize;

    public int mMode = 1;
    public FeatureManager.FIDO_MODE mFidoMode = FeatureManager.FIDO_MODE.FIDOMODE_AUTHENTICATE;
    public FeatureManager.REGSUB_MODE mRegSubMode = FeatureManager.REGSUB_MODE.MODE_EMPTY;
    public String mCallbackID;
    public String mAppID;
    public String mUserName;
    public CurrentLocation mCurrLocation;
    public NeoFaceWrapper mNeoFaceWrapper;

    private ViewGroup mCameraContainer;
    /** This screen's own recognition view (mFaceRecogView while this screen is in front). */
    private FaceRecoView mOwnView;
    private View mRetryButton;
    private TextView mRemainingText;
    private final Runnable mHideGuideText = new HideGuideTextTask(this);
    private final List<Animator> mCountDownAnimators = new ArrayList<>();

    // ------------------------------------------------------------------ callbacks by id

    public static FaceRecognitionCallback getFaceRecognitionCallback() {
        return sCallbacks;
    }

    public static boolean setAuthCallback(String uuid, FeatureManager.AuthenticationCallback callback) {
        return sCallbacks.setAuthCallback(uuid, callback);
    }

    public static boolean setRegCallback(String uuid, FeatureManager.RegistrationCallback callback) {
        return sCallbacks.setRegCallback(uuid, callback);
    }

    /**
     * Delivers a result to the callback of the id: mode 1 to the registration callback, any other
     * mode to the authentication callback. The statistics go along as their score-info string.
     */
    public static void doRecogCallback(String callbackId, FaceStatistics statistics, int mode, int errorCode,
                                       String errorMessage, FeatureManager.FeatureRegInfo info) {
        String scoreInfo = statistics == null ? null : new FaceScoreInfoBuilder().build(statistics);
        if (mode == 1) {
            sCallbacks.doRegCallback(callbackId, errorCode, errorMessage, info, scoreInfo);
        } else {
            sCallbacks.doAuthCallback(callbackId, errorCode, errorMessage, info, scoreInfo);
        }
    }

    /**
     * Puts a recognition outcome on the intent (extras fs_errorCode, fs_errorMsg, fs_feature,
     * fs_feature_record, and fs_reco_status SUCCESS when a record was stored).
     */
    public Intent buildRecogResultIntent(Intent intent, FeatureStorageRecord record, byte[] feature,
                                         int resultCode, String message) {
        intent.putExtra("fs_errorCode", resultCode);
        intent.putExtra("fs_errorMsg", message);
        intent.putExtra("fs_feature", feature);
        intent.putExtra("fs_feature_record", record);
        if (record != null) {
            intent.putExtra("fs_reco_status", FaceRecoView.RecoStatus.SUCCESS);
        }
        return intent;
    }

    // ------------------------------------------------------------------ life cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(Looper.getMainLooper());
        setContentView(R.layout.fs_face_recognition);
        Intent intent = getIntent();
        initialize1(intent);
        initialize2(intent);
    }

    /** Reads the request and the configuration, and finds the views. */
    public void initialize1(Intent intent) {
        try {
            mConfig = ConfigLoader.load(this);
        } catch (FSException e) {
            finishWithCallback(e.errorCode, e.getMessage(), null, null, null);
            return;
        }
        mMode = intent.getIntExtra("fs_mode", 1);
        FeatureManager.FIDO_MODE fidoMode = (FeatureManager.FIDO_MODE) intent.getSerializableExtra("fs_fidoMode");
        if (fidoMode != null) {
            mFidoMode = fidoMode;
        }
        FeatureManager.REGSUB_MODE subMode = (FeatureManager.REGSUB_MODE) intent.getSerializableExtra("fs_regSubMode");
        if (subMode != null) {
            mRegSubMode = subMode;
        }
        mCallbackID = intent.getStringExtra("fs_callback_id");
        mAppID = intent.getStringExtra("fs_appid");
        mUserName = intent.getStringExtra("fs_username");

        mCameraContainer = (ViewGroup) findViewById(R.id.fs_camera_container);
        mGuideText = (TextView) findViewById(R.id.fs_guide_text);
        mProgressView = (ProgressView) findViewById(R.id.fs_progress_view);
        mRemainingText = (TextView) findViewById(R.id.fs_remaining_time);
        mRetryButton = findViewById(R.id.fs_retry_button);
        mRetryButton.setOnClickListener(new RetryClickListener(this));
        mRetryButton.setVisibility(View.INVISIBLE);
        findViewById(R.id.fs_cancel_button).setOnClickListener(new CancelButtonClickListener(this));
        mProgressView.setVisibility(View.INVISIBLE);

        // The device must be able to take faces at all.
        if (!AbilityChecker.checkAbility(this)) {
            finishWithCallback(1003, getString(R.string.FS_EMSG_05001), null, null, null);
            return;
        }
        String guide = intent.getStringExtra("fs_guideMsg");
        if (guide != null) {
            showMessage(guide, 0, Boolean.FALSE, 0);
        }
    }

    /** Builds the recognition view for this request and starts the count-down and the time limit. */
    public void initialize2(Intent intent) {
        startRecognition(intent);
    }

    /** A fresh recognition session for the request (first start and each retry). */
    private void startRecognition(Intent intent) {
        if (isFinished) {
            return;
        }
        if (mNeoFaceWrapper == null) {
            mNeoFaceWrapper = NeoFaceWrapper.getInstance();
            if (mNeoFaceWrapper.initialize(this, true) != 1) {
                finishWithCallback(5004, getString(R.string.FS_EMSG_05004), null, null, null);
                return;
            }
        }
        List<byte[]> targets = FeatureStorage.loadTartgetFeatures(this,
                FeatureStorage.loadFeatureDB(this).contents, intent.getStringExtra("fs_featureID"));
        if (targets == null || (targets.size() == 0 && intent.getStringExtra("fs_featureID") != null)) {
            finishWithCallback(5004, getString(R.string.FS_EMSG_05002, mMode), null, null, null);
            return;
        }
        if (mConfig.mCommon.mEnableLocation && mCurrLocation == null) {
            mCurrLocation = new CurrentLocation();
            mCurrLocation.init(this);
            mCurrLocation.start(this);
        }
        createRecognitionView(intent, targets);
        if (this instanceof FaceRecognitionPopup && ((FaceRecognitionPopup) this).isPopupStyle()) {
            // the popup's face icon follows the new session too
            mOwnView.setDrawFaceRectCallback(new PopupStatusListener((FaceRecognitionPopup) this));
        }
        startCountDown();
        startShutdownTimer();
    }

    @SuppressWarnings("unchecked")
    private void createRecognitionView(Intent intent, List<byte[]> targets) {
        if (mOwnView != null) {
            mOwnView.stopCamera();
            mCameraContainer.removeView(mOwnView.getPreviewView());
        }
        FaceRecoView view;
        // Frames come from the bio data file in file sub mode, from the camera otherwise.
        if (mConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
            view = new FaceRecoView2(this);
        } else {
            view = new CameraFaceRecoView(this);
        }
        mCameraContainer.addView((View) view, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mOwnView = view;
        mFaceRecogView = view;
        mPreviewSize = null;
        view.initialize(this, mNeoFaceWrapper, mMode, mFidoMode, mRegSubMode, targets, mCurrLocation,
                intent.getStringExtra("fs_bioDatafile"),
                (ArrayList<SecretActionLivenessHandler.ActionSequence>) intent.getSerializableExtra("fs_faceActionInfos"));
        view.setRecognitionCallback(new RecognitionCallbackAdapter(this));
        view.setStatusCallback(new PreviewSizeListener(this));
        ((View) view).addOnLayoutChangeListener(new CameraLayoutListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFinished && mOwnView != null) {
            mFaceRecogView = mOwnView;
            mOwnView.startCamera();
        }
        // The window slides in (the popup form starts it off-screen and transparent).
        View window = findViewById(R.id.fs_reco_window);
        if (window != null && !isFinished) {
            window.animate().translationX(0f).alpha(1f).setDuration(300L).start();
        }
    }

    @Override
    protected void onPause() {
        if (mOwnView != null) {
            mOwnView.stopCamera();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopShutdownTimer();
        termCountDown();
        mHandler.removeCallbacksAndMessages(null);
        if (mCurrLocation != null) {
            mCurrLocation.stop(this);
            mCurrLocation = null;
        }
        if (mFaceRecogView == mOwnView) {
            mFaceRecogView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mOwnView != null) {
            mOwnView.onCancel();
        }
        finishWithCallback(97, getString(R.string.FS_EMSG_05003), null, null, null);
    }

    // ------------------------------------------------------------------ count-down and time limit

    /** Runs the count-down animators; when all have ended recognition becomes ready. */
    public void startCountDown() {
        termCountDown();
        mCompletedAnimCount = 0;
        Map<Integer, Integer> animators = new CountDownAnimatorMap(this);
        CountDownAnimatorListener listener = new CountDownAnimatorListener(this, animators);
        for (Map.Entry<Integer, Integer> e : animators.entrySet()) {
            View target = findViewById(e.getKey());
            target.setVisibility(View.VISIBLE);
            Animator animator = AnimatorInflater.loadAnimator(this, e.getValue());
            animator.setTarget(target);
            animator.addListener(listener);
            mCountDownAnimators.add(animator);
            animator.start();
        }
    }

    /** Ends the count-down: hides its views. */
    public void termCountDown() {
        List<Animator> running = new ArrayList<>(mCountDownAnimators);
        mCountDownAnimators.clear();
        for (Animator animator : running) {
            animator.removeAllListeners();
            animator.cancel();
        }
        for (Integer id : new CountDownAnimatorMap(this).keySet()) {
            View v = findViewById(id);
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void startShutdownTimer() {
        stopShutdownTimer();
        long seconds = mConfig.mFaceprint.getCurrentViewConfig().mAutoCloseTime;
        mShutdownTimer = new ShutdownTimer(this, seconds * 1000L, 1000L);
        mShutdownTimer.start();
    }

    private void stopShutdownTimer() {
        if (mShutdownTimer != null) {
            mShutdownTimer.cancel();
        }
    }

    /** Shows the time left of the time limit (whole seconds, rounded up); 0 clears it. */
    public void showProgress(long millisUntilFinished) {
        if (mRemainingText == null) {
            return;
        }
        mRemainingText.setText(millisUntilFinished <= 0 ? "" : String.valueOf((millisUntilFinished + 999) / 1000));
    }

    // ------------------------------------------------------------------ preview

    /** Fits the camera view into its container with the aspect of the preview size. */
    public void adjustCameraView() {
        if (mPreviewSize == null || mOwnView == null) {
            return;
        }
        View preview = (View) mOwnView;
        int cw = mCameraContainer.getWidth();
        int ch = mCameraContainer.getHeight();
        int pw = mPreviewSize.getWidth();
        int ph = mPreviewSize.getHeight();
        if (cw > 0 && ch > 0 && pw > 0 && ph > 0) {
            float scale = Math.min((float) cw / pw, (float) ch / ph);
            ViewGroup.LayoutParams lp = preview.getLayoutParams();
            int w = (int) (pw * scale);
            int h = (int) (ph * scale);
            if (lp.width != w || lp.height != h) {
                lp.width = w;
                lp.height = h;
                preview.setLayoutParams(lp);
            }
        }
        mOwnView.startCamera();
    }

    // ------------------------------------------------------------------ messages and status

    /** Hook called with each message before it is shown; the full-screen form shows it as is. */
    public void onShowMessage(String message, int msgType, Boolean useCount, int progress) {
        mGuideText.setTextColor(getGuideTextColor(msgType));
    }

    /** The colour of a guide message: type 0 plain, 1 a result, 2 a warning or error. */
    public int getGuideTextColor(int msgType) {
        switch (msgType) {
            case 1:
                return Color.rgb(0x33, 0xCC, 0x66);
            case 2:
                return Color.rgb(0xFF, 0x44, 0x44);
            default:
                return Color.WHITE;
        }
    }

    /** Shows the guide message; a positive duration (ms) hides it again after that time. */
    public void showMessage(String message, int duration, Boolean required, int messageId) {
        mHandler.removeCallbacks(mHideGuideText);
        mGuideText.setText(message);
        mGuideText.setVisibility(message == null || message.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        if (duration > 0) {
            mHandler.postDelayed(mHideGuideText, duration);
        }
    }

    /** Hides the guide message now. */
    public void cancelMessage() {
        mHandler.removeCallbacks(mHideGuideText);
        mGuideText.setVisibility(View.INVISIBLE);
    }

    /** Follows the recognition status: the retry button shows only after a failure. */
    public void onChangeStatus(FaceRecoView.RecoStatus status) {
        if (status == FaceRecoView.RecoStatus.FAIL) {
            stopShutdownTimer();
            mRetryButton.setVisibility(View.VISIBLE);
        } else if (status == FaceRecoView.RecoStatus.SUCCESS) {
            stopShutdownTimer();
            mRetryButton.setVisibility(View.INVISIBLE);
        } else {
            mRetryButton.setVisibility(View.INVISIBLE);
        }
        if (status != FaceRecoView.RecoStatus.WORKING) {
            mProgressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After a failure: true (and the screen finishes with code 97) when the retries of the
     * configured full-screen view are used up.
     */
    public boolean checkRetryOut() {
        FaceprintConfig.FaceprintViewConfig viewConfig = mConfig.mFaceprint.getCurrentViewConfig();
        if (mRetryCount >= viewConfig.mFullscreenConfig.mNumberOfRetry) {
            finishWithCallback(97, getString(R.string.FS_EMSG_05003), null, null, null);
            return true;
        }
        return false;
    }

    /** After a failure: a lockout (5009) or a recording error (5013) ends the screen. */
    public void checkLockout(int finishCode) {
        if (finishCode == 5009 || finishCode == 5013) {
            finishWithCallback(finishCode, getString(R.string.FS_EMSG_05026), null, null, null);
        }
    }

    /** Starts recognition again with a fresh session after a failure. */
    public void onClickRetryButton() {
        if (isFinished) {
            return;
        }
        mRetryCount++;
        mRetryButton.setVisibility(View.INVISIBLE);
        cancelMessage();
        startRecognition(getIntent());
        if (!isFinished && mOwnView != null) {
            mOwnView.startCamera();
        }
    }

    // ------------------------------------------------------------------ result

    /**
     * The recognition outcome: a registration stores the new feature first; then the screen
     * finishes with the result.
     */
    public void onRecognitionResult(int resultCode, byte[] feature, FeatureStorageRecord record,
                                    ArrayList<String> actionIds) {
        if (isFinished) {
            return;
        }
        String message = null;
        if (resultCode == 0 && record == null) {
            try {
                FeatureStorage storage = FeatureStorage.loadFeatureDB(this);
                String name = storage.contents.findName(this);
                if (mConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
                    name = mUserName;
                }
                record = FeatureStorage.saveFeatureDB(this, storage, feature, mCurrLocation, mMode, mFidoMode,
                        mAppID, name, resultCode, actionIds == null ? new ArrayList<String>() : actionIds,
                        mConfig.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE));
            } catch (FSException e) {
                resultCode = e.errorCode;
                message = e.getMessage();
            }
        } else if (resultCode != 0) {
            message = getString(R.string.FS_EMSG_05011);
        }
        finishWithCallback(resultCode, message, feature, record, actionIds);
    }

    /**
     * Finishes the screen and then hands the result to the callback of fs_callback_id (mode 1
     * registration, otherwise authentication). Runs once.
     */
    public void finishWithCallback(final int resultCode, final String errmessage, final byte[] feature,
                                   final FeatureStorageRecord record, final ArrayList<String> actionIds) {
        if (isFinished) {
            return;
        }
        isFinished = true;
        stopShutdownTimer();
        FeatureManager.FeatureRegInfo info = new FeatureManager.FeatureRegInfo();
        String scoreInfo = null;
        if (mOwnView != null) {
            mOwnView.setRecognitionCallback(null);
            info.build(feature, actionIds, record, mOwnView.getDetectedActionIDs(),
                    mOwnView.getFeatureIDIndexes());
            FaceStatistics statistics = mOwnView.getFaceStatistics();
            if (statistics != null) {
                scoreInfo = new FaceScoreInfoBuilder().build(statistics);
            }
            mOwnView.stopCamera();
        } else {
            info.build(feature, actionIds, record, new ArrayList<Integer>(), new ArrayList<Integer>());
        }
        setResult(resultCode == 0 ? RESULT_OK : RESULT_CANCELED,
                buildRecogResultIntent(getIntent(), record, feature, resultCode, errmessage));
        finish();
        new Handler(Looper.getMainLooper()).post(
                new CallbackDispatchTask(mMode == 1 ? 1 : 2, mCallbackID, resultCode, errmessage, info, scoreInfo));
    }
}
