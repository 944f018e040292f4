/*
 * Runs when the cancelable chooser dialog is cancelled, for example by the back key, and reports
 * false, -1 and null to the callback.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.content.DialogInterface;

final class ChooserCancelListener implements DialogInterface.OnCancelListener {

	private AuthenticatorChooser chooser;
	private AuthenticatorChoiceCallback callback;
	
	public ChooserCancelListener(AuthenticatorChooser ac, AuthenticatorChoiceCallback ch)
	{
		chooser = ac;
		callback = ch;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		callback.onChosen(false, -1, null);
	}
}
