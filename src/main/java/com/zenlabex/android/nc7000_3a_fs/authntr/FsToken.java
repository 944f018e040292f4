/*
 * Produces tokens by requesting a 32-character alphanumeric string from RandomString, and adds or
 * strips the fixed 3a_fs_ prefix.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.RandomString;
import com.zenlabex.android.nc7000_3a_fs.common.Token;

public final class FsToken extends Token {
	private final static String PREF = "3a_fs_";

	public static String addPrefix(String token) {
		return PREF + token;
	}

	/**
	 * Every occurrence is removed, not just a leading one, so 3a_fs_ab3a_fs_ becomes ab.
	 */
	public static String removePrefix(String token) {
		return token.replace(PREF, "");
	}

	@Override
	public final String buildToken(Context appContext) {
		return RandomString
				.getInstance()
				.genAlphaNum(32);
	}
}
