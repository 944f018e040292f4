/*
 * Converts a policy-check result into a CHECK_POLICY_RESULT response for the application's
 * FSUAFCallback. onCompletion builds a new Intent that carries the intent type, the FSUAFClient
 * component name and the error code that CallerGuard.toErrorCode derives from status. It then
 * hands this intent on with that code, the raw status and the error text.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFClient;

import java.util.Map;

final class CheckPolicyCallback extends FSCallback {
    private UafOperationHandler handler;

    private Activity activity;
    private FSUAFCallback callback;

    public CheckPolicyCallback(UafOperationHandler handler, Activity activity, FSUAFCallback callback) {
        this.handler = handler;

        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onCompletion
            (String response, int status, String error, Map<String, Object> extension) {
        // A ComponentName built from a Context takes that context's package, so the flattened
        // string names FSUAFClient inside the activity's package.
        ComponentName componentName = new ComponentName(activity, FSUAFClient.class);
        Intent responseIntent = new Intent();
        responseIntent.putExtra("UAFIntentType", "CHECK_POLICY_RESULT");
        responseIntent.putExtra("componentName", componentName.flattenToString());
        responseIntent.putExtra("errorCode", CallerGuard.toErrorCode(status));

        // The response and extension arguments are not passed on; only status and error reach the
        // callback.
        callback.onCompletion(
                "CHECK_POLICY_RESULT",
                responseIntent,
                CallerGuard.toErrorCode(status),
                status,
                error);
    }
}
