/*
 * Deregistration request: the shared request fields plus args, serialized under "args", naming the
 * app id and a single key id.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import com.google.gson.annotations.SerializedName;

public class DeregisterIn extends ASMRequest {

	public static class DeregisterInParameter {
		
		@SerializedName("appID")
		public String appID;
		
		@SerializedName("keyID")
		public String keyID;
		
		public DeregisterInParameter() {
			
		}
	}

	@SerializedName("args")
	public DeregisterInParameter args = new DeregisterInParameter();	
	
	public DeregisterIn() {
		
	}
}
