/*
 * Runnable that CompletionStatusHandler posts to the main looper to answer a
 * UAF_OPERATION_COMPLETION_STATUS request through the application's FSUAFCallback. It checks the
 * message and then the response code, and every branch hands back the original request intent. A
 * failure gets status 1 and an error text from resources; success gets status 0 and no error text.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;

final class CompletionStatusTask implements Runnable {
    private CompletionStatusHandler handler;

    private String message;
    private FSUAFCallback callback;
    private Intent intent;
    private Activity activity;
    private short responseCode;

    public CompletionStatusTask(CompletionStatusHandler handler, String message, FSUAFCallback callback,
                                Intent intent, Activity activity, short responseCode) {
        this.handler = handler;
        this.message = message;
        this.callback = callback;
        this.intent = intent;
        this.activity = activity;
        this.responseCode = responseCode;
    }

    @Override
    public final void run() {
        try {
            // A missing message takes precedence over a missing response code, so a request
            // lacking both yields FS_EMSG_04101.
            if (message == null) {
                callback.onCompletion(
                        "UAF_OPERATION_COMPLETION_STATUS",
                        intent,
                        CallerGuard.toErrorCode(1),
                        1,
                        activity.getString(R.string.FS_EMSG_04101));
            } else if (responseCode == -1) {
                // CompletionStatusHandler uses -1 as the getShortExtra default, so this branch
                // means the responseCode extra was absent or was itself -1.
                callback.onCompletion(
                        "UAF_OPERATION_COMPLETION_STATUS",
                        intent,
                        CallerGuard.toErrorCode(1),
                        1,
                        activity.getString(R.string.FS_EMSG_04103));
            } else {
                callback.onCompletion(
                        "UAF_OPERATION_COMPLETION_STATUS",
                        intent,
                        CallerGuard.toErrorCode(0),
                        0,
                        null);
            }
        } catch (Exception e) {
        }
    }
}
