/*
 * Concrete GetInfoHandler that adds nothing, so it uses the base scan and filter behaviour
 * unchanged.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;

public final class GetInfoDefaultHandler extends GetInfoHandler
{
	public GetInfoDefaultHandler( ASMRequest request, ASMCallBack callback )
	{
		super( request, callback );
	}
}
