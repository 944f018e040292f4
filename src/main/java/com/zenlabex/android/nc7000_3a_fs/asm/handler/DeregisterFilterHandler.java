/*
 * Extends deregistration so that an empty keyID or appID widens what is removed from local storage
 * instead of being rejected. validate only requires both values to be non-null, then checks the
 * length of a non-empty appID and the Base64url form of a non-empty keyID. removeRegistration
 * picks a match rule from which values are empty and removes every stored registration that rule
 * matches for the requested authenticator index, then sends the deregister command. When both
 * values are present it falls back to the base removal by map key.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.DeregisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.ASMStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.FsToken;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import java.io.IOException;
import java.util.Iterator;

public final class DeregisterFilterHandler extends DeregisterHandler
{
	public DeregisterFilterHandler( ASMRequest request, ASMCallBack callback )
	{
		super( request, callback );
	}

	/**
	 * Removes each stored registration whose authenticatorIndex equals the requested one and whose
	 * appID equals the requested appID. Removal goes through the key-set iterator so the map can
	 * shrink while it is being scanned.
	 */
	private static void removeByAppId( final DeregisterState secret, final ASMStorage asmStorage )
	{
		final Iterator<String> i = asmStorage.contents.regInfos.keySet().iterator();
		while ( i.hasNext() )
		{
			final String key = i.next();
			if ( secret.request.authenticatorIndex.intValue() == asmStorage.contents.regInfos.get( key ).authenticatorIndex && secret.request.args.appID.equals( asmStorage.contents.regInfos.get( key ).appID ) )
			{
				i.remove();
			}
		}
	}

	/**
	 * Same scan, but compares the requested keyID with FsToken.removePrefix of each stored keyID
	 * rather than with the raw stored value.
	 */
	private static void removeByKeyId( final DeregisterState secret, final ASMStorage asmStorage )
	{
		final Iterator<String> i = asmStorage.contents.regInfos.keySet().iterator();
		while ( i.hasNext() )
		{
			final String key = i.next();
			if ( secret.request.authenticatorIndex.intValue() == asmStorage.contents.regInfos.get( key ).authenticatorIndex && secret.request.args.keyID.equals( FsToken.removePrefix( asmStorage.contents.regInfos.get( key ).keyID ) ) )
			{
				i.remove();
			}
		}
	}

	/**
	 * Removes every stored registration of the requested authenticator, whatever its appID or
	 * keyID.
	 */
	private static void removeByIndex( final DeregisterState secret, final ASMStorage asmStorage )
	{
		final Iterator<String> i = asmStorage.contents.regInfos.keySet().iterator();
		while ( i.hasNext() )
		{
			final String key = i.next();
			if ( secret.request.authenticatorIndex.intValue() == asmStorage.contents.regInfos.get( key ).authenticatorIndex )
			{
				i.remove();
			}
		}
	}

	/**
	 * A null appID or keyID fails with code 1. Empty strings pass here, which is what lets
	 * removeRegistration treat them as wildcards.
	 */
	@Override
	public final void validate( final Context context, final DeregisterIn request ) throws FSException
	{
		final ValueCheckSpec[] checks = { new ValueCheckSpec( new CheckNull( request.args.appID ), 1, context.getString( R.string.FS_EMSG_02014 ) ), new ValueCheckSpec( new CheckNull( request.args.keyID ), 1, context.getString( R.string.FS_EMSG_02023 ) ) };
		for ( final ValueCheckSpec check : checks )
		{
			if ( !check.checker.check() )
			{
				throw new FSException( "IllegalArgumentException", check.errorMsg, check.errorCode );
			}
		}
		if ( !request.args.appID.isEmpty() )
		{
			// The CheckLength bounds of 0 to 512 are applied only to a non-empty appID.
			final ValueCheckSpec vcs = new ValueCheckSpec( new CheckLength( request.args.appID, 0, 512 ), 1, context.getString( R.string.FS_EMSG_02015 ) );
			if ( !vcs.checker.check() )
			{
				throw new FSException( "IllegalArgumentException", vcs.errorMsg, vcs.errorCode );
			}
		}
		if ( !request.args.keyID.isEmpty() )
		{
			if ( !Base64.isEncodedURLSafeNoPadding( request.args.keyID ) )
			{
				throw new FSException( "IllegalArgumentException", context.getResources().getString( R.string.FS_EMSG_02023 ), 1 );
			}
			// Decoding after the format check catches strings that look like Base64url but still
			// fail to decode; both failures use FS_EMSG_02023.
			try
			{
				Base64.decodeBase64URLSafeNoPaddingString( request.args.keyID );
			}
			catch ( final IOException e )
			{
				throw new FSException( "IllegalArgumentException", context.getResources().getString( R.string.FS_EMSG_02023 ), 1 );
			}
		}
	}

	@Override
	public final void removeRegistration( final Context context, final DeregisterState secret )
	{
		try
		{
			// check() is true when the value is not empty
			final CheckEmpty keyIdCheck = new CheckEmpty( secret.request.args.keyID );
			final CheckEmpty appIdCheck = new CheckEmpty( secret.request.args.appID );
			// Worked cases: keyID "k1" with appID "" removes by keyID; keyID "" with appID "a"
			// removes by appID; both empty removes everything for the index; both set goes to
			// super.
			if ( !keyIdCheck.check() || !appIdCheck.check() )
			{
				if ( !secret.authenticator.isRoamingAuthenticator )
				{
					final ASM asm = ASM.getInstance( context );
					asm.asmdb.load( context, "3a_fs_asmdb" );
					final ASMStorage nvdb = asm.asmdb;
					if ( keyIdCheck.check() )
					{
						removeByKeyId( secret, nvdb );
					}
					else if ( appIdCheck.check() )
					{
						removeByAppId( secret, nvdb );
					}
					else
					{
						removeByIndex( secret, nvdb );
					}
					asm.asmdb.save( context, "3a_fs_asmdb" );
				}
				// The command is sent for roaming authenticators too, whose local storage is left
				// untouched.
				sendDeregister( context, secret );
			}
			else
			{
				// With both values present, the base rule removes the single entry keyed by keyID.
				super.removeRegistration( context, secret );
			}
			return;
		}
		catch ( final FSException e )
		{
			// An FSException from loading or saving storage becomes a response with its own error
			// code, and the deregister command is skipped.
			try
			{
				final ASMResponse r = createResponse( e.errorCode );
				sendResponse( r, e.errorCode, e.getMessage() );
			}
			catch ( final Exception e2 )
			{
			}
			return;
		}
	}
}
