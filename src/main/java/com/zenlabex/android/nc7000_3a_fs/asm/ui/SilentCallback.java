/*
 * An ASMCallBack that discards every completion: onCompletion has an empty body, so message, exit
 * code and data go nowhere.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.ui;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;

final class SilentCallback extends ASMCallBack {

	private ASMActivity activity = null;

	public SilentCallback(ASMActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCompletion(String message, int exitCode, String data) {
	}
}
