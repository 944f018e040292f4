/*
 * Holds a deregister command decoded from TLV bytes. The caller sets rawRequest, calls parse to
 * fill the fields from the tags, then calls validate. validate requires an authenticator index,
 * checks that the key fields are present, and then calls checkFields, which a subclass can
 * override to apply other length rules. Every failure surfaces as an FSException with error code
 * 1.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvDeregisterParser;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import app.fenvotia.Exts;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

public class DeregisterRequest extends AuthExtensions {
  /**
   * Stays -1 until parse finds the index tag; validate treats -1 as missing.
   */
  public int authenticatorIndex;
  public byte[] keyId;
  public byte[] keyHandleAccessTokenBytes;
  public String keyHandleAccessToken;
  public String appId;
  public List<Exts> extensions;
  public byte[] rawRequest;
  public Map<Integer, Tag> tags;

  /**
   * keyHandleAccessTokenBytes and tags are not set here and stay null until parse.
   */
  public DeregisterRequest() {
    this.rawRequest = null;
    this.authenticatorIndex = -1;
    this.appId = null;
    this.keyId = null;
    this.keyHandleAccessToken = null;
    this.extensions = null;
  }

  /**
   * appId must be 1 to 512 long; keyId gets a minimum of 1 and -1 as its maximum.
   */
  public void checkFields(final Context context) throws FSException {
    final ValueCheckSpec[] array = new ValueCheckSpec[2];
    int n = 0;
    array[n] = new ValueCheckSpec(new CheckLength(this.appId, 1, 512), 1,
            context.getResources().getString(R.string.FS_EMSG_03015, new Object[]{TagsEnum.TAG_APPID.id,
                    this.appId}));
    array[1] = new ValueCheckSpec(new CheckLength(this.keyId, 1, -1), 1, context.getResources()
            .getString(R.string.FS_EMSG_03015, new Object[]{TagsEnum.TAG_KEYID.id, this.keyId}));

    // The first failing check throws, so a bad appId hides any keyId error.
    while (n < 2) {
      final ValueCheckSpec valueCheckSpec = array[n];
      if (!valueCheckSpec.checker.check()) {
        throw new FSException("IllegalArgumentException",
                valueCheckSpec.errorMsg, valueCheckSpec.errorCode);
      }
      ++n;
    }
  }

  public final void parse(final Context context) {
    try {
      try {
        final TlvDeregisterParser tlvDeregisterParser = new TlvDeregisterParser();
        if (this.rawRequest == null) {
          throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_03006), 1);
        }
        // Assigning tags before the command-tag check keeps the parsed map on the object even when
        // the check then throws.
        this.tags = tlvDeregisterParser.parse(Base64.encodeBase64URLSafeNoPaddingString(this.rawRequest)).getTags();
        if (this.tags.get(TagsEnum.TAG_UAFV1_DEREGISTER_CMD.id) == null) {
          throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_03016, new Object[]{TagsEnum.TAG_UAFV1_DEREGISTER_CMD.id}), 1);
        }
        final Map<Integer, Tag> tags = this.tags;
        final Tag value = tags.get(TagsEnum.TAG_AUTHENTICATOR_INDEX.id);
        final Tag value2 = tags.get(TagsEnum.TAG_APPID.id);
        final Tag value3 = tags.get(TagsEnum.TAG_KEYID.id);
        final Tag value4 = tags.get(TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id);
        if (value != null) {
          // The first byte is sign-extended, so 0x05 gives 5 and 0xFF gives -1, the same as the
          // absent marker.
          this.authenticatorIndex = value.value[0];
        }
        if (value2 != null) {
          this.appId = new String(value2.value, Charset.forName("UTF-8"));
        }
        if (value3 != null) {
          this.keyId = value3.value;
        }
        if (value4 != null) {
          // The token is kept both ways: validate null-checks the string and length-checks the
          // bytes, which must be 1 to 32 long.
          this.keyHandleAccessToken = Base64.encodeBase64URLSafeNoPaddingString(value4.value);
          this.keyHandleAccessTokenBytes = value4.value;
        }
      } catch (FSException fsException) {
        // FSException passes through unchanged; any other Exception or AssertionError is wrapped
        // with code 1.
        throw fsException;
      } catch (Exception | AssertionError ex2) {
        throw new FSException("IllegalArgumentException", ex2.getMessage(), 1);
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets the FSException leave parse even though parse declares no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  public final void validate(final Context context) throws FSException {
    // Every check runs only when parse found an index; otherwise control falls to the throw at the
    // end.
    if (this.authenticatorIndex != -1) {
      final ValueCheckSpec[] array = new ValueCheckSpec[4];
      array[0] = new ValueCheckSpec(new CheckNull(this.appId), 1,
              context.getResources().getString(R.string.FS_EMSG_03013,
                      new Object[]{TagsEnum.TAG_APPID.id}));
      array[1] = new ValueCheckSpec(new CheckNull(this.keyId), 1,
              context.getResources().getString(R.string.FS_EMSG_03013,
                      new Object[]{TagsEnum.TAG_KEYID.id}));
      array[2] = new ValueCheckSpec(new CheckNull(this.keyHandleAccessToken), 1,
              context.getResources().getString(R.string.FS_EMSG_03013,
                      new Object[]{TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id}));
      array[3] = new ValueCheckSpec(new CheckLength(this.keyHandleAccessTokenBytes, 1, 32), 1,
              context.getResources().getString(R.string.FS_EMSG_03015, new Object[]{TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id, this.keyHandleAccessToken}));
      for (int i = 0; i < 4; ++i) {
        final ValueCheckSpec valueCheckSpec = array[i];
        if (!valueCheckSpec.checker.check()) {
          throw new FSException("IllegalArgumentException",
                  valueCheckSpec.errorMsg, valueCheckSpec.errorCode);
        }
      }
      // Runs after the presence checks and dispatches to any subclass override.
      checkFields(context);
      return;
    }

    throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_03013, new Object[]{TagsEnum.TAG_AUTHENTICATOR_INDEX.id}), 1);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
