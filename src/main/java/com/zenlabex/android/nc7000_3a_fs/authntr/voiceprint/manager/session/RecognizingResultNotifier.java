/*
 * Forwards the request session's result code to onSpeakerRecognitionResult on the session
 * listener, reached through the init-state listener's outer session.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

final class RecognizingResultNotifier implements Runnable {
    private VoiceprintSession.InitStateListener listener;
    private VoiceprintSession.Request request;

    public RecognizingResultNotifier(VoiceprintSession.InitStateListener listener
            , VoiceprintSession.Request request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        VoiceprintSession.getListener(listener.outer)
                .onSpeakerRecognitionResult(this.request.session.result.code);
    }
}
