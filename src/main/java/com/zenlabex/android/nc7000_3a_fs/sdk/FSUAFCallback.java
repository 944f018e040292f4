package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.content.Intent;

/**
 * Result of an operation started through the FIDO operation intent (discover, UAF operation,
 * completion status).
 */
public abstract class FSUAFCallback {
    /**
     * @param type       result type ("DISCOVER_RESULT", "UAF_OPERATION_RESULT", ...)
     * @param intent     result intent for the caller, or null
     * @param errorCode  UAF error code
     * @param status     SDK status code
     * @param message    error message, or null
     */
    public abstract void onCompletion(String type, Intent intent, short errorCode, int status, String message);
}
