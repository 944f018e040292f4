/*
 * Feeds the chooser's answer back into the registration flow. A successful pick stores the chosen
 * group in the session and starts registering it. A cancel finishes the flow with status 97 and
 * the response JSON the flow builds for that status.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterOut;
import com.zenlabex.android.nc7000_3a_fs.client.ui.AuthenticatorChoiceCallback;

import java.util.ArrayList;
import java.util.List;

final class AuthenticatorChoiceHandler extends AuthenticatorChoiceCallback {
	private UafRegistrationOp flow;
	private AuthSession session;
	private Context context;
	
	public AuthenticatorChoiceHandler(UafRegistrationOp f, AuthSession s, Context c)
	{
		flow = f;
		session = s;
		context = c;
	}
	
	@Override
	public final void onChosen(boolean choiceSuccess, int choiceId, List<AuthenticatorInfo> choosenAuth) {
		if(choiceSuccess)
		{
			// choiceId is used directly as an index into choiceGroups, so the groups given to the
			// chooser must be in that same order.
			session.choices = session.choiceGroups.get(choiceId);
			// A fresh list is needed before the first register call because
			// RegisterResponseHandler appends each reply to it.
			session.registerResults = new ArrayList<RegisterOut>();
			flow.processNextAuthenticator(context, session);
		}
		else
		{
			flow.finishRegistration(context, session, flow.buildResponseJson(context, session, 97), 97, null);
		}
	}
}
