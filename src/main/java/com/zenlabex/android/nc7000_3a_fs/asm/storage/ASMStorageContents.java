/*
 * In-memory form of the registration store: a token, a map of registration entries and a version
 * number that drives conversion on load. The two constructors set different versions, and helpers
 * hash a username and drop entries by authenticator id.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.storage;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.utils.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public class ASMStorageContents {

	@SerializedName("asmToken")
	public String asmToken;

	@SerializedName("regInfos")		
	public HashMap<String, RegistrationInfo> regInfos;

	@SerializedName("version")
	public long contentVersion;

	/**
	 * Version 0 marks contents needing every conversion step; Gson fills fields over this default,
	 * so JSON without a version reads as 0.
	 */
	public ASMStorageContents() {
		contentVersion = 0;
		asmToken = null;
		regInfos = new HashMap<String, RegistrationInfo>();
	}

	/**
	 * Starts at the current version 2, so both converters leave it unchanged.
	 */
	public ASMStorageContents(Context context) {
		contentVersion = 2;
		asmToken = null;
		regInfos = new HashMap<String, RegistrationInfo>();
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Convenience Functions
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	private static final String digestAlgorithm = "SHA-256";

	/**
	 * Returns the URL-safe unpadded Base64 of the SHA-256 of the UTF-8 username, 43 characters for
	 * the 32-byte digest, or null if SHA-256 is unavailable.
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

	public void deleteReginfosByAaid(String aaid) {
		if (aaid == null) {
			return;
		}
		if (regInfos == null) {
			return;
		}
		// Removes through the iterator so deleting during the scan does not throw; entries with a
		// null AAID are kept.
		Iterator<RegistrationInfo> itr = regInfos.values().iterator();
		while (itr.hasNext()) {
			RegistrationInfo regInfo = itr.next();
			if ((regInfo != null) && (regInfo.AAID != null)) {
				if (regInfo.AAID.equals(aaid)) {
					itr.remove();
				}
			}
		}
	}
}
