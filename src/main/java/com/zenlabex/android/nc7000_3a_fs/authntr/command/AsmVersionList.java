/*
 * A list preloaded with the two ASM version constants, 1.0 then 1.1, which parseGetInfo attaches
 * to every authenticator info it builds.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.command;

import com.zenlabex.android.nc7000_3a_fs.common.ASMConst;

import app.fenvotia.Upv;

import java.util.ArrayList;

final class AsmVersionList extends ArrayList<Upv> {
	private GetInfoResponse owner;
	
	public AsmVersionList(GetInfoResponse owner) {
		super();
		this.owner = owner;

		this.add(ASMConst.ASM_VER_1_0);
		this.add(ASMConst.ASM_VER_1_1);
	}
}
