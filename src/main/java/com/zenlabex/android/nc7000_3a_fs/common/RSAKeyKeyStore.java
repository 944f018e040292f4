/*
 * Implements the RSAKey key lifecycle on the Android Keystore, with the pair named by the
 * subclass's getKeyName and looked up again from the keystore on every call. The pair is created
 * on demand with PKCS#1 encryption padding and a 2048-bit size. encrypt and decrypt call generate
 * first, and generate returns early when isExists finds the key, so the first use creates the pair
 * and later uses reuse it. Checked keystore exceptions are caught, printed and returned as false
 * instead of thrown.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

/**
 * Store RSA Key in Keystore.
 */
public abstract class RSAKeyKeyStore extends RSAKey {

    /** System keystore name. */
    private static final String SYSTEM_KEYSTORE = "AndroidKeyStore";

    @Override
    public boolean isExists(Context context) {
        boolean ret = false;
        try {
            KeyStore keyStore = KeyStore.getInstance(SYSTEM_KEYSTORE);
            // load(null) must come before any access; the AndroidKeyStore takes no input stream or
            // password.
            keyStore.load(null);
            // A null password is passed because AndroidKeyStore entries have none; a found private
            // key counts as existing.
            if (keyStore.getKey(getKeyName(context), null) != null) {
                ret = true;
            }
        } catch (IOException
                | CertificateException
                | NoSuchAlgorithmException
                | KeyStoreException
                | UnrecoverableKeyException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean generate(Context context) {
        boolean ret = false;
        // An existing pair is reused, so repeated calls never replace the key or its parameters.
        if (isExists(context)) {
            return true;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(SYSTEM_KEYSTORE);
            keyStore.load(null);
            KeyPairGenerator generator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, SYSTEM_KEYSTORE);
            // The key is limited to encrypt/decrypt with PKCS#1 padding to match the
            // RSA/ECB/PKCS1Padding cipher in RSAKey; a different padding here would be rejected
            // when the cipher is used.
            generator.initialize(new KeyGenParameterSpec.Builder(
                    getKeyName(context),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setKeySize(RSA_KEY_SIZE)
                    .build());
            // generateKeyPair stores the pair in the keystore under the alias, so the returned
            // pair object is not kept.
            generator.generateKeyPair();
            ret = true;
        } catch (IOException
                | CertificateException
                | NoSuchAlgorithmException
                | KeyStoreException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean remove(Context context) {
        boolean ret = false;
        try {
            KeyStore keyStore = KeyStore.getInstance(SYSTEM_KEYSTORE);
            keyStore.load(null);
            // A KeyStoreException from deleteEntry leaves the result false.
            keyStore.deleteEntry(getKeyName(context));
            ret = true;
        } catch (IOException
                | CertificateException
                | NoSuchAlgorithmException
                | KeyStoreException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean encrypt(Context context, byte[] src, ByteArrayOutputStream dst) {
        boolean ret = false;
        // A null src or dst returns false without touching the keystore.
        if (src != null && dst != null) {
            if (!generate(context)) {
                return false;
            }

            try {
                KeyStore keyStore = KeyStore.getInstance(SYSTEM_KEYSTORE);
                keyStore.load(null);
                // The public half is read from the entry's certificate because getKey returns only
                // the private key.
                PublicKey publicKey = keyStore.getCertificate(getKeyName(context)).getPublicKey();
                if (publicKey == null) {
                    return false;
                }
                ret = encryptRSA(context, publicKey, src, dst);
            } catch (IOException
                    | CertificateException
                    | NoSuchAlgorithmException
                    | KeyStoreException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean decrypt(Context context, byte[] src, ByteArrayOutputStream dst) {
        boolean ret = false;
        if (src != null && dst != null) {
            if (!generate(context)) {
                return false;
            }

            try {
                KeyStore keyStore = KeyStore.getInstance(SYSTEM_KEYSTORE);
                keyStore.load(null);
                // The cast holds because the alias was generated as an RSA pair; decryptRSA then
                // splits src into 256-byte blocks.
                PrivateKey key = (PrivateKey) keyStore.getKey(getKeyName(context), null);
                if (key == null) {
                    return false;
                }
                ret = decryptRSA(context, key, src, dst);
            } catch (IOException
                    | CertificateException
                    | NoSuchAlgorithmException
                    | KeyStoreException
                    | UnrecoverableKeyException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
