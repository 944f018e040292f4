/*
 * Cancel-button handler for the chooser. It reports false, -1 and null, then dismisses the dialog;
 * dismissing does not fire the cancel listener, so the callback runs once.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.app.AlertDialog;
import android.view.View;

final class ChooserCancelClickListener implements View.OnClickListener {
	private AuthenticatorChooser chooser;
	private AuthenticatorChoiceCallback callback;
	private AlertDialog dialog;
	
	public ChooserCancelClickListener(AuthenticatorChooser ac, AuthenticatorChoiceCallback ch, AlertDialog d)
	{
		chooser = ac;
		callback = ch;
		dialog = d;
	}
	
	@Override
	public final void onClick(View v) {
		callback.onChosen(false, -1, null);
		dialog.dismiss();
	}
}
