/*
 * Implements RSAKey with a pair generated in software and kept in storage the subclass supplies:
 * saveKeyPair persists both halves, and loadPublicKey and loadPrivateKey read them back. isExists
 * and getKeyName are left to subclasses. encrypt and decrypt run generate first, so the pair is
 * created on first use and reused after that.
 */
package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Store RSA Key in Preference.
 */
public abstract class RSAKeyPreference extends RSAKey {

    @Override
    public boolean generate(Context context) {
        boolean ret = false;
        // An existing pair is kept, because a new pair would leave data encrypted with the old
        // public key undecryptable.
        if (isExists(context)) {
            return true;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA);
            // Only the key size is set; the default provider chooses the public exponent.
            generator.initialize(RSA_KEY_SIZE);
            KeyPair pair = generator.generateKeyPair();
            // If saving fails, the new pair is dropped and false is returned, so no key is used
            // that could not be loaded again.
            if (!saveKeyPair(context, pair.getPrivate(), pair.getPublic())) {
                return false;
            }
            ret = true;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean encrypt(Context context, byte[] src, ByteArrayOutputStream dst) {
        boolean ret = false;
        if (src != null && dst != null) {
            // A missing key pair is created first; src is encrypted with the stored public key.
            ret = generate(context) && encryptRSA(context, loadPublicKey(context), src, dst);
        }
        return ret;
    }

    @Override
    public boolean decrypt(Context context, byte[] src, ByteArrayOutputStream dst) {
        boolean ret = false;
        if (src != null && dst != null) {
            // src is decrypted with the stored private key.
            ret = generate(context) && decryptRSA(context, loadPrivateKey(context), src, dst);
        }
        return ret;
    }

    public abstract PublicKey loadPublicKey(Context context);

    public abstract PrivateKey loadPrivateKey(Context context);

    public abstract boolean saveKeyPair(Context context, PrivateKey key, PublicKey publicKey);
}
