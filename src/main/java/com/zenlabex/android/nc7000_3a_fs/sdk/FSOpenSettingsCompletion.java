/*
 * Subclasses receive the outcome of openSettings as a code and message.
 */
package com.zenlabex.android.nc7000_3a_fs.sdk;

/**
 * Result of openSettings.
 */
public abstract class FSOpenSettingsCompletion {
    public abstract void onCompletion(int resultCode, String message);
}
