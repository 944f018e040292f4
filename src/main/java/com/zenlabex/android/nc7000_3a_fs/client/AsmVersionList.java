/*
 * Holds the two ASM versions the client supports, added in order ASM_VER_1_0 then ASM_VER_1_1 when
 * constructed.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

import java.util.ArrayList;

@SuppressWarnings("serial")
final class AsmVersionList extends ArrayList<Upv> {

	public AsmVersionList()
	{
		add(ASMConst.ASM_VER_1_0);
		add(ASMConst.ASM_VER_1_1);
	}
}
