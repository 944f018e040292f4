/*
 * Receives the confirmation outcome: true on accept, false on deny or cancel.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

public abstract class ConfirmCallback {
	public abstract void onConfirmed(boolean isOk);
}
