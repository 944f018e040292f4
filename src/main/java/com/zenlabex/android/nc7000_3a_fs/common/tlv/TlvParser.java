package com.zenlabex.android.nc7000_3a_fs.common.tlv;

import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.io.DataInputStream;

/**
 * TLV parsing process
 *
 */
abstract class TlvParser {

    /**
     * constructor
     */
    public TlvParser() {

    }

    /**
     * add a child tag to tags
     *
     * @param tags
     *            tag collection to add
     * @param tag
     *            tag
     *
     * @throws Exception
     *             error of some kind
     */
    public void addSubTags(Tags tags, Tag tag) throws Exception {
        DataInputStream tmpDis = null;
        try {
            // The child's value is parsed as nested TLV and merged into the same collection.
            // Children with an id already present become siblings of that tag.
            tmpDis = new ByteInputStream(tag.value);
            tags.addAll(tlvParse((ByteInputStream) tmpDis));
        } finally {
            if (tmpDis != null) {
                // Closed in finally, so the stream is released even when parsing throws.
                tmpDis.close();
            }
        }
    }

    /**
     * add a tag
     *
     * @param dis
     *            stream of ByteInputStream
     * @param tags
     *            tag collection to add
     * @param tag
     *            tag
     *
     * @throws Exception
     *             error of some kind
     */
    public void addTagAndValue(ByteInputStream dis, Tags tags, Tag tag)
            throws Exception {
        // The value is set before the tag is added, so a tag that ends up as a sibling already
        // holds its bytes.
        tag.value = dis.read(tag.length);
        tags.add(tag);
    }

    /**
     * TLV parsing process
     *
     * @param capabilitiesString
     *            capabilitiesString to parse
     *
     * @return tags after parsing
     *
     * @throw Exception error of some kind
     */
    public Tags parse(String capabilitiesString) throws Exception {
        DataInputStream mdis = null;
        try {
            // The input must be base64url text without padding.
            ByteInputStream bytisString = new ByteInputStream(Base64
                    .decodeBase64URLSafeNoPaddingString(capabilitiesString));
            mdis = bytisString;
            // The finally block still closes the stream after this return.
            return tlvParse(bytisString);
        } finally {
            if (mdis != null) {
                mdis.close();
            }
        }
    }

    /**
     * TLV parsing process
     *
     * @param dis
     *            byte array wrap object containing data to be analyzed
     *
     * @return tag info
     *
     * @throw Exception error of some kind
     */
    public abstract Tags tlvParse(ByteInputStream dis) throws Exception;
}
