/*
 * Runnable that reports a failed policy check to the application's FSUAFCallback as a
 * CHECK_POLICY_RESULT with status 1. It carries the request message, the original request intent
 * and a permission flag computed earlier, and takes the error text from the activity's string
 * resources.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;

final class CheckPolicyTask implements Runnable {
    private UafOperationHandler handler;

    private String message;
    private FSUAFCallback callback;
    private Intent intent;
    private Activity activity;
    private Boolean allowed;

    public CheckPolicyTask(UafOperationHandler handler, String message, FSUAFCallback callback, Intent intent,
                           Activity activity, Boolean allowed) {
        this.handler = handler;
        this.message = message;
        this.callback = callback;
        this.intent = intent;
        this.activity = activity;
        this.allowed = allowed;
    }

    @Override
    public final void run() {
        try {
            // The null-message test comes first, so a request that has no message and also lacks
            // permission reports only FS_EMSG_04101.
            if (message == null) {
                callback.onCompletion(
                        "CHECK_POLICY_RESULT",
                        intent,
                        CallerGuard.toErrorCode(1),
                        1,
                        activity.getString(R.string.FS_EMSG_04101));

            } else if (allowed == false) {
                // This branch is reached only when a message is present and the permission flag is
                // false; the request intent is returned as it came in.
                callback.onCompletion(
                        "CHECK_POLICY_RESULT",
                        intent,
                        CallerGuard.toErrorCode(1),
                        1,
                        activity.getString(R.string.FS_EMSG_04104));
            }
        } catch (Exception e) {
        }
    }
}
