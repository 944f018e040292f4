/*
 * Reads and writes the authenticator's reply to a sign command as TLV, much as the register
 * response does. parse requires the response tag and a status code, keeps the tag map, and gathers
 * score, username and UVC extension data into extensions. serialize writes the status code, the
 * assertion and key handle tags kept from parse, and extensions inside an outer sign response tag,
 * and stores the result in rawData.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.UvcExtensionHelper;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.ByteInputStream;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvAssertionParser;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Exts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SignResponse extends AuthExtensions {
    public byte[] rawData = null;
    public int statusCode;
    /**
     * Filled by parse after the status code decodes; serialize copies the assertion and key handle
     * tags from it.
     */
    public Map<Integer, Tag> tags = null;

    /**
     * Null until parse finds extension data.
     */
    public List<Exts> extensions = null;

    public final void parse(final Context applicationContext) {

        try {
            try {
                @SuppressWarnings("rawtypes")
                TlvAssertionParser parser = new TlvAssertionParser();

                // The parser is called with false here, where the register response passes true.
                Map<Integer, Tag> tags = parser.parse(new ByteInputStream(rawData), false).getTags();

                // query commandTag first
                Tag	commandTag = tags.get(TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id);
                if (commandTag == null)
                    throw new FSException("IOException",
                    		applicationContext.getString(R.string.FS_EMSG_02011),
                    		2003);

                // extract sub tags
                Tag	statusCodeTag = tags.get(TagsEnum.TAG_STATUS_CODE.id);

                if (statusCodeTag == null)
                    throw new FSException("IOException",
                    		applicationContext.getString(R.string.FS_EMSG_02011),
                    		2003);

                ByteInputStream bis   = new ByteInputStream(statusCodeTag.value);
                // Decoded as a UAFV1 unsigned 16-bit value, so it falls in 0 to 65535.
                statusCode  = UnsignedUtil.read_UAFV1_UINT16(bis);

                // extension (non-critical)
                this.tags = tags;
                Tag extTag = tags.get(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id);
                if (extTag != null) {
                    Exts e = getScoreInfo(parser, extTag);
                    if (e != null) {
                        if (extensions == null)
                            extensions = new ArrayList<Exts>();
                        extensions.add(e);
                    }

                    // Score and username are both read from the same non-critical extension tag;
                    // either one can be missing on its own.
                    e = getUsername(parser, extTag);
                    if (e != null) {
                        if (extensions == null)
                            extensions = new ArrayList<Exts>();
                        extensions.add(e);
                    }
                }

                // get uvc result info (non criticals)
                Exts uvcResult = UvcExtensionHelper.buildUvcResponseExtFromTags(tags);
                if (uvcResult != null) {
                    if (extensions == null)
                        extensions = new ArrayList<Exts>();
                    extensions.add(uvcResult);
                }

            } catch(FSException e) {
                throw e;
            } catch(Exception e) {
                // Exception and AssertionError are unrelated types, so the order of these clauses
                // does not matter, and both map to the same error.
                throw new FSException("IOException",
                		applicationContext.getString(R.string.FS_EMSG_02011),
                		2003);
            } catch(AssertionError e) {
                throw new FSException("IOException",
                		applicationContext.getString(R.string.FS_EMSG_02011),
                		2003);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final byte[] serialize() {
        // Preset to empty, so that if a write throws, the empty array is returned instead of older
        // bytes.
        rawData = new byte[0];
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ByteArrayOutputStream total = new ByteArrayOutputStream();

        try {
            // STATUS CODE
            os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_STATUS_CODE.id));
            os.write(UnsignedUtil.encodeInt(2));
            // Follows the declared length of 2 for the status code value.
            os.write(UnsignedUtil.encodeInt(statusCode));

            // copy assertion and key handle tags if present
            if (tags != null) {
                Tag t1 = tags.get(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id);
                Tag t2 = tags.get(TagsEnum.TAG_KEYHANDLE.id);

                if (t1 != null) {
                    os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id));
                    // The stored Tag length is written ahead of its value, copying the tag as it
                    // was parsed.
                    os.write(UnsignedUtil.encodeInt(t1.length));
                    os.write(t1.value);
                }
                if (t2 != null) {
                    os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_KEYHANDLE.id));
                    os.write(UnsignedUtil.encodeInt(t2.length));
                    os.write(t2.value);
                }
            }

            writeExtensions(os, extensions);

            total.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id));
            // The body's byte count, so the outer tag covers every tag written to os.
            total.write(UnsignedUtil.encodeInt(os.size()));
            total.write(os.toByteArray());
            // Assigned inside the try, so rawData changes only when every write succeeded.
            rawData = total.toByteArray();
        } catch (IOException e) {
            // writing to memory... nothing to do
        }

        return rawData;

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Passes the throwable through unchanged; the return type exists only so callers can use
        // throw.
        throw (T) t;
    }
}
