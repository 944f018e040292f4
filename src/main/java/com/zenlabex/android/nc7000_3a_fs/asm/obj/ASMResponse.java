/*
 * Base of every response object: a status code and an optional extension list, each bound to a
 * fixed JSON key.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import app.fenvotia.Exts;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASMResponse {

	@SerializedName("statusCode")
	@Expose
	public int statusCode;

	@SerializedName("exts")
	@Expose
	public List<Exts> exts;

}
