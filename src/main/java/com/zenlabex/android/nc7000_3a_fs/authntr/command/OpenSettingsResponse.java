/*
 * Builds the open-settings reply: a STATUS_CODE TLV holding statusCode with declared length 2,
 * wrapped in an OPEN_SETTINGS_CMD_RESPONSE TLV whose length is the inner byte count.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class OpenSettingsResponse extends AuthntrCommand {

	public int statusCode = 0;
	public byte[] response = null;

	// ASMを呼び出し元に返す(Open_Settings)
	public final byte[] buildResponse() {

		// Cleared first so an IOException leaves response null and the method returns null.
		this.response = null;
		byte[] responseResult = null;

		ByteArrayOutputStream rsp1 = new ByteArrayOutputStream();
		try {
			rsp1.write(UnsignedUtil.encodeInt(TagsEnum.TAG_STATUS_CODE.id));
			rsp1.write(UnsignedUtil.encodeInt(2));
			rsp1.write(UnsignedUtil.encodeInt(this.statusCode));
			
			ByteArrayOutputStream rsp2 = new ByteArrayOutputStream();
			rsp2.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE.id));
			rsp2.write(UnsignedUtil.encodeInt(rsp1.size()));
			rsp2.write(rsp1.toByteArray());
			
			responseResult = rsp2.toByteArray();
			// A second toByteArray call, so the stored and returned arrays are separate copies.
			this.response = rsp2.toByteArray();
		} catch (IOException e) {
		}

		return responseResult;
	}
}
