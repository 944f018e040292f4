/*
 * Receives the GetInfo result and parses it into GetInfoOut. When at least one authenticator is
 * reported, it stores the result in the shared OperationState and asks the registrations
 * sub-operation for those authenticators' registrations, with a RegistrationsCallback to receive
 * them. A non-zero GetInfo error code goes straight to finish(). An empty or missing authenticator
 * list finishes with code 1003 and a response JSON built from the current state.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

@Instrumented
final class AuthenticationGetInfoCallback extends FSCallback {
    private UafAuthenticationOperation operation;
    private Context context;
    private OperationState state;

    public AuthenticationGetInfoCallback(UafAuthenticationOperation operation,
                             Context context,
                             OperationState state) {
        this.operation = operation;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onCompletion(String json, int errorCode, String errorMessage, Map<String, Object> metadata) {
        if (errorCode != 0) {
            this.operation.finish(this.context, this.state, null, errorCode, errorMessage);
            return;
        }
        // If the JSON is malformed, the exception is swallowed and info keeps the empty GetInfoOut
        // created here.
        Gson gson = new Gson();
        GetInfoOut info = new GetInfoOut();
        try {
            info = GsonInstrumentation.fromJson(gson, json, GetInfoOut.class);
        } catch (JsonSyntaxException e) {
            // ignore parse error
        }
        List<AuthenticatorInfo> authList = info == null ? null : info.responseData.authenticators;
        if (authList == null || authList.isEmpty()) {
            this.operation.finish(this.context, this.state,
                    this.operation.buildAuthenticationResponseJson(this.state),
                    1003,
                    this.context.getResources().getString(R.string.FS_EMSG_01208));
            return;
        }
        // getInfoResponse must be set before the registrations call, because the authenticator
        // list passed to it is read back from the state. checkAuthenticatorGroups and
        // allAuthenticatorsRegistered also read it.
        this.state.getInfoResponse = info;
        UafAuthenticationOperation operation = this.operation;
        Context context = this.context;
        OperationState state = this.state;
        try {
            // A fresh list replaces any earlier registrations, so results for this request start
            // empty. A throw from the dispatch ends the operation with code 99 and the exception's
            // message.
            state.registrations = new ArrayList();
            operation.authenticatorGrouper.getRegistrations(context,
                    state.parameter,
                    state.getInfoResponse.responseData.authenticators,
                    new RegistrationsCallback(operation, context, state));
        } catch (Exception ex) {
            operation.finish(context, state, null, 99, ex.getMessage());
        }
    }
}
