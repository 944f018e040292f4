/*
 * Notification listener that clears the cached enrolled-voiceprint flag whenever it is called,
 * ignoring all arguments, so the next status check rereads storage.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

final class ResetOnNotifyListener implements TinyNotificationCenter.TinyNotificationCenterListener {
    public ResetOnNotifyListener() {
    }

    @Override
    public final void onNotify(Context context, String str, String str2, int i, int i2) {
        VoiceprintStatus.reset();
    }
}
