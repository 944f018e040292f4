/*
 * Parses the GetInfo response into a GetInfoOut. When the response lists at least one
 * authenticator, it stores the result on the session and asks the registrations sub-operation for
 * the existing registrations, handing them to AuthenticatorMatchCallback. An upstream error is
 * passed through unchanged, and an unparsable or empty response ends the registration with code
 * 1003 and a built response message. An exception while starting the query maps to code 99.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.google.gson.Gson;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Map;

import com.google.gson.JsonSyntaxException;

/**
 * This callback is called when the result of ASM's GetInfo is received.
 */
@Instrumented
final class RegistrationGetInfoCallback extends FSCallback {

    private UafRegistrationOp operation;
    private Context context;
    private AuthSession session;

    public RegistrationGetInfoCallback(UafRegistrationOp operation, Context context, AuthSession session){
        super();
        this.operation = operation;
        this.context = context;
        this.session = session;
    }

    @Override
    public final void onCompletion(String message, int errorCode, String errorMessage, Map<String, Object> extra) {
        if (errorCode != 0) {
            operation.finishRegistration(context, session, null, errorCode, errorMessage);
            return;
        }
        Gson gson = new Gson();
        GetInfoOut getInfoOut = null;
        try {
            getInfoOut = GsonInstrumentation.fromJson(gson, message, GetInfoOut.class);
        } catch (JsonSyntaxException e) {
            // an unparsable response is treated as having no authenticators
        }
        // A failed parse (getInfoOut still null) and an empty authenticators list both end here
        // with code 1003, so the caller still gets a response JSON carrying the request header.
        if (null == getInfoOut || (getInfoOut.responseData.authenticators == null || getInfoOut.responseData.authenticators.size() == 0)) {
            operation.finishRegistration(context, session, operation.buildResponseJson(context, session, 1003), 1003, context.getString(R.string.FS_EMSG_01208));
        } else {
            session.info = getInfoOut;

            Context context = this.context;
            final AuthSession session = this.session;
            // get user "registrations" for each authenticator
            try {
                // The list starts out empty for the query, and AuthenticatorMatchCallback
                // overwrites it with the records the query returns.
                session.registrations = new ArrayList();
                GetRegistrationsSubOp registrationOp = operation.filterOp;
                FSParameter para = session.parameter;
                registrationOp.getRegistrations(context, para, session.info.responseData.authenticators, new AuthenticatorMatchCallback(operation, context, session));
            }catch (Exception e) {
                operation.finishRegistration(context, session, null, 99, e.getMessage());
            }
        }
    }
}
