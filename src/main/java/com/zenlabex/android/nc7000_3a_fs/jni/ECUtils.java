/*
 * Wraps native routines that sign attestation data and that generate or sign EC keys. The
 * attestation signers allocate a 64-byte array, let native code fill it, and return it, or null on
 * any nonzero status. The key routines copy data into direct buffers in native byte order, call
 * native code and return its status, writing results out only when that status is zero.
 */
package com.zenlabex.android.nc7000_3a_fs.jni;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ECUtils {
    private static final int EC256_PRIVATE_KEY_LENGTH = 2000;
    private static final int EC256_PUBLIC_KEY_LENGTH = 64;

    public static native int JNIsignFPAttestation(byte[] src, byte[] sig);

    public static native int JNIsignFCAttestation(byte[] src, byte[] sig);

    public static native int JNIsignVPAttestation(byte[] src, byte[] sig);

    public static native int JNIgenerateECKeyPair(ByteBuffer privateKey, ByteBuffer publicKey);

    public static native int JNIsignECKey(ByteBuffer privateKey, ByteBuffer publicKey, ByteBuffer signature);


    public static byte[] signFPAttestation(byte[] src) {
        // Native code fills this caller-allocated 64-byte buffer; a nonzero return code is
        // reported to the caller as null.
        byte[] sig = new byte[64];
        int rv = JNIsignFPAttestation(src, sig);
        if (rv != 0) {
            return null;
        }
        return sig;
    }

    public static byte[] signFCAttestation(byte[] src) {
        byte[] sig = new byte[64];
        int rv = JNIsignFCAttestation(src, sig);
        if (rv != 0) {
            return null;
        }
        return sig;
    }

    public static byte[] signVPAttestation(byte[] src) {
        byte[] sig = new byte[64];
        int rv = JNIsignVPAttestation(src, sig);
        if (rv != 0) {
            return null;
        }
        return sig;
    }

    /**
     * keys must have at least two slots. On success, index 0 gets the private-key buffer and index
     * 1 gets the public-key buffer; on failure, keys is left untouched and the nonzero status is
     * returned.
     */
    public static int generateECKeyPair(ByteBuffer[] keys) {
        ByteBuffer privateKey = ByteBuffer.allocateDirect(EC256_PRIVATE_KEY_LENGTH);
        ByteBuffer publicKey = ByteBuffer.allocateDirect(EC256_PUBLIC_KEY_LENGTH);

        // Use native byte order for the buffers passed to native code
        privateKey.order(ByteOrder.nativeOrder());
        publicKey.order(ByteOrder.nativeOrder());

        int rv = JNIgenerateECKeyPair(privateKey, publicKey);
        if (rv != 0) {
            return rv;
        }
        keys[0] = privateKey;
        keys[1] = publicKey;
        return rv;
    }

    public static int signECKey(byte[] key, byte[] pk, byte[] sig) {
        // Each buffer is sized from its input array, so the length of sig sets how much room
        // native code gets for the signature.
        ByteBuffer internal_key = ByteBuffer.allocateDirect(key.length);
        ByteBuffer internal_pk = ByteBuffer.allocateDirect(pk.length);
        ByteBuffer internal_sig = ByteBuffer.allocateDirect(sig.length);

        // Use native byte order for the buffers passed to native code
        internal_key.order(ByteOrder.nativeOrder());
        internal_pk.order(ByteOrder.nativeOrder());
        internal_sig.order(ByteOrder.nativeOrder());

        internal_key.put(key);
        internal_pk.put(pk);

        int rv = JNIsignECKey(internal_key, internal_pk, internal_sig);
        if (rv != 0) {
            return rv;
        }
        System.arraycopy(internal_sig.array(), internal_sig.arrayOffset(), sig, 0, internal_sig.limit());

        return rv;
    }
}
