/*
 * Records mono 16-bit PCM at 8000 Hz on a background thread and hands the samples to a listener on
 * the main thread. A small state machine guards it: startRecording moves IDLE to STARTING,
 * stopRecording enters RECORDING and launches RecordingThread, markProcessing and markFinished end
 * the loop and decide whether samples are delivered, and cancel returns to IDLE. The loop polls
 * the volatile state, so those calls from other threads stop it. Setup errors go to the listener
 * at once on the recording thread with codes 8015, 8010 or 8016.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.liveness.LivenessActionFactory;
import com.zenlabex.android.nc7000_3a_fs.utils.ArrayUtils;

import java.util.ArrayList;

public class VoiceprintRecorder implements AudioDataListener {
    /**
     * Both listeners start as this recorder, whose onAudioData does nothing, so results are
     * dropped until setListener is called.
     */
    private AudioDataListener defaultListener = this;
    private AudioDataListener listener = this;
    private final Context context;
    private int elapsed = 0;
    /**
     * Non-null while a capture thread is running; cleared by the loop's finally, and startThread
     * refuses with 3 while it is set.
     */
    private Thread recordingThread = null;
    /**
     * Seconds of audio per capture before the loop stops itself; 10 gives a 10000 ms deadline.
     */
    private int maxDuration = 10;

    /**
     * Recorder states; the recording loop only continues while the state is RECORDING.
     */
    public static final class RecorderState {
        public static final int IDLE = 1;
        public static final int PROCESSING = 4;
        public static final int STARTING = 2;
        public static final int FINISHED = 5;
        public static final int RECORDING = 3;

        protected RecorderState() {
        }
    }

    /**
     * Commits newState only if its check returns 0. Moving to the current state is a no-op
     * success; IDLE, PROCESSING and FINISHED are always accepted, STARTING needs IDLE, RECORDING
     * needs STARTING, PROCESSING or FINISHED and a free thread slot, and any other value gives 3.
     */
    private int transitionTo(int newState) {
        int result = 0;
        if (this.state != newState) {
            if (newState == RecorderState.STARTING) {
                result = checkIdle();
            } else if (newState == RecorderState.IDLE) {
                result = 0;
            } else if (newState == RecorderState.RECORDING) {
                result = prepareRecording();
            } else if (newState == RecorderState.PROCESSING) {
                handleProcessing();
            } else if (newState == RecorderState.FINISHED) {
                handleFinished();
            } else {
                result = 3;
            }
        }
        if (result == 0) {
            this.state = newState;
        }
        return result;
    }

    /**
     * Body of the capture thread: opens AudioRecord, reads until the state leaves RECORDING or
     * maxDuration passes, releases the device and, unless the capture was finished or cancelled,
     * moves to PROCESSING and posts the samples to the main thread.
     */
    public static void recordLoop(VoiceprintRecorder voiceprintRecorder) {
        int minFreq = 8000;
        int channel = 16;
        int audioFormat = 2;
        // 8000 Hz, mono input (16) and 16-bit PCM (2); a getMinBufferSize error (-1 or -2) falls
        // back to 128000 bytes.
        int bufferSize = AudioRecord.getMinBufferSize(minFreq, channel, audioFormat);
        if (bufferSize == -1 || bufferSize == -2) {
            bufferSize = 128000;
        }
        // Each read asks for bufferSize/16 shorts; with the fallback that is 128000/16 = 8000
        // samples, about one second at 8000 Hz.
        int sampleSize = (bufferSize / 16);
        short[] buffer = new short[sampleSize];
        // Source 0 is the default audio source.
        AudioRecord recorder = new AudioRecord(0, minFreq, channel, audioFormat, bufferSize);
        LivenessActionFactory actionFactory = new LivenessActionFactory();
        // Every sample read is appended here and turned into an array only after the loop.
        ArrayList<Short> samples = new ArrayList<>();
        try {
            // Setup failures set IDLE directly, bypassing transitionTo, and report the code on
            // this thread; the finally block still releases the device and clears the thread slot.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                voiceprintRecorder.state = RecorderState.IDLE;
                voiceprintRecorder.listener.onAudioData(voiceprintRecorder.context, 8015, null);
                return;
            }
            try {
                recorder.startRecording();
            } catch (Exception e) {
                voiceprintRecorder.state = RecorderState.IDLE;
                voiceprintRecorder.listener.onAudioData(voiceprintRecorder.context, 8010, null);
                return;
            }
            if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                voiceprintRecorder.state = RecorderState.IDLE;
                voiceprintRecorder.listener.onAudioData(voiceprintRecorder.context, 8016, null);
                return;
            }
            // Example: maxDuration 10 gives a deadline 10000 ms ahead; with 0 the deadline has
            // already passed, the loop reads nothing and an empty sample array is still
            // dispatched.
            long cutoff = System.currentTimeMillis() + (long) (voiceprintRecorder.maxDuration * 1000);
            actionFactory.muteStreamVolume(voiceprintRecorder.context);
            // State is volatile, so markProcessing, markFinished or cancel from another thread end
            // the loop after the current read.
            while (voiceprintRecorder.state == RecorderState.RECORDING && System.currentTimeMillis() < cutoff) {
                int capturedCount = recorder.read(buffer, 0, sampleSize);
                for (int i = 0; i < capturedCount; i++) {
                    samples.add(buffer[i]);
                }
            }
            // A failing stop is ignored; the device is released in finally either way.
            try {
                recorder.stop();
            } catch (Exception e2) {
            }
        } finally {
            actionFactory.restoreStreamVolume(voiceprintRecorder.context);
            recorder.release();
            // Cleared before dispatch so the next stopRecording can start a new thread.
            voiceprintRecorder.recordingThread = null;
        }
        // Under the recorder's lock so the state check and the move to PROCESSING can't interleave
        // with the synchronized transitions. Samples are posted when the loop timed out (still
        // RECORDING) or was ended by markProcessing; FINISHED or IDLE posts nothing.
        synchronized (voiceprintRecorder) {
            if (!(voiceprintRecorder.state == RecorderState.FINISHED || voiceprintRecorder.state == RecorderState.IDLE)) {
                voiceprintRecorder.state = RecorderState.PROCESSING;
                new Handler(Looper.getMainLooper()).post(new SampleDispatchTask(voiceprintRecorder, ArrayUtils.list2Array(samples)));
            }
        }
    }

    public static Context getContext(VoiceprintRecorder voiceprintRecorder) {
        return voiceprintRecorder.context;
    }

    public static AudioDataListener getListener(VoiceprintRecorder voiceprintRecorder) {
        return voiceprintRecorder.listener;
    }

    public final synchronized int startRecording() {
        return transitionTo(RecorderState.STARTING);
    }

    /**
     * Moves to RECORDING, which starts the capture thread; returns 3 if the current state or the
     * thread slot doesn't allow it.
     */
    public final synchronized int stopRecording() {
        return transitionTo(RecorderState.RECORDING);
    }

    public final synchronized void markProcessing() {
        transitionTo(RecorderState.PROCESSING);
    }

    private int checkIdle() {
        if (this.state == RecorderState.IDLE) {
            return 0;
        }
        return 3;
    }

    /**
     * Allowed from STARTING, PROCESSING or FINISHED, so a processed or finished capture can be
     * followed by another without passing through IDLE.
     */
    private int prepareRecording() {
        if (this.state == RecorderState.STARTING || this.state == RecorderState.PROCESSING || this.state == RecorderState.FINISHED) {
            this.elapsed = 0;
            int startResult = startThread();
            if (startResult != 0) {
                return startResult;
            }
            return 0;
        }
        return 3;
    }

    private void handleProcessing() {
    }

    private void handleFinished() {
    }

    private int startThread() {
        if (this.recordingThread != null) {
            return 3;
        }
        this.recordingThread = new RecordingThread(this);
        this.recordingThread.start();
        return 0;
    }

    /**
     * Negative durations are clamped to 0.
     */
    public final void setMaxDuration(int duration) {
        this.maxDuration = Math.max(duration, 0);
    }

    public final void setListener(AudioDataListener callback) {
        this.listener = callback;
    }

    public final synchronized void markFinished() {
        transitionTo(RecorderState.FINISHED);
    }

    @Override
    public void onAudioData(Context context, int i, short[] sArr) {
    }

    /**
     * Volatile so the recording thread sees changes made under the lock by other threads.
     */
    private volatile int state = RecorderState.IDLE;

    public VoiceprintRecorder(Context context) {
        this.context = context;
    }

    public final synchronized void cancel() {
        transitionTo(RecorderState.IDLE);
    }
}
