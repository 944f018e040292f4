package qq;

import java.math.BigInteger;

/**
 * Big integer helpers of the authenticator's key code.
 */
public final class BigIntegers {

    private BigIntegers() {
    }

    /**
     * The value as an unsigned big-endian byte array, without the sign byte that
     * BigInteger.toByteArray adds when the top bit is set, and padded to 32 bytes (a P-256
     * coordinate) when shorter.
     */
    public static byte[] toUnsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            bytes = trimmed;
        }
        if (bytes.length >= 32) {
            return bytes;
        }
        byte[] padded = new byte[32];
        System.arraycopy(bytes, 0, padded, 32 - bytes.length, bytes.length);
        return padded;
    }
}
