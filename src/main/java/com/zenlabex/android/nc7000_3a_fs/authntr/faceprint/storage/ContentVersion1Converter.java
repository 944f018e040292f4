/*
 * First step of the content-version chain: a FeatureStorageContentsT below version 1 only has
 * contentVersion raised to 1 with its records untouched, NOT_CONVERTED is reported in every case,
 * and other objects are ignored.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;

public final class ContentVersion1Converter extends ContentsConverter {
	@Override
	public final CONVERT_STATUS convert(final Context context, final Object contents) {
		// このインスタンスは特定のクラスのためにある。
		if (contents instanceof FeatureStorageContentsT == false) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}
		final FeatureStorageContentsT fStorage = (FeatureStorageContentsT)contents;

		// 指定バージョン以上なので変換の必要がない。
		if (fStorage.contentVersion >= FeatureStorage.CONVERT_TO_VERSION1) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}

		// 次のバージョンに変換する
		fStorage.contentVersion = FeatureStorage.CONVERT_TO_VERSION1;
		return CONVERT_STATUS.NOT_CONVERTED;
	}
}
