package com.zenlabex.android.nc7000_3a_fs.speakerrecognition.jni;

import android.content.Context;

/**
 * The speaker recognition library that SpeakerRecognizer wraps: the native voice engine
 * (libfsvoicematcher_jni, the library ASM.isVoiceSupported loads). Return codes are 0 for success
 * and the engine's own codes otherwise; SpeakerRecognizer shifts the latter into the 0x100000
 * range.
 */
public final class SpeakerRecognitionLib {

    static {
        System.loadLibrary("fsvoicematcher_jni");
    }

    /** Prepares the engine. */
    public native int initialize(Context context);

    /**
     * Compares a feature with an enrolled template; score[0] gets the similarity on a 0 to 100
     * scale.
     */
    public native int verify(Context context, byte[] feature, byte[] template, float[] score);

    /**
     * Extracts the voice feature of the samples into feature; info gets three values about the
     * recording.
     */
    public native int createFeature(Context context, short[] samples, byte[] feature, float[] info);
}
