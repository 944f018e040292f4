/*
 * Wraps the outcome of an FSClient UAF operation, or an early error raised by OperationHandler,
 * into a UAF_OPERATION_RESULT intent for the application's FSUAFCallback. Every call sets the
 * intent type, the FSUAFClient component name and the error code derived from status. Only status
 * 0 adds the response.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.Gson;
import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFClient;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

@Instrumented
final class OperationResultCallback extends FSCallback {
    private OperationHandler handler;

    private Activity activity;
    private FSUAFCallback callback;

    public OperationResultCallback(OperationHandler handler, Activity activity, FSUAFCallback callback) {
        this.handler = handler;

        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onCompletion
            (String response, int status, String error, Map<String, Object> extension) {
        ComponentName componentName = new ComponentName(activity, FSUAFClient.class);
        Intent responseIntent = new Intent();
        responseIntent.putExtra("UAFIntentType", "UAF_OPERATION_RESULT");
        responseIntent.putExtra("componentName", componentName.flattenToString());
        responseIntent.putExtra("errorCode", CallerGuard.toErrorCode(status));

        // On success the response is wrapped in an OperationMessage, so its JSON holds the
        // response under uafProtocolMessage, the same shape OperationHandler parses from incoming
        // requests.
        if (status == 0) {
            OperationMessage operationMessage = new OperationMessage();
            operationMessage.protocolMessage = response;

            Gson gson = new Gson();

            responseIntent.putExtra("message", GsonInstrumentation.toJson(gson, operationMessage));
        }
        // The extension map is not passed on; the error text is passed as given, including null.
        callback.onCompletion(
                "UAF_OPERATION_RESULT",
                responseIntent,
                CallerGuard.toErrorCode(status),
                status,
                error);
    }
}
