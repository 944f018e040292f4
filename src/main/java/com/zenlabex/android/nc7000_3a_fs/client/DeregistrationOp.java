package com.zenlabex.android.nc7000_3a_fs.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.DeregisterIn;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.DeregisterResponse;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.DeregistrationRequest;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.Operation;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.BuildConfigUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.JsonUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.DeregisterAuthenticator;
import app.fenvotia.Upv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * This is a class for UAF De-registration operation.
 * 
 */
@Instrumented
public class DeregistrationOp extends UafOpUtils{
	private GetInfoSubOp asmTransport;
	private GetRegistrationsSubOp policyResolver;

	/**
	 * Constructor.
	 */
	public DeregistrationOp(){
		asmTransport = new GetInfoSubOp();
		policyResolver = new GetRegistrationsSubOp();
	}

	/**
	 * Create a request message of De-registration.
	 * @param state De-registration operation execution state.
	 * @param authenticatorIndex Index for operating the De-registration process of the Authenticator.
	 * @param deregistrationReq Authenticator entry of the de-registration request.
	 * @return JSON-format de-registration request data.
	 */
	public static String buildDeregisterRequest(DeregisterState state, int authenticatorIndex, DeregisterAuthenticator deregistrationReq)
	{
		// Builds an ASM Deregister request with the ASM version fixed at 1.0.
		DeregisterIn in = new DeregisterIn();
		in.requestType = ASMRequestType.Deregister.name();
		in.asmVersion = new Upv();
		in.asmVersion.major = 1;
		in.asmVersion.minor = 0;
		
		// The index comes from the GetInfo response and tells the ASM which authenticator to
		// address.
		in.authenticatorIndex = authenticatorIndex;
		in.exts = null;
		// The DeregisterIn constructor must create args, or the next line throws
		// NullPointerException.
		DeregisterIn.DeregisterInParameter args = in.args;
		// This is the header appId, or the facet ID when the header appId is empty.
		args.appID = state.appId; // = header.appId
		args.keyID = deregistrationReq.keyID;
		String json = GsonInstrumentation.toJson(new Gson(), in);
		return json;
	}

	/**
	 * De-registration process start method.
	 * @param context Context of the calling application.
	 * @param client Instance for holding FIDO Client state.
	 * @param json De-registration request message (JSON format).
	 * @param parameter Additional parameters.
	 * @param callback Callback that receives the De-registration result.
	 */
	public final void deregister(Context context,
			FSClientImpl client, 
			String json,
			FSParameter parameter,
			FSCallback callback) { 

		// The full request is logged at debug level before any validation.
		Logger.d("UafRegistrationOp start message=" + json);
		Logger.d("============================================================");
		Logger.d("## UAF deregistration request message ##");
		Logger.d(json);
		Logger.d("============================================================");

		// On an FSException here the stack trace is printed and processing continues, with config
		// still null if loading did not complete.
		FSConfig config = null;
		try {
			applyBioFileMode(parameter);
			config =ConfigLoader.load(context);
		} catch (FSException e2) {
			e2.printStackTrace();
		}

		final DeregisterState state = new DeregisterState();
		state.client = client;
		state.requestJson = json;
		state.parameter = parameter;
		state.callback = callback;

		// These defaults apply unless a catch block replaces them.
		int errorCode = 99;
		Exception errorMessage = null;
		ProgressDialog progress = null;
		try {
			// deserialize the message.
			DeregistrationRequest request = parseRequest(context, json);
			// resolve the facetId
			final String facetId = FacetUtils.getFacetId(
					context, parameter.callingActivity,
					parameter.origin);
			// resolve the appId
			// if the appId is missing in the header, we'll assign the facetId.
			if ( request.header != null ) {
				String finalAppId = FacetUtils.firstNonEmpty(context, request.header.appId, facetId);
				state.appId = finalAppId;
			}

			//contents check
			validateRequest(context, request);
			progress = showProgressDialog(context,
					context.getResources().getString(R.string.FS_progress_dialog_connecting_message));

			// Processing continues asynchronously in DeregistrationConfigCallback, which dismisses
			// the dialog. The return skips the finish call below.
			FacetRequestHandler.validateFacetRequest(context,
					facetId, 
					state.appId, 
					config,
					new DeregistrationConfigCallback(this, progress,state,facetId,request,context));
			return;
		} catch (FSException cause) {
			// An FSException carries its own error code.
			errorCode = cause.errorCode;
			errorMessage = cause;
		} catch (Exception cause) {
			// unexpected error occurred.
			if (progress != null && progress.isShowing()) {
				progress.dismiss();
			}
			errorCode = 99;
			errorMessage = cause;
		}
		// This is reached only after an exception, and both catch blocks set errorMessage, so it
		// is non-null.
		finish(state, null, errorCode, errorMessage.getMessage());
	}

	/**
	 * Create a response message.
	 * @param state De-registration operation execution state
	 * @return JSON-format de-registration response data.
	 */
	private static String buildResponseJson(DeregisterState state) {
		DeregisterResponse res = new DeregisterResponse();
		// The response carries only the request header, so state.request must be set by the time
		// this runs.
		res.header = state.request.header;
		String json = GsonInstrumentation.toJson(new Gson(), res);
		return json;
	}

	/**
	 * Check the information of the de-registration request message.
	 * @param context Context of the calling application.
	 * @param request De-registration request message .
	 * @throws FSException It is thrown when there is no required field in the de-registration request message.
	 */
	private void validateRequest(
			Context context, 
			DeregistrationRequest request) 
			throws FSException {
		// header
		validateHeader(context, request.header, Operation.OperationDereg);
		// authenticators
		if ( request.authenticators == null || request.authenticators.size() == 0 ) {
			throw new FSException(
					"IllegalArgumentException",
					context.getResources().getString(R.string.FS_EMSG_01514),
					1);
		}
		for ( DeregisterAuthenticator auth : request.authenticators ) {
			// contents check every authenticator in the list of given data (deregistrationReq.authenticators)
			if (auth != null){
				checkAuthenticator(context, auth);
			}
		}
		checkDuplicateAuthenticators(context, request.authenticators);
	}

	/**
	 * Parse the de-registration request message (JSON format).
	 * @param context Context of the calling application.
	 * @param json De-registration request message (JSON format).
	 * @return De-registration request message of Java Object Model.
	 * @throws FSException It is thrown when there is nothing in the de-registration request message.
	 * @throws FSException It is thrown when the size of the de-registration request message is bigger than the allowed size.
	 */
	private DeregistrationRequest parseRequest(Context context, String json)
			throws FSException {
		// The null check comes first so that length() is never called on null.
		if ( json == null) {
			throw new FSException(
					"IllegalArgumentException",
					context.getString(R.string.FS_EMSG_01201),
					1);
		} else if ( json.length() > 8000 ) {
			throw new FSException(
					"IllegalArgumentException",
					context.getString(R.string.FS_EMSG_01202),
					1);
		}
		DeregistrationRequest req = null;
		try {
			req = JsonUtils.fromJson(json, DeregistrationRequest.class);
			BuildConfigUtils.isDebug();
			// A null parse result is reported as 1000, like a parse error, but with its own
			// message.
			if ( req == null) {
				throw new FSException(
						"IllegalArgumentException",
						context.getResources().getString(R.string.FS_EMSG_01204),
						1000);
			}
		} catch (JsonParseException e) {
			throw new FSException(
					"IllegalArgumentException",
					context.getResources().getString(R.string.FS_EMSG_01203),
					1000);
		}
		return req;
	}

	/**
	 * Check if there is more than one Authenticators that are specified the same de-registration request data. 
	 * @param context Context of the calling application.
	 * @param authenticators List of Authenticators to be De-registered.
	 * @throws FSException It is thrown when an Authenticator specified more than once is found.
	 */
	private static void checkDuplicateAuthenticators(Context context, List<DeregisterAuthenticator> authenticators)
			throws FSException {
		List<String> deregistered = new ArrayList<String>();
		// Null entries are skipped, as they are in validateRequest.
		for(DeregisterAuthenticator auth: authenticators){
			if (auth != null){
				String search = auth.aaid + ":" + auth.keyID;
				if ( deregistered.contains(search) ) {
					throw new FSException(
							"IllegalArgumentException",
							context.getResources().getString(R.string.FS_EMSG_01525, auth.aaid, auth.keyID),
							1);
				}
				deregistered.add(search);
			}
		}
	}

	/**
	 * Call the de-registration process of the Authenticator based on the list of Authenticators by the specified de-registration request. 
	 * @param context Context of the calling application.
	 * @param state Execution state of the de-registration operation
	 */
	public final void runDeregistration( Context context, DeregisterState state) {
		try {
			// Get supported Authenticator list.
			asmTransport.execute(context, state.parameter,
					new DeregisterCallback(this, state, context));
		} catch (Exception e ) {
			finish(state, null, 99, e.getMessage());
		}
	}

	/**
	 * Checks one Authenticator entry of the de-registration request.
	 * @param context Context of the calling application.
	 * @param auth Authenticator entry to be checked.
	 * @throws FSException It is thrown when the entry is invalid.
     */
	public void checkAuthenticator(Context context, DeregisterAuthenticator auth)
			throws FSException {

		// A null entry throws NullPointerException, not FSException.
		Objects.requireNonNull(auth);

		if (! Base64.isEncodedURLSafeNoPadding(auth.keyID)) {
			throw new FSException(
					"IllegalArgumentException",
					context.getResources().getString(R.string.FS_EMSG_01522, new Object[]{auth.keyID}),
					1);
		}

		byte[] keyID;
		try {
			keyID = decodeBase64UrlKey(auth.keyID);
		} catch (IOException e) {
			throw new FSException(
					"IllegalArgumentException",
					context.getResources().getString(R.string.FS_EMSG_01522, new Object[]{auth.keyID}),
					1);
		}
		ValueCheckSpec[] spec = new ValueCheckSpec[] {
				new ValueCheckSpec(new CheckEmpty(auth.aaid),1, context.getResources().getString(R.string.FS_EMSG_01515)),
				new ValueCheckSpec(new CheckEmpty(keyID),1, context.getResources().getString(R.string.FS_EMSG_01516)),
				new ValueCheckSpec(new CheckLength(keyID, 32, 2048),1, context.getResources().getString(R.string.FS_EMSG_01521, new Object[]{auth.keyID})),
		};
		// Checks run in array order and stop at the first failure, whose message and code are
		// reported.
		for ( int i = 0; i < spec.length; i++ ) {
			if ( !spec[i].checker.check() ) {
				throw new FSException(
						"IllegalArgumentException",
						spec[i].errorMsg,
						spec[i].errorCode );
			}
		}
		if ( !isAllowedAppId(auth.aaid) ) {
			throw new FSException(
					"IllegalArgumentException",
					context.getResources().getString(R.string.FS_EMSG_01520, new Object[]{auth.aaid}),
					1);
		}
	}

	/**
	 * Whether the AAID has the UAF form "VVVV#MMMM": a vendor ID and an authenticator model ID of
	 * four hexadecimal digits each.
	 * @param aaid AAID of the request entry.
	 * @return true when the AAID has that form.
	 */
	public boolean isAllowedAppId(String aaid) {
		return aaid != null && aaid.matches("[0-9A-Fa-f]{4}#[0-9A-Fa-f]{4}");
	}

	/**
	 * decodes base64 url data to bytes.
	 * could be overridden by anyother implementation.
	 * expects encoded value not to have padding at the end of the encoded string.
	 * @param keyID in base64 url encoded form with no padding.
     * @return decoded bytes by Base64
     */
	public byte[] decodeBase64UrlKey(String keyID) throws IOException {
		// Public so it can be overridden. checkAuthenticator maps an IOException from here to
		// FS_EMSG_01522 with code 1.
		return Base64.decodeBase64URLSafeNoPaddingString(keyID);
	}

	/**
	 * Finish the De-registration process.
	 * @param state Execution state of the de-registration operation
	 * @param response De-registration response message (JSON format).
	 * @param errorCode Error code of the de-registration operation.
	 * @param errorMessage Error message of the de-registration operation.
	 */
	public final void finish(final DeregisterState state, 
			final String response, 
			final int errorCode,
			final String errorMessage) {
		// SDK state is reset to 0 only when a client is attached.
		if ( state.client != null ) {
			state.client.setSdkState(0);
		}
		applyBioFileMode(null);
		// output logs.
		if (errorCode == 0) {
			Logger.d("UafDeregistrationOp end message=" + response);
			Logger.d("============================================================");
			Logger.d("## UAF deregistration response message ##");
			if (response != null) {
				Logger.d(response);
			}
			Logger.d("============================================================");
		} else {
			Logger.e("UafDeregistrationOp end errorCode=" + errorCode + "errorMsg=" + errorMessage);
		}
		// post the result to the main thread.
		new Handler(Looper.getMainLooper()).post(new PostResultRunnable(this,state,response,errorCode,errorMessage));
	}

	/**
	 * Filter the Authenticator list based on the de-registration request data.
	 * @param context Context of the calling application.
	 * @param state Execution state of the de-registration operation
	 */
	public final void filterAuthenticators(Context context,
			DeregisterState state) {
		// match the specified policy.
		List<AuthenticatorInfo> matched = new ArrayList<AuthenticatorInfo>();

		// At most the first authenticator of each MatchResult is kept. The filtered list replaces
		// the GetInfo list, so later lookups see only matched authenticators.
		for ( AuthenticatorInfo info : state.info.responseData.authenticators ) {
			MatchResult result = AuthenticatorMatcher.matchAuthenticator(info, state.request.header.upv);
			if ( result.authenticators != null
					&& result.authenticators.size() != 0
					) {
				matched.add(result.authenticators.get(0));
			}
		}
		state.info.responseData.authenticators = matched;
		// With no match, the operation ends with 1003 and a response body.
		if ( matched.size() == 0 ) {
			// no authenticator found, return 1003 error
			finish(state, buildResponseJson(state), 
					1003, context.getResources().getString(R.string.FS_EMSG_01208));
			return;
		} else if ( state.parameter.policyCheckOnly){
			// policy check is successfully done.
			// return 0 errocode.
			finish(state, null, 0, null);
			return;
		}
		// go to the first step of deregistration.
		state.index = 0;
		// The count is taken from the request list, not the matched list.
		state.count = state.request.authenticators.size();
		state.responses = new ArrayList<ASMResponse>();
		state.resultCount = 0;
		deregisterNext(context, state);
	}

	/**
	 * Call the Authenticator one by one based on the Authenticator list.
	 * @param context Context of the calling application.
	 * @param state Execution state of the de-registration operation
	 */
	public void deregisterNext(Context context, DeregisterState state) {
		try {
			// The operation ends with 0 once the index reaches the count. A count of 0 ends it
			// immediately.
			if ( state.count == 0 
					|| state.count <= state.index ) {
				// All processings are finished.
				finish(state, buildResponseJson(state), 0, null);
				return;
			}
			// Find target authenticator.
			DeregisterAuthenticator target = state.request.authenticators.get(state.index);
			AuthenticatorInfo info = target == null ? null : state.info.findByAAID(target.aaid);

			if ( info == null ) {
				// add blank response since no authenticator is found. 
				state.responses.add(new ASMResponse());
				state.index++;
				// This recursion adds one stack frame for each consecutive entry that has no
				// authenticator.
				deregisterNext(context, state);
				return;
			}
			
			// proceed with next one
			String json = buildDeregisterRequest(state, info.authenticatorIndex, target);
			
			//retrieve package name of selected authenticator for Activity deregistration
			String packageName = info._packageName;
	
			// The next step is driven from AuthenticatorDeregisterCallback.
			sendAsmRequest(context,
					json,
					state.parameter,
					packageName,
					new AuthenticatorDeregisterCallback(this, state, context));
		} catch (Exception e ) {
			// Any exception ends the operation with 99.
			finish(state, null, 99, e.getMessage());
		}
	}

}
