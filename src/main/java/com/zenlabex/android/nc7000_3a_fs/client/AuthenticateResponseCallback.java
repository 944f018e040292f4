package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.NameValueList;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * This method converts the results of the Authenticate API into AuthenticateOut classes for holding.
 * 
 * After receiving the results of an authentication, it calls authenticateNext().
 * If there is a processing error, it calls finish() and outputs the error information.
 * 
 * 
 */
@Instrumented
final class AuthenticateResponseCallback extends RegisterResultCallback {
	private UafAuthenticationOperation operation;
	private Context context;
	private OperationState state;

	public AuthenticateResponseCallback(UafAuthenticationOperation op,
			Context context, OperationState state) {
		this.operation = op;
		this.context = context;
		this.state = state;
	}

	@Override
	public final void onResult(NameValueList responselist, int errorCode, String errorMsg) {
		Gson gson = new Gson();
		AuthenticateOut response = null;
		try {
			// The body is the second element of the first pair. It is parsed before errorCode is
			// checked, so an unparsable body is reported as 99 even when errorCode is set.
			response = GsonInstrumentation.fromJson(gson, (String) ((Pair) responselist.get(0)).second,
					AuthenticateOut.class);
		} catch (JsonParseException e) {
			response = null;
		}
		if (response == null) {
			operation.finish(context, state, null,
					99, context.getString(R.string.FS_EMSG_01205));
			return;
		}
		// The response is recorded before the error checks, so failed attempts also appear in
		// authenticateResponses.
		state.authenticateResponses.add(response);
		if (errorCode != 0) {
			operation.finish(context, state, null, errorCode, errorMsg);
			return;
		}
		// A call that succeeded but returned a non-zero statusCode still fails, with code 1002.
		if (response.statusCode != 0) {
			errorMsg = context.getString(R.string.FS_EMSG_01206, response.statusCode);
			operation.finish(context, state, null,
					1002, errorMsg);
			return;
		} else {
			// successCount is a boxed Integer. It must be assigned before this point, or the
			// increment throws NullPointerException.
			++state.successCount;
		}
		// continue to next one.
		operation.authenticateNext(context, state);
	}
}
