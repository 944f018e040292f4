/*
 * Builds and reads the extension entries carried in authenticator command messages, which are
 * nested tag-length-value records. writeExtensions appends each Exts as an outer record whose tag
 * marks it critical or non-critical and whose body holds an ID record followed by a DATA record.
 * findExtension works the other way: it re-parses a group's bytes, and then those of its siblings,
 * to find the entry with a given ID. The two getters are fixed-ID lookups built on that search.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvAssertionParser;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import app.fenvotia.Exts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public abstract class AuthExtensions {
    /**
     * A null stream or list writes nothing; an empty list also writes nothing.
     */
    public static void writeExtensions(ByteArrayOutputStream out, List<Exts> extents) {
        if (out == null || extents == null) {
            return;
        }

        for (Exts e : extents) {
            // Each body is built in its own buffer because the outer record needs the body's
            // length before the body can be written.
            ByteArrayOutputStream boutExt = new ByteArrayOutputStream();

            // ByteArrayOutputStream only inherits IOException from OutputStream.write(byte[]).
            try {
                boutExt.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_ID.id));
                byte[] id = e.id.getBytes(Charset.forName("UTF-8"));
                boutExt.write(UnsignedUtil.encodeInt(id.length));
                boutExt.write(id);

                boutExt.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_DATA.id));
                byte[] data = e.data.getBytes(Charset.forName("UTF-8"));
                boutExt.write(UnsignedUtil.encodeInt(data.length));
                boutExt.write(data);

                // failIfUnknown chooses the outer tag; the body is identical either way.
                if (e.failIfUnknown) {
                    out.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION.id));
                } else {
                    out.write(UnsignedUtil.encodeInt(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id));
                }
                // With id "ab" and data "xyz", this length counts both tag encodings, both length
                // encodings, and 2 plus 3 payload bytes.
                out.write(UnsignedUtil.encodeInt(boutExt.size()));
                out.write(boutExt.toByteArray());
            } catch (final IOException e2) {
            }
        }
    }

    /**
     * The group's own value is checked first, then each sibling in order; the first matching ID
     * wins, and null means no match.
     */
    private static Exts findExtension(TlvAssertionParser parser, Tag group, String extId) throws Exception {
        // The parser takes base64url text, so the raw bytes are encoded again before parsing.
        String b64 = Base64.encodeBase64URLSafeNoPaddingString(group.value);
        final Map<Integer, Tag> tags = parser.parse(b64).getTags();

        Tag tId = tags.get(TagsEnum.TAG_EXTENSION_ID.id);
        String id = new String(tId.value, Charset.forName("UTF-8"));
        Exts e = null;
        if (id.equals(extId)) {
            Tag tData = tags.get(TagsEnum.TAG_EXTENSION_DATA.id);
            String data = new String(tData.value, Charset.forName("UTF-8"));
            // Decoded entries always get failIfUnknown false, whichever tag the record carried.
            e = new Exts(id, data, false);
        }

        if (e == null) {
            for (Tag t : group.siblings) {
                String b64s = Base64.encodeBase64URLSafeNoPaddingString(t.value);
                final Map<Integer, Tag> tags2 = parser.parse(b64s).getTags();
                Tag tId2 = tags2.get(TagsEnum.TAG_EXTENSION_ID.id);
                String id2 = new String(tId2.value, Charset.forName("UTF-8"));
                if (id2.equals(extId)) {
                    Tag tData = tags2.get(TagsEnum.TAG_EXTENSION_DATA.id);
                    String data = new String(tData.value, Charset.forName("UTF-8"));
                    return new Exts(id2, data, false);
                }
            }
        }
        return e;
    }

    /**
     * Both getters pass a fixed extension ID to findExtension and return null when it is absent.
     */
    public final Exts getScoreInfo(TlvAssertionParser parser, Tag group) throws Exception {
        return findExtension(parser, group, "com.zenlabex.fs.score_info");
    }

    public final Exts getUsername(TlvAssertionParser parser, Tag group) throws Exception {
        return findExtension(parser, group, "com.zenlabex.fs.extra_info_username");
    }
}
