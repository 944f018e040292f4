/*
 * Authentication request: the shared request fields plus an args object, serialized under the key
 * "args", carrying app id, final challenge, key ids and transactions.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import app.fenvotia.Transaction;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AuthenticateIn extends ASMRequest {

	public static class AuthenticateInParameter {

		@SerializedName("appID")
		public String appID;
		
		@SerializedName("finalChallenge")
		public String finalChallenge;
		
		@SerializedName("keyIDs")
		public List<String> keyIDs;
		
		@SerializedName("transaction")
		public List<Transaction> transaction;
		
		public AuthenticateInParameter() {
			
		}
	}

	/**
	 * Created with each request and final, so callers fill its fields instead of replacing it.
	 */
	@SerializedName("args")
	public final AuthenticateInParameter args = new AuthenticateInParameter();
	
	public AuthenticateIn() {
		
	}
}
