/*
 * Registration request: the shared request fields plus args, under "args", giving app id,
 * username, attestation type and final challenge.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import com.google.gson.annotations.SerializedName;

public class RegisterIn extends ASMRequest {

	public static class RegisterInParameter {
		
		@SerializedName("appID")
		public String appID;	
			
		@SerializedName("username")
		public String username;
		
		/**
		 * Primitive int, so it reads as 0 when the JSON omits it.
		 */
		@SerializedName("attestationType")
		public int attestationType;
		
		@SerializedName("finalChallenge")
		public String finalChallenge;
		
		public RegisterInParameter() {
			
		}
	}

	@SerializedName("args")
	public RegisterInParameter args = new RegisterInParameter();
	
	public RegisterIn() {
		
	}
}
