/*
 * When run, releases the recognizer of the finish-state listener's outer session.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

final class SuccessHandler implements Runnable {
    private VoiceprintSession.FinishStateListener listener;

    public SuccessHandler(VoiceprintSession.FinishStateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.outer.releaseRecognizer();
    }
}
