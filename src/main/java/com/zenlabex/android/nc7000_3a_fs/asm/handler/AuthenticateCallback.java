/*
 * Continues the authentication once the GetInfo lookup started by AuthenticateHandler.execute
 * answers. A nonzero error code is reported straight back through the handler as an empty response
 * with that code, and the flow stops. Otherwise the JSON result is parsed into GetInfoOut, stored
 * with the original request in the shared AuthenticateContext, and handed to authenticate.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

@Instrumented
final class AuthenticateCallback extends ASMCallBack {
    private AuthenticateHandler handler;
    private Context context;
    private AuthenticateHandler.AuthenticateContext state;

    public AuthenticateCallback(
            AuthenticateHandler handler, Context context, AuthenticateHandler.AuthenticateContext state) {
        this.handler = handler;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onCompletion(String result, int errorCode, String errorMsg) {
        GetInfoOut info = null;
        if (errorCode != 0) {
            try {
                handler.notifyCompletion(
                        handler.buildResponse(context, state, null, errorCode), errorCode, errorMsg);
            } catch (Exception e) {
            }
            return;
        }

        Gson gson = new Gson();
        try {
            // Malformed JSON leaves info null, and authenticate then reports the authenticator as
            // not found with code 1003.
            info = GsonInstrumentation.fromJson(gson, result, GetInfoOut.class);
        } catch (JsonSyntaxException e) {
        }
        state.request = (AuthenticateIn) handler.request;
        state.info = info;
        handler.authenticate(context, state);
    }
}
