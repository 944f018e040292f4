/*
 * Coordinates voice capture and speaker matching for enrollment and verification through one
 * shared instance. A session calls startCapture to start the recorder and initialize the engine,
 * then startEnroll or startVerify to record; the recorder delivers samples back through
 * onAudioData, which extracts a feature, scores it against the supplied stored features and
 * reports through the registered ManagerCallback. The public state moves from IDLE through
 * STARTING to READY, then ENROLLING or VERIFYING, and back to READY when audio arrives; pause,
 * resume and stop end a capture early with processing, discard it or cancel it. Codes 0 to 3 sent
 * to onStateChanged are separate from the ManagerState values.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.VoiceprintScoreInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.recognition.SpeakerRecognizer;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.VoiceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import java.util.ArrayList;
import java.util.List;

public final class VoiceprintManager implements AudioDataListener {
    /**
     * Created lazily by getInstance and never reset by this class, so the recorder and engine are
     * shared by every session.
     */
    private static VoiceprintManager instance = null;
    private SpeakerRecognizer engine;
    /**
     * Stored features supplied by startEnroll or startVerify; held by reference and read only when
     * the captured audio arrives in onAudioData.
     */
    private List<byte[]> features;
    private VoiceprintRecorder recorder;
    /**
     * Starts as a no-op so notifications sent before setCallback, or after close, go nowhere.
     */
    private ManagerCallback callback = new NoOpCallback();
    /**
     * Read and written by the synchronized methods, by EngineStateListener from the engine
     * callback, and by onAudioData.
     */
    public int state = ManagerState.IDLE;

    /**
     * Values of state; only READY allows startEnroll or startVerify, and only IDLE lets
     * startCapture begin a new capture.
     */
    public static final class ManagerState {
        public static final int IDLE = 1;
        public static final int ENROLLING = 4;
        public static final int STARTING = 2;
        public static final int VERIFYING = 5;
        public static final int READY = 3;

        protected ManagerState() {
        }
    }

    /**
     * Receiver of manager events: onStateChanged gets codes 0 to 3, onAudio gets enrollment
     * results, onResult gets verification and other results.
     */
    public interface ManagerCallback {
        void onAudio(int i, byte[] bArr);

        void onResult(int i, byte[] bArr, List<Number> list, VoiceprintScoreInfo voiceprintScoreInfo);

        void onStateChanged(int i);
    }

    public static final class NoOpCallback implements ManagerCallback {
        @Override
        public final void onStateChanged(int state) {
        }

        @Override
        public final void onAudio(int ret, byte[] audio) {
        }

        @Override
        public final void onResult(int ret, byte[] audio, List<Number> faces, VoiceprintScoreInfo mScoreInfo) {
        }
    }

    /**
     * Returns the one shared manager; only the first call's Context is used to build the recorder,
     * later contexts are ignored.
     */
    public static synchronized VoiceprintManager getInstance(Context ctx) {
        VoiceprintManager voiceprintManager;
        synchronized (VoiceprintManager.class) {
            if (instance == null) {
                instance = new VoiceprintManager(ctx);
            }
            voiceprintManager = instance;
        }
        return voiceprintManager;
    }

    private VoiceprintManager(Context context) {
        this.recorder = new VoiceprintRecorder(context);
        this.engine = new SpeakerRecognizer();
    }

    /**
     * Capture limit in seconds; the recorder clamps negative values to 0 and turns the limit into
     * a millisecond deadline.
     */
    private void setAutoCloseTime(int seconds) {
        this.recorder.setMaxDuration(seconds);
    }

    /**
     * Enrollment results go to onAudio with only the code and feature buffer, so the score info is
     * not passed on there; everything else goes to onResult, with a null match list replaced by an
     * empty one so receivers can iterate it.
     */
    private void notifyResult(int state, int ret, byte[] audio, List<Number> faces, VoiceprintScoreInfo mScoreInfo) {
        if (state == ManagerState.ENROLLING) {
            this.callback.onAudio(ret, audio);
            return;
        }
        ManagerCallback c = this.callback;
        List<Number> arrayList = faces == null ? new ArrayList() : faces;
        c.onResult(ret, audio, arrayList, mScoreInfo);
    }

    /**
     * Static bridge that lets EngineStateListener raise a state notification through the private
     * notifyState.
     */
    public static void notifyStateChange(VoiceprintManager manager, int state) {
        manager.notifyState(state);
    }

    /**
     * Starts the recorder and initializes the engine, returning 0 or the first failing code. Steps
     * run in order: recorder to STARTING (3 if it is not IDLE), manager registered as the
     * recorder's listener, then engine initialization with a listener that handles the enrollment
     * case.
     */
    private int beginCapture(Context context, boolean enrolling) {
        this.state = ManagerState.STARTING;
        int result = 0;
        try {
            result = this.recorder.startRecording();
            if (result != 0) {
                return result;
            }
            this.recorder.setListener(this);
            result = this.engine.initialize(context, enrolling, new EngineStateListener(this, enrolling));
            // while enrolling, the engine callback sets the state once initialization succeeded
            if (!enrolling || result != 0) {
                // Reached for verification or for any failure: 0 gives READY, anything else IDLE.
                this.state = result == 0 ? ManagerState.READY : ManagerState.IDLE;
            }
        } finally {
            // Any nonzero result unwinds the start: recorder moved to FINISHED, engine
            // initialization awaited, manager back to IDLE.
            if (result != 0) {
                this.recorder.markFinished();
                this.engine.waitForInit();
                this.state = ManagerState.IDLE;
            }
        }
        return result;
    }

    /**
     * Ends an ongoing capture early but keeps its audio: markProcessing breaks the recording loop,
     * which still posts the collected samples, so onAudioData runs on what was recorded so far and
     * sets READY itself.
     */
    public final synchronized void pause(Context ctx) {
        if (this.state == ManagerState.ENROLLING || this.state == ManagerState.VERIFYING) {
            this.recorder.markProcessing();
        }
    }

    /**
     * Ends an ongoing capture and throws its audio away: in FINISHED the recording loop posts no
     * samples, so state goes straight back to READY with no result callback from that capture.
     */
    public final synchronized void resume(Context context) {
        if (this.state == ManagerState.ENROLLING || this.state == ManagerState.VERIFYING) {
            this.recorder.markFinished();
            this.state = ManagerState.READY;
        }
    }

    /**
     * Cancels any capture (recorder back to IDLE, so the loop stops and posts nothing), waits for
     * engine initialization and resets to IDLE, after which startCapture runs beginCapture again.
     */
    public final synchronized void stop(Context context) {
        this.recorder.cancel();
        this.engine.waitForInit();
        this.state = ManagerState.IDLE;
    }

    /**
     * Ends a session's use of the shared manager: any capture stops, and the session's callback is
     * dropped so that nothing more reaches it.
     */
    public final synchronized void close(Context context) {
        stop(context);
        this.callback = new NoOpCallback();
    }

    private void notifyState(int state) {
        this.callback.onStateChanged(state);
    }

    /**
     * Returns null when the configuration can't be loaded; callers then skip the auto-close time
     * or report code 99.
     */
    private static VoiceprintConfig.VoiceprintViewConfig loadViewConfig(Context context) {
        try {
            return ConfigLoader.load(context).mVoiceprint.getCurrentViewConfig();
        } catch (FSException e) {
            return null;
        }
    }

    /**
     * Receives samples on the main thread, posted by the recorder, or error codes straight from
     * the recording thread. The previous state picks the work, and state becomes READY before any
     * callback, so a result callback may already call startEnroll or startVerify again. A success
     * code in a state other than ENROLLING or VERIFYING is dropped without a callback.
     */
    @Override
    public final void onAudioData(Context context, int ret, short[] data) {
        int state = this.state;
        this.state = ManagerState.READY;
        byte[] bArr;
        int result;
        VoiceprintScoreInfo voiceprintScoreInfo;
        if (ret == 0) {
            ArrayList<Number> arrayList;
            float[] fArr;
            if (state == ManagerState.ENROLLING) {
                // Output buffer for the extracted feature; all 32768 bytes are handed to the
                // callback whatever the feature's actual size.
                bArr = new byte[32768];
                // State code 3 tells the callback that processing of the captured audio has begun.
                notifyState(3);
                result = 0;
                voiceprintScoreInfo = null;
                try {
                    result = this.engine.extractFeature(context, data, bArr, null);
                    // With no stored features, null or empty, there is nothing to compare against,
                    // so the extraction result stands.
                    if (result == 0 && this.features != null && this.features.size() > 0) {
                        // Asks identify for the single best candidate; its score is read back from
                        // fArr[0].
                        int[] iArr = new int[]{1};
                        fArr = new float[1];
                        result = this.engine.identify(context, bArr, this.features, iArr, new int[1], fArr);
                        if (result == 0) {
                            VoiceprintConfig.VoiceprintViewConfig config = loadViewConfig(context);
                            // Without a configured threshold the outcome can't be decided, so the
                            // code is 99.
                            if (config == null) {
                                result = 99;
                            } else {
                                voiceprintScoreInfo = new VoiceprintScoreInfo();
                                voiceprintScoreInfo.mScore = String.valueOf(fArr[0]);
                                voiceprintScoreInfo.mThreshold = String.valueOf(config.mVerifyScore);
                                // enrollment fails when the voice already matches a stored feature
                                if (fArr[0] >= config.mVerifyScore) {
                                    // Example: threshold 0.8 and best score 0.85 give "fail" and
                                    // 8012; a score of 0.6 gives "success" and 0.
                                    voiceprintScoreInfo.mResult = "fail";
                                    result = 8012;
                                } else {
                                    voiceprintScoreInfo.mResult = "success";
                                    result = 0;
                                }
                            }
                        }
                    }
                } finally {
                    // In finally so the callback hears back even when extraction or identification
                    // throws; it gets the last assigned code.
                    notifyResult(state, result, bArr, null, voiceprintScoreInfo);
                }
            } else if (state == ManagerState.VERIFYING) {
                bArr = new byte[32768];
                // Collects indices of stored features whose score reaches the threshold.
                arrayList = new ArrayList<>();
                notifyState(3);
                result = 0;
                voiceprintScoreInfo = null;
                try {
                    result = this.engine.extractFeature(context, data, bArr, null);
                    if (result == 0) {
                        if (this.features == null) {
                            // No stored features to verify against; reported with the same code as
                            // a failed match.
                            result = 8005;
                        } else {
                            // Asks for up to three candidates; iArr2[0] is read again after
                            // identify, so the loop below covers the count it holds then.
                            int[] iArr2 = new int[]{3};
                            int[] iArr3 = new int[3];
                            fArr = new float[3];
                            result = this.engine.identify(context, bArr, this.features, iArr2, iArr3, fArr);
                            if (result == 0) {
                                VoiceprintConfig.VoiceprintViewConfig config = loadViewConfig(context);
                                if (config == null) {
                                    result = 99;
                                } else {
                                    voiceprintScoreInfo = new VoiceprintScoreInfo();
                                    voiceprintScoreInfo.mScore = String.valueOf(fArr[0]);
                                    voiceprintScoreInfo.mThreshold = String.valueOf(config.mVerifyScore);
                                    // Starts as a failure with 8005 and flips to success once any
                                    // candidate passes; mScore reports only the first candidate's
                                    // score.
                                    voiceprintScoreInfo.mResult = "fail";
                                    result = 8005;
                                    // Example: threshold 0.7, scores {0.9, 0.4, 0.75} with indices
                                    // {2, 0, 5} give "success", result 0 and matches [2, 5].
                                    for (int i = 0; i < iArr2[0]; i++) {
                                        if (fArr[i] >= config.mVerifyScore) {
                                            voiceprintScoreInfo.mResult = "success";
                                            arrayList.add(Integer.valueOf(iArr3[i]));
                                            result = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    notifyResult(state, result, bArr, arrayList, voiceprintScoreInfo);
                }
            }
        } else {
            // The recorder reported an error code; it is passed through unchanged with no feature,
            // score or matches.
            bArr = null;
            result = ret;
            voiceprintScoreInfo = null;
            notifyResult(state, result, bArr, null, voiceprintScoreInfo);
        }
    }

    /**
     * Replaces the receiver for all later notifications; close resets it to a no-op.
     */
    public final synchronized void setCallback(ManagerCallback managerCallback) {
        this.callback = managerCallback;
    }

    /**
     * Only from READY, otherwise 3. Loads the auto-close limit if the configuration is available,
     * reports state code 2, then stopRecording moves the recorder into RECORDING, which launches
     * capture; the manager enters ENROLLING only if that returned 0.
     */
    public final synchronized int startEnroll(Context context, List<byte[]> features) {
        if (this.state != ManagerState.READY) {
            return 3;
        }
        this.features = features;
        VoiceprintConfig.VoiceprintViewConfig config = loadViewConfig(context);
        if (config != null) {
            setAutoCloseTime(config.mAutoCloseTime.intValue());
        }
        notifyState(2);
        int result = this.recorder.stopRecording();
        if (result == 0) {
            this.state = ManagerState.ENROLLING;
        }
        return result;
    }

    /**
     * Same flow as startEnroll but enters VERIFYING; null features are accepted here and reported
     * by onAudioData as 8005.
     */
    public final synchronized int startVerify(Context context, List<byte[]> features) {
        if (this.state != ManagerState.READY) {
            return 3;
        }
        this.features = features;
        VoiceprintConfig.VoiceprintViewConfig config = loadViewConfig(context);
        if (config != null) {
            setAutoCloseTime(config.mAutoCloseTime.intValue());
        }
        notifyState(2);
        int result = this.recorder.stopRecording();
        if (result == 0) {
            this.state = ManagerState.VERIFYING;
        }
        return result;
    }

    /**
     * READY returns 0 and repeats state code 0, STARTING returns 0 silently, ENROLLING or
     * VERIFYING return 3 with code 1, and IDLE runs beginCapture. Example from IDLE: a
     * verification start reports 0 or 1 here, while an enrollment start reports only failure (1)
     * and leaves success to EngineStateListener.
     */
    public final synchronized int startCapture(Context context, boolean enrolling) {
        boolean shouldNotifyState = !enrolling;
        int result;
        try {
            if (this.state == ManagerState.READY) {
                result = 0;
                shouldNotifyState = true;
            } else if (this.state == ManagerState.STARTING) {
                result = 0;
                shouldNotifyState = false;
            } else if (this.state != ManagerState.IDLE) {
                result = 3;
            } else {
                result = beginCapture(context, enrolling);
            }
        } catch (Throwable e) {
            // A non-enrolling start that throws still reports failure (1) before the exception is
            // rethrown.
            if (shouldNotifyState) {
                notifyState(1);
            }
            throw e;
        }
        if (!shouldNotifyState) {
            shouldNotifyState = result != 0;
        }
        if (shouldNotifyState) {
            notifyState(result != 0 ? 1 : 0);
        }
        return result;
    }
}
