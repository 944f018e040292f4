/*
 * Receives the JSON result of the GetInfo request that DeregisterHandler.execute issues, then
 * resumes the deregistration. A nonzero error code is answered at once through the handler.
 * Otherwise the JSON becomes the GetInfoOut stored in the shared DeregisterState, and prepare
 * continues with the context captured here.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.DeregisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class DeregisterCallBack extends ASMCallBack
{
	private DeregisterHandler handler;
	private DeregisterHandler.DeregisterState state;
	private Context context;

	public DeregisterCallBack( final DeregisterHandler handler, final DeregisterHandler.DeregisterState state, Context c)
	{
		super();
		this.handler = handler;
		this.state = state;
		this.context = c;
	}

	@Override
	public final void onCompletion( final String result, final int errorCode, final String errorMsg )
	{
		final Gson gson = new Gson();
		if ( errorCode != 0 )
		{
			try
			{
				this.handler.sendResponse( this.handler.createResponse( errorCode ), errorCode, errorMsg );
			}
			catch ( final Exception e )
			{
			}
			return;
		}
		ASMResponse resp = null;
		try
		{
			// A JsonSyntaxException leaves resp null, and prepare then answers with error 1003
			// because getInfo is null.
			resp = GsonInstrumentation.fromJson( gson, result, GetInfoOut.class );
		}
		catch ( final JsonSyntaxException e )
		{
		}
		// The cast holds because execute rejects any request that is not a DeregisterIn before
		// GetInfo starts.
		this.state.request = (DeregisterIn) this.handler.request;
		this.state.getInfo = (GetInfoOut) resp;
		this.handler.prepare( context, this.state );
	}
}
