/*
 * Main-thread task that hands captured samples to the recorder's listener with result code 0. The
 * listener is looked up when the task runs, not when it is posted.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

final class SampleDispatchTask implements Runnable {
    private short[] samples;
    private VoiceprintRecorder recorder;

    public SampleDispatchTask(VoiceprintRecorder voiceprintRecorder, short[] sArr) {
        this.recorder = voiceprintRecorder;
        this.samples = sArr;
    }

    @Override
    public final void run() {
        VoiceprintRecorder.getListener(this.recorder).onAudioData(VoiceprintRecorder.getContext(this.recorder), 0, this.samples);
    }
}
