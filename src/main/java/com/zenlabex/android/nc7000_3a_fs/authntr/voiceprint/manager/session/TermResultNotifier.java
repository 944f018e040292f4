/*
 * Delivers the request session's result code to onSpeakerRecognitionResult on the stop-state
 * listener's outer session listener.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

final class TermResultNotifier implements Runnable {
    private VoiceprintSession.StopStateListener listener;
    private VoiceprintSession.Request request;

    public TermResultNotifier(VoiceprintSession.StopStateListener listener
            , VoiceprintSession.Request request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        VoiceprintSession.getListener(listener.outer).onSpeakerRecognitionResult(request.session.result.code);
    }
}
