/*
 * Turns the confirmation dialog's answer into the next flow step. Accept clears the result list
 * and starts registering. Deny or cancel finishes the flow with status 97 and the response JSON
 * the flow builds for that status.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.ConfirmCallback;

import java.util.ArrayList;

final class RegistrationConfirmHandler extends ConfirmCallback {
	private UafRegistrationOp flow;
	private AuthSession session;
	private Context context;
	
	public RegistrationConfirmHandler(UafRegistrationOp f, AuthSession s, Context c)
	{
		flow = f;
		session = s;
		context = c;
	}

	@Override
	public final void onConfirmed(boolean isOk) {
		if(isOk)
		{
			// Must be a fresh list before the first register call because each reply handler
			// appends to it.
			session.registerResults = new ArrayList<RegisterOut>();
			flow.processNextAuthenticator(context, session);
		}
		else
		{
			flow.finishRegistration(context, session, flow.buildResponseJson(context, session, 97), 97, null);
		}
	}

}
