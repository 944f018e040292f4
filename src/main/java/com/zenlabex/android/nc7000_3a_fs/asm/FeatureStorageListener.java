/*
 * Lets TinyNotificationCenter deliver feature-storage notifications to one ASM instance, passing
 * action, AAID, storage and operation unchanged to onFeatureStorageChanged, which decides whether
 * registrations are cleared.
 */
package com.zenlabex.android.nc7000_3a_fs.asm;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

final class FeatureStorageListener implements TinyNotificationCenter.TinyNotificationCenterListener
{
    private ASM asm;
    public FeatureStorageListener(ASM asm)
    {
        this.asm = asm;
    }

    @Override
    public final void onNotify(final Context context, final String action,
                               final String aaid, final int storage, final int operation) {
        asm.onFeatureStorageChanged(context, action, aaid, storage, operation);
    }
}
