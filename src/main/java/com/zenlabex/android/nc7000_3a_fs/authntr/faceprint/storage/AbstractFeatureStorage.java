/*
 * Keeps a feature-record container in memory and moves it to and from SharedPreferences as
 * encrypted text. Reading Base64url-decodes and decrypts the stored value back to UTF-8 JSON.
 * deserializeContents parses that JSON with Gson into the class the subclass names, runs the
 * version converters and then checks the first record's feature. Writing goes the other way:
 * serializeContents produces the JSON, and writeStorage encrypts it, Base64url-encodes it and
 * commits it. Subclasses supply the preferences file name, the contents class and both contents
 * factories, whose base versions return null.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlabex.android.nc7000_3a_fs.common.ContentsConverter;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.Storage;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.CryptUtils;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Storageを扱う基底クラス
 */
@Instrumented
public class AbstractFeatureStorage<CONTENTS extends FeatureStorageContentsT, REC extends FeatureStorageRecord> extends Storage {

	/**
	 * Built by the no-argument factory while the superclass part is being constructed, so the
	 * subclass override picks the type; for FeatureStorage this gives version-0 contents.
	 */
	public CONTENTS contents = (CONTENTS)createStorageContents();

	/* ContentsConverter のフィールド定義 */
	public static final int CONVERT_TO_VERSION1 = 1;
	public static final int CONVERT_TO_VERSION2 = 2;
	public static final int CONVERT_TO_VERSION3 = 3;
	/**
	 * Converters compare contentVersion with these targets; 4 equals
	 * FeatureStorage.FEATURE_CONTENT_VERSION, so contents built with a Context are already past
	 * every converter.
	 */
	public static final int CONVERT_TO_VERSION4 = 4;

	/* 先頭レコードの特徴量がBase64形式でない場合は空にする。 */
	private void verifyContents(FeatureStorageContentsT<REC> contents) {

		// getRecord gives null for an empty or null list, so a store with no records is left as it
		// is.
		final FeatureStorageRecord record = (FeatureStorageRecord)contents.getRecord(0);
		if(record == null){
			return;
		}
		// Only the first record is checked, and a feature that is not unpadded URL-safe Base64
		// becomes an empty string rather than null.
		if (record.feature != null &&
				false == Base64.isEncodedURLSafeNoPadding(contents.records.get(0).feature)) {
			record.feature = "";
		}
	}

	public String _Base64_encodeBase64URLSafeNoPaddingString(byte[] feature_array){
		return Base64.encodeBase64URLSafeNoPaddingString(feature_array);
	}

	// コンテンツ変換の場合はここで変換処理を行う。
	@Override
	public ContentsConverter.CONVERT_STATUS deserializeContents(final Context context, final String json) {
		final Gson gson = new Gson();
		try {
			@SuppressWarnings("unchecked")
			CONTENTS tmp = (CONTENTS)GsonInstrumentation.fromJson(gson, json, getContentsClass());
			this.contents = tmp;
			// デシリアライズ後に空の場合null が返されるので補正
			if (this.contents == null) {
				// Gson yields null for empty input; the fresh contents come from the Context
				// factory, so they carry the current version and skip conversion.
				this.contents = (CONTENTS)createStorageContents(null);
				return ContentsConverter.CONVERT_STATUS.SUCCESS;
			}
			// Conversion runs before verifyContents, so the check sees features the converters
			// have already rewritten or cleared.
			ContentsConverter.CONVERT_STATUS status = convert(context, tmp);
			verifyContents(contents);
			return status;
		} catch (JsonParseException e) {
			// Jsonに正しく読み込めなかったため、新規に作成する。
			this.contents = (CONTENTS)createStorageContents(null);
			// Malformed JSON also ends in fresh contents and SUCCESS, so callers cannot tell it
			// apart from an empty store.
			return ContentsConverter.CONVERT_STATUS.SUCCESS;
		}
	}

	public Object createStorageContents(Context context) {
		return null;
	}

	public Object createStorageContents() {
		return null;
	}

	public ContentsConverter.CONVERT_STATUS convert(final Context context, final FeatureStorageContentsT contents) {
		final ArrayList<ContentsConverter> converters = new ArrayList<>(
				Arrays.asList(new ContentsConverter[]{new ContentVersion1Converter(),
						new ContentVersion2Converter(),
						new ContentVersion3Converter(),
						new ContentVersion4Converter()}));
		// Runs the chain on this.contents, which deserializeContents has just set to the parsed
		// object; converters are listed from version 1 up to 4.
		return ContentsConverter.convert(context, this.contents, converters);
	}

	@Override
	public String serializeContents() {
		final Gson gson = new Gson();
		// Uses the runtime class so that fields of the concrete contents subclass are written too.
		return GsonInstrumentation.toJson(gson, contents, this.contents.getClass());
	}

	// ストレージ名を返す。
	public String getStorageName() {
		return null;
	}

	@Override
	public String readStorage(Context context, String storage_name) {
		// getStorageName picks the preferences file; storage_name is only the key inside it.
		SharedPreferences storage = context.getSharedPreferences(getStorageName(), Context.MODE_PRIVATE);
		String feature = storage.getString(storage_name, null);
		if (feature == null) {
			return "";
		}
		byte[] bytes = null;
		try {

			byte[] data = Base64.decodeBase64URLSafeNoPaddingString(feature);
			bytes = CryptUtils.decryptFeature(context, data);
			// A missing key above, failed decryption here and any IOException below all yield an
			// empty string, never null.
			if (bytes == null) {
				return "";
			}
			feature = new String(bytes, "UTF-8");
			Logger.d("FeatureStorage.readStorage contents length=" + feature.length());
			return feature;
		} catch (IOException ioe) {
			return "";
		}
	}

	// コンテントのクラスを取得する。
	public Class getContentsClass() {
		return null;
	}

	@Override
	public void writeStorage(final Context context, String contens, String storage_name) throws FSException {
		byte[] bytes;
		try {
			bytes = contens.getBytes("UTF-8");
			byte[] write_data = CryptUtils.encryptFeature(bytes);
			// A null from encryption maps to code 5006; a failed commit or a missing UTF-8 charset
			// maps to 5000.
			if (write_data == null) {
				throw new FSException("GeneralSecurityException",
						context.getResources()
								.getString(R.string.FS_EMSG_05013),
						5006);
			}

			final String encodeRet = _Base64_encodeBase64URLSafeNoPaddingString(write_data);

			Logger.d("FeatureStorage.writeStorage name=" + storage_name + " write_data=" + encodeRet);

			SharedPreferences storage = context.getSharedPreferences(getStorageName(), Context.MODE_PRIVATE);
			SharedPreferences.Editor editor;
			editor = storage.edit();
			editor.putString(storage_name, encodeRet);
			if (!editor.commit())
				throw new FSException(
						"GeneralSecurityException",
						context.getResources().getString(
								R.string.FS_EMSG_05004),
						5000);
		} catch (UnsupportedEncodingException e) {
			throw new FSException("GeneralSecurityException",
					context.getResources().getString(R.string.FS_EMSG_05004),
					5000);
		}
	}
}
