/*
 * Wraps the native speaker recognition library in a state machine with four states: UNINITIALIZED
 * 1, INITIALIZING 2, READY 3 and FAILED 4. initialize either loads the library inline or posts an
 * InitTask to a private HandlerThread. identify and extractFeature return 8003 unless the state is
 * READY. waitForInit blocks while an asynchronous initialization is in progress. InitTask updates
 * state and the initialized flag through the static setters from the handler thread.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.recognition;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.zenlabex.android.nc7000_3a_fs.speakerrecognition.jni.SpeakerRecognitionLib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpeakerRecognizer
{
    public static final class RecognizerState
    {

        public static final int FAILED = 4;
        public static final int INITIALIZING = 2;
        public static final int READY = 3;
        public static final int UNINITIALIZED = 1;

        protected RecognizerState()
        {
        }
    }

    public static interface InitCallback
    {

        public abstract void onResult(int i);
    }


    private final Handler handler;
    private SpeakerRecognitionLib lib;
    private boolean initialized;
    private int state;
    private final HandlerThread thread;

    public SpeakerRecognizer()
    {
        state = 1;
        initialized = false;
        lib = new SpeakerRecognitionLib();
        // The thread must be started first, because getLooper() returns null for a HandlerThread
        // that has not been started.
        thread = new HandlerThread("speaker_recog_initiazizer");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    // Native library errors are shifted into the 0x100000 range.
    public static int toErrorCode(int code)
    {
        // Zero means success and stays 0. For example, native code 5 becomes 0x100005.
        if(code == 0)
            return 0;
        else
            return code + 0x100000;
    }

    public static SpeakerRecognitionLib getLib(SpeakerRecognizer recognizer)
    {
        return recognizer.lib;
    }

    public static int setState(SpeakerRecognizer recognizer, int newState)
    {
        recognizer.state = newState;
        return newState;
    }

    public static boolean setInitialized(SpeakerRecognizer recognizer, boolean value)
    {
        recognizer.initialized = true;
        return true;
    }

    public final synchronized int initialize(Context context, boolean async, InitCallback callback)
    {
        if(lib == null)
            lib = new SpeakerRecognitionLib();
        // A failed earlier initialization is not retried, and the callback gets 8002 at once.
        if(state == 4)
        {
            callback.onResult(8002);
            return 8002;
        }
        // States 2 and 3 report 0 immediately, so a repeat call during an asynchronous
        // initialization returns without waiting for the result.
        if(state != 1)
        {
            callback.onResult(0);
            return 0;
        }
        int i;
        if(async)
        {
            // State 2 is set before posting so that later calls take the branch above instead of
            // queuing a second task. The 0 returned here only means the task was queued, and the
            // real result arrives through the callback.
            state = 2;
            handler.post(new InitTask(this, context, callback));
            i = 0;
        } else
        {
            i = toErrorCode(lib.initialize(context));
            state = i == 0 ? 3 : 4;
            initialized = true;
            callback.onResult(i);
        }
        return i;
    }

    public final synchronized int identify(Context context, byte feature[], List<byte[]> templates, int maxResults[], int matchIndexes[], float scores[])
    {
        if(state != 3)
            return 8003;
        // A request for zero results returns 0 before any template is compared. An empty template
        // list returns 1.
        if(maxResults[0] == 0)
            return 0;
        if(templates.size() == 0)
            return 1;
        ArrayList matches = new ArrayList();
        for(int i = 0; i < templates.size(); i++)
        {
            float score[] = new float[1];
            // Only templates whose verify returns 0 are kept, each stored together with its
            // position in templates.
            if(lib.verify(context, feature, templates.get(i), score) == 0)
            {
                ArrayList match = new ArrayList();
                match.add(Integer.valueOf(i));
                match.add(Float.valueOf(score[0]));
                matches.add(match);
            }
        }

        // best score first
        Collections.sort(matches, new ScoreComparator(this));
        int j = 0;
        // Up to maxResults[0] slots are filled, so matchIndexes and scores must be at least that
        // long. Slots beyond the match count keep their old values. For example, with a limit of 3
        // and scores 92 at index 2 and 70 at index 0, the result is matchIndexes [2, 0, unchanged]
        // and scores [0.92, 0.70, unchanged].
        while(j < maxResults[0]) 
        {
            if(matches.size() > j)
            {
                matchIndexes[j] = ((Number)((ArrayList)matches.get(j)).get(0)).intValue();
                scores[j] = ((Number)((ArrayList)matches.get(j)).get(1)).floatValue() / 100F;
            }
            j++;
        }
        return 0;
    }

    public final synchronized int extractFeature(Context context, short samples[], byte feature[], float values[])
    {
        if(state != 3)
            return 8003;
        float featureInfo[] = new float[3];
        int i = lib.createFeature(context, samples, feature, featureInfo);
        // Native errors are shifted through toErrorCode before they are returned.
        if(i != 0)
            return toErrorCode(i);
        return 0;
    }

    public final synchronized void waitForInit()
    {
		int i = 0;
		// Polls every 100 ms for at most 100 rounds, about 10 seconds. It returns as soon as the
		// state leaves INITIALIZING, and returns the same way on timeout. An interrupt is
		// swallowed and the polling goes on.
		while(i < 100) {
		if(state != 2) {
			return;
		}
		try{
			Thread.sleep(100L);
		}catch(java.lang.InterruptedException e){}
		i++;
		}
		return;
    }

}
