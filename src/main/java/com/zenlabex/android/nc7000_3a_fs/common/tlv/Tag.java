package com.zenlabex.android.nc7000_3a_fs.common.tlv;

import java.util.ArrayList;
import java.util.List;

/**
 * One TLV element of a UAF authenticator command: tag id, value length and value. Further
 * elements with the same id found at the same level are kept in siblings (see Tags.add).
 */
public class Tag {
    public int id;
    public int length;
    public byte[] value;
    public List<Tag> siblings = new ArrayList<Tag>();

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder();
        if (value != null) {
            for (byte b : value) {
                hex.append(String.format("%02X", b & 0xff));
            }
        }
        return "Tag id:" + String.format("0x%04X", id) + " length:" + length + " value:" + hex;
    }
}
