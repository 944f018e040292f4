package com.zenlabex.android.nc7000_3a_fs.common.tlv;

/**
 * TLV parser of Deregister commands and extensions.
 */
public class TlvDeregisterParser extends TlvCompositeParser {
    public TlvDeregisterParser() {
    }
}
