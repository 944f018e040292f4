/*
 * Converts between byte arrays and strings, with subclasses defining both directions.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

public abstract class StringCodec {
	public abstract String unwrap(byte[] input);
	public abstract byte[] wrap(String input);
}
