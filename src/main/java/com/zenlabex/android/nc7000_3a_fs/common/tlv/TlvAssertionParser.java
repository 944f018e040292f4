package com.zenlabex.android.nc7000_3a_fs.common.tlv;

/**
 * TLV parser of assertions and command responses (register, sign).
 */
public class TlvAssertionParser extends TlvCompositeParser {
    public TlvAssertionParser() {
    }
}
