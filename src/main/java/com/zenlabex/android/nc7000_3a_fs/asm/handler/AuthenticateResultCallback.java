/*
 * Final stage of the authentication flow: it records the authenticator's raw sign reply in the
 * shared AuthenticateContext. The handler then builds an AuthenticateOut from it and reports it
 * with the authenticator's own code and message. If building throws FSException, for example when
 * a successful reply lacks the assertion tag, an empty response carrying that exception's code and
 * message is reported instead.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateOut;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

final class AuthenticateResultCallback extends ResponseCallback {
    private AuthenticateHandler handler;
    private Context context;
    private AuthenticateHandler.AuthenticateContext state;

    public AuthenticateResultCallback(
            AuthenticateHandler handler, Context context, AuthenticateHandler.AuthenticateContext state) {
        this.handler = handler;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onResponse(byte[] r, int errorCode, String errorMsg) {
        state.responseBytes = r;
        try {
            AuthenticateOut ro = handler.buildResponse(context, state, r, errorCode);
            if (errorCode != 0) {
                handler.notifyCompletion(ro, errorCode, errorMsg);
            }
            else {
                handler.notifyCompletion(ro, errorCode, errorMsg);
            }
        } catch (FSException e) {
            // The fallback passes null bytes so parsing is not repeated; any exception while
            // reporting it is caught here.
            try {
                handler.notifyCompletion(
                        handler.buildResponse(context, state, null, e.errorCode),
                        e.errorCode,
                        e.getMessage());
            } catch (Exception ee) {
            }
        }
    }

}
