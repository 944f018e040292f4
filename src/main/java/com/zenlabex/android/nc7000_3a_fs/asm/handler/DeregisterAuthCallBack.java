/*
 * Adapts the authenticator's deregister reply to DeregisterHandler: each onResponse hands the raw
 * bytes, error code and message to handleResult with the DeregisterState captured at construction.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;

final class DeregisterAuthCallBack extends ResponseCallback
{
	private DeregisterHandler handler;
	private DeregisterHandler.DeregisterState state;

	public DeregisterAuthCallBack( final DeregisterHandler handler, final DeregisterHandler.DeregisterState state )
	{
		super();
		this.handler = handler;
		this.state = state;
	}

	@Override
	public final void onResponse( final byte[] request, final int errorCode, final String errorMsg )
	{
		this.handler.handleResult( this.state, request, errorCode, errorMsg );
	}
}
