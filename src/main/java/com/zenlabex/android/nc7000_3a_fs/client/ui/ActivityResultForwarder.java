/*
 * Adapts the direct-call result callback to ASMAdapter by passing the request code, result code
 * and intent unchanged to its onActivityResult.
 */
package com.zenlabex.android.nc7000_3a_fs.client.ui;

import android.content.Intent;

import com.zenlabex.android.nc7000_3a_fs.common.ASMDirectCallCallback;

final class ActivityResultForwarder implements ASMDirectCallCallback {

	private ASMAdapter adapter;
	
	public ActivityResultForwarder(ASMAdapter asmAdapter)
	{
		adapter = asmAdapter;
	}

	@Override
	public final void onASMDirectCallResult(int requestCode, int resultCode, Intent intent)
	{
		adapter.onActivityResult(requestCode, resultCode, intent);
	}

}
