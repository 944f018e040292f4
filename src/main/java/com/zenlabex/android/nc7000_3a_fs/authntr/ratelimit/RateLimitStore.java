/*
 * Persists one authenticator's rate-limit state as three longs in SecureKeyValueStorage, keyed by
 * the authenticator name joined with a fixed suffix. loadState reads them into a
 * FaceprintTaskFactory, each defaulting to 0, and isAllowed writes them back. RateLimiter uses
 * keyHandle as the attempt count, sessionHandle as the wall-clock time of the last attempt and
 * dataHandle as its uptime.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.ratelimit;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.FaceprintTaskFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.SecureKeyValueStorage;

import com.zenlabex.android.nc7000_3a_fs.utils.TextConcat;

public class RateLimitStore {

    public static FaceprintTaskFactory loadState(Context context, String authntrName) {
        FaceprintTaskFactory limitCounter = new FaceprintTaskFactory();
        limitCounter.keyHandle = SecureKeyValueStorage
                .getLong(context, buildKey(authntrName, ".rate_limit_count"), 0);
        limitCounter.sessionHandle = SecureKeyValueStorage
                .getLong(context, buildKey(authntrName, ".rate_limit_time"), 0);
        limitCounter.dataHandle = SecureKeyValueStorage
                .getLong(context, buildKey(authntrName, ".rate_limit_system_time"), 0);
        return limitCounter;
    }

    private static String buildKey(String authntrName, String key) {
        return TextConcat.concat(authntrName, key);
    }

    /**
     * Saves rather than checks: returns true only when all three writes succeed, and && stops at
     * the first failed write, leaving the later values unwritten.
     */
    public static boolean isAllowed(Context context, FaceprintTaskFactory limitCounter, String authntrName) {
        return SecureKeyValueStorage.putLong(context, buildKey(authntrName, ".rate_limit_count"), limitCounter.keyHandle) &&
                SecureKeyValueStorage.putLong(context, buildKey(authntrName, ".rate_limit_time"), limitCounter.sessionHandle) &&
                SecureKeyValueStorage
                        .putLong(context, buildKey(authntrName, ".rate_limit_system_time"), limitCounter.dataHandle);
    }
}
