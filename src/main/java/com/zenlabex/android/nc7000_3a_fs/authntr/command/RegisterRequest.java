/*
 * Decodes a register command received as TLV bytes into public fields, which callers read after
 * parse returns. The caller sets rawData first. parse hands it to the TLV parser as URL-safe
 * Base64 text, requires the register command tag, then copies each optional sub tag it finds into
 * its field. Tags that are absent leave their fields at the defaults, such as -1 for the integers
 * and null for the strings. Every failure comes out as an FSException with code 1, rethrown
 * without a throws clause.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.ByteInputStream;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvAssertionParser;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import app.fenvotia.Exts;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RegisterRequest extends AuthExtensions {

    /**
     * Input to parse; it must be set before parse is called, or parse fails with FS_EMSG_03006.
     */
    public byte[] rawData = null;
    /**
     * Tags keyed by id as the parser returns them; kept after parse so callers can reach tags that
     * have no field here.
     */
    public Map<Integer, Tag> tags;

    /**
     * Filled from only the first byte of the tag value, widened as a signed Java byte.
     */
    public int		authenticatorIndex	= -1;
    public String	appId				= null;
    /** name of the calling app shown to the user (not part of the command TLV) */
    public String	appName				= null;
    /** session of the command (not part of the command TLV) */
    public String	sessionId			= null;
    /**
     * URL-safe Base64 text without padding of finalChallengeBytes; parse sets both from the same
     * tag.
     */
    public String	finalChallenge		= null;
    public byte[]	finalChallengeBytes;
    public String	username			= null;
    public int		attestationType		= -1;
    /**
     * Paired with keyHandleAccessTokenBytes in the same way as finalChallenge: text form and raw
     * bytes of one tag.
     */
    public String	keyHandleAccessToken	= null;
    public byte[]	keyHandleAccessTokenBytes;

    public List<Exts> extensions = new ArrayList<Exts>();
    /**
     * Parsing stops at the first throw, so fields set before an error keep their new values.
     */
    public final void parse(final Context applicationContext) {

        try {
            try {
                @SuppressWarnings("rawtypes")
                TlvAssertionParser parser = new TlvAssertionParser();

                if (rawData == null)
                	throw new FSException("IllegalArgumentException",
                			applicationContext.getResources().getString(R.string.FS_EMSG_03006),
                			1);

                // The parser takes Base64 text, so the raw bytes are encoded here rather than
                // passed as a stream.
                tags = parser.parse(Base64.encodeBase64URLSafeNoPaddingString(rawData)).getTags();

                // query commandTag first
                Tag	commandTag = tags.get(TagsEnum.TAG_UAFV1_REGISTER_CMD.id);
                if (commandTag == null)
                	throw new FSException("IllegalArgumentException",
                			applicationContext.getResources().getString(R.string.FS_EMSG_03016,
                					TagsEnum.TAG_UAFV1_REGISTER_CMD.id),
                			1);

                // extract sub tags
                Tag	authenticatorIndexTag = tags.get(TagsEnum.TAG_AUTHENTICATOR_INDEX.id);
                // Sub tags are read from the same flat map as the command tag, not from inside it.
                Tag	appidTag = tags.get(TagsEnum.TAG_APPID.id);
                Tag	finalChallengeTag = tags.get(TagsEnum.TAG_FINAL_CHALLENGE.id);
                Tag	usernameTag = tags.get(TagsEnum.TAG_USERNAME.id);
                Tag	attestationTypeTag = tags.get(TagsEnum.TAG_ATTESTATION_TYPE.id);
                Tag	keyhandleAccessTokenTag = tags.get(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id);

                if (authenticatorIndexTag != null)
                	authenticatorIndex = authenticatorIndexTag.value[0];
                if (appidTag != null)
                	appId = new String(appidTag.value, Charset.forName("UTF-8"));
                if (finalChallengeTag != null) {
                	finalChallenge = Base64.encodeBase64URLSafeNoPaddingString(finalChallengeTag.value);
                	finalChallengeBytes = finalChallengeTag.value;
                }
                if (usernameTag != null)
                	username = new String(usernameTag.value, Charset.forName("UTF-8"));
                if (attestationTypeTag != null)
                	attestationType = UnsignedUtil.read_UAFV1_UINT16(new ByteInputStream(attestationTypeTag.value));
                if (keyhandleAccessTokenTag != null) {
                	keyHandleAccessToken = Base64.encodeBase64URLSafeNoPaddingString(keyhandleAccessTokenTag.value);
                	keyHandleAccessTokenBytes = keyhandleAccessTokenTag.value;
                }
                // TODO extension

            } catch(FSException e) {
                throw e;
            } catch(AssertionError e) {
                // AssertionError is not an Exception, so it needs its own clause to be turned into
                // an FSException.
                throw new FSException("IllegalArgumentException", e.getMessage(),
                		1);
            } catch(Exception e) {
                throw new FSException("IllegalArgumentException", e.getMessage(),
                		1);
            }
        } catch (Throwable t) {
            // Takes anything the inner block throws, FSException included, and passes it on
            // unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked and erased, so the throwable leaves as it came in; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats that path as ending.
        throw (T) t;
    }

}
