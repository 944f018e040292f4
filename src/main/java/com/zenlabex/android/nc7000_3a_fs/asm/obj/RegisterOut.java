/*
 * Registration response whose responseData, created with the object, carries the assertion string
 * and its scheme name, the same shape as the authentication response.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import com.google.gson.annotations.SerializedName;

public class RegisterOut extends ASMResponse {

	public static class ResisterOutParameter {
		
		@SerializedName("assertion")
		public String assertion;
		
		@SerializedName("assertionScheme")
		public String assertionScheme;
		
		public ResisterOutParameter() {
			
		}
	}
	
	@SerializedName("responseData")
	public final ResisterOutParameter responseData = new ResisterOutParameter();
}
