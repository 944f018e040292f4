/*
 * Holds the extra-parameter store's data: an activity class name, a string-keyed map of arbitrary
 * values and a version. The no-argument constructor gives version 0 and the Context one gives
 * EXTRAPARAM_CONTENT_VERSION; both start with an empty name and an empty map.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class ExtraParamStorageContents {
	@SerializedName("activityClass")
	public String activityClass;

	/**
	 * Values are typed Object, so Gson reads JSON numbers back as Double and JSON objects as maps.
	 */
	@SerializedName("fsExtraParam")
	public HashMap<String, Object> fsExtraParam;

	@SerializedName("version")
	public long contentVersion;

	public ExtraParamStorageContents() {
		contentVersion = 0;
		activityClass = "";
		fsExtraParam = new HashMap<String, Object>();
	}

	public ExtraParamStorageContents(Context context) {
		contentVersion = ExtraParamStorage.EXTRAPARAM_CONTENT_VERSION;
		activityClass = "";
		fsExtraParam = new HashMap<String, Object>();
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Convenience Functions
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	private static final String digestAlgorithm = "SHA-256";

	/**
	 * Same hashing as the registration store: SHA-256 of the UTF-8 username as URL-safe unpadded
	 * Base64, or null when the algorithm is missing.
	 */
	public static String hashUsername(String username, int attestationType) {
		String hashUserID = null;

		try {
			MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
			byte[] data = messageDigest.digest(username.getBytes(Charset
					.forName("UTF-8")));
			hashUserID = new String(Base64.encodeBase64URLSafeNoPaddingString(
					data));
			return hashUserID;
		} catch (NoSuchAlgorithmException e) {

		}

		return hashUserID;
	}
}
