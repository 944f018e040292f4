/*
 * Parses DER bytes one object at a time: readObject takes a tag byte, readLength decodes the
 * length, then the content is read whole. SEQUENCE content is parsed recursively by a new stream
 * over just those octets, so nested objects cannot read past their parent.
 */
package mq;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads DER-encoded ASN.1 objects from bytes: a SEQUENCE becomes a DerSequence, an INTEGER an
 * Asn1Integer, any other tag its content octets.
 */
public final class Asn1InputStream extends ByteArrayInputStream {

    public Asn1InputStream(byte[] data) {
        super(data);
    }

    /** The next object, or null at the end of the input. */
    public Object readObject() throws IOException {
        int tag = read();
        if (tag < 0) {
            return null;
        }
        // Short-form lengths skip the available() check, so a short read below catches truncation
        // instead.
        byte[] content = new byte[readLength()];
        if (content.length > 0 && read(content, 0, content.length) != content.length) {
            throw new IOException("truncated ASN.1 object");
        }
        if (tag == 0x30) {
            Asn1InputStream inner = new Asn1InputStream(content);
            List<Object> items = new ArrayList<>();
            for (Object o; (o = inner.readObject()) != null; ) {
                items.add(o);
            }
            return new DerSequence(items);
        }
        if (tag == 0x02) {
            return new Asn1Integer(content);
        }
        return content;
    }

    private int readLength() throws IOException {
        int first = read();
        if (first < 0) {
            throw new IOException("truncated ASN.1 length");
        }
        // Short form: a byte 0..127 is the length itself, e.g. 0x05 gives 5.
        if (first < 0x80) {
            return first;
        }
        int count = first & 0x7f;
        // Long form: low seven bits count the length bytes, e.g. 0x82 0x01 0x00 gives 256; zero
        // (indefinite) and over four are refused.
        if (count == 0 || count > 4) {
            throw new IOException("unsupported ASN.1 length");
        }
        int length = 0;
        for (int i = 0; i < count; i++) {
            int b = read();
            if (b < 0) {
                throw new IOException("truncated ASN.1 length");
            }
            length = (length << 8) | b;
        }
        if (length < 0 || length > available()) {
            throw new IOException("ASN.1 length beyond the input");
        }
        return length;
    }
}
