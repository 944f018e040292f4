/*
 * Drives one UAF authentication request from the raw message to a posted result. start() parses
 * and validates the message. A chain of callbacks (facet check, GetInfo, registrations) then fills
 * a shared OperationState, which checkAuthenticatorGroups and selectAuthenticatorGroup use to pick
 * an authenticator group that fits the request policy. proceedWithSelection starts
 * authenticateNext, which sends one ASM Authenticate request per selected authenticator, using
 * successCount as the index of the one being asked. Failures and the final result both go through
 * finish(), which resets SDK state and posts completion on the main thread.
 */
package com.zenlabex.android.nc7000_3a_fs.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateIn;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticateOut;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.AuthenticatorInfo;
import com.zenlabex.android.nc7000_3a_fs.asm.obj.GetRegistrationsOut;
import com.zenlabex.android.nc7000_3a_fs.common.ASMRequestType;
import com.zenlabex.android.nc7000_3a_fs.common.ExtensionCommon;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.RandomString;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsclient.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSCallback;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSClientImpl;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSParameter;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.AuthenticationRequest;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.AuthenticationResponse;
import com.zenlabex.android.nc7000_3a_fs.uaf.msg.Operation;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.BuildConfigUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckContent;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.JsonUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.StringUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.TLVUtils;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.fenvotia.Accepted;
import app.fenvotia.AuthAssertion;
import app.fenvotia.Exts;
import app.fenvotia.Header;
import app.fenvotia.MatchCriteria;
import app.fenvotia.Policy;
import app.fenvotia.FinalChallengeParams;
import app.fenvotia.Transaction;
import app.fenvotia.Upv;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.fenvotia.ChannelBinding;

import com.zenlabex.android.nc7000_3a_fs.client.ui.AuthenticatorChooser;

@Instrumented
public class UafAuthenticationOperation extends UafOpUtils {

    /**
     * appID takes the facet ID that AuthenticationCallback stored. facetID is the one start()
     * chose with FacetUtils.firstNonEmpty from the header appId and that computed ID. The channel
     * binding fields are copied from the caller's FSParameter. state.request and state.parameter
     * must already be set.
     */
    private static FinalChallengeParams buildFinalChallengeParams(OperationState state) {
        FinalChallengeParams fcParams = new FinalChallengeParams();
        ChannelBinding channelBinding = new ChannelBinding(1);
        fcParams.channelBinding = channelBinding;
        fcParams.appID = state.appId;
        fcParams.challenge = state.request.challenge;
        fcParams.facetID = state.facetId;
        channelBinding.serverEndPoint = state.parameter.ChannelBinding_serverEndPoint;
        channelBinding.tlsServerCertificate = state.parameter.ChannelBinding_tlsServerCertificate;
        channelBinding.tlsUnique = state.parameter.ChannelBinding_tlsUnique;
        channelBinding.cidPubkey = state.parameter.ChannelBinding_cid_pubkey;
        return fcParams;
    }

    /**
     * AuthenticationCallback runs this sub-operation once the facet check succeeds.
     */
    public GetInfoSubOp authenticatorFilter = new GetInfoSubOp();
    /**
     * Used by AuthenticationGetInfoCallback to fetch the registrations for the authenticators it received.
     */
    public GetRegistrationsSubOp authenticatorGrouper = new GetRegistrationsSubOp();

    /**
     * Builds the ASM Authenticate request for the authenticator at index successCount in
     * selectedAuthenticators, so successCount must be below that list's size. The ASM version
     * comes from the version pair that checkAuthenticatorGroups stored as extra on the match.
     * finalChallenge is the UTF-8 JSON of sessionData, encoded as URL-safe Base64 without padding,
     * so sessionData must be built first.
     */
    private String buildAuthenticateRequestJson(OperationState operationState) {
        Gson gson = new Gson();
        AuthenticateIn authenticateIn = new AuthenticateIn();
        AuthenticatorInfo authenticatorInfo = operationState.selectedAuthenticators.get(operationState.successCount).authenticatorInfo;
        authenticateIn.requestType = ASMRequestType.Authenticate.name();
        authenticateIn.asmVersion = new Upv();
        authenticateIn.asmVersion.major = operationState.selectedAuthenticators.get(operationState.successCount).extra.asmVersion.major;
        authenticateIn.asmVersion.minor = operationState.selectedAuthenticators.get(operationState.successCount).extra.asmVersion.minor;
        // With no AuthenticatorInfo on the match, authenticatorIndex keeps its default.
        if (authenticatorInfo != null) {
            authenticateIn.authenticatorIndex = authenticatorInfo.authenticatorIndex;
        }
        authenticateIn.args.appID = operationState.facetId;
        authenticateIn.args.keyIDs = getKeyIds(operationState);
        authenticateIn.args.finalChallenge = Base64.encodeBase64URLSafeNoPaddingString(GsonInstrumentation.toJson(gson, operationState.sessionData).getBytes(Charset.forName("UTF-8")));
        authenticateIn.args.transaction = operationState.request.transaction;
        ArrayList arrayList = new ArrayList();
        // Target-vendor authenticators get two extra extensions, both with the Boolean flag false.
        // One holds the number of target-vendor authenticators in the selection, the other this
        // authenticator's reserved1 value. Each is encoded by TLVUtils.convInt2Ext and carried as
        // a UTF-8 string.
        if (OperationState.isTargetVendor(authenticatorInfo)) {
            arrayList.add(new Exts("com.zenlabex.fs.nec_authntr_count", new String(TLVUtils.convInt2Ext(operationState.countTargetVendors()), Charset.forName("UTF-8")), Boolean.FALSE));
            arrayList.add(new Exts("com.zenlabex.fs.nec_authntr_index", new String(TLVUtils.convInt2Ext(authenticatorInfo.reserved1), Charset.forName("UTF-8")), Boolean.FALSE));
        }
        authenticateIn.exts = arrayList;
        return GsonInstrumentation.toJson(gson, authenticateIn);
    }

    /**
     * Wraps one AuthenticationResponse in a JSON array. It holds the request header, fcParams
     * encoded the same way as the Authenticate finalChallenge, and the assertions from leading
     * successful AuthenticateOut entries. Failure paths also call it, where the assertion list may
     * be empty.
     */
    public final String buildAuthenticationResponseJson(OperationState operationState) {
        Gson gson = new Gson();
        AuthenticationResponse authenticationResponse = new AuthenticationResponse();
        authenticationResponse.header = getHeader(operationState);
        authenticationResponse.fcParams = Base64.encodeBase64URLSafeNoPaddingString(GsonInstrumentation.toJson(gson, operationState.sessionData).getBytes(Charset.forName("UTF-8")));
        ArrayList arrayList = new ArrayList();
        List<AuthenticateOut> list = operationState.authenticateResponses;
        if (list != null) {
            for (AuthenticateOut authenticateOut : list) {
                if (authenticateOut != null) {
                    // Stops at the first non-zero status; null entries are skipped without
                    // stopping. Example: statuses [0, 0, 1, 0] yield two assertions.
                    if (authenticateOut.statusCode != 0) {
                        break;
                    }
                    AuthAssertion authAssertion = new AuthAssertion();
                    AuthenticateOut.AuthenticateOutParameter authenticateOutParameter = authenticateOut.responseData;
                    authAssertion.assertionScheme = authenticateOutParameter.assertionScheme;
                    authAssertion.assertion = authenticateOutParameter.assertion;
                    // The username extension is removed from the stored AuthenticateOut itself,
                    // then the remaining extensions are attached. An empty remainder leaves the
                    // assertion's exts unset.
                    authenticateOut.exts = ExtensionCommon.removeExts(authenticateOut.exts, "com.zenlabex.fs.extra_info_username");
                    List<Exts> list2 = authenticateOut.exts;
                    if (list2 != null && list2.size() != 0) {
                        authAssertion.exts = authenticateOut.exts;
                    }
                    arrayList.add(authAssertion);
                }
            }
        }
        authenticationResponse.assertions = arrayList;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(authenticationResponse);
        return GsonInstrumentation.toJson(gson, arrayList2);
    }

    /**
     * Matches the policy's accepted lists against the GetInfo authenticators and the flattened
     * registrations. It keeps only combinations in which every authenticator also passes
     * AuthenticatorMatcher for the request header's upv. getInfoResponse and registrations must be
     * set first. A null request or policy passes a null accepted list to the filter. With no
     * combination left it finishes with code 1003; otherwise it continues in
     * selectAuthenticatorGroup.
     */
    public final void checkAuthenticatorGroups(Context context, OperationState operationState) {
        AuthenticationRequest authenticationRequest = operationState.request;
        List<List<Accepted>> list = authenticationRequest != null && authenticationRequest.policy != null ? authenticationRequest.policy.accepted : null;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Registrations from every pair are flattened into one list, in pair order.
        for (Pair pair : operationState.registrations) {
            arrayList2.addAll((Collection) pair.second);
        }
        List<List<AuthenticatorMatch>> findMatchingCombinations = AuthenticatorFilter.findMatchingCombinations(operationState.getInfoResponse.responseData.authenticators, arrayList2, list, null);
        arrayList.addAll(findMatchingCombinations);
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            List<AuthenticatorMatch> list2 = (List) it.next();
            List<AuthenticatorInfo> authenticatorInfos = AuthenticatorMatch.getAuthenticatorInfos(list2);
            ArrayList arrayList4 = new ArrayList();
            // Each non-empty match result stores its version pair as extra on the
            // AuthenticatorMatch at the same position. buildAuthenticateRequestJson later reads
            // that pair as the ASM version.
            for (int i = 0; i < authenticatorInfos.size(); i++) {
                AuthenticatorInfo authenticatorInfo = authenticatorInfos.get(i);
                Header header = operationState.request.header;
                MatchResult matchAuthenticator = AuthenticatorMatcher.matchAuthenticator(authenticatorInfo, header.upv);
                List<AuthenticatorInfo> list3 = matchAuthenticator.authenticators;
                if (list3 != null && list3.size() != 0) {
                    arrayList4.addAll(matchAuthenticator.authenticators);
                    list2.get(i).extra = matchAuthenticator.versionPair;
                }
            }
            // A combination is kept only when the matched count equals its size. For example, 3
            // authenticators need 3 matched entries.
            if (authenticatorInfos.size() == arrayList4.size()) {
                arrayList3.add(list2);
            }
        }
        // Both fields receive the deduplicated combinations; selectAuthenticatorGroup filters
        // uvcCandidateGroups.
        operationState.candidateGroups = AuthenticatorFilter.dedupeCombinations(arrayList3);
        operationState.uvcCandidateGroups = AuthenticatorFilter.dedupeCombinations(arrayList3);
        if (arrayList3.size() == 0) {
            finish(context, operationState, buildAuthenticationResponseJson(operationState), 1003, context.getResources().getString(R.string.FS_EMSG_01208));
        } else {
            selectAuthenticatorGroup(context, operationState);
        }
    }

    /**
     * Fails with FSException on the first failing check, in this order. First the header for the
     * authentication operation, a non-empty challenge and a non-null policy. Then each non-null
     * transaction, then the challenge's encoding and decoded length. Last, that policy.accepted is
     * a list of lists whose every Accepted entry passes validateMatchCriteria. The value checks
     * here use code 1.
     */
    private void validateRequest(Context context, AuthenticationRequest authenticationRequest) throws FSException {
        UafOpUtils.validateHeader(context, authenticationRequest.header, Operation.OperationAuth);
        ValueCheckSpec[] valueCheckSpecArr = {new ValueCheckSpec(new CheckEmpty(authenticationRequest.challenge), 1, context.getResources().getString(R.string.FS_EMSG_01504)), new ValueCheckSpec(new CheckNull(authenticationRequest.policy), 1, context.getResources().getString(R.string.FS_EMSG_01507))};
        for (int i = 0; i < 2; i++) {
            ValueCheckSpec valueCheckSpec = valueCheckSpecArr[i];
            if (!valueCheckSpec.checker.check()) {
                throw new FSException("IllegalArgumentException", valueCheckSpec.errorMsg, valueCheckSpec.errorCode);
            }
        }
        List<Transaction> list = authenticationRequest.transaction;
        if (list != null && !list.isEmpty()) {
            for (Transaction transaction : authenticationRequest.transaction) {
                if (transaction != null) {
                    // Each transaction needs a non-empty contentType and content, and content that
                    // CheckContent accepts for that type, with the flag true for image/png. The
                    // content must also be URL-safe Base64 without padding.
                    ValueCheckSpec[] valueCheckSpecArr2 = {new ValueCheckSpec(new CheckEmpty(transaction.contentType), 1, context.getResources().getString(R.string.FS_EMSG_01510)), new ValueCheckSpec(new CheckEmpty(transaction.content), 1, context.getResources().getString(R.string.FS_EMSG_01512)), new ValueCheckSpec(new CheckContent(transaction.content, transaction.contentType, "image/png".equals(transaction.contentType)), 1, context.getResources().getString(R.string.FS_EMSG_01511, new Object[]{transaction.contentType})), new ValueCheckSpec(new CheckContent(transaction.content, transaction.contentType, "image/png".equals(transaction.contentType)), 1, context.getResources().getString(R.string.FS_EMSG_01513, new Object[]{transaction.content}))};
                    for (int i2 = 0; i2 < 4; i2++) {
                        ValueCheckSpec valueCheckSpec2 = valueCheckSpecArr2[i2];
                        if (!valueCheckSpec2.checker.check()) {
                            throw new FSException("IllegalArgumentException", valueCheckSpec2.errorMsg, valueCheckSpec2.errorCode);
                        }
                    }
                    if (!Base64.isEncodedURLSafeNoPadding(transaction.content)) {
                        throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01513, new Object[]{transaction.content}), 1);
                    }
                }
            }
        }
        // The challenge must be URL-safe unpadded Base64 whose decoded bytes pass CheckLength with
        // bounds 8 and 64. A decode IOException gets the same message as a bad encoding.
        if (!Base64.isEncodedURLSafeNoPadding(authenticationRequest.challenge)) {
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01519, authenticationRequest.challenge), 1);
        }
        byte[] bArr = null;
        try {
            bArr = Base64.decodeBase64URLSafeNoPaddingString(authenticationRequest.challenge);
        } catch (IOException e) {
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01519, authenticationRequest.challenge), 1);
        }
        if (!new CheckLength(bArr, 8, 64).check()) {
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01518, authenticationRequest.challenge), 1);
        }
        Policy policy = authenticationRequest.policy;
        if (!UafOpUtils.isListOfLists(policy.accepted)) {
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01508), 1);
        }
        Iterator<List<Accepted>> iterator = policy.accepted.iterator();
        while (iterator.hasNext()) {
            for (Accepted accepted : iterator.next()) {
                UafOpUtils.validateMatchCriteria(context, accepted, Boolean.TRUE);
            }
        }
    }

    /**
     * If applying bio file mode or loading config throws, the error is only printed and the
     * request goes on with fSConfig left null. The facet ID is derived from the calling activity
     * and origin, and operationState.facetId is set before validation. Only after validation is
     * the challenge added to RandomString, a progress dialog shown and the facet check started.
     * From there AuthenticationCallback carries the flow on.
     */
    public final void start(Context context, FSClientImpl fsClient, String uafMsg, FSParameter parameter, FSCallback fsCallback) {
        Logger.d("UafAuthenticationOp start message=" + uafMsg);
        Logger.d("============================================================");
        Logger.d("## UAF authentication request message ##");
        Logger.d(uafMsg);
        Logger.d("============================================================");
        ProgressDialog progressDialog = null;
        FSConfig fSConfig = null;
        int serverData = -1;
        Exception exc = null;
        try {
            applyBioFileMode(parameter);
            fSConfig = ConfigLoader.load(context);
        } catch (FSException e) {
            e.printStackTrace();
        }
        OperationState operationState = new OperationState();
        operationState.client = fsClient;
        operationState.requestJson = uafMsg;
        operationState.parameter = parameter;
        operationState.callback = fsCallback;
        try {
            AuthenticationRequest parseRequest = parseRequest(context, uafMsg);
            FSParameter fSParameter2 = operationState.parameter;
            String facetId = FacetUtils.getFacetId(context, fSParameter2.callingActivity, fSParameter2.origin);
            Header header = parseRequest.header;
            // With a null header, operationState.facetId stays unset.
            if (header != null) {
                operationState.facetId = FacetUtils.firstNonEmpty(context, header.appId, facetId);
            }
            validateRequest(context, parseRequest);
            RandomString.getInstance().addRandom(parseRequest.challenge);
            progressDialog = UafOpUtils.showProgressDialog(context, context.getResources().getString(R.string.FS_progress_dialog_connecting_message));
            FacetRequestHandler.validateFacetRequest(context, facetId, operationState.facetId, fSConfig, new AuthenticationCallback(this, progressDialog, operationState, facetId, parseRequest, context));
            return;
        } catch (FSException e2) {
            exc = e2;
            serverData = e2.errorCode;
        } catch (Exception e3) {
            exc = e3;
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            serverData = 99;
        }
        finish(context, operationState, null, serverData, exc.getMessage());
    }

    /**
     * Returns TRUE only if each given authenticator has at least one app registration. The
     * flattened registrations must number exactly as many as the GetInfo authenticators, because
     * entry i is read as the registrations of GetInfo authenticator i. Authenticators are paired
     * by package name and AAID. Example: GetInfo [A, B] with registrations [2 regs, 0 regs]
     * accepts group [A] but rejects [A, B].
     */
    private static Boolean allAuthenticatorsRegistered(OperationState operationState, List<AuthenticatorInfo> list) {
        List<Pair<String, List<GetRegistrationsOut>>> list2 = operationState.registrations;
        ArrayList arrayList = new ArrayList();
        for (Pair<String, List<GetRegistrationsOut>> pair : list2) {
            arrayList.addAll((Collection) pair.second);
        }
        if (operationState.getInfoResponse.responseData.authenticators.size() != arrayList.size()) {
            return Boolean.FALSE;
        }
        for (AuthenticatorInfo authenticatorInfo : list) {
            boolean z = false;
            int i = 0;
            while (i < arrayList.size()) {
                GetRegistrationsOut getRegistrationsOut = (GetRegistrationsOut) arrayList.get(i);
                AuthenticatorInfo authenticatorInfo2 = operationState.getInfoResponse.responseData.authenticators.get(i);
                // The given authenticator's _packageName and aaid are the receivers of equals, so
                // they must be non-null.
                if (!authenticatorInfo._packageName.equals(authenticatorInfo2._packageName) || !authenticatorInfo.aaid.equals(authenticatorInfo2.aaid)) {
                    i++;
                    continue;
                }
                if (getRegistrationsOut.responseData.appRegs.size() > 0) {
                    z = true;
                }
                break;
            }
            if (!z) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Rejects a null message, and one longer than 8000 characters, with code 1 before any parsing.
     * A JSON syntax error or a null parse result is reported with code 1000.
     */
    private AuthenticationRequest parseRequest(Context context, String str) throws FSException {
        AuthenticationRequest authenticationRequest;
        if (str == null) {
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01201), 1);
        } else if (str.length() <= 8000) {
            try {
                authenticationRequest = JsonUtils.fromJson(str, AuthenticationRequest.class);
            } catch (JsonSyntaxException e) {
                throw new FSException("IllegalArgumentException", context.getString(R.string.FS_EMSG_01203), 1000);
            }
            BuildConfigUtils.isDebug();
            if (authenticationRequest != null) {
                return authenticationRequest;
            }
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01204), 1000);
        } else {
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_01202), 1);
        }
    }

    /**
     * TRUE when the caller set a preferred AAID or a preferred user verification other than 0.
     */
    private static Boolean isPreferredAAIDOrVerificationSet(OperationState operationState) {
        FSParameter fSParameter = operationState.parameter;
        return (fSParameter.preferredAAID == null && fSParameter.preferredUserVerification == 0) ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * Turns authenticatorChoices into AuthenticatorInfo lists for the chooser dialog, in the same
     * order, dropping any group that ends up empty.
     */
    private static List<List<AuthenticatorInfo>> collectAuthenticatorGroups(OperationState operationState) {
        ArrayList arrayList = new ArrayList();
        for (List<AuthenticatorMatch> list : operationState.authenticatorChoices) {
            ArrayList arrayList2 = new ArrayList();
            for (AuthenticatorMatch authenticatorMatch : list) {
                arrayList2.add(authenticatorMatch.authenticatorInfo);
            }
            if (arrayList2.size() != 0) {
                arrayList.add(arrayList2);
            }
        }
        return arrayList;
    }

    /**
     * Copies the key IDs from the match criteria of the authenticator at successCount. It returns
     * null rather than an empty list when the criteria or the key IDs are missing or empty. The
     * plain Gson used for the request then leaves keyIDs out of the JSON.
     */
    private static List<String> getKeyIds(OperationState operationState) {
        AuthenticatorMatch authenticatorMatch = operationState.selectedAuthenticators.get(operationState.successCount);
        ArrayList arrayList = new ArrayList();
        MatchCriteria matchCriteria = authenticatorMatch.criteria;
        if (matchCriteria != null && matchCriteria.getKeyIDs() != null && authenticatorMatch.criteria.getKeyIDs().size() != 0) {
            for (String str : authenticatorMatch.criteria.getKeyIDs()) {
                arrayList.add(str);
            }
        }
        if (arrayList.size() == 0) {
            return null;
        }
        return arrayList;
    }

    /**
     * The map holds extra_info_username only when extractUsername finds a name in the authenticate
     * responses; otherwise it is empty.
     */
    private Map<String, Object> buildExtraInfo(OperationState operationState) {
        HashMap hashMap = new HashMap();
        String a2 = UafOpUtils.extractUsername(operationState.authenticateResponses);
        if (a2 != null) {
            hashMap.put("extra_info_username", a2);
        }
        return hashMap;
    }

    /**
     * Offers single authenticators that have at least one app registration. policyCheckOnly ends
     * at once with code 0 and no response. Authenticator i is offered when registration entry i is
     * non-null and has non-empty appRegs. SingleAuthenticatorCallback receives the chooser's
     * answer. Nothing offered ends with code 1004.
     */
    public final void selectAuthenticators(Context context, OperationState operationState) {
        if (operationState.parameter.policyCheckOnly) {
            finish(context, operationState, null, 0, null);
            return;
        }
        AuthenticatorChooser authenticatorChooser = new AuthenticatorChooser();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int i = 0;
        for (Pair pair : operationState.registrations) {
            i += ((List) pair.second).size();
            arrayList2.addAll((Collection) pair.second);
        }
        // The index pairing needs equal counts. Example: 3 GetInfo authenticators but 2
        // registration results logs both sizes, offers nothing and ends with 1004.
        if (operationState.getInfoResponse.responseData.authenticators.size() != i) {
            Logger.d("traits.getInfoOut.responseData.authenticators.size() = " + operationState.getInfoResponse.responseData.authenticators.size());
            Logger.d("getRegistrationsOutsSize = " + i);
        } else {
            for (int i2 = 0; arrayList2.size() > i2; i2++) {
                AuthenticatorInfo authenticatorInfo = operationState.getInfoResponse.responseData.authenticators.get(i2);
                if (arrayList2.get(i2) != null && ((GetRegistrationsOut) arrayList2.get(i2)).responseData != null && ((GetRegistrationsOut) arrayList2.get(i2)).responseData.appRegs.size() > 0) {
                    arrayList.add(authenticatorInfo);
                }
            }
        }
        if (arrayList.size() == 0) {
            finish(context, operationState, buildAuthenticationResponseJson(operationState), 1004, context.getResources().getString(R.string.FS_EMSG_01209));
        } else {
            authenticatorChooser.showAuthenticatorChoice(context, arrayList, new SingleAuthenticatorCallback(this, operationState, context));
        }
    }

    /**
     * Resets the client's SDK state to 0 and clears bio file mode before reporting. When no
     * response JSON is given, a score error message built from authenticateResponses is appended
     * to errorMessage. Completion is posted to the main looper through
     * AuthenticationCompletionRunnable, so it runs on the main thread even when finish is reached
     * from another thread.
     */
    public final void finish(Context context, OperationState operationState, String response, int errorCode, String errorMessage) {
        operationState.client.setSdkState(0);
        UafOpUtils.applyBioFileMode(null);
        if (errorCode == 0) {
            Logger.d("UafAuthenticationOp end message=" + response);
        } else {
            Logger.e("UafAuthenticationOp end errorCode=" + errorCode + " errorMsg=" + errorMessage);
        }
        if (response == null) {
            errorMessage = StringUtils.concat(errorMessage, UafOpUtils.scoreErrorMessage(context, operationState.authenticateResponses));
        }
        new Handler(Looper.getMainLooper()).post(new AuthenticationCompletionRunnable(this, operationState, response, errorCode, errorMessage));
    }

    public Header getHeader(OperationState operationState) {
        return operationState.request.header;
    }

    /**
     * Narrows uvcCandidateGroups in two stages. The first keeps groups matching the caller's
     * preferences; if preferences were set and none match, it ends with 1005. The second keeps
     * groups whose authenticators are all registered; if none remain, it ends with 1006 when
     * preferences were set and 1004 otherwise. autoAuthntrFilter, or a single remaining group,
     * takes the first group directly. Several groups go to a chooser dialog answered through
     * AuthenticatorListCallback.
     */
    public void selectAuthenticatorGroup(Context context, OperationState operationState) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < operationState.uvcCandidateGroups.size(); i++) {
            List<AuthenticatorMatch> list = operationState.uvcCandidateGroups.get(i);
            List<AuthenticatorInfo> authenticatorInfos = AuthenticatorMatch.getAuthenticatorInfos(list);
            if (AuthenticatorFilter.isPreferredMatch(operationState.parameter, authenticatorInfos)) {
                arrayList.add(list);
            }
        }
        // Without preferences, an empty first stage falls through: the second stage finds nothing
        // and the operation ends with 1004.
        if (isPreferredAAIDOrVerificationSet(operationState).booleanValue() && arrayList.size() == 0) {
            finish(context, operationState, buildAuthenticationResponseJson(operationState), 1005, context.getResources().getString(R.string.FS_EMSG_01210));
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            List list2 = (List) arrayList.get(i2);
            if (allAuthenticatorsRegistered(operationState, AuthenticatorMatch.getAuthenticatorInfos(list2)).booleanValue()) {
                arrayList2.add(list2);
            }
        }
        if (arrayList2.size() == 0) {
            finish(context, operationState, buildAuthenticationResponseJson(operationState), isPreferredAAIDOrVerificationSet(operationState).booleanValue() ? 1006 : 1004, context.getResources().getString(isPreferredAAIDOrVerificationSet(operationState).booleanValue() ? R.string.FS_EMSG_01211 : R.string.FS_EMSG_01209));
            return;
        }
        // Reset before any path reaches authenticateNext, which uses successCount as the index
        // into selectedAuthenticators.
        operationState.successCount = 0;
        try {
            ConfigLoader.load(context);
        } catch (FSException e) {
            e.printStackTrace();
        }
        // policyCheckOnly stops here with code 0 and no response, after both group checks have
        // passed.
        if (operationState.parameter.policyCheckOnly) {
            finish(context, operationState, null, 0, null);
        } else if (operationState.parameter.autoAuthntrFilter || arrayList2.size() == 1) {
            operationState.selectedAuthenticators = (List) arrayList2.get(0);
            proceedWithSelection(context, operationState);
        } else {
            operationState.authenticatorChoices = arrayList2;
            AuthenticatorChooser authenticatorChooser = new AuthenticatorChooser();
            List<List<AuthenticatorInfo>> collectAuthenticatorGroups = collectAuthenticatorGroups(operationState);
            if (collectAuthenticatorGroups.size() == 0) {
                finish(context, operationState, buildAuthenticationResponseJson(operationState), 1003, context.getResources().getString(R.string.FS_EMSG_01208));
            } else {
                authenticatorChooser.showChoiceDialog(context, collectAuthenticatorGroups, new AuthenticatorListCallback(this, operationState, context));
            }
        }
    }

    /**
     * Calls assignVendorIndices on the chosen group and starts an empty response list, then sends
     * the first request. The list is reset so assertions from an earlier run are not reported.
     */
    public final void proceedWithSelection(Context context, OperationState operationState) {
        operationState.assignVendorIndices(operationState.selectedAuthenticators);
        operationState.authenticateResponses = new ArrayList();
        authenticateNext(context, operationState);
    }

    // Sends the next selected authenticator its request, or reports the collected assertions once all are done.
    public final void authenticateNext(Context context, OperationState operationState) {
        String str;
        int i;
        String str2;
        // successCount is the index of the authenticator to ask next. With 2 selected, values 0
        // and 1 send requests and 2 builds the final response.
        if (operationState.successCount < operationState.selectedAuthenticators.size()) {
            // Rebuilt before each request because buildAuthenticateRequestJson encodes it as
            // finalChallenge, and the final response reuses it as fcParams.
            operationState.sessionData = buildFinalChallengeParams(operationState);
            try {
                String requestJson = buildAuthenticateRequestJson(operationState);
                String packageName = operationState.selectedAuthenticators.get(operationState.successCount).authenticatorInfo._packageName;
                sendAsmRequest(context, requestJson, operationState.parameter, packageName, new AuthenticateResponseCallback(this, context, operationState));
                return;
            } catch (Exception e) {
                str = buildAuthenticationResponseJson(operationState);
                i = 99;
                str2 = e.getMessage();
            }
        } else {
            // Must run before buildAuthenticationResponseJson. That method strips the username
            // extension from the same authenticateResponses list that buildExtraInfo passes to
            // extractUsername.
            operationState.completionExtras = buildExtraInfo(operationState);
            str = buildAuthenticationResponseJson(operationState);
            i = 0;
            str2 = null;
        }
        finish(context, operationState, str, i, str2);
    }
}
