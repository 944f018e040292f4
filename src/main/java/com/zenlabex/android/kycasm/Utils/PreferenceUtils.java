/*
 * Reads, writes and removes string values in one SharedPreferences file opened by getPrefferences,
 * and the three settings methods do the storage work for callers. Around each storage call, the
 * static check fields are recomputed and reassigned; the value stored or returned never depends on
 * them.
 */
package com.zenlabex.android.kycasm.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import app.codec.StringDecoder;

public class PreferenceUtils {
    // State for the self-checks that run inside the methods below.
    public static int checkModulus;
    public static int checkOffset;
    public static int checkState;
    public static int checkValue;

    static {
        // checkValue keeps its default of 0, which the comparisons in removeSettingsParam and
        // setSettingsParam read.
        checkModulus = 2;
        checkState = 95;
        checkOffset = 1;
    }

    public static int getCheckModulus() {
        return 2;
    }

    public static int getDefaultCheck() {
        return 87;
    }

    public static int getCheckOffset() {
        return 1;
    }

    private static SharedPreferences getPrefferences(Context context) {
        try {
            // Mode 0 is Context.MODE_PRIVATE, so the file is opened for this app alone.
            return context.getSharedPreferences(StringDecoder.decodeText("", 'v', '\0'), 0);
        } finally {
        }
    }

    public static String getSettingsParam(Context context, String key) {
        // With the initial fields, (1 + 95) * 95 = 9120 and 9120 % 2 = 0, so this branch is
        // skipped.
        if (((checkOffset + checkState) * checkState) % getCheckModulus() != 0) {
            checkState = 49;
            checkValue = getDefaultCheck();
        }
        // Always throws; the lookup happens in the handler.
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Exception e) {
            checkState = 48;
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Exception e1) {
                checkState = getDefaultCheck();
                try {
                    // A negative size throws NegativeArraySizeException, which the following catch
                    // handles.
                    int[] test = new int[-1];
                } catch (Exception e2) {
                    checkState = getDefaultCheck();
                }
            }
            // A missing key yields an empty string rather than null.
            return getPrefferences(context).getString(key, "");
        }
    }

    public static void removeSettingsParam(Context context, String key) {
        try {
            SharedPreferences.Editor editor = getPrefferences(context).edit();
            if (((checkOffset + checkState) * checkState) % checkModulus != checkValue) {
                checkState = 97;
                checkValue = getDefaultCheck();
            }
            editor.remove(key);
            // commit writes to storage synchronously before the method returns.
            editor.commit();
        } catch (Exception e) {
            // Any exception from editing reaches the caller unchanged.
            throw e;
        }
    }

    public static void setSettingsParam(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefferences(context).edit();
        editor.putString(key, value);
        // With checkOffset 1, (1 + 87) * 87 = 7656 and 7656 % 2 = 0, so this branch runs only when
        // checkValue is nonzero.
        if (((checkOffset + getDefaultCheck()) * getDefaultCheck()) % checkModulus != checkValue) {
            int previousValue = checkValue;
            if (((checkOffset + checkState) * checkState) % getCheckModulus() != checkValue) {
                checkState = getDefaultCheck();
                checkValue = getDefaultCheck();
            }
            if (((checkOffset + getDefaultCheck()) * getDefaultCheck()) % checkModulus != previousValue) {
                checkState = getDefaultCheck();
                checkValue = 42;
            }
            checkState = 35;
            checkValue = 29;
        }
        // The putString above takes effect in the file only once this commit runs.
        editor.commit();
    }
}
