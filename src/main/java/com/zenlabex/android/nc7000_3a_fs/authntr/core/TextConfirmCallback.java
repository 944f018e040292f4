/*
 * Handles the user's yes or no to the confirmation text. Acceptance moves the state to 2 and runs
 * signing; refusal sends status 97 with an error message.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSTransactionCallback;

final class TextConfirmCallback extends FSTransactionCallback {
	public TextConfirmCallback(TextConfirmTask task) {
		this.task = task;
	}

	private TextConfirmTask task;

	@Override
	public final synchronized void onResult(boolean result) {
		TextConfirmTask task = this.task;
		// Only the first answer counts. The shared done flag also keeps a later reflection error
		// in the task from sending a second result.
		if (SignCmdExecuter.isVerificationDone(task.transaction))
			return;
		SignCmdExecuter.setVerificationDone(task.transaction, true);
		if (result) {
			task.state.stateCode = 2;
			SignCmdExecuter.runSign(task.transaction, task.context, task.state);
		} else {
			task = this.task;
			SignCmdExecuter transaction = task.transaction;
			SignCmdExecuter.sendResult(transaction.callback, transaction.buildSignResponse(task.context, 97, task.state).rawData, 97,
					task.context.getString(R.string.FS_EMSG_03026));
		}
	}
}
