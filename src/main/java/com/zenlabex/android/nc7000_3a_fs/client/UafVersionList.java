/*
 * Holds the two UAF versions the client supports, added in order UAF_VER_1_0 then UAF_VER_1_1 when
 * constructed.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.common.FIDOConst;

import app.fenvotia.Upv;

import java.util.ArrayList;

@SuppressWarnings("serial")
final class UafVersionList extends ArrayList<Upv>{

	public UafVersionList()
	{
		add(FIDOConst.UAF_VER_1_0);
		add(FIDOConst.UAF_VER_1_1);
	}
}
