/*
 * Upgrade step to version 1: a store below version 1 is reset to an empty store with no token,
 * losing its registrations, and stamped version 1; other objects and newer versions report
 * NOT_CONVERTED.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;

import java.util.HashMap;

public final class ASMStorageToV1Converter extends ContentsConverter {

	@Override
	public final CONVERT_STATUS convert(Context context, Object contents) {
		if (!(contents instanceof ASMStorageContents)) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}
		ASMStorageContents c = (ASMStorageContents) contents;
		if (c.contentVersion >= 1) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}

		c.asmToken = null;
		c.regInfos = new HashMap<String, RegistrationInfo>();
		c.contentVersion = 1;
		return CONVERT_STATUS.SUCCESS;

	}
}
