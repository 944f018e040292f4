/*
 * Drives a UAF registration from the app's request message to the response returned through the
 * caller's callback. startRegistration parses and validates the request, then hands off to facet
 * validation. The chain continues through ConnectionCallback, RegistrationGetInfoCallback and
 * AuthenticatorMatchCallback, which calls back into filterAuthenticators. That method narrows the
 * candidates by the caller's preferences and then registers at once, asks for confirmation, or
 * shows a chooser. processNextAuthenticator sends an ASM Register request for the authenticator at
 * session.step. Per-request state travels in the AuthSession, and finishRegistration posts the
 * outcome to the main thread.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.RegisterOut;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.common.DeviceInfo;
import com.zenlabex.android.nc7000_3a_fs.common.DeviceInfoBuilder;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.RandomString;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.Operation;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.RegistrationRequest;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.RegistrationResponse;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.BuildConfigUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.FinalChallengeParamsUtil;
import com.zenlabex.android.nc7000_3a_fs.utils.JsonUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.StringUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;
import com.zenlabex.android.nc7000_3a_fs.client.ui.AuthenticatorChooser;
import com.zenlabex.android.nc7000_3a_fs.client.ui.ConfirmationDialog;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Accepted;
import app.fenvotia.Exts;
import app.fenvotia.Header;
import app.fenvotia.MatchCriteria;
import app.fenvotia.FinalChallengeParams;
import app.fenvotia.AuthenticatorRegistrationAssertion;
import app.fenvotia.Upv;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonSyntaxException;

import app.fenvotia.ChannelBinding;

/**
 * UAF registration operation
 *
 */
@Instrumented
public class UafRegistrationOp extends UafOpUtils {

	/**
	 * Runs the GetInfo request, which ConnectionCallback starts once facet validation succeeds.
	 */
	public GetInfoSubOp registerOp;
	/**
	 * Fetches the existing registrations once GetInfo returns (see RegistrationGetInfoCallback).
	 */
	public GetRegistrationsSubOp filterOp;

	/**
	 * Loaded in startRegistration and reloaded on every buildResponseJson call. It is read for the
	 * skip-confirmation and device-info collection flags.
	 */
	private FSConfig config;

	public UafRegistrationOp() {
		registerOp = new GetInfoSubOp();
		filterOp = new GetRegistrationsSubOp();
	}

	/**
	 * Validate request
	 * @param req
	 * @throws FSException
	 */
	private void validateRequest(Context context, RegistrationRequest req) throws FSException {
		// Header checks run first. Each spec below is then tested in order, and the first failure
		// throws with code 1 and that spec's message, so an empty username reports the emptiness
		// message instead of the length one.
		UafOpUtils.validateHeader(context, req.header, Operation.OperationReg);

		// validate required object
		ValueCheckSpec check[] = {
					new ValueCheckSpec(new CheckEmpty(req.challenge), 1, context.getString(R.string.FS_EMSG_01504)),
					new ValueCheckSpec(new CheckEmpty(req.username), 1, context.getString(R.string.FS_EMSG_01505)),
					new ValueCheckSpec(new CheckLength(req.username, 1, 128), 1, context.getString(R.string.FS_EMSG_01506)),
					new ValueCheckSpec(new CheckNull(req.policy), 1, context.getString(R.string.FS_EMSG_01507))
				};
		for (ValueCheckSpec each : check) {
			if (!each.checker.check()) {
				throw new FSException("IllegalArgumentException", each.errorMsg, each.errorCode);
			}
		}
		// challenge must be URL-safe Base64 decoding to 8..64 bytes
		if (!Base64.isEncodedURLSafeNoPadding(req.challenge))
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01519, req.challenge), 1);
		try {
			// A challenge that passes the alphabet check but cannot be decoded is reported with
			// the same length message and code 1.
			byte[] inBq = Base64.decodeBase64URLSafeNoPaddingString(req.challenge);
			if (!(new CheckLength(inBq, 8, 64).check()))
				throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01518, req.challenge), 1);
		} catch (IOException e) {
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01518, req.challenge), 1);
		}
		// The accepted list must be non-empty and must be a list of lists. Every MatchCriteria in
		// every inner list is then validated with the flag set to true.
		if(req.policy.accepted == null || req.policy.accepted.size() == 0) {
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01508), 1);
		}

		if (!isListOfLists(req.policy.accepted))
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01508), 1);
		for(List<Accepted> e : req.policy.accepted) {
			for (MatchCriteria f : e) {
				validateMatchCriteria(context, f, true);
			}
		}
		return;
	}

	/**
	 * Build message for sending to FIDO client
	 * @param session
	 * @return JSON string for ASM request message
	 */
	private static String buildRegisterJson(AuthSession session) {
		RegisterIn msg = new RegisterIn();

		// The authenticator for the current step is read from session.choices. Its extra holds the
		// version pair stored during matching, and that pair supplies the ASM version.
		AuthenticatorInfo authr = session.choices.get(session.step).authenticatorInfo;
		msg.requestType = ASMRequestType.Register.toString();
		msg.asmVersion = new Upv();
		msg.asmVersion.major = session.choices.get(session.step).extra.asmVersion.major;
		msg.asmVersion.minor = session.choices.get(session.step).extra.asmVersion.minor;
		// A null authenticatorInfo leaves the index null and also keeps the default attestation
		// type below.
		if (authr == null)
			msg.authenticatorIndex = null;
		else
			msg.authenticatorIndex = authr.authenticatorIndex;

		msg.exts = null;
		if (session.request == null) {
			msg.args.username = null;
		} else {
			msg.args.username = session.request.username;
		}
		// appID falls back to an empty string when no user id was derived from the header appId or
		// the caller facet.
		msg.args.appID = (session.userId == null ? "" : session.userId);
        // The final challenge is built from session.fcParams, so processNextAuthenticator must set
        // those params before calling this method.
        msg.args.finalChallenge = FinalChallengeParamsUtil.buildFinalChallenge(session.fcParams);

        // When a biometric data file path is given, it is sent as the only extension. The
        // extension carries the path's UTF-8 bytes, Base64 URL-safe encoded without padding, and
        // is marked failIfUnknown.
        if (!TextUtils.isEmpty(session.parameter.biometricDataFilePath)) {
			Exts biometric_ext = new Exts();
			biometric_ext.id = "com.zenlabex.fs.biometric_datafile";
			biometric_ext.failIfUnknown = true;
			biometric_ext.data = Base64.encodeBase64URLSafeNoPaddingString(session.parameter.biometricDataFilePath.getBytes(StandardCharsets.UTF_8));
			msg.exts = Arrays.asList(biometric_ext);
		}

		// The default attestation is the basic-full tag. An authenticator that lists attestation
		// types uses its first entry instead.
		int attestationCode = TagsEnum.TAG_ATTESTATION_BASIC_FULL.id;
		if (authr != null && authr.attestationTypes.size() > 0)
			attestationCode = authr.attestationTypes.get(0);
		msg.args.attestationType = attestationCode;

		String regisJson = GsonInstrumentation.toJson(new Gson(), msg, RegisterIn.class);
		return regisJson;
	}
	
	/**
	 * Build message to return to app
	 * @param session state of UAF registration operation
	 * @param code result code
	 * @return JSON string for message
	 */
	public final String buildResponseJson(Context context, AuthSession session, int code) {
		// The config is reloaded into the field on each call. A load failure is only printed,
		// which leaves the previously loaded value in place.
		try {
			config = ConfigLoader.load(context);
		} catch (FSException e) {
			e.printStackTrace();
		}
		RegistrationResponse resm = new RegistrationResponse();
		// The header is copied from the stored request, so every response, including an error
		// response, echoes the request header.
		resm.header = getRequestHeader(session);
		// Only a success code adds the final challenge and the assertions; any other code yields a
		// response holding just the header.
		if (code == 0) {
			resm.fcParams = FinalChallengeParamsUtil.buildFinalChallenge(session.fcParams);
			List<AuthenticatorRegistrationAssertion> assertions = new ArrayList<>();
            if (session.registerResults != null) {
                // Result i is paired by position with the i-th chosen authenticator.
                for (int i = 0; i < session.registerResults.size(); i++) {
                    RegisterOut resp = session.registerResults.get(i);
                    // Null results are skipped, but the first result with a non-zero status stops
                    // the loop. For example, statuses [0, 1, 0] produce a single assertion.
                    if (null != resp) {
                        AuthenticatorInfo info = null;
                        // A result that has no matching choice gets null display characteristics.
                        if (session.choices != null && i < session.choices.size())
                            info = session.choices.get(i).authenticatorInfo;
                        if (resp.statusCode == 0) {
                            AuthenticatorRegistrationAssertion assertion = new AuthenticatorRegistrationAssertion();
                            if (null != resp.responseData) {
                                assertion.assertionScheme = resp.responseData.assertionScheme;
                                assertion.assertion = resp.responseData.assertion;
                            }
                            if (null != info)
                                assertion.tcDisplayPngCharacteristics = info.tcDisplayPNGCharacteristics;
                            else
                                assertion.tcDisplayPngCharacteristics = null;
                            // Extensions returned by the ASM become the assertion's list, and the
                            // device-info extension below is appended to that same list.
                            if (resp.exts != null && resp.exts.size() != 0) {
                                assertion.exts = resp.exts;
                            }
                            // When device-info collection is enabled, the device description is
                            // serialized to JSON and placed in a builder. The builder is then
                            // serialized again and Base64 URL-safe encoded without padding. The
                            // result is added as an extension marked not to fail when unknown.
                            if (config.mStatistics.mCollectDeviceInfo == true) {
                                DeviceInfo deviceInfo = new DeviceInfo(context);
                                DeviceInfoBuilder builder = new DeviceInfoBuilder();
                                Gson deviceGson = new Gson();
                                builder.device = GsonInstrumentation.toJson(deviceGson, deviceInfo);
                                String Base64EncodedString = Base64.encodeBase64URLSafeNoPaddingString((GsonInstrumentation.toJson(deviceGson, builder).getBytes(Charset.forName("UTF-8"))));
                                /** extension parameter */
                                final String id = "com.zenlabex.fs.device_info";
                                final Boolean failIfUnknown = false;

                                /** device information */
                                final String data = Base64EncodedString;
                                Exts deviceInfoExt = new Exts(id, data, failIfUnknown);
                                if (assertion.exts == null) {
                                    assertion.exts = new ArrayList<>();
                                }
                                assertion.exts.add(deviceInfoExt);
                            }
                            assertions.add(assertion);
                        } else {
                            break;
                        }
                    }
                }
            }
			resm.assertions = assertions;
		}
		// The response is wrapped in a one-element list, so the output JSON is an array holding a
		// single registration response.
		List<Object> lst = new ArrayList<Object>();
		Gson gson = new Gson();
		lst.add(resm);

		String regisResMsg = GsonInstrumentation.toJson(gson, lst, ArrayList.class);
		return regisResMsg;
	}

	/**
	 * Start processing UAF message
	 */
	public final void startRegistration(Context context, FSClientImpl fsClient, String uafMsg, FSParameter parameter, FSCallback fsCallback) {
		Logger.d("UafRegistrationOp start message=" + uafMsg);
		Logger.d("============================================================");
		Logger.d("## UAF registration request message ##");
		Logger.d(uafMsg);
		Logger.d("============================================================");
		try {
			// Biometric file mode is applied from the parameter here and cleared in
			// finishRegistration. A config load failure is only printed.
			UafOpUtils.applyBioFileMode(parameter);
			config = ConfigLoader.load(context);
		} catch (FSException e) {
			e.printStackTrace();
		}

		ProgressDialog progressDailog = null;
		AuthSession session = new AuthSession();
		session.client      = fsClient;
		session.userName    = uafMsg;
		session.parameter   = parameter;
		session.callback    = fsCallback;

		String headerappId;
		try {
			RegistrationRequest req = parseRegistrationRequest(context, uafMsg);
			// The caller facet is derived from the calling activity and the origin. The user id is
			// the first non-empty value of the header's appId and that facet.
			String callerFacet = FacetUtils.getFacetId(context, parameter.callingActivity, parameter.origin);
			headerappId = (null == req.header? null : req.header.appId);
			if(null != req.header) {
				session.userId = FacetUtils.firstNonEmpty(context, headerappId, callerFacet);
			}

			validateRequest(context, req);
			// The challenge is recorded only after the whole request has passed validation.
			RandomString.getInstance().addRandom(req.challenge);

			// The progress dialog is shown only after parsing and validation, so failures in those
			// steps happen before the dialog exists.
			progressDailog = UafOpUtils.showProgressDialog(context,
					context.getResources().getString(R.string.FS_progress_dialog_connecting_message));

			// The flow continues in ConnectionCallback, which dismisses the dialog and starts
			// GetInfo. This method returns right after the hand-off.
			FacetRequestHandler.validateFacetRequest(
					context, callerFacet, session.userId, config,
					new ConnectionCallback(this, progressDailog, session, callerFacet, req, context));
			return;
		} catch(FSException cause) {
			// Parse and validation errors keep their own code, while any other exception below
			// maps to code 99 and dismisses the dialog if it is showing.
			finishRegistration(context, session, null, cause.errorCode, cause.getMessage());
		} catch (Exception cause) {
			if (null != progressDailog && progressDailog.isShowing())
				progressDailog.dismiss();
			finishRegistration(context, session, null, 99, cause.getMessage());
		}
	}

	/**
	 * Parse the RegistrationRequest
	 *
	 * @param uafMsg
	 * @return RegistrationRequest
	 * @throws FSException
	 */
	private RegistrationRequest parseRegistrationRequest(final Context context, final String uafMsg) throws FSException {
		RegistrationRequest req;
		// Empty input and input longer than 32000 characters fail with code 1, while malformed
		// JSON and a missing header fail with code 1000.
		if (null == uafMsg || 0 == uafMsg.length())
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01201), 1);
		if (uafMsg.length() > 32000)
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01202), 1);
		BuildConfigUtils.isDebug();
		// parse JSON for registration request
		try {
			req = JsonUtils.fromJson(uafMsg, RegistrationRequest.class);
		} catch (JsonSyntaxException e) {
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01203), 1000);
		}

		BuildConfigUtils.isDebug();
		if (null == req.header)
			throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01204), 1000);

		return req;
	}

	/**
	 * Match authenticator information
	 * @param authenticators
	 * @param allRegs
	 * @return new AuthenticatorList
	 */
	public final RegistrationList matchAuthenticators(
			final List<AuthenticatorInfo> authenticators,
			final List<Pair<String, List<GetRegistrationsOut>>> allRegs) {

		// Null inputs give an empty list. Each (package name, registrations) pair is kept only
		// when the number of authenticators whose _packageName equals the pair's package matches
		// the pair's number of registration records; two nulls count as equal. For example,
		// package p with two records and two authenticators for p is kept, while three
		// authenticators for p drop it.
		RegistrationList newAuthenticators = new RegistrationList(this);
		if (authenticators == null || allRegs == null)
			return newAuthenticators;
		for (Pair<String, List<GetRegistrationsOut>> reg : allRegs) {
			ArrayList<AuthenticatorInfo> regs = new ArrayList<>();
			for (AuthenticatorInfo authInfo : authenticators) {
				//Check whether app package in authenticator equals with in GetRegistration
				String packageNameFromConfig = authInfo._packageName;
				String packageNameFromRegistration = reg.first;
				if (packageNameFromConfig == null && packageNameFromRegistration == null ||
						(packageNameFromConfig != null
								&& packageNameFromRegistration != null
								&& packageNameFromConfig.equals(packageNameFromRegistration))) {
					regs.add(authInfo);
				}
			}
			if (regs.size() == reg.second.size()) {
				newAuthenticators.add(new Pair<>(regs, reg.second));
			}
		}
		return newAuthenticators;
	}

	/**
	 * Get the header of request message
	 * @param session state of UAF registration operation
	 * @return Header
	 */
	public Header getRequestHeader(AuthSession session) {
		RegistrationRequest req = session.request;
		Header header = req.header;
		return header;
	}

	/**
	 * Filter the candidate authenticators and continue with the selected ones
	 * @param session
	 */
	public final void filterAuthenticators(Context context, final AuthSession session) {

		// Extra filter for selecting authenticator based on preferredAAID
		// or preferredUserVerification which is specified by the caller
        List<List<AuthenticatorMatch>> list = new ArrayList<>();
		// A candidate combination is kept only if AuthenticatorFilter.isPreferredMatch accepts its
		// authenticators against the caller's preferences.
		for(int i = 0; i < session.candidateLists.size(); i++) {
			List<AuthenticatorMatch> match = session.candidateLists.get(i);
			List<AuthenticatorInfo> authenticators = AuthenticatorMatch.getAuthenticatorInfos(match);
			if (AuthenticatorFilter.isPreferredMatch(session.parameter, authenticators)) {
                list.add(match);
			}
		}

		boolean isUseFilter = (session.parameter.preferredAAID != null
                || session.parameter.preferredUserVerification != 0L);

		// When the caller set a preferred AAID or a preferred user verification and no candidate
		// satisfies it, the registration ends with code 1005.
		if (isUseFilter && list.size() == 0) {
			finishRegistration(context, session, buildResponseJson(context, session, 1005), 1005, context.getString(R.string.FS_EMSG_01210));
			return;
		}
        // Both counters restart at zero before any authenticator is registered, and
        // processNextAuthenticator uses step to pick the authenticator.
        session.step = 0;
        session.attempt = 0;

		try {
			ConfigLoader.load(context);
		} catch (FSException e) {
			e.printStackTrace();
		}

		// A policy-only check ends successfully here, with no response message and no ASM request
		// sent.
		if (session.parameter.policyCheckOnly) {
			finishRegistration(context, session, null, 0, null);
		} else if ((session.parameter.autoAuthntrFilter && list.size() > 0) || list.size() == 1) {
			session.choices = list.get(0);
			List<RegisterOut> resultList;
            if(BuildConfigUtils.isDebug() && Common.isRunningUT()) {
                resultList = new ArrayList<>();
			} else if (config.mCommon.mSkipAuthntrConfirm) {
                resultList = new ArrayList<>();
			} else {
				new ConfirmationDialog().showConfirmation(context, AuthenticatorMatch.getAuthenticatorInfos(session.choices),
						new RegistrationConfirmHandler(UafRegistrationOp.this, session, context));
				return;
			}
            session.registerResults = resultList;
			processNextAuthenticator(context, session);
		} else {
			//choiceList means: [[authr0], [authr0, authr1], [authr1, authr2]]
            session.choiceGroups = list;
			// With several candidates, or none, the user chooses a group. An empty candidate list,
			// or groups that are all empty, end the registration with code 1003 instead.
			List<List<AuthenticatorInfo>> choiceList = collectAuthenticatorGroups(session);
			if (choiceList.size() == 0) {
				finishRegistration(context, session, buildResponseJson(context, session, 1003), 1003, context.getString(R.string.FS_EMSG_01208));
			} else {
				new AuthenticatorChooser().showChoiceDialog(context,
						choiceList,
						new AuthenticatorChoiceHandler(UafRegistrationOp.this, session, context));
			}
		}
	}

	/**
	 * Collect the authenticator information of each non-empty choice group
	 * @param session
	 */
	private static List<List<AuthenticatorInfo>> collectAuthenticatorGroups(final AuthSession session) {
		List<List<AuthenticatorInfo>> choiceList = new ArrayList<>();
		for(List<AuthenticatorMatch> authenticatorMatches : session.choiceGroups) {
			List<AuthenticatorInfo> authenticatorInfos = new ArrayList<>();
			for (AuthenticatorMatch authenticatorMatch : authenticatorMatches) {
				authenticatorInfos.add(authenticatorMatch.authenticatorInfo);
			}
			// Groups keep their order, but empty groups are skipped. When any group is empty, a
			// position in the chooser can therefore differ from the same position in
			// session.choiceGroups.
			if(authenticatorInfos.size() == 0) continue;
            choiceList.add(authenticatorInfos);
		}
		return choiceList;
	}
	
	/**
	 * show call back of result
	 * @param session
	 * @param message
	 * @param errorCode
	 * @param errorMessage
	 */
	public final void finishRegistration(Context context, AuthSession session, String message, int errorCode, String errorMessage) {
		// The client's SDK state is reset and the biometric file mode is cleared before the result
		// is reported.
		FSClientImpl client = session.client;
		
		if (client != null) {
			client.setSdkState(0);
		}
		UafOpUtils.applyBioFileMode(null); // clear
		if (errorCode == 0) {
			Logger.d("UafRegistrationOp end message=" + message);
		} else {
			Logger.e("UafRegistrationOp end errorCode=" + errorCode + " errorMsg=" + errorMessage);
		}

		// When there is no response message, a score-based message derived from
		// session.registerResults is appended to the error message.
		if (null == message) {
			errorMessage = StringUtils.concat(errorMessage,
					UafOpUtils.scoreErrorMessage(context, session.registerResults));
		}

		// The result is posted to the main looper, so CompletionNotifier runs on the main thread
		// no matter which thread called this method.
		new Handler(Looper.getMainLooper()).post(
					new CompletionNotifier(UafRegistrationOp.this, session, message, errorCode, errorMessage));
	}

	/**
	 * process register request to fido client 
	 * @param session
	 */
	public final void processNextAuthenticator(Context context, AuthSession session) {
        // When there are no choices, or step has moved past the last chosen authenticator, the
        // success response is built from the collected results. For example, with two choices this
        // happens when step is 2.
        if(session.choices == null || session.step >= session.choices.size()) {
            finishRegistration(context, session, buildResponseJson(context, session, 0), 0, null);
            return;
        }
        // The final challenge params are rebuilt before each request, because both
        // buildRegisterJson and buildResponseJson read session.fcParams.
        session.fcParams = buildFinalChallengeParams(session);
		try {
			String regisJson = buildRegisterJson(session);
			// The ASM request is addressed to the package of the current authenticator, and
			// RegisterResponseHandler receives the reply.
			String targetPackageName = session.choices.get(session.step).authenticatorInfo._packageName;
			sendAsmRequest(context, regisJson, session.parameter, targetPackageName, new RegisterResponseHandler(UafRegistrationOp.this, context, session));
		}catch (Exception e) {
			// A failure while building or sending the request ends with code 99, and the response
			// built for that code carries only the header.
			finishRegistration(context, session, buildResponseJson(context, session, 99), 99, e.getMessage());
		}
	}

	private static FinalChallengeParams buildFinalChallengeParams(AuthSession session){
		FinalChallengeParams fcParams = new FinalChallengeParams();
		ChannelBinding channelBinding = new ChannelBinding(1);
		String cid_pubkey = null;
		// Without a parameter, all channel binding fields stay null. Otherwise they, including
		// cidPubkey, are copied from the caller's parameter.
		if(session.parameter == null) {
			channelBinding.serverEndPoint = null;
			channelBinding.tlsServerCertificate = null;
			channelBinding.tlsUnique = null;
		} else {
			channelBinding.serverEndPoint = session.parameter.ChannelBinding_serverEndPoint;
			channelBinding.tlsServerCertificate = session.parameter.ChannelBinding_tlsServerCertificate;
			channelBinding.tlsUnique = session.parameter.ChannelBinding_tlsUnique;
			cid_pubkey = session.parameter.ChannelBinding_cid_pubkey;
		}
		channelBinding.cidPubkey = cid_pubkey;
		fcParams.channelBinding = channelBinding;
		// appID is the derived user id and facetID is the caller facet that ConnectionCallback
		// stored. challenge is the request's challenge when a request is set.
		fcParams.appID = session.userId;
		fcParams.challenge = session.request == null ? null : session.request.challenge;
		fcParams.facetID = session.appId;
		return fcParams;
	}

}
