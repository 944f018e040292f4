/*
 * Fourth step of the version chain: contents below version 4 are raised to 4, their records are
 * replaced by an empty list and SUCCESS is returned; contents already at 4 or higher, and other
 * types, are left alone.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;

import java.util.ArrayList;

public final class ContentVersion4Converter extends ContentsConverter {
	@Override
	public final CONVERT_STATUS convert(final Context context, final Object contents) {
		// このインスタンスは特定のクラスのためにある。
		if (contents instanceof FeatureStorageContentsT == false) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}
		final FeatureStorageContentsT storage = (FeatureStorageContentsT)contents;

		// 指定バージョン以上なので変換の必要がない。
		if (storage.contentVersion >= FeatureStorage.CONVERT_TO_VERSION4) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}

		// 次のバージョンに変換する
		storage.contentVersion = FeatureStorage.CONVERT_TO_VERSION4;

		storage.records = new ArrayList<>();

		return CONVERT_STATUS.SUCCESS;
	}
}
