/*
 * Holds one retry attempt. HttpService.retry schedules it on the main-looper Handler or on a
 * one-thread executor, and running it starts a new download of the same location with the same
 * service and callback.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;

/** reuse of HTTP communication service */
final class RetryTask implements Runnable {
    
    private HttpService service;
    private Context context;
    private String location;
    private ResultCallback callback;
    
    public RetryTask(HttpService service, Context context, String location, ResultCallback callback) {
        this.service = service;
        this.context = context;
        this.location = location;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        // Goes through startRequest rather than load, so retryCount is not reset and the retry
        // limit keeps counting across attempts.
        HttpService.startRequest(this.service, this.context, this.location, this.callback);
    }
}
