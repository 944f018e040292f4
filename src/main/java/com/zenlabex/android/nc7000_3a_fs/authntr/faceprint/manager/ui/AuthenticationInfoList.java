/*
 * Builds a fixed list of four two-element int arrays, each pairing a number with a string resource
 * id, ordered from the highest number to the lowest.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui;

import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

import java.util.ArrayList;

final class AuthenticationInfoList extends ArrayList<int[]> {

	public AuthenticationInfoList() {
		super();
		this.add(new int[]{ 20000, R.string.FS_fcauth_info1 });
		this.add(new int[]{ 10000, R.string.FS_fcauth_info2 });
		this.add(new int[]{     1, R.string.FS_fcauth_info3 });
		this.add(new int[]{     0, R.string.FS_fcauth_info4 });
	}
}
