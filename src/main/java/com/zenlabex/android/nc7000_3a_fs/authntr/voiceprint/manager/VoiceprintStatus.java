/*
 * Caches whether a voiceprint feature is stored, so repeated checks skip reading storage. The
 * first check registers ResetOnNotifyListener with a notification center, and each notification it
 * receives clears the cache; all access is guarded by one lock.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.storage.VoiceprintStorage;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

public final class VoiceprintStatus {
    private static String lock = "";
    /**
     * -2 means never checked and no listener registered yet, -1 means the cache was cleared, 0
     * means initialized holds a current answer.
     */
    private static int state = -2;
    private static Boolean initialized = Boolean.valueOf(false);

    public static void reset() {
        synchronized (lock) {
            state = -1;
            initialized = Boolean.valueOf(false);
        }
    }

    public static boolean hasEnrolledVoiceprint(Context ctx) {
        synchronized (lock) {
            if (state == 0) {
                boolean booleanValue = initialized.booleanValue();
                return booleanValue;
            }
            if (state == -2) {
                new TinyNotificationCenter(ctx, new ResetOnNotifyListener());
                state = -1;
            }
            FeatureStorageRecord voiceprintStorageRecord = VoiceprintStorage.open(ctx).contents.getRecord(0);
            // True only if record 0 exists and has a feature.
            initialized = Boolean.valueOf(voiceprintStorageRecord != null && voiceprintStorageRecord.feature != null);
            state = 0;
            return initialized.booleanValue();
        }
    }
}
