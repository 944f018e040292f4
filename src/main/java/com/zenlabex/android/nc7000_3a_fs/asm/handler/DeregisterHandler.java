/*
 * Runs an ASM Deregister request in two asynchronous stages that share one DeregisterState.
 * execute validates the request and issues a GetInfo for the target authenticator index.
 * DeregisterCallBack stores that answer and calls prepare, which picks the authenticator and
 * derives the key handle access data. removeRegistration then drops the stored registration
 * (subclasses may change how), and sendDeregister encodes a TLV command for the authenticator. The
 * authenticator's reply returns through DeregisterAuthCallBack to handleResult, and each outcome
 * reaches the caller's callback as JSON through sendResponse.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.google.gson.Gson;
import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.CertificateHashToken;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.DeregisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.ASMStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.AuthExtensions;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.DeregisterRequest;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Exts;
import app.fenvotia.Upv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

@Instrumented
public class DeregisterHandler extends AsmRequestHandler
{
	/**
	 * Per-request state filled across the stages: request and getInfo by DeregisterCallBack;
	 * authenticator, token, accessToken and authData by prepare; responseBytes by handleResult.
	 * One instance is shared by both callbacks.
	 */
	public static final class DeregisterState
	{
		public DeregisterIn request;
		public GetInfoOut getInfo;
		public String token;
		public String accessToken;
		public String authData;
		public AuthenticatorInfo authenticator;
		public byte[] responseBytes;
	}

	public DeregisterHandler( ASMRequest request, ASMCallBack callback )
	{
		super( request, callback );
	}

	// Builds the TLV-encoded deregister command for the authenticator
	private static byte[] encodeRequest( final DeregisterState state )
	{
		final DeregisterRequest req = new DeregisterRequest();
		req.authenticatorIndex = state.authenticator.authenticatorIndex;
		req.appId = state.request.args.appID;
		try
		{
			// A non-empty keyID is sent as its Base64url-decoded bytes and an empty one as a
			// zero-length array, so the KEYID tag is written either way.
			req.keyId = new CheckEmpty( state.request.args.keyID ).check() ? Base64.decodeBase64URLSafeNoPaddingString( state.request.args.keyID ) : new byte[0];
		}
		catch ( final IOException e )
		{
		}
		req.keyHandleAccessToken = state.authData;
		req.extensions = state.request.exts;
		byte[] result = null;
		try
		{
			final ByteArrayOutputStream bos = new ByteArrayOutputStream();
			final ByteArrayOutputStream os = new ByteArrayOutputStream();
			os.write( UnsignedUtil.encodeInt( TagsEnum.TAG_AUTHENTICATOR_INDEX.id ) );
			os.write( UnsignedUtil.encodeInt( 1 ) );
			// OutputStream.write(int) writes only the low eight bits, which matches the declared
			// length of 1.
			os.write( req.authenticatorIndex );
			if ( req.appId != null )
			{
				os.write( UnsignedUtil.encodeInt( TagsEnum.TAG_APPID.id ) );
				final byte[] appIdBytes = req.appId.getBytes( Charset.forName( "UTF-8" ) );
				os.write( UnsignedUtil.encodeInt( appIdBytes.length ) );
				os.write( appIdBytes );
			}
			if ( req.keyId != null )
			{
				os.write( UnsignedUtil.encodeInt( TagsEnum.TAG_KEYID.id ) );
				os.write( UnsignedUtil.encodeInt( req.keyId.length ) );
				os.write( req.keyId );
			}
			if ( req.keyHandleAccessToken != null )
			{
				// authData, computed in prepare, is Base64url-decoded here into the key handle
				// access token bytes.
				req.keyHandleAccessTokenBytes = Base64.decodeBase64URLSafeNoPaddingString( req.keyHandleAccessToken );
				os.write( UnsignedUtil.encodeInt( TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id ) );
				os.write( UnsignedUtil.encodeInt( req.keyHandleAccessTokenBytes.length ) );
				os.write( req.keyHandleAccessTokenBytes );
			}
			AuthExtensions.writeExtensions( os, req.extensions );
			// The inner fields are buffered first so that the outer deregister command tag can be
			// followed by their total length.
			bos.write( UnsignedUtil.encodeInt( TagsEnum.TAG_UAFV1_DEREGISTER_CMD.id ) );
			bos.write( UnsignedUtil.encodeInt( os.size() ) );
			bos.write( os.toByteArray() );
			result = bos.toByteArray();
			req.rawRequest = result;
		}
		catch ( final IOException e )
		{
		}
		// Returns null if any write or the access token decode throws IOException.
		return result;
	}

	/**
	 * Keeps the raw authenticator reply in the state and maps errorCode to a status category via
	 * toCategory. The code reported to the caller is toCode of that category, not errorCode
	 * itself.
	 */
	public final void handleResult( final DeregisterState secret, final byte[] authntrRsp, final int errorCode, final String errorMsg )
	{
		secret.responseBytes = authntrRsp;
		final ASMResponse r = createResponse( errorCode );
		final int code = toCode( r.statusCode );
		try
		{
			sendResponse( r, code, errorMsg );
		}
		catch ( final Exception e )
		{
		}
	}

	/**
	 * Logs the response or the error, then serializes r as ASMResponse JSON for the caller's
	 * callback. Exceptions thrown by the callback are caught here and not rethrown.
	 */
	public final void sendResponse( final ASMResponse r, final int code, final String msg )
	{
		final Gson gson = new Gson();
		if ( code == 0 )
		{
			Logger.d( "DeregisterHandler end response=" + r );
			Logger.d( "============================================================" );
			Logger.d( "## ASM Deregister response ##" );
			Logger.d( GsonInstrumentation.toJson( gson, r, ASMResponse.class ) );
			Logger.d( "============================================================" );
		}
		else
		{
			Logger.e( "DeregisterHandler end errorCode=" + code + " errorMsg=" + msg );
		}
		try
		{
			this.callback.onCompletion( GsonInstrumentation.toJson( gson, r, ASMResponse.class ), code, msg );
		}
		catch ( final Exception e )
		{
		}
	}

	/**
	 * Default removal: for a non-roaming authenticator, loads the 3a_fs_asmdb store, deletes the
	 * entry keyed by the request keyID and saves the store, then sends the deregister command.
	 */
	public void removeRegistration( Context context, final DeregisterState secret )
	{
		try
		{
			if ( !secret.authenticator.isRoamingAuthenticator )
			{
				final ASM asm = ASM.getInstance( context );
				asm.asmdb.load( context, "3a_fs_asmdb" );
				final ASMStorage nvdb = asm.asmdb;
				nvdb.contents.regInfos.remove( secret.request.args.keyID );
				asm.asmdb.save( context, "3a_fs_asmdb" );
			}
			sendDeregister( context, secret );
			return;
		}
		catch ( final FSException e )
		{
			try
			{
				// An FSException from the storage step is reported with its own code and message,
				// and no deregister command is sent.
				final ASMResponse r = createResponse( e.errorCode );
				sendResponse( r, e.errorCode, e.getMessage() );
			}
			catch ( final Exception e2 )
			{
			}
			return;
		}

	}

	/**
	 * The response carries the category of errorCode and echoes the request's extensions.
	 */
	public final ASMResponse createResponse( final int errorCode )
	{
		final ASMResponse r = new ASMResponse();
		r.statusCode = toCategory( errorCode );
		r.exts = this.request.exts;
		return r;
	}

	public final void sendDeregister( final Context context, final DeregisterState secret )
	{
		final ASM.AuthntrEntry entry = ASM.getInstance( context ).findAuthntrByAuthntrIndex( secret.request.authenticatorIndex );
		// An index with no registered authenticator entry ends the request with error 1 and
		// message FS_EMSG_02012.
		if ( entry == null )
		{
			try
			{
				sendResponse( createResponse( 1 ), 1, context.getString( R.string.FS_EMSG_02012 ) );
			}
			catch ( final Exception e )
			{
			}
			return;
		}
		final byte[] requestBytes = encodeRequest( secret );
		// The asmVersion forwarded is the Deregister request's own, not the one chosen for
		// GetInfo.
		entry.authenticator.deregister( context, requestBytes, this.request.asmVersion, new DeregisterAuthCallBack( this, secret ) );
	}

	/**
	 * Base rules: appID and keyID must both be non-empty, appID must be 1 to 512 long by
	 * CheckLength, and keyID must be unpadded Base64url that also decodes. The first failure
	 * throws FSException with code 1 and its matching message.
	 */
	public void validate( final Context context, final DeregisterIn request ) throws FSException
	{
		final ValueCheckSpec[] checks = { new ValueCheckSpec( new CheckEmpty( request.args.appID ), 1, context.getString( R.string.FS_EMSG_02014 ) ), new ValueCheckSpec( new CheckLength( request.args.appID, 1, 512 ), 1, context.getString( R.string.FS_EMSG_02015 ) ),
				new ValueCheckSpec( new CheckEmpty( request.args.keyID ), 1, context.getString( R.string.FS_EMSG_02023 ) ) };
		for ( final ValueCheckSpec check : checks )
		{
			if ( !check.checker.check() )
			{
				throw new FSException( "IllegalArgumentException", check.errorMsg, check.errorCode );
			}
		}
		if ( !Base64.isEncodedURLSafeNoPadding( request.args.keyID ) )
		{
			throw new FSException( "IllegalArgumentException", context.getResources().getString( R.string.FS_EMSG_02023 ), 1 );
		}
		try
		{
			Base64.decodeBase64URLSafeNoPaddingString( request.args.keyID );
		}
		catch ( final IOException e )
		{
			throw new FSException( "IllegalArgumentException", context.getResources().getString( R.string.FS_EMSG_02023 ), 1 );
		}
	}

	/**
	 * Checks run in order, and the first failure throws FSException: request type via
	 * validateRequestType, an index of -1, a request that is not a DeregisterIn, then validate and
	 * validateRequest.
	 */
	@Override
	final public void execute( final Context context ) throws FSException
	{
		Logger.d( "DeregisterHandler start requestType=" + this.request.requestType + " authenticatorIndex=" + this.request.authenticatorIndex );
		final ASMRequest req = this.request;
		validateRequestType( context, req, ASMRequestType.Deregister.toString() );
		if ( req.authenticatorIndex.intValue() == -1 )
		{
			throw new FSException( "IllegalArgumentException", context.getString( R.string.FS_EMSG_02037 ), 1 );
		}
		if ( !( req instanceof DeregisterIn ) )
		{
			throw new FSException( "IllegalArgumentException", context.getString( R.string.FS_EMSG_02013 ), 1 );
		}
		validate( context, (DeregisterIn) req );
		validateRequest( context, req );
		final DeregisterState secret = new DeregisterState();
		// A GetInfo request for the target authenticator precedes the deregistration
		final ASMRequest getInfoReq = new ASMRequest();
		getInfoReq.requestType = ASMRequestType.GetInfo.toString();
		// The GetInfo call defaults to version 1.0 and takes the caller's version only when both
		// major and minor are set.
		getInfoReq.asmVersion = new Upv();
		getInfoReq.asmVersion.major = Integer.valueOf( 1 );
		getInfoReq.asmVersion.minor = Integer.valueOf( 0 );
		if ( req != null )
		{
			final Upv upv = req.asmVersion;
			if ( upv != null )
			{
				if ( upv.major != null && upv.minor != null )
				{
					getInfoReq.asmVersion.major = upv.major;
					getInfoReq.asmVersion.minor = upv.minor;
				}
			}
		}
		// The index travels as a Base64 string from TLVUtils in the asm_authntrindex extension;
		// GetInfoHandler.initRange decodes it to pick the matching authenticator.
		final String authntrIndexString = TLVUtils.convInt2Base64( req.authenticatorIndex.intValue() );
		final Exts e = new Exts( "com.zenlabex.fs.asm_authntrindex", authntrIndexString, Boolean.FALSE );
		getInfoReq.exts = new ArrayList<Exts>();
		getInfoReq.exts.add( e );
		final GetInfoHandler getInfoReqHandler = new GetInfoHandler( getInfoReq, new DeregisterCallBack( this, secret, context ) );
		// Any filter other than FIRST makes initRange honour that extension instead of querying
		// every authenticator.
		getInfoReqHandler.filter = AsmVersionConstants.SECOND;
		getInfoReqHandler.execute( context );
	}

	/**
	 * Second stage, called from DeregisterCallBack once state.request and state.getInfo are filled
	 * in.
	 */
	public final void prepare( Context context, final DeregisterState secret )
	{
		// No GetInfo result, or an empty authenticator list (as when no authenticator carries the
		// requested index), ends the request with error 1003 naming that index.
		if ( secret.getInfo == null || secret.getInfo.responseData.authenticators.size() == 0 )
		{
			final String errorMsg = context.getString( R.string.FS_EMSG_02028, String.valueOf( this.request.authenticatorIndex ) );
			try
			{
				sendResponse( createResponse( 1003 ), 1003, errorMsg );
			}
			catch ( final Exception e )
			{
			}
			return;
		}
		// Only the first authenticator is used, since the GetInfo filter narrows the list to the
		// requested index.
		secret.authenticator = secret.getInfo.responseData.authenticators.get( 0 );
		final ASM asm = ASM.getInstance( context );
		secret.token = asm.asmdb.contents.asmToken;
		final CertificateHashToken hashToken = new CertificateHashToken();
		secret.accessToken = hashToken.getToken( context );
		// computeHash derives authData from the algorithm, a flag that is true for non-roaming
		// authenticators, the appID, the ASM token, an empty string and the certificate hash
		// token.
		secret.authData = ASM.AuthntrEntry.computeHash( secret.authenticator.authenticationAlgorithm, !secret.authenticator.isRoamingAuthenticator, secret.request.args.appID, secret.token, "", secret.accessToken );
		// Dispatches through the overridable removeRegistration, so DeregisterFilterHandler can
		// apply its own matching before sendDeregister runs.
		removeRegistration( context, secret );
	}
}
