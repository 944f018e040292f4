/*
 * Parses an open-settings command from request into the tags map and authenticatorIndex, failing
 * with an FSException of code 1 on a null request, a missing command tag or any parse error.
 * validateAuthenticatorIndex depends on parseOpenSettings having run first, since it only tests
 * whether authenticatorIndex is still -1.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TlvOpenSettingsParser;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.util.Map;

public final class OpenSettingsRequest extends AuthntrCommand {
	public byte[] request		= null;
	
	public Map<Integer, Tag> tags = null;
	/**
	 * -1 means no index was parsed; validateAuthenticatorIndex rejects exactly this value.
	 */
	public int authenticatorIndex = -1;
	
	public final void parseOpenSettings(Context mContext) {
		try {
			TlvOpenSettingsParser parser = new TlvOpenSettingsParser();
			// A null request is rejected before parsing, with message 03006.
			if (request == null)
				throw new FSException(
						"IllegalArgumentException",
						mContext.getString(R.string.FS_EMSG_03006),
						1);
			tags = parser.parse(Base64.encodeBase64URLSafeNoPaddingString(request)).getTags();
			
			// The command tag must be present; its id is passed as the format argument of message
			// 03016.
			if (tags.get(TagsEnum.TAG_UAFV1_OPEN_SETTINGS_CMD.id) == null) {
				FSException fse = new FSException(
						"IllegalArgumentException",
						mContext.getString(
								R.string.FS_EMSG_03016,
								TagsEnum.TAG_UAFV1_OPEN_SETTINGS_CMD.id),
						1);
				throw fse;
			}
			
			Tag authenticator_index = tags.get(TagsEnum.TAG_AUTHENTICATOR_INDEX.id);
			if (authenticator_index != null)
				this.authenticatorIndex = UnsignedUtil.encodeBytes(authenticator_index.value);
		} catch (FSException fse) {
			throw sneakyThrow(fse);
		} catch (Exception|AssertionError e) {
			FSException fse = new FSException(
					"IllegalArgumentException",
					e.getMessage(),
					1);
			throw sneakyThrow(fse);
		}
	}
	
	public final void validateAuthenticatorIndex(Context mContext) throws FSException {
		if (this.authenticatorIndex == -1) {
			FSException fse = new FSException(
					"IllegalArgumentException",
					mContext.getResources().getString(
							R.string.FS_EMSG_03013,
							TagsEnum.TAG_AUTHENTICATOR_INDEX.id),
					1);
			
			throw fse;
		}
	}

	// 検査例外を宣言せずにそのまま送出する
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
