/*
 * Base of every request object: version, request type, authenticator index and extensions, each
 * bound to a JSON key, plus a lookup of one extension by id.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import app.fenvotia.Exts;
import app.fenvotia.Upv;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASMRequest {

	@SerializedName("asmVersion")
	@Expose
	public Upv asmVersion;

	@SerializedName("requestType")
	@Expose
	public String requestType;

	@SerializedName("authenticatorIndex")
	@Expose
	public Integer authenticatorIndex;

	@SerializedName("exts")
	@Expose
	public List<Exts> exts;

	/**
	 * Returns the first entry whose id equals fidoId, skipping null entries and those lacking id,
	 * data or failIfUnknown; a null list or no match gives null.
	 */
	public static Exts findExt(List<Exts> extensions, String fidoId) {
		if(extensions == null) {
			return  null;
		}

		for(Exts extension : extensions) {
			if(extension == null) {
				continue;
			}

			if(extension.id == null || extension.data == null
					|| extension.failIfUnknown == null) {
				continue;
			}

			if(extension.id.equals(fidoId)) {
				return extension;
			}
		}

		return null;
	}
	
}
