/*
 * An ASMCallBack whose completion handler ignores the message, exit code and data it receives, so
 * nothing is shown or forwarded.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.ui;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;

final class NoOpCallback extends ASMCallBack {

	private ASMActivity activity = null;

	public NoOpCallback(ASMActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(String message, int exitCode, String data) {
	}
}
