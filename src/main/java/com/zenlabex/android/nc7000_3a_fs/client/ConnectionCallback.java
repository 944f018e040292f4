/*
 * Handles the outcome of facet validation. It dismisses the connecting progress dialog and records
 * the caller facet and parsed request on the session. On success it starts the GetInfo
 * sub-operation with a RegistrationGetInfoCallback; otherwise it ends the registration.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.uaf.msg.RegistrationRequest;

/**
 * Receives the result of the facet request validation started at startRegistration.
 */
final class ConnectionCallback implements ResultCallback {
    private UafRegistrationOp operation;

    private ProgressDialog progressDailog;
    private AuthSession session;
    private String callerFacet;
    private RegistrationRequest req;
    private Context context;

    public ConnectionCallback(UafRegistrationOp operation, ProgressDialog progressDailog, AuthSession session, String callerFacet, RegistrationRequest req, Context context){
        this.operation = operation;
        this.progressDailog = progressDailog;
        this.session = session;
        this.callerFacet = callerFacet;
        this.req = req;
        this.context = context;
    }

    @Override
    public final void onResult(int result, String message) {
        if (null != progressDailog && progressDailog.isShowing())
            progressDailog.dismiss();
        // These values are stored before branching so that later steps find them set, for example
        // buildFinalChallengeParams reading session.appId as the facetID.
        session.appId = callerFacet;
        session.request = req;
        if (result == 0) {
            try {
                operation.registerOp.execute(context, session.parameter, new RegistrationGetInfoCallback(operation, context, session));
            }catch (Exception e) {
                // An exception while starting GetInfo maps to code 99, while a non-zero validation
                // result maps to 1001 with the validator's message.
                operation.finishRegistration(context, session, null, 99, e.getMessage());
            }
        } else {
            operation.finishRegistration(context, session, null , 1001, message);
        }
    }
}
