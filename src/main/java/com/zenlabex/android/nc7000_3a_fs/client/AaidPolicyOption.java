package com.zenlabex.android.nc7000_3a_fs.client;

import app.fenvotia.Accepted;

/**
 * A class for holding the parameters that are used for specifying in an authentication operation.
 * 
 *
 */
final class AaidPolicyOption extends Accepted {
	private UafAuthenticationOperation operation;

	/**
	 * Carries the preferred AAID and user verification that RegistrationsCallback sets on it.
	 */
	public AaidPolicyOption(UafAuthenticationOperation op) {
		this.operation = op;
	}
}
