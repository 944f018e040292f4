/*
 * Notification listener that clears the feature-existence cache on every notification, whatever
 * its key, mode or parameters, so the next enrollment lookup rereads storage.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

/**
 * 通知センター処理
 */
final class CacheResetListener implements TinyNotificationCenter.TinyNotificationCenterListener {

    public CacheResetListener() {

    }

    @Override
    public final void onNotify(Context context, String key, String mode, int param1, int param2) {
        FeatureExistenceCache.clearCache();
    }
}
