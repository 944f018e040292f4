/*
 * Performs a SpeakerRecognizer's native library initialization on the recognizer's handler thread,
 * then records the result in the recognizer and reports it to the caller's callback.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.recognition;

import android.content.Context;

final class InitTask
    implements Runnable
{
    private Context context;
    private SpeakerRecognizer.InitCallback callback;
    private SpeakerRecognizer recognizer;

    public InitTask(SpeakerRecognizer recognizer, Context context, SpeakerRecognizer.InitCallback callback)
    {
        this.recognizer = recognizer;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        int i = SpeakerRecognizer.toErrorCode(SpeakerRecognizer.getLib(recognizer).initialize(context));
        // Zero selects 3 (READY) and any error code selects 4 (FAILED). The state is written
        // before onResult runs.
        SpeakerRecognizer.setState(recognizer, i != 0 ? 4 : 3);
        SpeakerRecognizer.setInitialized(recognizer, true);
        callback.onResult(i);
    }
}
