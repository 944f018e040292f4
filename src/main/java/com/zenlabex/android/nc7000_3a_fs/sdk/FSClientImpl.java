/*
 * Serves as the SDK entry point for voiceprint and faceprint feature management and for UAF
 * protocol messages, and lets only one operation run at a time through a shared idle/busy state.
 * Each public call takes the instance lock, refuses with FS_ERR_INVALID_STATE (or returns silently
 * for openSettings and cleanup) unless the state is idle, marks it busy, and then hands the work
 * to FeatureOperations or a UAF operation object. Those delegates receive this instance, which
 * gives them access to getSdkState and setSdkState. UAF messages go through header parsing and
 * operation detection, then to register, authenticate or deregister, each of which picks a 1.0 or
 * 1.1 handler by message version.
 */
package com.zenlabex.android.nc7000_3a_fs.sdk;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.client.FeatureOperations;
import com.zenlabex.android.nc7000_3a_fs.client.GetInfoOperation;
import com.zenlabex.android.nc7000_3a_fs.client.HeaderParseOp;
import com.zenlabex.android.nc7000_3a_fs.client.OpenSettingsOp;
import com.zenlabex.android.nc7000_3a_fs.client.UafAuthenticationOperation;
import com.zenlabex.android.nc7000_3a_fs.client.UvcOperation;
import com.zenlabex.android.nc7000_3a_fs.client.DeregistrationOp;
import com.zenlabex.android.nc7000_3a_fs.client.DeregistrationOpV11;
import com.zenlabex.android.nc7000_3a_fs.client.UafRegistrationOp;
import com.zenlabex.android.nc7000_3a_fs.client.RegistrationFlow;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.FIDOConst;
import com.zenlabex.android.nc7000_3a_fs.common.FeatureAPIConst.FEATURE_TYPE;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceVerifyCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.faceprintapi.FSFaceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.featureapi.FSFeatureInfo;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceRegisterCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceVerifyCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.voiceprintapi.FSVoiceprintInfo;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.Operation;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.RequestHeader;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Upv;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * FSClient 実装クラス
 *
 */
//本クラスは業務ロジック及びSDKインタフェース対応クラスを実装する。
@Instrumented
public class FSClientImpl implements FSClient{

	/**
	 * Set once by the public constructor and passed to every delegate; it is also used to look up
	 * error strings.
	 */
	private Context context;
	public static final int STATE_IDLE = 0;
	public static final int STATE_BUSY = 1;
	/**
	 * Holds STATE_IDLE or STATE_BUSY and is only read or written under the monitor of this
	 * instance.
	 */
	private int state;
	
	/**
	 * Private so that an instance cannot be created without a Context.
	 */
	@SuppressWarnings( "unused" )
	private FSClientImpl(){
		// Constructor
	}
	
	/**
	 * コンストラクタ
	 * 
	 * @param context Context
	 */
	public FSClientImpl( Context context ){
		// Constructor
		this.context = context;
		// A new client starts idle, so the first guarded call is accepted.
		this.state = STATE_IDLE;
		Common.isRunningUT();
	}
	
	@Override
	public int VoiceDelete( String[] FSFeatureIDs ){
		// Returns FS_ERR_INVALID_STATE while busy; otherwise returns the code from
		// FeatureOperations.delete. The string argument labels the kind of identifiers passed, and
		// FaceDeleteByUsername passes "FSUsernames" instead.
		Logger.d( "VoiceDelete" );
		
		// Check SDK State
		synchronized (this){
			
			// The test and the change to busy share one synchronized block, so two threads cannot
			// both see idle and start at once.
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			
			// Set new state
			this.setSdkState( STATE_BUSY );
		}
		
		int result;
		result = FeatureOperations.delete(context, this, FEATURE_TYPE.VOICEPRINT, FSFeatureIDs, "FSFeatureIDs");
		return result;		
	}

	public void buildVoiceprintInfo( List<FSVoiceprintInfo> voiceInfo, List<FSFeatureInfo> featureInfo ){
		
		// Clearing first means the caller's list holds only this call's results; a null source
		// leaves it empty. Entries of other feature types are dropped: [voice A, face B, voice C]
		// becomes [A, C].
		voiceInfo.clear();
		
		if( featureInfo == null ){
			return;
		}
		for( FSFeatureInfo fF : featureInfo ){
			if( fF instanceof FSVoiceprintInfo ){
				voiceInfo.add( (FSVoiceprintInfo)fF );
			}
		}
	}
	
	@Override
	public int VoiceGetList( List<FSVoiceprintInfo> FSVoiceprintInfo ){
		Logger.d( "VoiceGetList" );
		
		// A null output list returns 1, the same value as FS_ERR_INVALID_PARAMETER, before the
		// state is checked, so the client stays idle.
		if( FSVoiceprintInfo == null ){
			return 1;
		}

		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			this.setSdkState( STATE_BUSY );
		}
		
		// Results are gathered into a general feature list and then filtered into the caller's
		// list, which is filled whatever code getList returns.
		List<FSFeatureInfo> fLstInfo = new ArrayList<FSFeatureInfo>();
		
		int result = 0;
		result = FeatureOperations.getList( context, this, FEATURE_TYPE.VOICEPRINT, fLstInfo );
		
		buildVoiceprintInfo( FSVoiceprintInfo, fLstInfo );
		
		return result;
	}


	@Override
	public int VoiceInitialize(){
		Logger.d( "VoiceInitialize" );
		
		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			this.setSdkState( STATE_BUSY );
		}
		
		int result;
		result = FeatureOperations.initialize(context, this, FEATURE_TYPE.VOICEPRINT);
		
		return result;
	}


	@Override
	public void VoiceRegister( FSVoiceRegisterCallback FSVoiceRegisterCallback ){
		// Results arrive only through the callback; when busy, the callback runs at once on the
		// caller's thread with a null result.
		Logger.d( "VoiceRegister" );
		
		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				FSVoiceRegisterCallback.onCompletion(null, FSError.FS_ERR_INVALID_STATE);
				return;
			}
			this.setSdkState( STATE_BUSY );
		}
		
		FeatureOperations.register(context, this, FEATURE_TYPE.VOICEPRINT, FSVoiceRegisterCallback);
	}
	

	@Override
	public int VoiceChangeDisplayName( FSVoiceprintInfo FSVoiceprintInfo ){
		Logger.d( "VoiceChangeDisplayName" );
		
		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			this.setSdkState( STATE_BUSY );
		}
		
		int result;
		result = FeatureOperations.update(context, this, FEATURE_TYPE.VOICEPRINT, FSVoiceprintInfo);

		return result;
	}
	

	@Override
	public void VoiceVerify( FSVoiceVerifyCallback FSVoiceVerifyCallback ){
		// Same guard as VoiceRegister, but verification is delegated for the VOICEPRINT type.
		Logger.d( "VoiceVerify" );
		
		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				FSVoiceVerifyCallback.onCompletion(null, FSError.FS_ERR_INVALID_STATE);
				return;
			}
			this.setSdkState( STATE_BUSY );
		}
		
		FeatureOperations.verify(context, this, FEATURE_TYPE.VOICEPRINT, FSVoiceVerifyCallback);
	}	


	@Override
	public int FaceChangeDisplayName( FSFaceprintInfo FSFaceprintInfo ){
		// Face methods mirror the voice methods and pass FACEPRINT as the feature type to the same
		// FeatureOperations calls.
		Logger.d( "FaceChangeDisplayName" );
		
		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			this.setSdkState( STATE_BUSY );
		}
		
		int result;
		result = FeatureOperations.update(context, this, FEATURE_TYPE.FACEPRINT, FSFaceprintInfo);

		return result;
	}

	
	@Override
	public int FaceDelete( String[] FSFeatureIDs ){
		Logger.d( "FaceDelete" );
		
		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			
			// Set new state
			this.setSdkState( STATE_BUSY );
		}

		int result;
		result = FeatureOperations.delete(context, this, FEATURE_TYPE.FACEPRINT, FSFeatureIDs, "FSFeatureIDs");
		
		return result;
	}

	
	@Override
	public int FaceDeleteByUsername( String[] FSUsernames ){
		// Deletes by user name rather than feature ID; the delegate receives the label
		// "FSUsernames" to tell the two apart.
		Logger.d( "FaceDeleteByUsername" );

		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			
			// Set new state
			this.setSdkState( STATE_BUSY );
		}

		int result;
		result = FeatureOperations.delete(context, this, FEATURE_TYPE.FACEPRINT, FSUsernames, "FSUsernames");
		
		return result;
	}
	
	
	public void buildFaceprintInfo( List<FSFaceprintInfo> faceInfo, List<FSFeatureInfo> featureInfo ){
		
		// Mirrors buildVoiceprintInfo, keeping only FSFaceprintInfo entries.
		faceInfo.clear();
		
		if( featureInfo == null ){
			return;
		}
		for( FSFeatureInfo fF : featureInfo ){
			if( fF instanceof FSFaceprintInfo ){
				faceInfo.add( (FSFaceprintInfo)fF );
			}
		}
	}
	
	
	@Override
	public int FaceGetList( List<FSFaceprintInfo> FSFaceprintInfo ){
		Logger.d( "FaceGetList" );
		
		// Returns 1 for a null list without touching the state, as VoiceGetList does.
		if( FSFaceprintInfo == null ){
			return 1;
		}

		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			
			// Set new state
			this.setSdkState( STATE_BUSY );
		}
		
		List<FSFeatureInfo> fLstInfo = new ArrayList<FSFeatureInfo>();
		
		int result = 0;
		result = FeatureOperations.getList( context, this, FEATURE_TYPE.FACEPRINT, fLstInfo );
		
		buildFaceprintInfo( FSFaceprintInfo, fLstInfo );
		
		return result;
	}
	

	@Override
	public int FaceInitialize(){
		Logger.d( "FaceInitialize" );
		
		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				return FSError.FS_ERR_INVALID_STATE;
			}
			
			// Set new state
			this.setSdkState( STATE_BUSY );
		}

		int result;
		result = FeatureOperations.initialize(context, this, FEATURE_TYPE.FACEPRINT);

		return result;
	}
	

	@Override
	public void FaceRegister( FSFaceRegisterCallback FSFaceRegisterCallback ){
		Logger.d( "FaceRegister" );

		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				FSFaceRegisterCallback.onCompletion(null, FSError.FS_ERR_INVALID_STATE);
				return;
			}
			
			// Set new state
			this.setSdkState( STATE_BUSY );
		}
		
		FeatureOperations.register(context, this, FEATURE_TYPE.FACEPRINT, FSFaceRegisterCallback);
	}

	
	@Override
	public void FaceVerify( FSFaceVerifyCallback FSFaceVerifyCallback ){
		Logger.d( "FaceVerify" );

		// Check SDK State
		synchronized (this){
			
			if( this.getSdkState() != STATE_IDLE ){
				FSFaceVerifyCallback.onCompletion(null, FSError.FS_ERR_INVALID_STATE);
				return;
			}
			
			// Set new state
			this.setSdkState( STATE_BUSY );
		}
		
		FeatureOperations.verify(context, this, FEATURE_TYPE.FACEPRINT, FSFaceVerifyCallback);
	}

	
	@Override
	public void UAFoperation( String uafMessage, final FSParameter fsParameter, FSCallback fsCompletion ){
		// Parses and checks the message header against the accepted versions, reads the operation
		// from the parsed text, and routes it. Each route applies its own state check, so a busy
		// client is reported through fsCompletion by that route.
		Logger.d( "UAFoperation message=" + uafMessage );

		// Check UpVs and Operation
	    final ArrayList<Upv> supportedUPVs = new ArrayList<Upv>(){
	    	{
	    		// Versions accepted by the header parser; a message with any other version is
	    		// rejected there.
	    		add(FIDOConst.UAF_VER_1_0);
	    		add(FIDOConst.UAF_VER_1_1);
	    	}
	    };

	    String parsedMessage;
	    try {
			// On FSException the callback receives the exception's error code and message, and
			// routing stops.
			parsedMessage = HeaderParseOp.parseHeaders( context, uafMessage, supportedUPVs );
		} catch( FSException e ) {
			fsCompletion.onCompletion(null, e.errorCode, e.getMessage(), null);
			return;
		}

	    // Routing works on the parsed message, not the raw input.
	    Operation op = this.getOperationFromMessage( parsedMessage );
	    switch( op ) {
	    case OperationReg:
	    	this.UAFregister( parsedMessage, fsParameter, fsCompletion );
			return;
	    case OperationAuth:
	    	this.UAFauthenticate( parsedMessage, fsParameter, fsCompletion );
			return;
	    case OperationDereg:
	    	this.UAFderegister( parsedMessage, fsParameter, fsCompletion );
			return;
		case OperationUnknown:
		default:
			{
				// 1000 equals FS_ERR_INVALID_MESSAGE; the error text is formatted with the raw
				// message, and any exception from the resource lookup or the callback is dropped.
				int errorCode = 1000; // (1000)Unknown Operation / Invalid message.
				try {
					String errorMessage = context.getString(R.string.FS_EMSG_01207, uafMessage);
					fsCompletion.onCompletion(null, errorCode, errorMessage, null);
				} catch (Exception e) {}
				return;
			}
	    }
	}
	
	
	/**
	 * Method used for register in UAF.
	 * @param uafMessage UAFmessage（UAF APIトピック参照）
	 * @param fsParameter FSParameter object（UAF APIトピック参照）
	 * @param callback FSCallback object（UAF APIトピック参照）
	 */
	public void UAFregister(String uafMessage, FSParameter fsParameter, FSCallback callback) {
		// A missing parameter object is replaced by a default FSParameter, so handlers never
		// receive null.
		if(fsParameter == null)
			fsParameter = new FSParameter();

		// Check SDK State
		synchronized (this){

			if( this.getSdkState() != STATE_IDLE ){
				try {
					callback.onCompletion(null, FSError.FS_ERR_INVALID_STATE, context.getString(R.string.FS_EMSG_00002), null);
				} catch (Exception e) {}
				return;
			}

			Upv celUpv = this.getUpv( uafMessage );
			UafRegistrationOp registrationOp;
			// A message whose version matches 1.1 gets RegistrationFlow; any other gets
			// UafRegistrationOp.
			if( FIDOConst.UAF_VER_1_1.isSameVersion( celUpv ) ){
				registrationOp = new RegistrationFlow();	// For UAF 1.1
			} else {
				registrationOp = new UafRegistrationOp(); 	// For UAF 1.0
			}
			// Set new state
			this.setSdkState( STATE_BUSY );
			
			// Started while the lock is still held, so other threads entering a guarded block wait
			// until startRegistration returns.
			registrationOp.startRegistration(context, this, uafMessage, fsParameter, callback);
		}
	}
	
	/**
	 * Same guard and version choice as UAFregister: DeregistrationOpV11 for 1.1, otherwise
	 * DeregistrationOp, started under the lock.
	 */
	public void UAFderegister( String uafMessage, FSParameter fsParameter, FSCallback callback ){
		if( fsParameter == null ){
			fsParameter = new FSParameter();
		}

		// Check SDK State
		synchronized (this){

			if( this.getSdkState() != STATE_IDLE ){
				try {
					callback.onCompletion(null, FSError.FS_ERR_INVALID_STATE, context.getString(R.string.FS_EMSG_00002), null);
				} catch (Exception e) {}
				return;
			}

			Upv celUpv = getUpv(uafMessage);
			DeregistrationOp deregistrationOp;
			if( FIDOConst.UAF_VER_1_1.isSameVersion( celUpv ) ){
				deregistrationOp = new DeregistrationOpV11();
			} else {
				deregistrationOp = new DeregistrationOp();
			}
			// Set new state
			this.setSdkState( STATE_BUSY );
			
			deregistrationOp.deregister(context, this, uafMessage, fsParameter, callback);
		}
	}
	
	/**
	 * Method used for authenticate in UAF.
	 * @param uafMessage UAFmessage（UAF APIトピック参照）
	 * @param fsParameter FSParameter object（UAF APIトピック参照）
	 * @param callback FSCallback object（UAF APIトピック参照）
	 */
	public void UAFauthenticate(String uafMessage, FSParameter fsParameter, FSCallback callback) {
		// Same pattern for authentication; UvcOperation handles 1.1 and UafAuthenticationOperation
		// handles the rest.
		if( fsParameter == null ){
			fsParameter = new FSParameter();
		}

		// Check SDK State
		synchronized (this){

			if( this.getSdkState() != STATE_IDLE ){
				try {
					callback.onCompletion(null, FSError.FS_ERR_INVALID_STATE, context.getString(R.string.FS_EMSG_00002), null);
				} catch (Exception e) {}
				return;
			}

			Upv celUpv = this.getUpv( uafMessage );
			UafAuthenticationOperation authenticationOp;
			if( FIDOConst.UAF_VER_1_1.isSameVersion( celUpv ) ){
				authenticationOp = new  UvcOperation();
			} else {
				authenticationOp = new  UafAuthenticationOperation();
			}

			// Set new state
			this.setSdkState( STATE_BUSY );

			authenticationOp.start(context, this, uafMessage, fsParameter, callback);
		}
	}
	
	// Gets message Upv; Upv 1.0 is always returned.
	private Upv getUpv(String request) {
		try {
			RequestHeader header;

			Gson gson = new Gson();
			try {
				header = GsonInstrumentation.fromJson(gson, request, RequestHeader.class);
			} catch (JsonParseException e) {
				header = null;
			}

		} catch (Exception e) {
		}

		// Both catch blocks absorb parse errors, so this method never throws.
		return FIDOConst.UAF_VER_1_0;
	}

	// Gets operation from message
	public Operation getOperationFromMessage(String request) {
		// Deserializes the JSON into RequestHeader and maps header.op through
		// Operation.getOperation; any parse failure or exception yields OperationUnknown.
		try {
			RequestHeader header;
			Operation op = Operation.OperationUnknown;

			Gson gson = new Gson();
			try {
				header = GsonInstrumentation.fromJson(gson, request, RequestHeader.class);
			} catch (JsonParseException e) {
				header = null;
			}

			// A message with no header object, such as "{}", leaves header.header null and stays
			// OperationUnknown.
			if (header != null && header.header != null) {
				op = Operation.getOperation(header.header.op);
			}
			return op;
		} catch (Exception e) {
			return Operation.OperationUnknown;
		}
	}

	
	@Override
	public void discover( FSParameter fsParameter, FSGetInfoCompletion fsCompletion ){
		Logger.d( "discover" );

		// Busy callers get FS_ERR_INVALID_STATE with the FS_EMSG_00002 text through fsCompletion;
		// otherwise GetInfoOperation starts under the lock.
		if( fsParameter == null ){
			fsParameter = new FSParameter();
		}

		// Check SDK State
		synchronized (this){

			if( this.getSdkState() != STATE_IDLE ){
				try {
					fsCompletion.onCompletion(null, FSError.FS_ERR_INVALID_STATE, context.getString(R.string.FS_EMSG_00002));
				} catch (Exception e) {}
				return;
			}
			
			GetInfoOperation operation = new GetInfoOperation();
			
			// Set new state
			this.setSdkState( STATE_BUSY );

			operation.start(context, this, fsParameter, fsCompletion);
		}
	}

	
	@Override
	public void openSettings(FSParameter fsParameter, int type, FSOpenSettingsCompletion fsCompletion ){
		// Opens settings selected by an integer type through OpenSettingsOp.
		Logger.d( "openSettings" );

		if( fsParameter == null ){
			fsParameter = new FSParameter();
		}

		// Check SDK State
		synchronized (this){

			// When busy, returns without calling fsCompletion, so the caller gets no result.
			if( this.getSdkState() != STATE_IDLE ){
				return;
			}
			
			OpenSettingsOp operation = new OpenSettingsOp();

			// Set new state
			this.setSdkState( STATE_BUSY );
			
			operation.openSettings(context, this, fsParameter, type, fsCompletion);
		}
	}

	
	@Override
	public void openSettings(FSParameter fsParameter, String aaid, FSOpenSettingsCompletion fsCompletion ){
		// Same as the type-based overload, but selects by AAID through openSettingsByAaid.
		Logger.d( "openSettings" );

		if( fsParameter == null ){
			fsParameter = new FSParameter();
		}

		// Check SDK State
		synchronized (this){

			if( this.getSdkState() != STATE_IDLE ){
				return;
			}
			
			OpenSettingsOp operation = new OpenSettingsOp();
			
			// Set new state
			this.setSdkState( STATE_BUSY );
			
			operation.openSettingsByAaid(context, this, fsParameter, aaid, fsCompletion);
		}
	}
	
	
	@Override
	public void cleanup( FSParameter fsParameter ){
		// Runs only when idle and does not mark the client busy; the ASM call happens while the
		// lock is held.
		Logger.d( "cleanup" );

		// Check SDK State
		synchronized (this){

			if( this.getSdkState() != STATE_IDLE ){
				return;
			}
		
			try{
				Class<?>[] types = { Context.class };
				Object[] args = { context };
				Object asm;
				Method m;

				// getInstance(context)
				m = ASM.class.getDeclaredMethod( "getInstance", types );
				// getInstance is invoked as a static method (null target), and the object it
				// returns is the target for cleanup.
				asm = m.invoke( null, args );
				
				// cleanup(context)
				m = ASM.class.getDeclaredMethod( "cleanup", types );
				m.invoke( asm, args );
				Logger.d( "cleanup call" );
				
			}catch( Exception e ){
				// Reflection or ASM failures are printed and not reported to the caller.
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * SDK が使用不能かチェック・設定する。
	 * @return SDK Status
	 */
	public int getSdkState(){
		// Uses the same monitor as the guard blocks; Java monitors are reentrant, so calling this
		// inside synchronized(this) does not block.
		synchronized( this ){
			return state;
		}
	}
	
	/**
	 * SDK が使用不能かチェック・設定する。
	 * @param newState SDK Status
	 */
	public void setSdkState( int newState ){
		// Public so delegates that hold this client can change the state.
		synchronized( this ){
			state = newState;
		}
	}
}
