/*
 * Encodes a deregister reply as an outer deregister-response record wrapping one status-code
 * record that holds statusCode.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class DeregisterResponse extends AuthExtensions {
    public byte[] response;
    public int statusCode;

    public DeregisterResponse() {
        this.response = null;
    }

    public final byte[] encode() {
        // Reset first, so an exception during writing returns an empty array instead of a stale or
        // null one.
        this.response = new byte[0];
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(UnsignedUtil.encodeInt(TagsEnum.TAG_STATUS_CODE.id));
            // The declared length is 2, so encodeInt(statusCode) must produce exactly two bytes
            // for the record to be consistent.
            byteArrayOutputStream.write(UnsignedUtil.encodeInt(2));
            byteArrayOutputStream.write(UnsignedUtil.encodeInt(this.statusCode));
            final ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            byteArrayOutputStream2.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_DEREGISTER_CMD_RESPONSE.id));
            // The outer length equals the inner record's full size: tag, length and value.
            byteArrayOutputStream2.write(UnsignedUtil.encodeInt(byteArrayOutputStream.size()));
            byteArrayOutputStream2.write(byteArrayOutputStream.toByteArray());
            this.response = byteArrayOutputStream2.toByteArray();
        } catch (final IOException ex) {
        }
        return this.response;
    }
}
