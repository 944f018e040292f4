package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.client.ui.AuthenticatorChoiceCallback;

import java.util.List;

/**
 * The method used when there is more than one candidate Authenticator group.
 * 
 * The group chosen by the user is used in processing.
 * 
 */
final class AuthenticatorListCallback extends AuthenticatorChoiceCallback {
	private UafAuthenticationOperation operation;
	private OperationState state;
	private Context context;

	public AuthenticatorListCallback(UafAuthenticationOperation op,
			OperationState state, Context context) {
		this.operation = op;
		this.state = state;
		this.context = context;
	}

	@Override
	public final void onChosen(boolean success, int choice, List<AuthenticatorInfo> selected) {
		if (success) {
			// choice indexes authenticatorChoices, and an out-of-range value throws
			// IndexOutOfBoundsException. The chosen group replaces any earlier selection.
			state.selectedAuthenticators = state.authenticatorChoices
					.get(choice);
			operation.proceedWithSelection(context, state);
		} else {
			// canceled
			String response = operation.buildAuthenticationResponseJson(state);
			operation.finish(context, state, response,
					97, null);
		}
	}
}
