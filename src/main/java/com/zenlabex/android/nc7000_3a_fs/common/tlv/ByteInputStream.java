package com.zenlabex.android.nc7000_3a_fs.common.tlv;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Input stream over a byte array, read as UAF TLV data.
 */
public class ByteInputStream extends DataInputStream {

    public ByteInputStream(byte[] data) {
        super(new ByteArrayInputStream(data == null ? new byte[0] : data));
    }

    /**
     * Reads exactly length bytes.
     * @throws IOException when fewer bytes are left
     */
    public byte[] read(int length) throws IOException {
        byte[] buf = new byte[length];
        readFully(buf);
        return buf;
    }

    /**
     * @return the bytes not read yet
     */
    public byte[] readAll() throws IOException {
        return read(available());
    }
}
