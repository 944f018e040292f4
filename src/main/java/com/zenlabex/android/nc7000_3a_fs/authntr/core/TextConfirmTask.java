/*
 * Shows transaction text to the user for confirmation, then leaves TextConfirmCallback to continue
 * or end signing. The display class comes from the executer at runtime. It is created through its
 * no-argument constructor and called with the context, the text and a callback. A failure there,
 * or an unsupported content type, ends the transaction with status 3006.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSTransactionCallback;

import java.lang.reflect.Method;

final class TextConfirmTask implements Runnable {
	public TextConfirmTask(SignCmdExecuter transaction, AuthTransactionState state, Context context, String text) {
		this.transaction = transaction;
		this.state = state;
		this.context = context;
		this.text = text;
	}

	public final SignCmdExecuter transaction;
	public final AuthTransactionState state;
	public final Context context;

	private String text;

	@Override
	public final void run() {
		final SignCmdExecuter transaction = this.transaction;
		final AuthTransactionState state = this.state;
		final Context context = this.context;
		// Both checks must pass: the content type must equal the registration scope and also be
		// exactly text/plain. Any other type, such as image/png, takes the 3006 branch, and the
		// message names that type.
		if (state.displayContent.tcDisplayContentType.equals(transaction.getRegistrationScope()) && state.displayContent.tcDisplayContentType.equals("text/plain")) {
			try {
				// The display class is looked up at runtime and asked to confirm the text
				Class transactionDisplay = transaction.getTransactionDisplayClass();
				Method confirm = transactionDisplay.getMethod("confirmTextTransaction", new Class[] { Context.class, String.class, FSTransactionCallback.class });
				Object transactionDisplayObj = transactionDisplay.newInstance();
				confirm.invoke(transactionDisplayObj, new Object[] {
						context,
						text,
						new TextConfirmCallback(this)
				});
			} catch (Exception e) {
				// Reflection failures are logged and answered with 3006 so the caller gets a result,
				// unless the user's answer already came back.
				Logger.d(e.getMessage());
				if (!SignCmdExecuter.isVerificationDone(transaction)) {
					SignCmdExecuter.setVerificationDone(transaction, true);
					SignCmdExecuter.sendResult(transaction.callback, transaction.buildSignResponse(context, 3006, state).rawData, 3006, e.getMessage());
				}
			}
		} else {
			SignCmdExecuter transaction1 = this.transaction;
			// This branch sends without checking or setting the verification flag, since no
			// callback exists yet that could answer.
			SignCmdExecuter.sendResult(transaction1.callback, transaction1.buildSignResponse(context, 3006, state).rawData, 3006, context.getString(R.string.FS_EMSG_03017, state.displayContent.tcDisplayContentType));
		}
	}

}
