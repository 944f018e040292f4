/*
 * Third step of the version chain: contents below version 3 are raised to 3, and every record's
 * feature is rewritten by reencodeFeature. That helper Base64url-decodes the feature, passes it
 * through JNIFunction91 into a second buffer and encodes that buffer. A feature that cannot be
 * decoded or that the call does not accept with result 1 becomes an empty string.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;

import jp.melvono.NeoFaceGLiteTest.NeoFaceWrapper;

public final class ContentVersion3Converter extends ContentsConverter {

	// 旧DBの特徴量を変換する
	private String reencodeFeature(Context context, String feature)
	{
		byte[] decodeFeature = null;

		if (null != feature)
		{
			try {
				decodeFeature = Base64.decodeBase64URLSafeNoPaddingString(feature);
			} catch (IOException e) {
			}
		}
		// A null or undecodable feature short-circuits to an empty string.
		if (null == decodeFeature) return "";

		// Both direct buffers hold 2000 bytes, so a decoded feature longer than that makes put
		// throw BufferOverflowException.
		ByteBuffer fvBuf = ByteBuffer.allocateDirect(2000);
		ByteBuffer secFvBuf = ByteBuffer.allocateDirect(2000);

		fvBuf.order(ByteOrder.nativeOrder());
		fvBuf.put(decodeFeature, 0, decodeFeature.length);

		secFvBuf.order(ByteOrder.nativeOrder());

		NeoFaceWrapper neoFaceWrapper = NeoFaceWrapper.getInstance();
		if (neoFaceWrapper.JNIFunction91(context, fvBuf, secFvBuf) == 1) {
			// The whole 2000-byte capacity is copied, whatever the call filled, so each result
			// encodes to 2667 characters: 666 full 3-byte groups give 2664, and the 2-byte tail
			// gives 3 more.
			byte[] res = new byte[secFvBuf.capacity()];
			ByteBuffer _wtmpBuf = secFvBuf.duplicate();
			_wtmpBuf.get(res);
			String result = Base64.encodeBase64URLSafeNoPaddingString(res);
			fvBuf.clear();
			secFvBuf.clear();
			return result;
		}
		else
		{
			return "";
		}
	}

	@Override
	public final CONVERT_STATUS convert(final Context context, final Object contents) {
		// このインスタンスは特定のクラスのためにある。
		if (contents instanceof FeatureStorageContentsT == false) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}
		final FeatureStorageContentsT storage = (FeatureStorageContentsT)contents;

		// 指定バージョン以上なので変換の必要がない。
		if (storage.contentVersion >= FeatureStorage.CONVERT_TO_VERSION3) {
			return CONVERT_STATUS.NOT_CONVERTED;
		}

		// 次のバージョンに変換する
		storage.contentVersion = FeatureStorage.CONVERT_TO_VERSION3;

		// Records are rewritten in place; the list keeps its size and order.
		for(Iterator<?> iter = storage.records.iterator(); iter.hasNext(); ){
			FeatureStorageRecord record  = (FeatureStorageRecord)iter.next();
			// 旧DBの特徴量を変換する
			record.feature = reencodeFeature(context, record.feature);
		}

		return CONVERT_STATUS.SUCCESS;
	}
}
