package com.zenlabex.android.nc7000_3a_fs.common.tlv;

/**
 * UAF TLV parsing shared by the command parsers: each element is a 16-bit little-endian tag,
 * a 16-bit little-endian length and the value. Tags with bit 12 set (0x1000) are composite:
 * their value holds further elements, which are added at the same level as well.
 */
abstract class TlvCompositeParser extends TlvParser {

    @Override
    public Tags tlvParse(ByteInputStream dis) throws Exception {
        Tags tags = new Tags();
        while (dis.available() > 0) {
            Tag tag = new Tag();
            tag.id = UnsignedUtil.read_UAFV1_UINT16(dis);
            tag.length = UnsignedUtil.read_UAFV1_UINT16(dis);
            addTagAndValue(dis, tags, tag);
            if (isComposite(tag)) {
                addSubTags(tags, tag);
            }
        }
        return tags;
    }

    /**
     * Parses TLV data from a stream. The flag tells a registration response (true) from an
     * authentication response (false); both are parsed the same way.
     */
    public Tags parse(ByteInputStream dis, boolean registration) throws Exception {
        try {
            return tlvParse(dis);
        } finally {
            dis.close();
        }
    }

    protected boolean isComposite(Tag tag) {
        return (tag.id & 0x1000) != 0;
    }
}
