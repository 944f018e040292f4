/*
 * Turns an ASM completion into a result for an ASMDirectCallCallback. A missing message is
 * replaced by the exit code's standard text, and the exit code becomes an Activity result code.
 * ASMActivity.buildResult packs message, code and data, tagged with the construction-time request
 * code.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.ui;

import android.app.Activity;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.common.ASMDirectCallCallback;

final class DirectCallCallback extends ASMCallBack {

	private ASMActivity activity = null;
	private ASMDirectCallCallback callback = null;
	private int requestCode = -1;

	public DirectCallCallback(
			ASMActivity activity,
			ASMDirectCallCallback callback,
			int requestCode) {
		this.activity = activity;
		this.callback = callback;
		this.requestCode = requestCode;
	}

	@Override
	public final void onCompletion(String message, int exitCode, String data) {
		if (message == null)
			message = ASMActivity.messageForExitCode(exitCode);

		activity.getResultView();

		// Only exit code 0 counts as success, for example exitCode 3 yields RESULT_CANCELED.
		int resultCode =
			(exitCode == 0) ?
				(Activity.RESULT_OK) :
				(Activity.RESULT_CANCELED);
		callback.onASMDirectCallResult(
			requestCode,
			resultCode,
			ASMActivity.buildResult(message, exitCode, data));
	}
}
