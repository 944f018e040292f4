package app.fenvotia;

import app.fenvotia.Signature2;

/**
 * Signature
 */

public class ProtocolHolder {
	/**
	 * Holds one signature. Equality is Object identity, since equals is not overridden.
	 */
	public Signature2 signature;
}
