/*
 * Stores per-user private keys in the authenticator storage's privateKeysWB map. Key generation
 * and signing are delegated to native ECUtils calls from the fsasm_jni library, which is loaded
 * once when the class initializes. Private key bytes are kept as URL-safe unpadded Base64, and
 * each call loads storage afresh and saves after edits.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.jni.ECUtils;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

final class WhiteBoxKeyBackend extends KeyBackend {

	static {
		System.loadLibrary("fsasm_jni");
	}

	private final String storeName;

	public WhiteBoxKeyBackend(String authenticatorName) {
		storeName = authenticatorName;
	}

	@Override
	public final boolean generateKey(
			Context appContext,
			String userName,
			ByteArrayOutputStream pubkey) {
		if ((userName == null) || (pubkey == null))
			return false;

		// Only FSException is caught because ByteArrayOutputStream's single-byte and offset writes
		// declare no IOException.
		try {
			ByteBuffer keys[] = new ByteBuffer[2];
			// The native call fills keys: index 0 supplies the bytes stored as the private key,
			// and index 1 those written as the public point. Any nonzero return means failure.
			if (ECUtils.generateECKeyPair(keys) != 0)
				return false;

			// The 0x04 byte gives the output the same leading marker that
			// KeyBackend.encodePublicKey writes.
			pubkey.write(0x04);
			pubkey.write(keys[1].array(),keys[1].arrayOffset(),keys[1].limit());

			AuthntrStorage storage = new AuthntrStorage(storeName);
			storage.load(appContext, storeName);
			storage.contents.privateKeysWB.put(userName,
				Base64.encodeBase64URLSafeNoPaddingString(
					Arrays.copyOfRange(keys[0].array(),
							keys[0].arrayOffset(),
							(keys[0].arrayOffset() + keys[0].limit()))));
			storage.save(appContext, storeName);
		} catch (FSException e) {
			return false;
		}

		return true;
	}

	@Override
	public final boolean signWithKey(
			Context appContext,
			String userName,
			byte[] dgst,
			ByteArrayOutputStream sig) {
		if (userName == null)
			return false;

		AuthntrStorage storage = new AuthntrStorage(storeName);
		storage.load(appContext, storeName);
		String privkey = storage.contents.privateKeysWB.get(userName);
		if (privkey == null)
			return false;

		try {
			byte[] priv = Base64.decodeBase64URLSafeNoPaddingString(privkey);

			// The native signer fills this 2*32 = 64-byte buffer, and all 64 bytes are written on
			// success.
			byte s[] = new byte[2*32];

			if (ECUtils.signECKey(dgst, priv, s) != 0)
				return false;

			sig.write(s);
		} catch (IOException e) {
			return false;
		}

		return true;
	}

	@Override
	public final boolean deleteKey(Context appContext, String userName) {
		if (userName == null)
			return false;

		try {
			AuthntrStorage storage = new AuthntrStorage(storeName);
			storage.load(appContext, storeName);
			storage.contents.privateKeysWB.remove(userName);
			storage.save(appContext, storeName);
		} catch (FSException e) {
			return false;
		}

		return true;
	}

	@Override
	public final boolean deleteAll(Context appContext) {
		try {
			AuthntrStorage storage = new AuthntrStorage(storeName);
			storage.load(appContext, storeName);
			// Only the white-box map is cleared; software keys in the same storage are kept.
			storage.contents.privateKeysWB = new HashMap<String, String>();
			storage.save(appContext, storeName);
		} catch (FSException e) {
			return false;
		}

		return true;
	}
}
