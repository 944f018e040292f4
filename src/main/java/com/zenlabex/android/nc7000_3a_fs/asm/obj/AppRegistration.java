/*
 * One application's entry in a registrations list: its app id and its key ids, with the id list
 * starting empty rather than null.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.obj;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppRegistration {

	@SerializedName("appID")
	public String appID = null;

	@SerializedName("keyIDs")
	public List<String> keyIDs = new ArrayList<String>();
}
