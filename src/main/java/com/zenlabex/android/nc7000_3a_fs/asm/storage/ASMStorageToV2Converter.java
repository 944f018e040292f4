/*
 * Upgrade step to version 2: a store below version 2 is stamped 2 and loses every registration
 * whose AAID equals one fixed value; other objects and current stores report NOT_CONVERTED.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;

public final class ASMStorageToV2Converter extends ContentsConverter {

	@Override
	public final CONVERT_STATUS convert(Context context, Object contents) {
		if (!(contents instanceof ASMStorageContents)) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}
		ASMStorageContents c = (ASMStorageContents) contents;
		if (c.contentVersion >= 2) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}

		c.contentVersion = 2;
		c.deleteReginfosByAaid("0047#0004");
		return CONVERT_STATUS.SUCCESS;

	}
}
