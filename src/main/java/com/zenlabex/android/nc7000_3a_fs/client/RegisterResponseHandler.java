/*
 * Handles one register reply. It parses the first name/value entry as a RegisterOut with Gson and
 * records it in the session. It then either ends the flow with an error, or advances step and
 * hands control back to the flow for the next authenticator.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.NameValueList;
import com.zenlabex.android.nc7000_3a_fs.client.ui.RegisterResultCallback;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class RegisterResponseHandler extends RegisterResultCallback {
	private UafRegistrationOp flow;
	private Context context;
	private AuthSession session;
	
	
	public RegisterResponseHandler(UafRegistrationOp f, Context c, AuthSession s)
	{
		flow = f;
		context = c;
		session = s;
	}

	@Override
	public final void onResult(NameValueList params, int resultCode, String resultMessage) {
		Gson gson = new Gson();
		RegisterOut response = null;
		try {
			// Only the value of the first pair is read. Malformed JSON leaves response null, which
			// is reported below as status 99.
			response = GsonInstrumentation.fromJson(gson, params.get(0).second, RegisterOut.class);
		} catch (JsonSyntaxException e) {
		}
		if(response == null)
		{
			flow.finishRegistration(context, session, null, 99, context.getString(R.string.FS_EMSG_01205));
			return;
		}
		// Added before the result checks, so failed replies are kept in the list as well.
		session.registerResults.add(response);
		// The transport result code is checked before the parsed status. A nonzero statusCode maps
		// to 1002, with that code inserted into the message.
		if(resultCode != 0)
		{
			flow.finishRegistration(context, session, null, resultCode, resultMessage);
			return;
		}
		if(response.statusCode != 0)
		{
			flow.finishRegistration(context, session, null, 1002, context.getString(R.string.FS_EMSG_01206, response.statusCode));
			return;
		}
		// Advances step by one before asking the flow to continue.
		session.step++;
		flow.processNextAuthenticator(context, session);
	}

}
