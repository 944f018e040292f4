/*
 * Receives an integer status, 0 for success in FacetRequestHandler, plus a message or data string.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

public interface ResultCallback {
    void onResult(int statusCode, String serverData);
}
