package com.zenlabex.android.nc7000_3a_fs.common.tlv;

/**
 * TLV parser of OpenSettings commands.
 */
public class TlvOpenSettingsParser extends TlvCompositeParser {
    public TlvOpenSettingsParser() {
    }
}
