/*
 * Deny-button handler for the confirmation dialog. It reports false to the callback and then
 * dismisses the dialog; dismissing does not fire the cancel listener, so the callback runs once.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.app.AlertDialog;
import android.view.View;

final class DenyClickListener implements View.OnClickListener {

	private ConfirmationDialog dialog;
	private ConfirmCallback callback;
	private AlertDialog alertDialog;
	
	public DenyClickListener(ConfirmationDialog d, ConfirmCallback ch, AlertDialog ad)
	{
		dialog = d;
		callback = ch;
		alertDialog = ad;
	}
	
	@Override
	public final void onClick(View v) {
		callback.onConfirmed(false);
		alertDialog.dismiss();
	}
}
