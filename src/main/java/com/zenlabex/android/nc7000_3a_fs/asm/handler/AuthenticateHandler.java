/*
 * Runs an authenticate request in three asynchronous stages that share one AuthenticateContext.
 * execute validates the request and sends a GetInfo lookup filtered to the requested authenticator
 * index. AuthenticateCallback stores the result and calls authenticate, which derives the tokens
 * and challenge hash, gathers key handles and sends the sign command to the authenticator entry.
 * AuthenticateResultCallback receives the raw reply, which buildResponse turns into an
 * AuthenticateOut that notifyCompletion hands to the caller's callback as JSON. Failures at any
 * stage are reported through the same buildResponse and notifyCompletion pair, with null bytes and
 * an error code.
 */
package com.zenlabex.android.nc7000_3a_fs.asm.handler;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.asm.ASMCallBack;
import com.zenlabex.android.nc7000_3a_fs.asm.CertificateHashToken;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMRequest;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.ASMResponse;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetInfoOut;
import com.zenlabex.android.nc7000_3a_fs.asm.storage.RegistrationInfo;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckContent;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.FinalChallengeParamsUtil;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Exts;
import app.fenvotia.Transaction;
import app.fenvotia.Upv;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.google.gson.Gson;

@Instrumented
public class AuthenticateHandler extends AsmRequestHandler {
    /**
     * State carried across the stages. AuthenticateCallback sets info and request first.
     * authenticate then sets authenticator, the tokens, signedData and challengeHash, and sets
     * registrations only for non-roaming authenticators. AuthenticateResultCallback sets
     * responseBytes last.
     */
    public static final class AuthenticateContext {
        public GetInfoOut info;
        public AuthenticateIn request;
        public AuthenticatorInfo authenticator;
        public String asmToken;
        public String accessToken;
        public String signedData;
        public byte[] challengeHash;
        public List<RegistrationInfo> registrations;
        public byte[] responseBytes;
    }

    /**
     * Throws FSException at the first failing check, in this order: the request type, an index
     * other than -1, that the request is an AuthenticateIn, appID and finalChallenge, each
     * transaction, and then the shared AsmRequestHandler checks. For example, a 600-character
     * appID passes CheckEmpty but fails CheckLength(1, 512) and throws FS_EMSG_02015 with code 1.
     */
    private void validateRequest2(Context context, ASMRequest request) throws FSException {
        validateRequestType(context, request, ASMRequestType.Authenticate.name());

        if (request.authenticatorIndex == -1) {
            String errorMsg = context.getResources().getString(R.string.FS_EMSG_02037);
            throw new FSException("IllegalArgumentException", errorMsg, 1);
        }

        if (!(request instanceof AuthenticateIn)) {
            String errorMsg = context.getResources().getString(R.string.FS_EMSG_02013);
            throw new FSException("IllegalArgumentException", errorMsg, 1);
        }
        AuthenticateIn in = (AuthenticateIn) request;

        ValueCheckSpec[] params = {
            new ValueCheckSpec(
                    new CheckEmpty(in.args.appID),
                    1,
                    context.getResources().getString(R.string.FS_EMSG_02014)),
            new ValueCheckSpec(
                    new CheckLength(in.args.appID, 1, 512),
                    1,
                    context.getResources().getString(R.string.FS_EMSG_02015)),
            new ValueCheckSpec(
                    new CheckEmpty(in.args.finalChallenge),
                    1,
                    context.getResources().getString(R.string.FS_EMSG_02018)),
        };
        // Specs run in array order, so only the first failing check's message is reported.
        for (int i = 0; i < params.length; i++) {
            ValueCheckSpec spec = params[i];
            if (!spec.checker.check()) {
                String msg = spec.errorMsg;
                int errorCode = spec.errorCode;
                throw new FSException("IllegalArgumentException", msg, errorCode);
            }
        }

        List<Transaction> trans_params = in.args.transaction;
        // Transactions are optional; a null or empty list skips all of their checks.
        if (trans_params != null && trans_params.size() != 0) {

            for (Transaction t : in.args.transaction) {
                Objects.requireNonNull(t);
                // Each transaction needs a contentType and content, and CheckContent gets a flag
                // that is true only when contentType is exactly image/png.
                ValueCheckSpec[] transactionParams = {
                        new ValueCheckSpec(
                                new CheckEmpty(t.contentType),
                                1,
                                context.getResources().getString(R.string.FS_EMSG_02019)),
                        new ValueCheckSpec(
                                new CheckEmpty(t.content),
                                1,
                                context.getResources().getString(R.string.FS_EMSG_02021)),
                        new ValueCheckSpec(
                                new CheckContent(t.content, t.contentType, "image/png".equals(t.contentType)),
                                1, context.getResources().getString(
                                R.string.FS_EMSG_02020, new Object[]{t.contentType})),
                        new ValueCheckSpec(
                                new CheckContent(t.content, t.contentType, "image/png".equals(t.contentType)),
                                1, context.getResources().getString(
                                R.string.FS_EMSG_02022, new Object[]{t.content})),
                };
                for (int i = 0; i < transactionParams.length; i++) {
                    ValueCheckSpec spec = transactionParams[i];
                    if (!spec.checker.check()) {
                        String msg = spec.errorMsg;
                        int errorCode = spec.errorCode;
                        throw new FSException("IllegalArgumentException", msg, errorCode);
                    }
                }
            }
        }
        // The shared checks run last, so the authenticate-specific messages above win when both
        // would fail.
        AsmRequestHandler.validateRequest(context, request);
    }

    public AuthenticateHandler(ASMRequest request, ASMCallBack callback) {
        super(request, callback);
    }

    /**
     * Only validates and sends the GetInfo lookup; the rest of the flow continues in
     * AuthenticateCallback. Validation errors are thrown to the caller, not sent through the
     * callback.
     */
    @Override
    public final void execute(Context context) throws FSException {
        Logger.d("AuthenticateHandler start"
                + " requestType=" + request.requestType
                + " authenticatorIndex=" + request.authenticatorIndex);

        validateRequest2(context, request);

        // Look up the target authenticator with a GetInfo request limited to its index
        AuthenticateContext state = new AuthenticateContext();
        ASMRequest getInfoRequest = new ASMRequest();
        getInfoRequest.requestType = ASMRequestType.GetInfo.name();
        // The lookup defaults to version 1.0 and copies the request's version only when both major
        // and minor are set. A request at 1.1 gives a 1.1 lookup, but one with a null minor still
        // gets 1.0.
        getInfoRequest.asmVersion = new Upv();
        getInfoRequest.asmVersion.major = 1;
        getInfoRequest.asmVersion.minor = 0;
        if (request != null) {
            if (request.asmVersion != null) {
                if (request.asmVersion.major != null) {
                    if (request.asmVersion.minor != null) {
                        getInfoRequest.asmVersion.major = request.asmVersion.major;
                        getInfoRequest.asmVersion.minor = request.asmVersion.minor;
                    }
                }
            }
        }

        // This extension limits GetInfo to the requested authenticator index, encoded with
        // TLVUtils.convInt2Base64.
        Exts filter = new Exts();
        filter.id = "com.zenlabex.fs.asm_authntrindex";
        filter.data = TLVUtils.convInt2Base64(request.authenticatorIndex);
        filter.failIfUnknown = false;
        ArrayList<Exts> list = new ArrayList<Exts>();
        list.add(filter);
        getInfoRequest.exts = list;

        // The callback gets this handler and the fresh state, so every later stage works on the
        // same AuthenticateContext object.
        GetInfoHandler handler = new GetInfoHandler(getInfoRequest, new AuthenticateCallback(this, context, state));
        handler.filter = AsmVersionConstants.SECOND;
        handler.execute(context);
    }

    /**
     * Reached from AuthenticateCallback with state.info and state.request already set. Each early
     * exit reports an error response and returns. Only a successful send leaves completion to
     * AuthenticateResultCallback.
     */
    public final void authenticate(Context context, AuthenticateContext state) {
        GetInfoOut info = state.info;
        // A null result, such as when the lookup's JSON failed to parse, or an empty authenticator
        // list ends with code 1003 and a message naming the requested index.
        if (info == null || info.responseData.authenticators.size() == 0) {
            String errorMsg = context.getResources().getString(
                    R.string.FS_EMSG_02028, String.valueOf(request.authenticatorIndex));
            try {
                notifyCompletion(buildResponse(context, state, null, 1003),
                        1003, errorMsg);
            }
            catch (Exception e) {
            }
            return;
        }
        // Only the first authenticator returned is used; the index filter in execute is what
        // narrows the list.
        state.authenticator = info.responseData.authenticators.get(0);

        // The stored ASM token and the CertificateHashToken value feed computeHash. Its result
        // becomes the sign command's key handle access token.
        state.asmToken = ASM.getInstance(context).asmdb.contents.asmToken;
        state.accessToken = (new CertificateHashToken()).getToken(context);

        AuthenticatorInfo authncInfo = state.authenticator;
        state.signedData = ASM.AuthntrEntry.computeHash(authncInfo.authenticationAlgorithm,
                !authncInfo.isRoamingAuthenticator,
                state.request.args.appID,
                state.asmToken,
                "",
                state.accessToken);
        // The final challenge is hashed with the authenticator's own algorithm and later sent as
        // URL-safe Base64 without padding.
        state.challengeHash = FinalChallengeParamsUtil.hash(state.request.args.finalChallenge,
                state.authenticator.authenticationAlgorithm);

        // A second-factor-only authenticator needs key IDs from the caller; with none it fails
        // with code 3002 before storage is read.
        if (state.authenticator.isSecondFactorOnly && state.request.args.keyIDs.size() == 0) {
            try {
                notifyCompletion(buildResponse(context, state, null, 3002),
                        3002, context.getResources().getString(
                                R.string.FS_EMSG_02036));
            } catch (Exception bufferException) {
            }
            return;
        }

        // Key handles come from stored registrations whose appID matches the request. With three
        // stored registrations of which two match, two handles are sent. No match throws code
        // 2002, which the catch below turns into an error response.
        if (!state.authenticator.isRoamingAuthenticator) {
            try {
                ASM asm = ASM.getInstance(context);
                Set<String> keys = asm.asmdb.contents.regInfos.keySet();
                state.registrations = new ArrayList<RegistrationInfo>();
                for (String id : keys) {
                    RegistrationInfo regInfo = asm.asmdb.contents.regInfos.get(id);
                    if (regInfo.appID.equals(state.request.args.appID)) {
                        state.registrations.add(regInfo);
                    }
                }
                if (state.registrations.size() == 0) {
                    String errorMsg = context.getResources().getString(
                            R.string.FS_EMSG_02032);
                    throw new FSException("IOException", errorMsg, 2002);
                }
            }
            catch (FSException e) {
                try {
                    notifyCompletion(buildResponse(context, state, null, e.errorCode),
                            e.errorCode, e.getMessage());
                } catch (Exception bufferException) {
                }
                return;
            }
        }

        ASM asm = ASM.getInstance(context);
        // The lookup uses the request's index, not state.authenticator's; an unknown index ends
        // with code 1.
        ASM.AuthntrEntry entry = asm.findAuthntrByAuthntrIndex(state.request.authenticatorIndex);
        if (entry == null) {
            try {
                notifyCompletion(buildResponse(context, state, null, 1),
                        1,
                        context.getResources().getString(R.string.FS_EMSG_02012));
            }
            catch (Exception e) {
            }
            return;
        }

        try {
            // Display-content failure (2004) and undecodable content (1) surface here as FSException. A
            // successful send answers later in AuthenticateResultCallback.
            byte[] b = buildRequestBytes(context, state);
            entry.authenticator.authenticate(context, b, request.asmVersion, new AuthenticateResultCallback(this, context, state));
        } catch (FSException e) {
            try {
                notifyCompletion(buildResponse(context, state, null, e.errorCode),
                        e.errorCode, e.getMessage());
            }
            catch (Exception bufferException) {
            }
        }
    }

    /**
     * Needs state.authenticator and state.challengeHash set, and for a non-roaming authenticator
     * state.registrations as well.
     */
    private static byte[] buildRequestBytes(Context context, AuthenticateContext state)
            throws FSException {
        SignRequest cmd;

        cmd = new SignRequest();
        cmd.authenticatorIndex = state.authenticator.authenticatorIndex;
        cmd.appId = state.request.args.appID;
        cmd.finalChallenge = Base64.encodeBase64URLSafeNoPaddingString(state.challengeHash);
        cmd.keyHandleAccessToken = state.signedData;
        cmd.keyHandles = new ArrayList<String>();
        cmd.extensions = state.request.exts;

        // Roaming authenticators take the caller's keyIDs as key handles, in the order given.
        if (state.authenticator.isRoamingAuthenticator) {
            for (String id : state.request.args.keyIDs) {
                cmd.keyHandles.add(id);
            }
        }
        else {
            for (RegistrationInfo info : state.registrations) {
                cmd.keyHandles.add(info.keyHandle);
            }
        }

        List<Transaction> t = state.request.args.transaction;
        // With transactions present, selectDisplayContent must find content suited to this
        // authenticator, or the call fails with code 2004. The chosen content is Base64-decoded
        // into the command, and a decoding error becomes code 1.
        if (t != null && t.size() > 0) {
            if (ASM.AuthntrEntry.selectDisplayContent(
                    state.request.args.transaction, state.authenticator) == null) {
                String errorMsg = context.getResources().getString(
                        R.string.FS_EMSG_02024);
                throw new FSException("IOException", errorMsg,
                        2004);
            }
            try {
                cmd.transactionContent = Base64.decodeBase64URLSafeNoPaddingString(ASM.AuthntrEntry.selectDisplayContent(t, state.authenticator).content);
            } catch (IOException e) {
                throw new FSException("IllegalArgumentException", e.getMessage(), 1);
            }
        }

        try {
            return cmd.serialize();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Serves both success and failure. Bytes, when given, are parsed first. A nonzero code gives a
     * toCategory status and no assertion. Code 0 requires a parsed authenticator assertion tag, or
     * FSException 2003 is thrown. The assertion is returned as URL-safe Base64 without padding,
     * together with the authenticator's assertion scheme.
     */
    public final AuthenticateOut buildResponse(Context context, AuthenticateContext state, byte[] r, int errorCode)
            throws FSException {
        AuthenticateOut ro = new AuthenticateOut();
        SignResponse res = new SignResponse();
        res.rawData = r;
        if (r != null) {
            res.parse(context);
        }
        if (errorCode != 0) {
            ro.statusCode = toCategory(errorCode);
            ro.responseData.assertion = null;
            ro.responseData.assertionScheme = null;
        }
        else {
            if (res.tags == null) {
                throw new FSException("IOException",
                        context.getResources().getString(R.string.FS_EMSG_02011),
                        2003);
            }
            Tag assertion = res.tags.get(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id);
            if (assertion == null) {
                throw new FSException("IOException",
                        context.getResources().getString(R.string.FS_EMSG_02011),
                        2003);
            }
            ro.statusCode = toCategory(errorCode);
            ro.responseData.assertion = Base64.encodeBase64URLSafeNoPaddingString(
                    assertion.value);
            ro.responseData.assertionScheme = state.authenticator.assertionScheme;
        }

        // Extensions are copied into a new list. None, or an empty list, leaves exts null, which
        // Gson omits from the JSON by default.
        if (res.extensions == null || res.extensions.size() == 0) {
            ro.exts = null;
        }
        else {
            ro.exts = new ArrayList<Exts>();
            ro.exts.addAll(res.extensions);
        }
        return ro;
    }

    /**
     * The single exit for every outcome: it logs at debug on success and at error otherwise, then
     * passes the JSON response, code and message to the original callback. An exception thrown by
     * that callback is caught here.
     */
    public final void notifyCompletion(ASMResponse response, int errorCode, String errorMsg) {
        Gson gson = new Gson();
        if (errorCode == 0) {
            Logger.d("AuthenticateHandler end"
                    + " response=" + response);
        }
        else {
            Logger.e("AuthenticateHandler end"
                    + " errorCode=" + errorCode
                    + " errorMsg=" + errorMsg);
        }
        try {
            callback.onCompletion(GsonInstrumentation.toJson(gson, response), errorCode, errorMsg);
        } catch (Exception e) {
        }
    }
}
