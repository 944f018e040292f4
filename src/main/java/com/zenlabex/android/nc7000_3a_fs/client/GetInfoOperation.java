/*
 * Runs the get-info operation: start launches GetInfoSubOp with a GetInfoCallback, which converts
 * the reply and calls finish through forwardCompletion. finish sets the client's SDK state to 0,
 * logs the outcome and posts the completion to the main thread with no delay. A failure thrown
 * inside start goes straight to finish with code 99.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.Authenticator;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSGetInfoCompletion;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Upv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

@Instrumented
public final class GetInfoOperation {
    /**
     * Each AuthenticatorInfo is written to JSON and read back as an Authenticator. Its
     * supportedUAFVersions is set to Upv(1,0) and Upv(1,1), and it is written out again and read
     * back as a HashMap. Gson reads numbers into a plain map as Double, so an integer field
     * appears as, say, 1.0. If any entry fails, or list is null, the result is an empty list
     * rather than a partial one.
     */
    public static List<Map<String, Object>> toAuthenticatorMaps(List<AuthenticatorInfo> list) {
        List<Map<String, Object>> arrayList = new ArrayList();
        try {
            Gson gson = new Gson();
            for (AuthenticatorInfo authenticatorInfo : list) {
                Map<String, Object> map;
                Authenticator authenticator = GsonInstrumentation.fromJson(gson, GsonInstrumentation.toJson(gson, (Object) authenticatorInfo, AuthenticatorInfo.class), Authenticator.class);
                authenticator.supportedUAFVersions = Arrays.asList(new Upv[]{new Upv(Integer.valueOf(1), Integer.valueOf(0)), new Upv(Integer.valueOf(1), Integer.valueOf(1))});
                String json = GsonInstrumentation.toJson(gson, (Object) authenticator, Authenticator.class);
                map = (Map) GsonInstrumentation.fromJson(gson, json, HashMap.class);
                Logger.d("auth -> map text:" + json);
                arrayList.add(map);
            }
        } catch (Exception e) {
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    /**
     * Static bridge that lets GetInfoCallback reach the private finish method.
     */
    public static void forwardCompletion(GetInfoOperation operation, FSClientImpl clientImpl, FSGetInfoCompletion completion, List list, int resultCode, String message) {
        operation.finish(clientImpl, completion, list, resultCode, message);
    }

    private void finish(FSClientImpl clientImpl, FSGetInfoCompletion completion, List<Map<String, Object>> list, int i, String str) {
        clientImpl.setSdkState(0);
        if (i == 0) {
            Logger.d("GetInfoOp end");
        } else {
            Logger.e("GetInfoOp end errorCode=" + i + " errorMsg=" + str);
        }
        new Handler(Looper.getMainLooper()).post(new GetInfoCompletionRunnable(this, completion, list, i, str));
    }

    public final void start(Context context, FSClientImpl clientImpl, FSParameter parameter, FSGetInfoCompletion completion) {
        try {
            Logger.d("GetInfoOp start");
            new GetInfoSubOp().execute(context, parameter, new GetInfoCallback(this, clientImpl, completion));
        } catch (Exception e) {
            finish(clientImpl, completion, null, 99, e.getMessage());
        }
    }
}
