/*
 * Decodes and encodes a sign command as TLV. parse follows the register request: rawData goes
 * through the TLV parser as Base64 text, the sign command tag is required, and each optional sub
 * tag fills its field, with repeated key handle tags gathered into keyHandles. serialize goes the
 * other way, writing the authenticator index and each non-null field as its own tag inside an
 * outer sign command tag, then storing the bytes in rawData. For the challenge and access token,
 * serialize reads the Base64 string fields, not the byte arrays.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvAssertionParser;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import app.fenvotia.Exts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SignRequest extends AuthExtensions {
    public byte[] rawData = null;
    public Map<Integer, Tag> tags;

    public int		authenticatorIndex	= -1;
    public String	appId				= null;
    /** display name of the registration shown to the user (not part of the command TLV) */
    public String	displayName			= null;
    public String	finalChallenge		= null;
    public byte[]	finalChallengeBytes;
    /**
     * Raw bytes of the transaction content tag; unlike the challenge and token, no Base64 form is
     * kept.
     */
    public byte[]	transactionContent	= null;
    public String	keyHandleAccessToken	= null;
    public byte[]	keyHandleAccessTokenBytes;
    /**
     * One UTF-8 string per key handle tag, in the order readStrings returns them; null when no key
     * handle tag was present.
     */
    public List<String>	keyHandles	= null;

    public List<Exts> extensions = new ArrayList<Exts>();

    /**
     * Returns the tag's own value first, then each sibling's value in list order; a tag with no
     * siblings gives a one-element list, and one with two siblings gives three strings.
     */
    private static List<String> readStrings(Tag tag) {
        List<String> result = new ArrayList<String>();
        result.add(new String(tag.value, Charset.forName("UTF-8")));

        List<Tag> siblings = tag.siblings;
        if (siblings != null) {
            for(Tag sb : siblings) {
                result.add(new String(sb.value, Charset.forName("UTF-8")));
            }
        }

        return result;
    }

    /**
     * Same flow and error handling as the register request; any failure becomes an FSException
     * with code 1.
     */
    public final void parse(final Context applicationContext) {

        try {
            try {
                @SuppressWarnings("rawtypes")
                TlvAssertionParser parser = new TlvAssertionParser();

                if (rawData == null)
                	throw new FSException("IllegalArgumentException",
                			applicationContext.getString(R.string.FS_EMSG_03006),
                			1);

                // The parser takes Base64 text, so the raw bytes are encoded first.
                tags = parser.parse(Base64.encodeBase64URLSafeNoPaddingString(rawData)).getTags();

                // query commandTag first
                Tag	commandTag = tags.get(TagsEnum.TAG_UAFV1_SIGN_CMD.id);
                if (commandTag == null)
                	throw new FSException("IllegalArgumentException",
                			applicationContext.getString(R.string.FS_EMSG_03016,
                					TagsEnum.TAG_UAFV1_SIGN_CMD.id),
                			1);

                // extract sub tags
                Tag	authenticatorIndexTag = tags.get(TagsEnum.TAG_AUTHENTICATOR_INDEX.id);
                Tag	appidTag = tags.get(TagsEnum.TAG_APPID.id);
                Tag	finalChallengeTag = tags.get(TagsEnum.TAG_FINAL_CHALLENGE.id);
                Tag	transactionContentTag = tags.get(TagsEnum.TAG_TRANSACTION_CONTENT.id);
                Tag	keyhandleAccessTokenTag = tags.get(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id);
                Tag	keyhandleTag = tags.get(TagsEnum.TAG_KEYHANDLE.id);

                if (authenticatorIndexTag != null)
                	authenticatorIndex = authenticatorIndexTag.value[0];
                if (appidTag != null)
                	appId = new String(appidTag.value, Charset.forName("UTF-8"));
                if (finalChallengeTag != null) {
                	finalChallenge = Base64.encodeBase64URLSafeNoPaddingString(finalChallengeTag.value);
                	finalChallengeBytes = finalChallengeTag.value;
                }
                if (transactionContentTag != null)
                	transactionContent = transactionContentTag.value;
                if (keyhandleAccessTokenTag != null) {
                	keyHandleAccessToken = Base64.encodeBase64URLSafeNoPaddingString(keyhandleAccessTokenTag.value);
                	keyHandleAccessTokenBytes = keyhandleAccessTokenTag.value;
                }
                // Repeated key handle tags arrive as one map entry with siblings, which
                // readStrings flattens into a list.
                if (keyhandleTag != null)
                	keyHandles = readStrings(keyhandleTag);

                // TODO extension

            } catch(FSException e) {
                throw e;
            } catch(AssertionError e) {
                throw new FSException("IllegalArgumentException", e.getMessage(),
                		1);
            } catch(Exception e) {
                throw new FSException("IllegalArgumentException", e.getMessage(),
                		1);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Nothing is caught here, so errors from the writes or the Base64 decoding reach the caller
     * directly.
     */
    public final byte[] serialize() throws IOException {
        ByteArrayOutputStream total = new ByteArrayOutputStream();
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        // Authenticator Index
        os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_INDEX.id));
        os.write(UnsignedUtil.encodeInt(1));
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so the default -1 is written
        // as 0xFF.
        os.write(authenticatorIndex);

        // AppId
        if (appId != null) {
            os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_APPID.id));
            // The length counts UTF-8 bytes, not chars: "é" is one char but two bytes, so its
            // length field is 2.
            os.write(UnsignedUtil.encodeInt(appId.getBytes(Charset.forName("UTF-8")).length));
            os.write(appId.getBytes(Charset.forName("UTF-8")));
        }

        // Final Challenge
        if (finalChallenge != null) {
            // finalChallengeBytes is overwritten from the string, so setting only the byte array
            // writes no challenge tag.
            finalChallengeBytes = Base64.decodeBase64URLSafeNoPaddingString(finalChallenge);
            os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_FINAL_CHALLENGE.id));
            os.write(UnsignedUtil.encodeInt(finalChallengeBytes.length));
            os.write(finalChallengeBytes);
        }

        // Transaction content
        if (transactionContent != null) {
            os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_TRANSACTION_CONTENT.id));
            os.write(UnsignedUtil.encodeInt(transactionContent.length));
            os.write(transactionContent);
        }

        // Keyhadle access token
        if (keyHandleAccessToken != null) {
            // As with the challenge, the token tag is written only when keyHandleAccessToken is
            // set, and its bytes are decoded from that string.
            keyHandleAccessTokenBytes = Base64.decodeBase64URLSafeNoPaddingString(keyHandleAccessToken);
            os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id));
            os.write(UnsignedUtil.encodeInt(keyHandleAccessTokenBytes.length));
            os.write(keyHandleAccessTokenBytes);
        }

        // Key handles
        if (keyHandles != null) {
            // Each key handle gets its own tag, the form that parse later groups back as siblings.
            for(String s : keyHandles) {
                os.write(UnsignedUtil.encodeInt(TagsEnum.TAG_KEYHANDLE.id));
                os.write(UnsignedUtil.encodeInt(s.getBytes(Charset.forName("UTF-8")).length));
                os.write(s.getBytes(Charset.forName("UTF-8")));
            }
        }

        // Extensions
        writeExtensions(os, extensions);

        total.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_SIGN_CMD.id));
        // The body's byte count, so the outer tag covers everything in os.
        total.write(UnsignedUtil.encodeInt(os.size()));
        total.write(os.toByteArray());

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
