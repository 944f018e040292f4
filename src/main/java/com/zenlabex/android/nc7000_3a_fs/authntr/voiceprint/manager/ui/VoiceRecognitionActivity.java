package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.FaceRecognitionCallback;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FeatureManager;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session.VoiceprintSession;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSSpeakerRecogAPI;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSSpeakerRecogAPIListener;

import java.util.Map;

/**
 * The voice recognition screen of the voiceprint authenticator: enrols a voice (fs_mode 1) or
 * verifies one (fs_mode 2) through a speaker recognition session (VoiceprintSession). The user
 * starts and stops the recording with the main button; the session reports its states (0 ready,
 * 1 failed to start, 2 recording, 3 recognizing) and the result (0 success). The screen ends with
 * terminate on the session, which hands the result to the callback registered under
 * fs_callback_id (addRegistrationCallback / addAuthenticationCallback) once the screen has left.
 */
public class VoiceRecognitionActivity extends AppCompatActivity implements FSSpeakerRecogAPIListener {

    /** The screen's states; each has its action in StateActionMap. */
    public enum RecognitionState {
        IDLE,
        INITIALIZING,
        INITIALIZED,
        RECORDING,
        RECOGNIZING,
        SUCCESS,
        FAIL,
        TERM
    }

    private static final FaceRecognitionCallback sCallbacks = new FaceRecognitionCallback();

    /** The speaker recognition session. */
    public FSSpeakerRecogAPI recogSession;
    /** The activity result set when the screen ends. */
    public int activityResult = Activity.RESULT_CANCELED;

    private FSConfig config;
    private Map<RecognitionState, Runnable> stateActions;
    private RecognitionState state = RecognitionState.IDLE;
    /** The code handed to terminate: 0, or why the screen ends (97 cancelled). */
    private int notifyResult = 0;
    private boolean terminating = false;
    private boolean termPosted = false;
    private Handler handler;
    private TextView guideText;
    private Button mainButton;
    private Button retryButton;

    // ------------------------------------------------------------------ callbacks by id

    public static boolean addAuthenticationCallback(String callbackId, FeatureManager.AuthenticationCallback callback) {
        return sCallbacks.setAuthCallback(callbackId, callback);
    }

    public static boolean addRegistrationCallback(String callbackId, FeatureManager.RegistrationCallback callback) {
        return sCallbacks.setRegCallback(callbackId, callback);
    }

    /** Delivers a result to the callback of the id: mode 1 registration, otherwise authentication. */
    public static void sendResult(String callbackId, int mode, int errorCode, String errorMessage,
                                  FeatureManager.FeatureRegInfo info, String extras) {
        if (mode == 1) {
            sCallbacks.doRegCallback(callbackId, errorCode, errorMessage, info, extras);
        } else {
            sCallbacks.doAuthCallback(callbackId, errorCode, errorMessage, info, extras);
        }
    }

    // ------------------------------------------------------------------ accessors of the runnables

    /** Runs the action of the current state (posted by ActivityRunnable). */
    public static void runStateAction(VoiceRecognitionActivity activity) {
        Runnable action = activity.stateActions == null ? null : activity.stateActions.get(activity.state);
        if (action != null) {
            action.run();
        }
    }

    public static void setConfig(VoiceRecognitionActivity activity, FSConfig config) {
        activity.config = config;
    }

    public static void setStateActions(VoiceRecognitionActivity activity, Map<RecognitionState, Runnable> actions) {
        activity.stateActions = actions;
    }

    /** The code that terminate reports. */
    public static int getNotifyResult(VoiceRecognitionActivity activity) {
        return activity.notifyResult;
    }

    // ------------------------------------------------------------------ life cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fs_voice_recognition);
        handler = new Handler(Looper.getMainLooper());
        stateActions = new StateActionMap(this);
        guideText = (TextView) findViewById(R.id.fs_voice_guide);
        mainButton = (Button) findViewById(R.id.fs_voice_button);
        retryButton = (Button) findViewById(R.id.fs_voice_retry);
        mainButton.setOnClickListener(v -> onMainButton());
        retryButton.setOnClickListener(v -> onRetryButton());
        findViewById(R.id.fs_voice_cancel).setOnClickListener(v -> terminate(97));
        try {
            config = ConfigLoader.load(this);
        } catch (FSException e) {
            notifyResult = e.errorCode;
            setState(RecognitionState.TERM);
            return;
        }
        String guide = getIntent().getStringExtra("fs_guideMsg");
        if (guide != null) {
            guideText.setText(guide);
        }
        recogSession = new VoiceprintSession(this, getIntent());
        recogSession.setSpeakerRecogAPIListener(this);
        setState(RecognitionState.INITIALIZING);
        int rc = recogSession.initialize(getIntent(), getIntent().getIntExtra("fs_mode", 1) == 1);
        if (rc != 0) {
            notifyResult = rc;
            setState(RecognitionState.FAIL);
        }
    }

    /**
     * A screen finished without terminate (e.g. by its caller) still ends its session, as terminate
     * would. A screen only being recreated leaves it alone, as ending it would hand the caller a
     * result while the new screen goes on.
     */
    @Override
    protected void onDestroy() {
        if (recogSession != null && !terminating && isFinishing()) {
            recogSession.setSpeakerRecogAPIListener(null);
            recogSession.terminate(getIntent(), notifyResult);
            recogSession = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        terminate(97);
    }

    private void setState(RecognitionState newState) {
        state = newState;
        handler.post(new ActivityRunnable(this));
    }

    private void onMainButton() {
        if (recogSession == null) {
            return;
        }
        if (state == RecognitionState.INITIALIZED) {
            if (recogSession.startRecog() == 0) {
                setState(RecognitionState.RECORDING);
            }
        } else if (state == RecognitionState.RECORDING) {
            if (recogSession.stopRecog() == 0) {
                setState(RecognitionState.RECOGNIZING);
            }
        }
    }

    private void onRetryButton() {
        if (recogSession == null) {
            return;
        }
        notifyResult = 0;
        if (recogSession.startRecog() == 0) {
            setState(RecognitionState.RECORDING);
        } else {
            terminate(97);
        }
    }

    /** Ends the screen: the session is terminated with the code and the result goes back. */
    public void terminate(int code) {
        if (terminating) {
            return;
        }
        terminating = true;
        notifyResult = code;
        setState(RecognitionState.TERM);
    }

    // ------------------------------------------------------------------ session events

    @Override
    public void onSpeakerRecognitionState(int sessionState) {
        switch (sessionState) {
            case 0:
                if (state == RecognitionState.INITIALIZING || state == RecognitionState.IDLE) {
                    setState(RecognitionState.INITIALIZED);
                }
                break;
            case 1:
                notifyResult = 1;
                setState(RecognitionState.FAIL);
                break;
            case 2:
                // automatic start (mAutoStart) or the recorder running
                if (state == RecognitionState.INITIALIZED) {
                    recogSession.startRecog();
                }
                setState(RecognitionState.RECORDING);
                break;
            case 3:
                setState(RecognitionState.RECOGNIZING);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSpeakerRecognitionResult(int result) {
        notifyResult = result;
        if (result == 97 || result == 8013) {
            // retries used up (97) or locked out (8013): no retry is offered
            terminate(result);
            return;
        }
        setState(result == 0 ? RecognitionState.SUCCESS : RecognitionState.FAIL);
    }

    // ------------------------------------------------------------------ state actions

    /** INITIALIZING: the engine is starting. */
    public void onInitializingState() {
        mainButton.setEnabled(false);
        retryButton.setVisibility(View.INVISIBLE);
    }

    /** INITIALIZED: waiting for the user to start the recording. */
    public void onInitializedState() {
        mainButton.setEnabled(true);
        mainButton.setText(android.R.string.ok);
        retryButton.setVisibility(View.INVISIBLE);
    }

    /** RECORDING: the main button stops the recording. */
    public void onRecordingState() {
        mainButton.setEnabled(true);
        mainButton.setText(android.R.string.cancel);
        retryButton.setVisibility(View.INVISIBLE);
    }

    /** RECOGNIZING: the recording is being matched. */
    public void onRecognizingState() {
        mainButton.setEnabled(false);
    }

    /** SUCCESS: the screen ends after the result display time with code 0. */
    public void onSuccessState() {
        mainButton.setEnabled(false);
        activityResult = Activity.RESULT_OK;
        long wait = config == null ? 0L : config.mVoiceprint.getCurrentViewConfig().mReverbDispTime;
        handler.postDelayed(() -> terminate(0), wait);
    }

    /** FAIL: the user may retry or cancel. */
    public void onFailState() {
        mainButton.setEnabled(false);
        retryButton.setVisibility(View.VISIBLE);
    }

    /** TERM: the session is terminated and the screen finishes. */
    public void onTermState() {
        if (termPosted) {
            return;
        }
        termPosted = true;
        if (recogSession == null) {
            setResult(activityResult, getIntent());
            finish();
            return;
        }
        handler.post(new TerminateActivityRunnable(this));
    }
}
