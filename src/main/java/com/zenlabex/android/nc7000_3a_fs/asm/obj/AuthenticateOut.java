/*
 * Authentication response: the shared status and extensions plus a responseData object holding the
 * assertion string and the name of its scheme.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import com.google.gson.annotations.SerializedName;

public class AuthenticateOut extends ASMResponse {

	public static class AuthenticateOutParameter {
		
		@SerializedName("assertion")
		public String assertion;
		
		@SerializedName("assertionScheme")
		public String assertionScheme;
		
		public AuthenticateOutParameter() {
			
		}
	}

	@SerializedName("responseData")
	public final AuthenticateOutParameter responseData = new AuthenticateOutParameter();
	
}
