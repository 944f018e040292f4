/*
 * Get-registrations response whose responseData holds the per-application registrations, each an
 * app id with its key ids, read from the JSON key "appRegs".
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetRegistrationsOut extends ASMResponse {

	public static class GetRegistrationsOutParameter {
		
		@SerializedName("appRegs")
		public List<AppRegistration> appRegs;
		
		public GetRegistrationsOutParameter() {
			
		}
	}

	@SerializedName("responseData")
	public final GetRegistrationsOutParameter responseData = new GetRegistrationsOutParameter();	
}
