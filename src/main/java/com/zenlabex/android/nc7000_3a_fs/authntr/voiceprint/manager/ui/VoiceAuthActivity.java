/*
 * Runs a one-button voiceprint check by moving through AuthState. Each setState stores the new
 * state and at once runs the Runnable mapped to it in actions, which updates the views. Controller
 * creates, restarts and drops the VoiceprintSession. The session reports back through
 * onSpeakerRecognitionState and onSpeakerRecognitionResult, which move the state on. startPending
 * ties start to the session's first ready report. The session is terminated by reset with 97, or
 * by onDestroy with 0 after AUTH_OK and 97 otherwise.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session.VoiceprintSession;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSSpeakerRecogAPIListener;

import java.util.Map;

/**
 * A one-button voice verification screen: the button starts the recording (IDLE), stops it
 * (RECORDING), starts it over (RECOGNIZING) or resets after a failed verification (AUTH_NG); the
 * retry button always starts the recording over. The session is a VoiceprintSession in
 * authentication mode (fs_mode 2); a verified voice ends the screen with RESULT_OK.
 */
public class VoiceAuthActivity extends AppCompatActivity implements FSSpeakerRecogAPIListener {

    public enum AuthState {
        IDLE,
        PROGRESSING,
        RECORDING,
        RECOGNIZING,
        AUTH_OK,
        AUTH_NG
    }

    /** What the buttons do. */
    public final class Controller {
        /** Starts a session and its recording. */
        public void start() {
            // PROGRESSING disables the button until the session reports ready or the start fails.
            setState(AuthState.PROGRESSING);
            // A copy of the launching intent, so adding fs_mode leaves getIntent() unchanged.
            Intent request = new Intent(getIntent());
            request.putExtra("fs_mode", 2);
            session = new VoiceprintSession(VoiceAuthActivity.this, request);
            session.setSpeakerRecogAPIListener(VoiceAuthActivity.this);
            // Set before initialize so that the ready report (state 0) starts recording once,
            // whenever it arrives. onSpeakerRecognitionState clears the flag.
            startPending = true;
            // A non-zero return shows AUTH_NG at once. The session stays assigned until reset or
            // onDestroy terminates it.
            if (session.initialize(request, Boolean.FALSE) != 0) {
                setState(AuthState.AUTH_NG);
            }
        }

        /** Stops the recording; the voice is then verified. */
        public void stop() {
            // With no session, or if stopRecog returns non-zero, the state stays as it was.
            if (session != null && session.stopRecog() == 0) {
                setState(AuthState.RECOGNIZING);
            }
        }

        /** Starts the recording over. */
        public void restart() {
            if (session == null) {
                start();
                return;
            }
            // The return is ignored, so restart works whether or not recording was running. If
            // startRecog then fails, the session is dropped and a fresh one is started.
            session.stopRecog();
            if (session.startRecog() == 0) {
                setState(AuthState.RECORDING);
            } else {
                reset();
                start();
            }
        }

        /** Drops the session and goes back to IDLE. */
        public void reset() {
            if (session != null) {
                // The listener is cleared first, so the dropped session no longer calls back into
                // this screen.
                session.setSpeakerRecogAPIListener(null);
                session.terminate(getIntent(), 97);
                session = null;
            }
            setState(AuthState.IDLE);
        }
    }

    private final Controller controller = new Controller();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Map<AuthState, Runnable> actions;
    private AuthState state = AuthState.IDLE;
    private VoiceprintSession session;
    private boolean startPending = false;
    private View icon;
    private TextView message;
    private Button button;
    private Button retry;

    public static View getIcon(VoiceAuthActivity activity) {
        return activity.icon;
    }

    public static AuthState getState(VoiceAuthActivity activity) {
        return activity.state;
    }

    public static Controller getController(VoiceAuthActivity activity) {
        return activity.controller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fs_voice_auth);
        icon = findViewById(R.id.fs_voice_auth_icon);
        message = (TextView) findViewById(R.id.fs_voice_auth_message);
        button = (Button) findViewById(R.id.fs_voice_auth_button);
        retry = (Button) findViewById(R.id.fs_voice_auth_retry);
        button.setOnClickListener(new AuthButtonClickListener(this));
        retry.setOnClickListener(new AuthRetryClickListener(this));
        actions = new AuthStateActionMap(this);
        setState(AuthState.IDLE);
    }

    @Override
    protected void onDestroy() {
        if (session != null) {
            session.setSpeakerRecogAPIListener(null);
            // Only a screen that ends in AUTH_OK reports 0. Any other state, such as IDLE or
            // RECORDING, reports 97.
            session.terminate(getIntent(), state == AuthState.AUTH_OK ? 0 : 97);
            session = null;
        }
        super.onDestroy();
    }

    private void setState(AuthState newState) {
        state = newState;
        // A state with no mapped action only changes the field. The action runs on the caller's
        // thread before setState returns.
        Runnable action = actions.get(newState);
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void onSpeakerRecognitionState(int sessionState) {
        // A ready report (0) acts only while a start is pending, so repeated ready reports are
        // ignored. For example, after start the first 0 gives RECORDING and a later 0 does
        // nothing. Reports 1 and 3 move the state, and any other value is ignored.
        if (sessionState == 0 && startPending) {
            startPending = false;
            if (session.startRecog() == 0) {
                setState(AuthState.RECORDING);
            } else {
                setState(AuthState.AUTH_NG);
            }
        } else if (sessionState == 1) {
            setState(AuthState.AUTH_NG);
        } else if (sessionState == 3) {
            setState(AuthState.RECOGNIZING);
        }
    }

    @Override
    public void onSpeakerRecognitionResult(int result) {
        // Any non-zero result counts as a failed verification.
        setState(result == 0 ? AuthState.AUTH_OK : AuthState.AUTH_NG);
    }

    /** IDLE. */
    public void onIdleState() {
        // Stops the pulse that RECORDING started.
        icon.clearAnimation();
        button.setEnabled(true);
        retry.setVisibility(View.INVISIBLE);
        message.setText("");
    }

    /** PROGRESSING. */
    public void onProgressingState() {
        button.setEnabled(false);
        retry.setVisibility(View.INVISIBLE);
    }

    /** RECORDING: the icon pulses while the voice is recorded. */
    public void onRecordingState() {
        button.setEnabled(true);
        retry.setVisibility(View.VISIBLE);
        // Fades the icon from full opacity to 30% over 600 ms.
        Animation pulse = new AlphaAnimation(1.0f, 0.3f);
        pulse.setDuration(600L);
        pulse.setAnimationListener(new RestartingAnimationListener(this, pulse));
        icon.startAnimation(pulse);
    }

    /** RECOGNIZING. */
    public void onRecognizingState() {
        icon.clearAnimation();
        button.setEnabled(true);
    }

    /** AUTH_OK: the screen ends with RESULT_OK. */
    public void onAuthOkState() {
        icon.clearAnimation();
        button.setEnabled(false);
        retry.setVisibility(View.INVISIBLE);
        message.setText(R.string.FS_VP_matcher_message);
        setResult(Activity.RESULT_OK, getIntent());
        // finish is posted, not called, so it runs after the current setState returns. onDestroy
        // then sees AUTH_OK and terminates with 0.
        handler.post(this::finish);
    }

    /** AUTH_NG: the button resets, retry starts over. */
    public void onAuthNgState() {
        icon.clearAnimation();
        button.setEnabled(true);
        retry.setVisibility(View.VISIBLE);
        // The message stays until IDLE clears it or another state replaces it.
        message.setText(R.string.FS_VP_matcher_non_message);
    }
}
