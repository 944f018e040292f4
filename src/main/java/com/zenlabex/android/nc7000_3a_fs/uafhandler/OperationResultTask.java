/*
 * Runnable that OperationHandler posts to the main looper to report an invalid operation request
 * as a UAF_OPERATION_RESULT with status 1. It returns the original request intent to the
 * application's FSUAFCallback. It takes the error text from the activity's string resources, with
 * one message for each failed check.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;

final class OperationResultTask implements Runnable {
    private OperationHandler handler;

    private String message;
    private FSUAFCallback callback;
    private Intent intent;
    private Activity activity;
    private String channelBindings;
    private Boolean allowed;

    public OperationResultTask(OperationHandler handler, String message, FSUAFCallback callback,
                               Intent intent, Activity activity, String channelBindings, Boolean allowed) {
        this.handler = handler;
        this.message = message;
        this.callback = callback;
        this.intent = intent;
        this.activity = activity;
        this.channelBindings = channelBindings;
        this.allowed = allowed;
    }

    @Override
    public final void run() {
        try {
            // The checks run in a fixed order and only the first failing one is reported: a
            // request missing both message and channelBindings yields FS_EMSG_04101, not
            // FS_EMSG_04102.
            if (message == null) {
                callback.onCompletion(
                        "UAF_OPERATION_RESULT",
                        intent,
                        CallerGuard.toErrorCode(1),
                        1,
                        activity.getString(R.string.FS_EMSG_04101));
            } else if (channelBindings == null) {
                callback.onCompletion(
                        "UAF_OPERATION_RESULT",
                        intent,
                        CallerGuard.toErrorCode(1),
                        1,
                        activity.getString(R.string.FS_EMSG_04102));
            } else if (allowed == false) {
                // allowed is false only when the request had an origin and the caller lacked the
                // browser permission that OperationHandler checks.
                callback.onCompletion(
                        "UAF_OPERATION_RESULT",
                        intent,
                        CallerGuard.toErrorCode(1),
                        1,
                        activity.getString(R.string.FS_EMSG_04104));
            }
        } catch (Exception e) {
        }
    }
}
