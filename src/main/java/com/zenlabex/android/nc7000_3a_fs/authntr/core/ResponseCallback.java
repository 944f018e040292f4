/*
 * Receives each command's final response bytes, status code and error message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

public abstract class ResponseCallback {

    public abstract void onResponse(byte[] response, int errorCode, String errorMsg);
}
