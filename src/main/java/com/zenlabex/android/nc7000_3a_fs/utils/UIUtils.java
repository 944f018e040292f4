package com.zenlabex.android.nc7000_3a_fs.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * UI helpers.
 */
public final class UIUtils {
    private static ToneGenerator sTone;

    private UIUtils() {
    }

    /**
     * Plays a short beep to tell the user an action was recognised.
     */
    public static void blip(Context context) {
        try {
            synchronized (UIUtils.class) {
                if (sTone == null) {
                    sTone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
                }
                sTone.startTone(ToneGenerator.TONE_PROP_BEEP, 100);
            }
        } catch (RuntimeException e) {
            // no audio output
        }
    }
}
