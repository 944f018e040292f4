/*
 * Collects authenticator information for an ASM GetInfo request by querying authenticators one at
 * a time. execute validates the request, initRange picks the slice of ASM.authntrs to query, and
 * next sends a GetInfo command to the authenticator at currentIndex. Each reply comes back through
 * GetInfoAuthCallBack to onAuthntrResult, which records it, advances currentIndex and calls next
 * again. When the slice is exhausted, or on the first error, the collected list goes to the
 * callback as GetInfoOut JSON, so each instance serves a single request.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.google.gson.Gson;
import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.GetInfoRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.GetInfoResponse;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.ExtensionCommon;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Exts;

import java.util.ArrayList;

@Instrumented
public class GetInfoHandler extends AsmRequestHandler
{
	/**
	 * Results gathered so far; reset by initRange and included in both success and error
	 * responses.
	 */
	private ArrayList<AuthenticatorInfo> authenticators;
	/**
	 * currentIndex is the position in ASM.authntrs being queried and endIndex is one past the
	 * last; both stay 0 on a new handler if initRange finds no match.
	 */
	private int currentIndex;
	private int endIndex;

	/**
	 * Compared against AsmVersionConstants.FIRST in initRange; DeregisterHandler sets it to SECOND
	 * to query a single authenticator.
	 */
	public int filter;

	public GetInfoHandler( ASMRequest request, ASMCallBack callback )
	{
		super( request, callback );
	}

	// Selects all authenticators, or only the one named by the authenticator index extension
	private void initRange( final Context context )
	{
		final ASM asm = ASM.getInstance( context );
		// FIRST queries every entry of asm.authntrs.
		if ( this.filter == AsmVersionConstants.FIRST )
		{
			this.currentIndex = 0;
			this.endIndex = asm.authntrs.size();
		}
		else
		{
			// A missing extension also leaves the index at 0.
			int authntrIndex = 0;
			final Exts ext = ASMRequest.findExt( this.request.exts, "com.zenlabex.fs.asm_authntrindex" );
			if ( ext != null )
			{
				try { authntrIndex = TLVUtils.convBase642Int( ext.data ); } catch ( java.io.IOException e ) { authntrIndex = 0; } // an unreadable index counts as 0
			}
			// Example: entries with authenticator indices 0, 2 and 5 and an extension naming 2
			// give currentIndex 1 and endIndex 2. An index of 7 matches nothing and leaves both
			// fields unchanged, so endIndex 0 makes next report success with an empty list.
			for ( int i = 0; i < asm.authntrs.size(); i++ )
			{
				if ( asm.authntrs.get( i ).authenticatorIndex == authntrIndex )
				{
					this.currentIndex = i;
					this.endIndex = i + 1;
					break;
				}
			}
		}
		this.authenticators = new ArrayList<AuthenticatorInfo>();
	}

	/**
	 * Builds the GetInfoOut: the status category of errorCode, the request's extensions minus the
	 * title, description and icon ones, and a new list of the collected authenticators.
	 */
	private GetInfoOut buildResult( final ArrayList<AuthenticatorInfo> list, final int errorCode )
	{
		GetInfoOut r = new GetInfoOut();
		r.statusCode = toCategory( errorCode );
		r.exts = this.request.exts;
		r.exts = ExtensionCommon.removeExts( r.exts, "com.zenlabex.fs.authntr_title" );
		r.exts = ExtensionCommon.removeExts( r.exts, "com.zenlabex.fs.authntr_description" );
		r.exts = ExtensionCommon.removeExts( r.exts, "com.zenlabex.fs.authntr_icon" );
		// An extension list left empty is replaced by null.
		if ( r.exts.isEmpty() )
		{
			r.exts = null;
		}
		final ArrayList<AuthenticatorInfo> authenticators = new ArrayList<AuthenticatorInfo>();
		for ( int i = 0; i < list.size(); i++ )
		{
			authenticators.add( list.get( i ) );
		}
		r.responseData.authenticators = authenticators;
		return r;
	}

	public static void onAuthntrResult( final GetInfoHandler handler, Context context, final byte[] result, final int errorCode, final String errorMsg )
	{
		// An authenticator error stops the scan and reports the list gathered so far with that
		// error code.
		if ( errorCode != 0 )
		{
			final GetInfoOut r = handler.buildResult( handler.authenticators, errorCode );
			handler.sendResponse( r, errorCode, errorMsg );
			return;
		}
		try
		{
			final GetInfoResponse getInfo = new GetInfoResponse();
			getInfo.response = result;
			getInfo.parseGetInfo( context );
			AuthenticatorInfo a = null;
			// Only a zero parse status yields an AuthenticatorInfo. A missing title, description
			// or icon gets a localized default, and the first two are formatted with the
			// authenticator index.
			if ( getInfo.statusCode == 0 )
			{
				a = getInfo.info;
				final String dTitle = context.getString( R.string.FS_CL_DFT_TITLE, getInfo.info.authenticatorIndex );
				final String dDescription = context.getString( R.string.FS_CL_DFT_DESC, getInfo.info.authenticatorIndex );
				final String dIcon = context.getString( R.string.FS_CL_DFT_ICON );
				if ( a.title == null )
				{
					a.title = dTitle;
				}
				if ( a.description == null )
				{
					a.description = dDescription;
				}
				if ( a.icon == null )
				{
					a.icon = dIcon;
				}
			}
			if ( a != null )
			{
				final ASM asm = ASM.getInstance( context );
				// The reported index is replaced by that of the entry findAuthntrByIndex returns
				// for currentIndex.
				final ASM.AuthntrEntry entry = asm.findAuthntrByIndex( handler.currentIndex );
				a.authenticatorIndex = entry.authenticatorIndex;
				handler.authenticators.add( a );
				handler.currentIndex++;
				// Advancing and then calling next continues the scan through the callback chain
				// rather than a Java loop.
				handler.next( context );
			}
			else
			{
				// A nonzero parse status becomes error 2003, which is caught below and reported
				// with the partial list.
				throw new FSException( "IOException", context.getString( R.string.FS_EMSG_02011 ), 2003 );
			}
		}
		catch ( final FSException e )
		{
			final GetInfoOut r = handler.buildResult( handler.authenticators, e.errorCode );
			handler.sendResponse( r, e.errorCode, e.getMessage() );
		}
	}

	/**
	 * Logs only failures, then delivers r as GetInfoOut JSON; exceptions thrown by the callback
	 * are dropped.
	 */
	private void sendResponse( final ASMResponse r, final int errorCode, final String errorMsg )
	{
		final Gson gson = new Gson();
		if ( errorCode != 0 )
		{
			Logger.e( "GetInfoHandler end errorCode=" + errorCode + "errorMsg=" + errorMsg );
		}
		try
		{
			this.callback.onCompletion( GsonInstrumentation.toJson( gson, r, GetInfoOut.class ), errorCode, errorMsg );
		}
		catch ( final Exception e )
		{
		}
	}

	/**
	 * The same default-encoded GetInfoRequest is sent to every authenticator.
	 */
	private static byte[] getVersionTable()
	{
		final GetInfoRequest g = new GetInfoRequest();
		return g.encode();
	}

	// Queries the authenticators one at a time until the range is exhausted
	private void next( final Context context )
	{
		// endIndex 0 covers both an empty authenticator list and a filtered index with no match;
		// either way, success is reported with whatever was collected.
		if ( this.endIndex == 0 || this.endIndex <= this.currentIndex )
		{
			final GetInfoOut r = buildResult( this.authenticators, 0 );
			sendResponse( r, 0, null );
			return;
		}
		final ASM asm = ASM.getInstance( context );
		final ASM.AuthntrEntry entry = asm.authntrs.get( this.currentIndex );
		final byte[] authntrRequest = getVersionTable();
		// Passes the request's asmVersion and a callback bound to this handler, so each reply
		// resumes the scan.
		entry.authenticator.getInfo( context, authntrRequest, this.request.asmVersion, new GetInfoAuthCallBack( this, context ) );
	}

	/**
	 * Validation failures throw FSException before any authenticator is queried; after that,
	 * results arrive only through the callback.
	 */
	@Override
	final public void execute( final Context context ) throws FSException
	{
		Logger.d( "GetInfoHandler start requestType=" + this.request.requestType + " authenticatorIndex=" + this.request.authenticatorIndex );
		validateRequestType( context, this.request, ASMRequestType.GetInfo.toString() );
		validateRequest( context, this.request );
		initRange( context );
		next( context );
	}
}
