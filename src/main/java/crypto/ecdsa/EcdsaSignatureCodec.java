/*
 * Converts ECDSA signatures between ASN.1/DER form and a raw 64-byte form, and registers a
 * security provider when the class loads. decodeSignature reads the DER sequence into r and s as
 * non-negative BigIntegers. encodeSignature writes r and then s, each padded or trimmed to 32
 * big-endian bytes by toFixedBytes.
 */
package crypto.ecdsa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.Security;
import java.util.Arrays;

import mq.Asn1InputStream;
import mq.DerSequence;
import mq.Asn1Integer;
import mq.Asn1Sequence;

public class EcdsaSignatureCodec {

    static {
        // Runs once, at class initialisation, before any method here runs; Security.addProvider
        // adds nothing and returns -1 if a provider of the same name is already installed.
        Security.addProvider(new pq.AuthenticatorEcProvider());
    }

    /**
     * DERエンコーディングされた ECDSA 署名 (ASN.1/DER) を r,s 整数のペアにデコードする。
     *
     * @param derCodedSignature DERで符号化された署名
     * @return r, s の整数配列
     */
    public static BigInteger[] decodeSignature(byte[] derCodedSignature) throws IOException {
        Asn1InputStream asn1InputStream = new Asn1InputStream(derCodedSignature);
        // Only the first top-level object is read; it must be a DerSequence with r at index 0 and
        // s at index 1, or a cast fails.
        Asn1Sequence sequence = (DerSequence) asn1InputStream.readObject();

        Asn1Integer r = (Asn1Integer) sequence.getObjectAt(0);
        Asn1Integer s = (Asn1Integer) sequence.getObjectAt(1);

        asn1InputStream.close();

        // Signum 1 treats the content bytes as an unsigned magnitude, so a leading 0x00 sign byte
        // leaves the value unchanged and the result is never negative.
        return new BigInteger[]{new BigInteger(1, r.content), new BigInteger(1, s.content)};
    }

    /**
     * r, s の整数ペアを RawSignature に変換する。
     * Raw(64byte): R(32 Byte) + S(32 Byte)
     */
    public static byte[] encodeSignature(BigInteger[] rs) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(64);
        // rs needs at least two elements; r fills bytes 0 to 31 and s fills bytes 32 to 63.
        byte[] r = toFixedBytes(rs[0]);
        byte[] s = toFixedBytes(rs[1]);

        byteArrayOutputStream.write(r);
        byteArrayOutputStream.write(s);

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * BigIntegerをビッグエンディアンの32バイト固定長バイト配列に変換する。
     */
    public static byte[] toFixedBytes(BigInteger value) {
        // toByteArray gives two's complement, adding a 0x00 byte when the top bit is set, so a
        // 256-bit value with its high bit set gives 33 bytes, and the last 32 are kept.
        byte[] valueBytes = value.toByteArray();
        byte[] fixed = new byte[32];

        if (valueBytes.length == 32) {
            // An exact 32-byte array is returned as it is, without using fixed.
            return valueBytes;
        } else if (valueBytes.length > 32) {
            // 詰める: 先頭の不要な 0x00 を省略
            System.arraycopy(valueBytes, valueBytes.length - 32, fixed, 0, 32);
        } else {
            // 左に詰め直す (Padding)
            Arrays.fill(fixed, (byte) 0);
            // Right-aligns the bytes; e.g. value 1 gives [0x01], which lands at index 31 after 31
            // zero bytes.
            System.arraycopy(valueBytes, 0, fixed, 32 - valueBytes.length, valueBytes.length);
        }

        return fixed;
    }

}
