/*
 * Chooser callback: receives success with the picked position and group, or false, -1 and null on
 * cancel.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;

import java.util.List;

public abstract class AuthenticatorChoiceCallback {
	public abstract void onChosen(boolean success, int chosenIndex, List<AuthenticatorInfo> choosen);
}
