/* Stand-in for DataTransport (not served here): only the members this project calls. */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

/** An event's payload bytes with the encoding they are in. */
public final class EncodedPayload {
    private final Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        if (encoding == null || bytes == null) {
            throw new NullPointerException();
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
