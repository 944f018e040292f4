package com.zenlabex.android.nc7000_3a_fs.sdk;

import java.util.Map;

/**
 * Defines methods to capture the result set of a UAF request previously called.
 */
public abstract class FSCallback {
    /**
     * The Method called on completion of a UAF request.
     *
     * @param operation The uafOperation string value
     * @param errorCode Error code by the implementation
     * @param response  The JSON message to return to the requesting server
     * @param extraInfo Key-value storage for extra information
     */
    public abstract void onCompletion(String operation, int errorCode, String response, Map<String, Object> extraInfo);
}
