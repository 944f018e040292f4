package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageRecord;
import com.zenlabex.android.nc7000_3a_fs.utils.TinyNotificationCenter;

/**
 * 顔特徴量存在判定キャッシュクラス.
 */
public final class FeatureExistenceCache {
    /**
     * -2 means the reset listener is not registered yet, -1 means the next lookup reloads, and 0
     * means cachedResult is current.
     */
    private static int state = -2;
    private static Boolean cachedResult = Boolean.FALSE;
    private static String lock = "";

    /**
     *  キャッシュクリア.
     */
    public static void clearCache() {
        synchronized (lock) {
            if (state != -2) { // State: Not Initialized is kept so the listener is still registered
                state = -1; // State: Clear Cache
            }
            cachedResult = Boolean.FALSE;
        }
    }

    /**
     *  特徴量保存データ存在判定.
     *
     * @param context Context.
     * @param fileName ファイル名.
     * @return 入力した特徴量が存在するかどうか
     */
    public static boolean hasStoredFeature(Context context, String fileName) {
        synchronized (lock) {
            Boolean result = cachedResult;
            // fileName is not part of the cached state, so a cached answer is returned for any
            // file name.
            if (state == 0) { // State: Cached
                return result;
            }
            if (state == -2) { // State: Not Initialized
                // The listener is registered only on the first lookup. Later notifications set the
                // state back to -1.
                new TinyNotificationCenter(context, new CacheResetListener());
                state = -1; // State: Clear Cache
            }

            FeatureStorage fs = new FeatureStorage();
            fs.load(context, fileName);

            // Only record 0 is checked. The result is true only when that record exists and has a
            // feature.
            FeatureStorageRecord fsrecord = fs.contents.getRecord(0);
            result = (fsrecord != null && fsrecord.feature != null);
            cachedResult = result;
            state = 0; // State: Cached

            return result;
        }
    }
}
