/*
 * Passes the request session's result code to onSpeakerRecognitionResult on the listener of the
 * enroll-state listener's outer session.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.session;

final class StopRecogResultNotifier implements Runnable {
    private VoiceprintSession.EnrollStateListener listener;
    private VoiceprintSession.Request request;

    public StopRecogResultNotifier(VoiceprintSession.EnrollStateListener listener
            , VoiceprintSession.Request request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        VoiceprintSession.getListener(listener.outer)
                .onSpeakerRecognitionResult(request.session.result.code);
    }
}
