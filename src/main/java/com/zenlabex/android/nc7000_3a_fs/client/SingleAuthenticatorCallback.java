package com.zenlabex.android.nc7000_3a_fs.client;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.client.ui.AuthenticatorChoiceCallback;

import app.fenvotia.Upv;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the user selection of a single Authenticator and stores it as the selected
 * Authenticator group in the state information, then proceeds with the selection.
 * 
 * If the user selection fails, finish() is called with an error code.
 */
final class SingleAuthenticatorCallback extends AuthenticatorChoiceCallback {
	private UafAuthenticationOperation operation;
	private OperationState state;
	private Context context;

	public SingleAuthenticatorCallback(UafAuthenticationOperation op,
			OperationState state, Context context) {
		this.operation = op;
		this.state = state;
		this.context = context;
	}

	@Override
	public final void onChosen(boolean success, int choice, List<AuthenticatorInfo> selectedInfo) {
		if (success) {
			AuthenticatorMatch match = 
					new AuthenticatorMatch(null, null);
			// Only the first selected entry is used, and an empty list throws here.
			match.authenticatorInfo = selectedInfo.get(0);
			match.criteria = null;
			// ASM version 1.0; the UAF version is the same.
			VersionPair version = new VersionPair();
			version.asmVersion = new Upv();
			version.asmVersion.major = 1;
			version.asmVersion.minor = 0;
			// Both fields share one Upv instance, so a change to one shows in the other.
			version.uafVersion = version.asmVersion;
			match.extra = version;
			
			// Resets the counters for a one-element group so that proceedWithSelection starts at
			// index 0.
			state.successCount = 0;
			state.selectedAuthenticators = new ArrayList<AuthenticatorMatch>();
			state.selectedAuthenticators.add(match);
			state.selectedIndex = 0;
			operation.proceedWithSelection(context, state);
		} else {
			// canceled
			String response = operation.buildAuthenticationResponseJson(state);
			operation.finish(context, state, response,
					97, null);
		}
	}
}
