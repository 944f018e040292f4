package com.zenlabex.android.nc7000_3a_fs.common.tlv;

/**
 * TLV parser of GetInfo command responses.
 */
public class TlvGetInfoParser extends TlvCompositeParser {
    public TlvGetInfoParser() {
    }
}
