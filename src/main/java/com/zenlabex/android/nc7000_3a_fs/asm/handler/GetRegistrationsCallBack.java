/*
 * Turns the GetInfo reply requested by GetRegistrationsHandler into the GetRegistrations reply. On
 * a GetInfo error or a parse failure it replies at once. Otherwise it loads stored registrations
 * when the first authenticator is not roaming, filters them by the request's authenticator index
 * and the certificate hash token, and lets the handler build and send the response.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.CertificateHashToken;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.ASMStorage;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.RegistrationInfo;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

@Instrumented
final class GetRegistrationsCallBack extends ASMCallBack {

    private GetRegistrationsHandler handler;
    private Context context;

    public GetRegistrationsCallBack(final GetRegistrationsHandler handler, final Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void onCompletion(String json, final int errorCode, final String errorMessage) {

        // Stays empty unless local storage is read, so error, empty and roaming cases reply with
        // no registrations.
        List<RegistrationInfo> result = new ArrayList<RegistrationInfo>();

        // A GetInfo failure passes through with its own code and message, and the GetInfo JSON is
        // not read.
        if (errorCode != 0) {
            final GetRegistrationsOut out = handler.buildResponse(result, errorCode);
            handler.notifyCompletion(handler, out, errorCode, errorMessage);
        } else {

            final Gson gson = new Gson();

            ASMResponse response = new GetInfoOut();
            try {
                response = GsonInstrumentation.fromJson(gson, json, GetInfoOut.class);
            } catch (JsonSyntaxException e) {
                // Malformed GetInfo JSON ends the request with code 99 and a null response, which
                // Gson writes as the text null.
                handler.notifyCompletion(handler, null, 99, e.getMessage());
                return;
            }

            // Registrations are read from local storage only for a non-roaming authenticator
            if (0 < ((GetInfoOut)response).responseData.authenticators.size()) {
                // Only the first authenticator in the GetInfo reply is checked, and an empty list
                // never reaches this test.
                if (false == ((GetInfoOut)response).responseData.authenticators.get(0).isRoamingAuthenticator) {
                    ASMStorage asmStorage = new ASMStorage();
                    asmStorage.load(this.context, "3a_fs_asmdb");
                    // Only entries whose callerID equals this token and whose index matches the
                    // request survive.
                    result = handler.filterRegistrations(asmStorage.contents, handler.request.authenticatorIndex, null, new CertificateHashToken().getToken(this.context));
                }
            }

            final GetRegistrationsOut out = handler.buildResponse(result, errorCode);
            GetRegistrationsHandler.notifyCompletion(handler, out, errorCode, errorMessage);
        }
    }

}
