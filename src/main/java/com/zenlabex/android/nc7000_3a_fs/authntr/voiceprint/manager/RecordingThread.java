/*
 * Runs the recorder's capture loop on its own thread at raised priority, so the caller that
 * launched it returns while audio is read.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

final class RecordingThread extends Thread {
    private VoiceprintRecorder recorder;

    public RecordingThread(VoiceprintRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        // audio thread priority
        android.os.Process.setThreadPriority(-16);
        VoiceprintRecorder.recordLoop(this.recorder);
    }
}
