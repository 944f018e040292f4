/*
 * Reports false when the confirmation dialog is cancelled, for example by the back key, so a
 * cancel counts the same as deny.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.content.DialogInterface;

final class ConfirmCancelListener implements DialogInterface.OnCancelListener {

	private ConfirmationDialog dialog;
	private ConfirmCallback callback;
	
	public ConfirmCancelListener(ConfirmationDialog d, ConfirmCallback ch)
	{
		dialog = d;
		callback = ch;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		callback.onConfirmed(false);
	}
}
