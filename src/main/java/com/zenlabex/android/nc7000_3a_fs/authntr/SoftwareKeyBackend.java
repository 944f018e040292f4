/*
 * Keeps per-user P-256 private keys in the authenticator storage's privateKeys map, as URL-safe
 * unpadded Base64 of the encoded key. generateKey creates a pair, writes the public point to the
 * caller and saves the private encoding. signWithKey reads that encoding back and signs in
 * process, and deleteKey and deleteAll edit the map. Every call loads storage afresh and saves
 * after changes, so the object holds only the storage name.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import crypto.ecdsa.EcdsaSignatureCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

final class SoftwareKeyBackend extends KeyBackend {

	/**
	 * Used both to construct the storage object and as the name it is loaded from and saved to.
	 */
	private final String storeName;

	public SoftwareKeyBackend(String authenticatorName) {
		storeName = authenticatorName;
	}

	@Override
	public final boolean generateKey(
			Context appContext,
			String userName,
			ByteArrayOutputStream pubkey) {
		if ((userName == null) || (pubkey == null))
			return false;

		try {
			ByteArrayOutputStream asn1priv = new ByteArrayOutputStream();

			KeyPairGenerator gen = null;
			gen = KeyPairGenerator.getInstance("EC");
			gen.initialize(new ECGenParameterSpec("prime256v1"));
			KeyPair keys = gen.generateKeyPair();
			// The public point reaches pubkey before storage is saved, so a false result can leave
			// bytes in pubkey that callers must ignore.
			pubkey.write(encodePublicKey((ECPublicKey) keys.getPublic()));
			asn1priv.write(((ECPrivateKey)keys.getPrivate()).getEncoded());

			// An empty encoding counts as failure, so no empty entry is ever stored.
			if (asn1priv.size() == 0)
				return false;

			AuthntrStorage storage = new AuthntrStorage(storeName);
			storage.load(appContext, storeName);
			// An existing key for the same user is overwritten, since put replaces the map value.
			storage.contents.privateKeys.put(userName,
				Base64.encodeBase64URLSafeNoPaddingString(
					asn1priv.toByteArray()));
			storage.save(appContext, storeName);
		} catch(IOException e) {
			return false;
		} catch (NoSuchAlgorithmException e) {
			return false;
		} catch (InvalidAlgorithmParameterException e) {
			return false;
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
		String privkey = storage.contents.privateKeys.get(userName);
		if (privkey == null)
			return false;

		try {
			byte[] asn1priv =
				Base64.decodeBase64URLSafeNoPaddingString(privkey);
			KeyFactory kf = KeyFactory.getInstance("EC");
			// PKCS8EncodedKeySpec expects the PKCS#8 form that getEncoded returns for the private
			// keys saved by generateKey.
			PrivateKey pk = kf.generatePrivate(
				new PKCS8EncodedKeySpec(asn1priv));

			if (pk == null)
				return false;

			Signature sign;
			sign = Signature.getInstance("SHA256withECDSA");
			sign.initSign(pk);
			// SHA256withECDSA hashes dgst itself, so dgst is treated as message input and hashed
			// once more before signing.
			sign.update(dgst);
			sig.write(
				EcdsaSignatureCodec.encodeSignature(
					EcdsaSignatureCodec.decodeSignature(sign.sign())));
		} catch (IOException e) {
			return false;
		} catch (NoSuchAlgorithmException e) {
			return false;
		} catch (InvalidKeySpecException e) {
			return false;
		} catch (InvalidKeyException e) {
			return false;
		} catch (SignatureException e) {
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
			// Removing a user that has no key still saves and returns true.
			storage.contents.privateKeys.remove(userName);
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
			// Only the software key map is replaced; white-box keys in the same storage remain.
			storage.contents.privateKeys = new HashMap<String, String>();
			storage.save(appContext, storeName);
		} catch (FSException e) {
			return false;
		}

		return true;
	}
}
