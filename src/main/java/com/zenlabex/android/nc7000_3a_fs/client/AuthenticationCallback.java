/*
 * Handles the result of the facet check that start() launches. It closes the progress dialog and
 * records the app ID and the parsed request in the shared OperationState. On success it hands off
 * to the GetInfo sub-operation, with an AuthenticationGetInfoCallback to receive the answer. Any
 * failure ends the operation through finish().
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.app.ProgressDialog;
import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.uaf.msg.AuthenticationRequest;

final class AuthenticationCallback implements ResultCallback {
    private UafAuthenticationOperation operation;
    private ProgressDialog progressDialog;
    private Context context;
    private OperationState state;
    private String requestMessage;
    private AuthenticationRequest request;

    public AuthenticationCallback(UafAuthenticationOperation operation,
                                   ProgressDialog progressDialog,
                                   OperationState state,
                                   String requestMessage,
                                   AuthenticationRequest request,
                                   Context context) {
        this.operation = operation;
        this.progressDialog = progressDialog;
        this.state = state;
        this.requestMessage = requestMessage;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void onResult(int errorCode, String errorMessage) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Stored before branching because buildFinalChallengeParams later reads appId and
        // request.challenge from the state. requestMessage holds the facet ID that start()
        // computed from the calling activity and origin.
        this.state.appId = this.requestMessage;
        this.state.request = this.request;
        if (errorCode == 0) {
            try {
                this.operation.authenticatorFilter.execute(this.context,
                        this.state.parameter,
                        new AuthenticationGetInfoCallback(this.operation, this.context, this.state));
                return;
            } catch (Exception e) {
                // A throw from the GetInfo dispatch is reported as code 99 with the exception's
                // message. A failed facet check is mapped to 1001 and keeps its original message.
                errorCode = 99;
                errorMessage = e.getMessage();
            }
        } else {
            errorCode = 1001;
        }
        this.operation.finish(this.context, this.state, null, errorCode, errorMessage);
    }
}
