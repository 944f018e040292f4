/*
 * Handles a UAF operation request intent. It reads the message, origin and channel bindings extras
 * and checks the caller's permission when an origin is given. It then either reports a request
 * error or forwards the protocol message to FSClient. Missing extras and a denied permission are
 * answered by an OperationResultTask posted to the main looper. JSON and content errors are
 * reported directly through OperationResultCallback, which also receives the FSClient result.
 */
package com.zenlabex.android.nc7000_3a_fs.uafhandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenlabex.android.nc7000_3a_fs.base.CallerGuard;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClient;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientFactory;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSUAFCallback;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

@Instrumented
public final class OperationHandler extends CallerGuard {
    @Override
    public final void launch
            (Activity activity, Intent request, FSParameter parameter, FSUAFCallback callback) {
        String uafMessage = request.getStringExtra("message");
        String origin = request.getStringExtra("origin");
        String channelBindings = request.getStringExtra("channelBindings");

        Logger.d("## OperationHandler: uafMessage=" + uafMessage);
        Logger.d("## OperationHandler: origin=" + origin);
        Logger.d("## OperationHandler: channelBindings=" + channelBindings);

        // Without an origin no permission check runs and the request counts as allowed; with an
        // origin, the caller must hold the ACT_AS_WEB_BROWSER permission.
        Boolean allowed = true;
        if (origin != null) {
            allowed = CallerGuard.hasPermission(activity, "org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER");
        }

        // OperationResultTask reports these early failures, checking message first, then channel
        // bindings, then permission.
        if (uafMessage == null || channelBindings == null || allowed == false) {
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(new OperationResultTask(
                    this, uafMessage, callback, request, activity, channelBindings, allowed
            ));
            return;
        }

        OperationResultCallback verifyCallback = new OperationResultCallback(this, activity, callback);
        OperationMessage operationMessage;
        Map<String, String> channelBindingsMap;
        Gson gson = new Gson();

        // A parse failure in either JSON string is reported with status 1 and the parser's
        // exception text.
        try {
            operationMessage = GsonInstrumentation.fromJson(gson, uafMessage, OperationMessage.class);
            channelBindingsMap = GsonInstrumentation.fromJson(gson, channelBindings, Map.class);
        } catch (Exception e) {
            verifyCallback.onCompletion(null, 1, e.getMessage(), null);
            return;
        }

        // Valid JSON without a uafProtocolMessage member, or the literal null, leaves no protocol
        // message and is reported with FS_EMSG_04101.
        if (operationMessage == null || operationMessage.protocolMessage == null) {
            verifyCallback.onCompletion(null, 1,
                    activity.getResources().getString(R.string.FS_EMSG_04101), null);
            return;
        }

        if (channelBindingsMap == null) {
            verifyCallback.onCompletion(null, 1,
                    activity.getResources().getString(R.string.FS_EMSG_04102), null);
            return;
        }

        FSClient client = FSClientFactory.createInstance(activity);

        // The caller's parameter object is filled with the calling activity, the origin and the
        // four channel binding values looked up by key; a key absent from the JSON gives null.
        parameter.callingActivity = activity.getCallingActivity();
        parameter.origin = origin;
        parameter.ChannelBinding_cid_pubkey = channelBindingsMap.get("cid_pubkey");
        parameter.ChannelBinding_serverEndPoint = channelBindingsMap.get("serverEndPoint");
        parameter.ChannelBinding_tlsServerCertificate = channelBindingsMap.get("tlsServerCertificate");
        parameter.ChannelBinding_tlsUnique = channelBindingsMap.get("tlsUnique");
        client.UAFoperation(operationMessage.protocolMessage, parameter, verifyCallback);
    }
}
