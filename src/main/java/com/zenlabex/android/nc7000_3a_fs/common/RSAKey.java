package com.zenlabex.android.nc7000_3a_fs.common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Abstract class for RSA Key operation.
 */
public abstract class RSAKey {

    /** Key size. */
    public static final int RSA_KEY_SIZE = 2048;
    /** Chiper algorithm. */
    private static final String RSA_CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * Check if the key exists.
     * @param context Application context.
     * @return Key is exists if true.
     */
    public abstract boolean isExists(Context context);

    /**
     * Generate a new key or use existing one.
     * @param context Application context.
     * @return True if generate is successful,
     *      get the existing key if it exists.
     */
    public abstract boolean generate(Context context);

    /**
     * Remove the key if it exists.
     * @param context Application context.
     * @return True if remove is successful.
     */
    public abstract boolean remove(Context context);

    /**
     * Encrypt the specified bytes using RSA.
     * @param context Application context.
     * @param src Source bytes.
     * @param dst Destination bytes.
     * @return True if encryption is successful.
     */
    public abstract boolean encrypt(Context context, byte[] src, ByteArrayOutputStream dst);

    /**
     * Decrypt the specified bytes using RSA.
     * @param context Application context.
     * @param src Source bytes.
     * @param dst Destination bytes.
     * @return True if decryption is successful.
     */
    public abstract boolean decrypt(Context context, byte[] src, ByteArrayOutputStream dst);

    /**
     * Get RSA key name.
     * @param context Application context.
     * @return RSA key name.
     */
    public abstract String getKeyName(Context context);

    /**
     * Encrypt the src bytes using the public key.
     * @param context Application context.
     * @param key Public key.
     * @param src Src data to encrypt.
     * @param dst Encrypt result.
     * @return True if encryption is successful.
     */
    public boolean encryptRSA(Context context, PublicKey key, byte[] src, ByteArrayOutputStream dst) {
        boolean ret = false;
        try {
            Cipher cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            int inputOffset = 0;
            // Each chunk is limited to 2048/8 - 11 = 245 bytes and encrypts to a 256-byte block.
            // For example, 500 bytes become chunks of 245, 245 and 10, giving 768 bytes of output.
            int maxChunkSize = RSA_KEY_SIZE / Byte.SIZE - 11;  // 11 is PKCS1 padding size
            // Empty src writes nothing and still returns true. A null src throws rather than
            // returning false.
            while (inputOffset < src.length) {
                int copySize = Math.min(src.length - inputOffset, maxChunkSize);
                byte[] input = Arrays.copyOfRange(src, inputOffset, inputOffset + copySize);
                // doFinal resets the cipher, so the same instance is reused for each chunk.
                byte[] result = cipher.doFinal(input);
                dst.write(result);
                inputOffset += copySize;
            }
            ret = true;
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | IllegalBlockSizeException
                | IOException
                | BadPaddingException e) {
            // On failure dst may already hold the output of earlier chunks.
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Decrypt the src bytes using the private key.
     * @param context Application context.
     * @param key Private key.
     * @param src Src data to decrypt.
     * @param dst Decrypt result.
     * @return True if decryption is successful.
     */
    public boolean decryptRSA(Context context, PrivateKey key, byte[] src, ByteArrayOutputStream dst) {
        boolean ret = false;
        try {
            Cipher cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            int inputOffset = 0;
            // Input is read in 256-byte ciphertext blocks. A length that is not a multiple of 256
            // leaves a short final block, which fails to decrypt and returns false.
            int maxChunkSize = RSA_KEY_SIZE / Byte.SIZE;
            while (inputOffset < src.length) {
                int copySize = Math.min(src.length - inputOffset, maxChunkSize);
                byte[] input = Arrays.copyOfRange(src, inputOffset, inputOffset + copySize);
                // Each block decrypts to at most 245 bytes, so dst grows by less than src.length.
                byte[] result = cipher.doFinal(input);
                dst.write(result);
                inputOffset += copySize;
            }
            ret = true;
        } catch (NoSuchAlgorithmException
                | NoSuchPaddingException
                | InvalidKeyException
                | IllegalBlockSizeException
                | IOException
                | BadPaddingException e) {
            // Blocks decrypted before the failure remain written in dst.
            e.printStackTrace();
        }
        return ret;
    }
}
