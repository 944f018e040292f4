package mq;

/**
 * An ASN.1 INTEGER; content holds its content octets (big-endian two's complement).
 */
public final class Asn1Integer {
    public final byte[] content;

    Asn1Integer(byte[] content) {
        this.content = content;
    }
}
