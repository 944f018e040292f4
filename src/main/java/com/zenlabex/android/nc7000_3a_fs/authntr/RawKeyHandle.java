/*
 * Holds four key-handle fields serialized to JSON under their given names. parseKeyHandle decodes
 * URL-safe unpadded Base64, unwraps it with the StringCodec and parses the JSON. buildKeyHandle
 * runs those steps in reverse: serialize, wrap, encode.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;

import com.google.gson.JsonSyntaxException;

@Instrumented
public class RawKeyHandle {

	public RawKeyHandle() {}

	@SerializedName("userName")
	public String userName;

	@SerializedName("keyID")
	public String keyID;

	@SerializedName("khAccessToken")
	public String khAccessToken;

	@SerializedName("uAuthPriv")
	public String uAuthPriv;

	public static RawKeyHandle parseKeyHandle(
			String encryptedKeyHandle,
			StringCodec codec) {
		if (encryptedKeyHandle == null) {
			return null;
		}

		String keyHandle = null;
		// Base64, codec and JSON failures caught below all end in a null result instead of
		// propagating.
		try {
			keyHandle = codec.unwrap(
				Base64.decodeBase64URLSafeNoPaddingString(encryptedKeyHandle));
			// An unwrap that yields null ends parsing with null.
			if (keyHandle == null)
				return null;

			Gson gson = new Gson();
			return GsonInstrumentation
					.fromJson(gson, keyHandle, RawKeyHandle.class);

		} catch (IOException e) {
			return null;
		} catch (JsonSyntaxException e) {
			return null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public String buildKeyHandle(StringCodec codec) {
		Gson gson = new Gson();
		String json = GsonInstrumentation.toJson(gson, this);

		// A null codec, or a wrap that returns null, gives a null handle.
		byte[] wrappedJson = codec != null ? codec.wrap(json) : null;
		if (wrappedJson == null)
			return null;

		return Base64.encodeBase64URLSafeNoPaddingString(wrappedJson);
	}
}
