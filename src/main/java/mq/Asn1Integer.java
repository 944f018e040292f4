package mq;

/**
 * An ASN.1 INTEGER; a holds its content octets (big-endian two's complement).
 */
public final class Asn1Integer {
    public final byte[] a;

    Asn1Integer(byte[] content) {
        this.a = content;
    }
}
