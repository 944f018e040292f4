/*
 * One stored registration, held in the store's regInfos map; loading rejects the whole map if any
 * entry lacks keyID, keyHandle, appID, callerID or AAID, while label, regTime and the reserved
 * fields may be absent.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.storage;

import com.google.gson.annotations.SerializedName;

public class RegistrationInfo {

	@SerializedName("AAID")
	public String AAID;

	@SerializedName("appID")
	public String appID;

	@SerializedName("authenticatorIndex")
	public int authenticatorIndex;

	@SerializedName("callerID")
	public String callerID;

	@SerializedName("keyHandle")
	public String keyHandle;

	@SerializedName("keyID")
	public String keyID;

	@SerializedName("label")
	public String label;

	@SerializedName("regTime")
	public long regTime;

	@SerializedName("reserved1")
	public String reserved1;

	@SerializedName("reserved2")
	public String reserved2;

	@SerializedName("reserved3")
	public String reserved3;

	@SerializedName("reserved4")
	public String reserved4;

	@SerializedName("reserved5")
	public String reserved5;
}
