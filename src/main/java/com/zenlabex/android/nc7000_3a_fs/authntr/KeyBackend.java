/*
 * Defines what every key store offers: create a per-user key and emit its public point, sign with
 * it, and delete one or all keys, each reporting success as a boolean.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.interfaces.ECPublicKey;

import qq.BigIntegers;

public abstract class KeyBackend {

	public abstract boolean generateKey(
			Context appContext,
			String userName,
			ByteArrayOutputStream pubkey
	);

	public abstract boolean signWithKey(
			Context appContext,
			String userName,
			byte[] dgst,
			ByteArrayOutputStream sig
	);

	public abstract boolean deleteKey(Context appContext, String userName);

	public abstract boolean deleteAll(Context appContext);

	// Uncompressed point encoding: 0x04 || X || Y
	public static byte[] encodePublicKey(ECPublicKey pub) throws IOException {
		// 65 is only a starting capacity; the stream grows if the coordinate arrays are longer.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(65);
		baos.write(0x04);
		baos.write(BigIntegers.toUnsignedBytes(pub.getW().getAffineX()));
		baos.write(BigIntegers.toUnsignedBytes(pub.getW().getAffineY()));

		return baos.toByteArray();
	}
}
