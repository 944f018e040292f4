/*
 * Shows an ASM completion in the activity, substituting the exit code's standard message when none
 * is given.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.ui;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;

final class ResultDisplayCallback extends ASMCallBack {

	private ASMActivity activity = null;

	public ResultDisplayCallback(ASMActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(String message, int exitCode, String data) {
		if (message == null)
			message = ASMActivity.messageForExitCode(exitCode);

		// When there is no result view, the outcome is dropped without being displayed.
		if (activity.getResultView() != null) {
			ASMActivity.showResult(activity, message, exitCode, data);
		}
	}
}
