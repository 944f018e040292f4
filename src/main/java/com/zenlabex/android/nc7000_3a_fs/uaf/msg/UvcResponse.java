package com.zenlabex.android.nc7000_3a_fs.uaf.msg;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;

import java.io.ByteArrayOutputStream;

/**
 * User verification caching response (extension fido.uaf.uvc-resp): the maxUVC granted.
 */
public class UvcResponse {
    public int maxUVC;

    /**
     * @return TLV of TAG_MAX_UVC with the 4-byte value
     */
    public byte[] toTlv() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] tag = UnsignedUtil.encodeInt(UvcRequest.TAG_MAX_UVC);
        byte[] length = UnsignedUtil.encodeInt(4);
        byte[] value = UnsignedUtil.encodeInt32(maxUVC);
        out.write(tag, 0, tag.length);
        out.write(length, 0, length.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }
}
