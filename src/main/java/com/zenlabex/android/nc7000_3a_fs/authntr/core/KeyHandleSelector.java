/*
 * Takes the user's pick from the account-choosing dialog and resumes the sign flow with the
 * matching key handle, or ends the flow with status 97.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.RawKeyHandle;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.userchoose.UserChooseDialog;

final class KeyHandleSelector extends UserChooseDialog.UserChooseCallback {
	public KeyHandleSelector(SignCmdExecuter transaction, AuthTransactionState state, Context context) {
		this.transaction = transaction;
		this.state = state;
		this.context = context;
	}

	private SignCmdExecuter transaction;
	private AuthTransactionState state;
	private Context context;

	@Override public final void onResult(boolean isSuccess, String result) {
		if (isSuccess) {
			RawKeyHandle selected = null;
			AuthTransactionState state = this.state;
			// The first handle whose user name equals the chosen text wins. With no match,
			// selectedKey becomes null, and that null is still passed on to the display step.
			for (RawKeyHandle key : state.keyHandles) {
				if (key.userName.compareTo(result) == 0) {
					selected = key;
					break;
				}
			}
			state.selectedKey = selected;
			transaction.handleTransactionDisplay(context, state);
		} else {
			SignCmdExecuter transaction = this.transaction;
			SignCmdExecuter.sendResult(transaction.callback, transaction.buildSignResponse(context, 97, state).rawData, 97, null);
		}
	}
}
