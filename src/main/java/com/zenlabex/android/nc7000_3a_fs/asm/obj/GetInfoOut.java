/*
 * Get-info response whose responseData wraps the authenticator list read from the capitalized JSON
 * key "Authenticators"; the same AAID lookup exists on both the wrapper and the response.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetInfoOut extends ASMResponse {

	public static class GetInfoOutParameter {
		
		@SerializedName("Authenticators")
		public List<AuthenticatorInfo> authenticators;

		/**
		 * Linear scan returning the first non-null entry whose aaid equals the argument; a null
		 * argument or no match gives null.
		 */
		public AuthenticatorInfo findByAAID(String aaid) {
			if(aaid == null) {
				return null;
			}

			AuthenticatorInfo authenticatorInfo;
			for(int i=0; i<authenticators.size(); i++) {
				authenticatorInfo = authenticators.get(i);
				if((authenticatorInfo == null) || !authenticatorInfo.aaid
						.equals(aaid)) {
					continue;
				}

				return authenticatorInfo;
			}

			return null;
		}
		
		public GetInfoOutParameter() {
			
		}
	}
	
	@SerializedName("responseData")
	public final GetInfoOutParameter responseData = new GetInfoOutParameter();

	/**
	 * Same search as the inner method, run over responseData's list.
	 */
	public AuthenticatorInfo findByAAID(String aaid) {
		if(aaid == null) {
			return null;
		}

		for(int i = 0; i < responseData.authenticators.size(); i++) {
			AuthenticatorInfo authenticatorInfo = responseData.authenticators.get(i);
			if((authenticatorInfo == null) || !authenticatorInfo.aaid
					.equals(aaid)) {
				continue;
			}

			return authenticatorInfo;
		}

		return null;
	}
}
