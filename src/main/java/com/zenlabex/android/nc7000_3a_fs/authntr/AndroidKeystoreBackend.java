/*
 * Keeps one EC signing key per user in the Android keystore, under an alias built from the user
 * name. generateKey creates the pair inside the keystore and writes out only the public point.
 * signWithKey finds the private key by the same alias and signs inside the keystore, while
 * deleteKey and deleteAll remove entries. Each method opens its own keystore instance, so the
 * object holds no state, and every failure is reported as false rather than thrown.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import crypto.ecdsa.EcdsaSignatureCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;
import java.util.Calendar;
import java.util.Enumeration;

final class AndroidKeystoreBackend extends KeyBackend {

	/**
	 * Every alias carries the FSUAK prefix, so user1 maps to FSUAKuser1; deleteAll relies on this
	 * prefix to find its own entries.
	 */
	private static String keyAlias(String userName) {
		return "FSUAK" + userName;
	}

	public AndroidKeystoreBackend() {}

	@Override
	public final boolean generateKey(
			Context appContext,
			String userName,
			ByteArrayOutputStream pubkey) {
		// A null user name or output stream fails before the keystore is touched.
		if ((userName == null) || (pubkey == null))
			return false;

		try {
			KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
			ks.load(null);

			KeyPairGenerator gen = KeyPairGenerator.getInstance(
					KeyProperties.KEY_ALGORITHM_EC,
					"AndroidKeyStore");
			Calendar start = Calendar.getInstance();
			Calendar end = Calendar.getInstance();

			// The key may sign and verify. SHA-256 must stay among the authorized digests because
			// signWithKey uses SHA256withECDSA, and the keystore only permits authorized digests.
			gen.initialize(new KeyGenParameterSpec.Builder(
						keyAlias(userName),
						KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
				)
				.setCertificateNotBefore(start.getTime())
				.setCertificateNotAfter(end.getTime())
				.setDigests(
					KeyProperties.DIGEST_SHA256,
					KeyProperties.DIGEST_SHA512
				)
				.build());

			// The public key is written as an uncompressed point; the private key stays inside the
			// keystore.
			pubkey.write(encodePublicKey(
				(ECPublicKey) gen.generateKeyPair().getPublic()));
		} catch (CertificateException e) {
			return false;
		} catch (IOException e) {
			return false;
		} catch (NoSuchAlgorithmException e) {
			return false;
		} catch (NoSuchProviderException e) {
			return false;
		} catch (InvalidAlgorithmParameterException e) {
			return false;
		} catch (KeyStoreException e) {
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

		try {
			KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
			ks.load(null);
			// The alias is rebuilt exactly as in generateKey, so the same user name locates the
			// same key.
			PrivateKey key =
				(PrivateKey) ks.getKey(keyAlias(userName), null);

			Signature sign = Signature.getInstance("SHA256withECDSA");
			sign.initSign(key);
			sign.update(dgst);

			// The provider's signature passes through decodeSignature and then encodeSignature,
			// the same conversion SoftwareKeyBackend applies.
			sig.write(EcdsaSignatureCodec.encodeSignature(
				EcdsaSignatureCodec.decodeSignature(sign.sign())));
		} catch (CertificateException e) {
			return false;
		} catch (IOException e) {
			return false;
		} catch (NoSuchAlgorithmException e) {
			return false;
		} catch (UnrecoverableKeyException e) {
			return false;
		} catch (InvalidKeyException e) {
			return false;
		} catch (SignatureException e) {
			return false;
		} catch (KeyStoreException e) {
			return false;
		}

		return true;
	}

	@Override
	public final boolean deleteKey(Context appContext, String userName) {
		if (userName == null)
			return false;

		boolean err = false;
		try {
			KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
			ks.load(null);

			ks.deleteEntry(keyAlias(userName));

			// err becomes true only after deleteEntry returns, so true means the deletion ran and
			// false means one of the caught exceptions occurred.
			err = true;
		} catch (CertificateException e) {
		} catch (NoSuchAlgorithmException e) {
		} catch (KeyStoreException e) {
		} catch (IOException e) {
		}

		return err;
	}

	@Override
	public final boolean deleteAll(Context appContext) {
		try {
			KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
			ks.load(null);

			Enumeration<String> e = ks.aliases();
			while (e.hasMoreElements()) {
				String alias = e.nextElement();
				// Only aliases with the FSUAK prefix are removed, so other entries in the keystore
				// are left untouched.
				if (alias.startsWith("FSUAK"))
					ks.deleteEntry(alias);
			}
		} catch (CertificateException e) {
			return false;
		} catch (NoSuchAlgorithmException e) {
			return false;
		} catch (KeyStoreException e) {
			return false;
		} catch (IOException e) {
			return false;
		}

		return true;
	}
}
