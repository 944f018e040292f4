/*
 * Produces a fresh 32-character alphanumeric token on each call and ignores the Context it is
 * given.
 */
package com.zenlabex.android.nc7000_3a_fs.asm;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.common.RandomString;
import com.zenlabex.android.nc7000_3a_fs.common.Token;

final class RandomTokenBuilder  extends Token {

	public RandomTokenBuilder() {}
	/**
	 * ランダムトークン文字(32文字)を生成する
	 */
	public final String buildToken(Context context) {
		RandomString randomString = RandomString.getInstance();
		return randomString.genAlphaNum(32);
	}
}
