/*
 * Reads and writes the authenticator's reply to a register command as TLV. parse decodes rawData,
 * requires the response command tag and a status code, keeps the tag map, and collects optional
 * extension data into extensions. serialize builds a new response from statusCode, the assertion
 * and key handle tags kept by an earlier parse, and extensions, and stores the bytes back in
 * rawData. Any parse failure is reported as the same FSException, code 2003 with message
 * FS_EMSG_02011.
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

public final class RegisterResponse extends AuthExtensions {
    public byte[] rawData = null;
    /**
     * Set by parse only after the status code decodes; serialize copies the assertion and key
     * handle entries from it.
     */
    public Map<Integer, Tag> tags = null;
    public int statusCode;

    /**
     * Stays null until parse finds extension data, so readers and serialize may see null here.
     */
    public List<Exts> extensions = null;

    public final void parse(final Context applicationContext) {

        try {
            try {
                @SuppressWarnings("rawtypes")
                TlvAssertionParser parser = new TlvAssertionParser();

                // This local map shadows the field; the field receives it only after the status
                // code is read.
                Map<Integer, Tag> tags = parser.parse(new ByteInputStream(rawData), true).getTags();

                // query commandTag first
                Tag	commandTag = tags.get(TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id);
                if (commandTag == null)
                    throw new FSException("IOException",
                    		applicationContext.getResources().getString(R.string.FS_EMSG_02011),
                    		2003);

                // extract sub tags
                Tag	statusCodeTag = tags.get(TagsEnum.TAG_STATUS_CODE.id);

                if (statusCodeTag == null)
                    throw new FSException("IOException",
                    		applicationContext.getResources().getString(R.string.FS_EMSG_02011),
                    		2003);

                ByteInputStream bis   = new ByteInputStream(statusCodeTag.value);
                // Decoded as a UAFV1 unsigned 16-bit value, so it falls in 0 to 65535.
                statusCode  = UnsignedUtil.read_UAFV1_UINT16(bis);

                // extension (non-critical)
                this.tags = tags;
                Tag extTag = tags.get(TagsEnum.TAG_EXTENSION_NON_CRITICAL.id);
                if (extTag != null) {
                    // getScoreInfo is inherited from AuthExtensions; a null result adds nothing to
                    // the list.
                    Exts e = getScoreInfo(parser, extTag);
                    if (e != null) {
                        if (extensions == null)
                            extensions = new ArrayList<Exts>();
                        extensions.add(e);
                    }
                }

                // get uvc result info (non criticals)
                Exts uvcResult = UvcExtensionHelper.buildUvcResponseExtFromTags(tags);
                if (uvcResult != null) {
                    // extensions could already be allocated
                    if (extensions == null)
                        extensions = new ArrayList<Exts>();
                    extensions.add(uvcResult);
                }

            } catch(FSException e) {
                throw e;
            } catch(AssertionError e) {
                // Unlike the request classes, the cause's message is dropped and the fixed
                // resource message is used.
                throw new FSException("IOException",
                		applicationContext.getResources().getString(R.string.FS_EMSG_02011),
                		2003);
            } catch(Exception e) {
                throw new FSException("IOException",
                		applicationContext.getResources().getString(R.string.FS_EMSG_02011),
                		2003);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds rawData from the fields rather than returning the bytes parse read, so changes to
     * statusCode or extensions show up in the output.
     */
    public final byte[] serialize() {
        rawData = new byte[0];
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ByteArrayOutputStream total = new ByteArrayOutputStream();

        try {
            // STATUS CODE
            os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_STATUS_CODE.id));
            // Declared length of the status code value that follows.
            os.write(UnsignedUtil.encodeInt(2));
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

            total.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id));
            // The outer length is the byte size of everything written to os, so the command tag
            // wraps all the tags above.
            total.write(UnsignedUtil.encodeInt(os.size()));
            total.write(os.toByteArray());

        } catch (IOException e) {
            // writing to memory... nothing to do
        }

        // Assigned after the catch, so rawData takes whatever total holds, even when a write
        // failed partway.
        rawData = total.toByteArray();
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
