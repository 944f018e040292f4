package mq;

/**
 * An ASN.1 INTEGER; a holds its content octets (big-endian two's complement).
 */
public final class i_2 {
    public final byte[] a;

    i_2(byte[] content) {
        this.a = content;
    }
}
