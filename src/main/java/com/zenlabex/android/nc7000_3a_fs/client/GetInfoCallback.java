/*
 * Turns the raw reply of the get-info sub-operation into a list of authenticator maps, then hands
 * that list or an error to the owning GetInfoOperation to finish.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSGetInfoCompletion;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

@Instrumented
final class GetInfoCallback extends FSCallback {
    private GetInfoOperation owner;
    private FSClientImpl impl;
    private FSGetInfoCompletion completion;

    public GetInfoCallback(GetInfoOperation owner, FSClientImpl clientImpl, FSGetInfoCompletion completion) {
        this.owner = owner;
        this.impl = clientImpl;
        this.completion = completion;
    }

    @Override
    public final void onCompletion(String str, int i, String str2, Map<String, Object> map) {
        // On code 0, str is parsed as GetInfoOut JSON and its responseData.authenticators are
        // converted with toAuthenticatorMaps; a JsonParseException becomes code 99 with the
        // parser's message. Any non-zero code is passed through with str2 as the message and no
        // list.
        if (i == 0) {
            try {
                GetInfoOperation.forwardCompletion(this.owner, this.impl, this.completion, GetInfoOperation.toAuthenticatorMaps(GsonInstrumentation.fromJson(new Gson(), str, GetInfoOut.class).responseData.authenticators), 0, null);
                return;
            } catch (JsonParseException e) {
                GetInfoOperation.forwardCompletion(this.owner, this.impl, this.completion, null, 99, e.getMessage());
                return;
            }
        }
        GetInfoOperation.forwardCompletion(this.owner, this.impl, this.completion, null, i, str2);
    }
}
