/*
 * Routes each authenticator GetInfo reply, with the context given at construction, to
 * GetInfoHandler.onAuthntrResult, which records it and moves the scan to the next authenticator.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback;

final class GetInfoAuthCallBack extends ResponseCallback
{
	private GetInfoHandler handler;
	private Context context;

	public GetInfoAuthCallBack( final GetInfoHandler handler, final Context c )
	{
		super();
		this.handler = handler;
		this.context = c;
	}

	@Override
	public final void onResponse( final byte[] result, final int errorCode, final String errorMsg )
	{
		GetInfoHandler.onAuthntrResult( this.handler, context, result, errorCode, errorMsg );
	}
}
