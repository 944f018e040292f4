/*
 * Produces a get-info command, which is a command tag followed by a zero length with no body.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class GetInfoRequest extends AuthExtensions {

    public byte[] response;

    public GetInfoRequest() {
        this.response = null;
    }

    public final byte[] encode() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_GETINFO_CMD.id));
            byteArrayOutputStream.write(UnsignedUtil.encodeInt(0));
            // response is only assigned on success; if writing fails it stays null, or keeps an
            // earlier value.
            this.response = byteArrayOutputStream.toByteArray();
        } catch (final IOException ex) {
        }
        return this.response;
    }

}
