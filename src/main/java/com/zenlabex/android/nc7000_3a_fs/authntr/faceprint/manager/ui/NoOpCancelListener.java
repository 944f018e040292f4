/*
 * Cancel listener for the delete confirmation dialog. Cancelling does nothing, so the edit
 * activity stays open and unchanged.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import android.content.DialogInterface;

final class NoOpCancelListener implements DialogInterface.OnCancelListener {
	private DeleteClickListener owner;

	public NoOpCancelListener(DeleteClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// No operation
	}
}
