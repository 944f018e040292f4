/*
 * Entry point for a UAF request arriving in an Intent. It reads the message and origin extras and
 * decides whether the caller may act for a web origin. It then either runs a policy-only UAF
 * operation now or posts a CheckPolicyTask to the main thread. A parse failure, or a message
 * without a protocolMessage, is reported through a CheckPolicyCallback with code 1 before any
 * client is created.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClient;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientFactory;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.google.gson.Gson;

@Instrumented
public final class UafOperationHandler extends CallerGuard {

    @Override
    public final void launch(Activity activity, Intent intent, FSParameter paramObject, FSUAFCallback fsuafCallback) {
        String uafMessage = intent.getStringExtra("message");
        String origin = intent.getStringExtra("origin");
        Logger.d("## OperationHandler: uafMessage=" + uafMessage);
        Logger.d("## OperationHandler: origin=" + origin);
        // A request with no origin is allowed outright; one with an origin is allowed only when
        // hasPermission returns true for the ACT_AS_WEB_BROWSER permission.
        Boolean callerAllowed = origin == null || CallerGuard.hasPermission(activity, "org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER");
        if (uafMessage != null && callerAllowed) {
            CheckPolicyCallback cordovaCallback = new CheckPolicyCallback(this, activity, fsuafCallback);
            Gson gson = new Gson();
            OperationMessage data;
            try {
                data = GsonInstrumentation.fromJson(gson, uafMessage, OperationMessage.class);
            } catch (Exception e) {
                cordovaCallback.onCompletion(null, 1, e.getMessage(), null);
                return;
            }
            if (data == null || data.protocolMessage == null) {
                cordovaCallback.onCompletion(null, 1, activity.getResources().getString(R.string.FS_EMSG_04101), null);
                return;
            }
            FSClient client = FSClientFactory.createInstance(activity);
            // The FSParameter passed in is changed in place, so after this call the caller's
            // object holds policyCheckOnly, callingActivity and origin.
            paramObject.policyCheckOnly = Boolean.TRUE;
            paramObject.callingActivity = activity.getCallingActivity();
            paramObject.origin = origin;
            client.UAFoperation(data.protocolMessage, paramObject, cordovaCallback);
            return;
        }
        // A null message or a disallowed caller reaches here; the task receives both the message
        // and callerAllowed.
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(new CheckPolicyTask(this, uafMessage, fsuafCallback, intent, activity, callerAllowed));
    }
}
