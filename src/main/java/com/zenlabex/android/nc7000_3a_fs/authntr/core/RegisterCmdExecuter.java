/*
 * Runs the registration command: execute parses and validates the request, then drives the
 * subclass hooks prepareRegister, validateAuthenticator and finishRegister around createResult and
 * checkExtensions. processRegistration generates a fresh key ID and key pair and builds the key
 * handle. It then encodes the key registration data (KRD) as nested tag-length-value entries,
 * signs it, and saves a new key record with an incremented registration counter. The outcome goes
 * to the callback that execute stores in the callback field. buildResponse and buildTags turn any
 * outcome into a register-command response, and only a successful one includes the assertion. A
 * failure after a session ID exists removes the generated key and its storage entry.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;
import android.content.res.Resources;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.FsToken;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackendFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.RawKeyHandle;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.RegisterResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorageContents;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.RandomString;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.config.CommonConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckEmpty;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckFile;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import app.fenvotia.Upv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

public abstract class RegisterCmdExecuter extends CommandExecutor {

	/**
	 * Assigned by execute before any hook runs; processRegistration reports through this field, so
	 * it relies on execute having set it first.
	 */
	public ResponseCallback callback;

    public RegisterCmdExecuter(Context context, Upv authntr) {
        super(context, authntr);
    }

    /**
     * Logs the outcome, adding the message only for nonzero codes, then hands the result to the
     * callback and swallows anything the callback throws.
     */
    public static void notifyResult(ResponseCallback callback, byte[] response, int errorCode, String errorMsg) {
        StringBuilder responseHex = new StringBuilder();

        if (errorCode == 0) {
            Logger.d("RegisterCmdExecuter end response=" + responseHex.toString());
        } else {
            Logger.e("RegisterCmdExecuter end errorCode=" + errorCode + " errorMsg=" + errorMsg + " response=" + responseHex.toString());
        }
        try {
            callback.onResponse(response, errorCode, errorMsg);
        } catch (Exception e) {
            // Ignore.
        }
    }

    /**
     * Builds the key registration data as six entries, each written as encoded tag ID, encoded
     * length, then value. The order is AAID, assertion info, final challenge, key ID, counters and
     * public key, all wrapped in one TAG_UAFV1_KRD entry. The AAID comes from authContext.facet
     * and the public key from the bytes generateKey wrote into responseStream, so
     * processRegistration must set both first.
     */
    private byte[] buildKrd(AuthContext authContext) {
        ByteArrayOutputStream krdValueBuffer = new ByteArrayOutputStream();

        try {
            byte[] aaidBin = authContext.facet.getBytes(Charset.forName("UTF-8"));
            krdValueBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AAID.id));
            krdValueBuffer.write(UnsignedUtil.encodeInt(aaidBin.length));
            Logger.d("aaid length : "+aaidBin.length);
            krdValueBuffer.write(aaidBin);

            byte[] assertionInfoBin = buildAssertionInfo(authContext);
            krdValueBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_ASSERTION_INFO.id));
            krdValueBuffer.write(UnsignedUtil.encodeInt(assertionInfoBin.length));
            Logger.d("assertionInfo length : "+assertionInfoBin.length);
            krdValueBuffer.write(assertionInfoBin);

            krdValueBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_FINAL_CHALLENGE.id));
            krdValueBuffer.write(UnsignedUtil.encodeInt(authContext.request.finalChallengeBytes.length));
            Logger.d("aaid finalChallengeBin : "+authContext.request.finalChallengeBytes.length);
            krdValueBuffer.write(authContext.request.finalChallengeBytes);

            // The key ID is 32 alphanumeric characters, so its UTF-8 form is 32 bytes and the
            // length field encodes 32.
            byte[] keyIdBin = authContext.keyID.getBytes(Charset.forName("UTF-8"));
            krdValueBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_KEYID.id));
            krdValueBuffer.write(UnsignedUtil.encodeInt(keyIdBin.length));
            Logger.d("keyID length : "+keyIdBin.length);
            krdValueBuffer.write(keyIdBin);

            byte[] countersBin = buildCounters(authContext);
            krdValueBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_COUNTERS.id));
            krdValueBuffer.write(UnsignedUtil.encodeInt(countersBin.length));
            Logger.d("counter length : "+countersBin.length);
            krdValueBuffer.write(countersBin);

            krdValueBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_PUB_KEY.id));
            krdValueBuffer.write(UnsignedUtil.encodeInt(authContext.responseStream.size()));
            Logger.d("pubKey size : "+authContext.responseStream.size());
            krdValueBuffer.write(authContext.responseStream.toByteArray());

        } catch (IOException e) {
        }

        // The outer wrapper is written after the inner entries are complete because its length
        // field needs the inner buffer's final size.
        ByteArrayOutputStream krdBuffer = new ByteArrayOutputStream();

        try {
            krdBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_KRD.id));
            krdBuffer.write(UnsignedUtil.encodeInt(krdValueBuffer.size()));
            krdBuffer.write(krdValueBuffer.toByteArray());
        } catch (IOException e) {
        }

        return krdBuffer.toByteArray();
    }

    /**
     * Assertion info is an encoded 1, a single raw byte 1, then the authentication algorithm and
     * the status code from the authenticator state, with no tags of their own.
     */
    private static byte[] buildAssertionInfo(AuthContext authContext) {
        ByteArrayOutputStream assertionInfoBuffer = new ByteArrayOutputStream();

        try {
            assertionInfoBuffer.write(UnsignedUtil.encodeInt(1));
            assertionInfoBuffer.write(1);

            assertionInfoBuffer.write(UnsignedUtil.encodeInt(authContext.authState.authenticationAlgorithm));

            assertionInfoBuffer.write(UnsignedUtil.encodeInt(authContext.authState.statusCode));

        } catch (IOException e) {
        }

        return assertionInfoBuffer.toByteArray();
    }

    /**
     * Counters hold two 32-bit values: a signature counter fixed at 0 and the registration counter
     * from authContext.storage. processRegistration increments the stored counter only after the
     * KRD is built, so a stored count of 4 puts 4 here and saves 5.
     */
    private static byte[] buildCounters(AuthContext authContext) {
        ByteArrayOutputStream countersBuffer = new ByteArrayOutputStream();

        try {
            countersBuffer.write(UnsignedUtil.encodeInt32(0L));
            countersBuffer.write(UnsignedUtil.encodeInt32(authContext.storage.contents.regCounter));
        } catch (IOException e) {
        }

        return countersBuffer.toByteArray();
    }

    /**
     * Holds the signature over the KRD followed by the certificate from getAttestationKey, each as
     * its own entry; sign must have filled authContext.signature before this runs.
     */
    private byte[] buildAttestation(AuthContext authContext) {
        ByteArrayOutputStream attestBuffer = new ByteArrayOutputStream();

        try {
            byte[] signatureBin = authContext.signature;
            attestBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_SIGNATURE.id));
            attestBuffer.write(UnsignedUtil.encodeInt(signatureBin.length));
            attestBuffer.write(signatureBin);

            CertProvider cp = getAttestationKey();
            byte[] attestationCertBin = cp.getCert();
            attestBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_ATTESTATION_CERT.id));
            attestBuffer.write(UnsignedUtil.encodeInt(attestationCertBin.length));
            attestBuffer.write(attestationCertBin);

        } catch (IOException e) {
        }

        return attestBuffer.toByteArray();
    }

    /**
     * Wraps the output of buildAssertion in a TAG_UAFV1_REG_ASSERTION entry and logs it in
     * URL-safe Base64 before returning the same bytes.
     */
    private byte[] buildRegAssertion(Context context, AuthContext authContext) {
        ByteArrayOutputStream assertion = buildAssertion(context, authContext);
        ByteArrayOutputStream regAssertion = new ByteArrayOutputStream();
        try {

            regAssertion.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_REG_ASSERTION.id));
            regAssertion.write(UnsignedUtil.encodeInt(assertion.size()));
            regAssertion.write(assertion.toByteArray());
        } catch (IOException e) {
        }

        byte[] regAssertionBin = regAssertion.toByteArray();
        Logger.d("##AssertTest_TAG_UAFV1_REG_ASSERTION=" + Base64.encodeBase64URLSafeNoPaddingString(regAssertionBin));

        return regAssertion.toByteArray();
    }

    /**
     * Creates the response for any outcome: the internal code is mapped into statusCode and the
     * tags come from buildTags. Extensions are copied only when the configuration loads and
     * enables score collection; a config load failure is ignored and simply leaves extensions out.
     */
    public RegisterResponse buildResponse(Context context, int errorCode, AuthContext authContext) {

        RegisterResponse response = new RegisterResponse();

        response.statusCode = mapErrorCode(errorCode);

        FSConfig fsConfig = null;
        try {
        	fsConfig = ConfigLoader.load(context);
        } catch (FSException e) {
        }

        response.tags = buildTags(context, authContext, errorCode, fsConfig);
        if (fsConfig != null && fsConfig.mStatistics.mCollectScore && authContext.extensions != null) {
            response.extensions = new ArrayList<>();
            response.extensions.addAll(authContext.extensions);
        }

        response.serialize();
        return response;
    }

    /**
     * Encodes the command response, then parses it back with a fresh RegisterResponse to obtain
     * the tag map; the caller receives the parsed map, not the buffer.
     */
    public final Map<Integer, Tag> buildTags(Context context, AuthContext authContext, int errorCode, FSConfig fsConfig) {
        ByteArrayOutputStream assertionBuffer = new ByteArrayOutputStream();

        try {
            // Only code 0 adds the key handle and authenticator assertion; any other code yields
            // the status entry alone. The key handle is the value processRegistration stored in
            // authContext.errorMessage.
            if (errorCode == 0) {
                byte[] keyHandleBin = authContext.errorMessage.getBytes(Charset.forName("UTF-8"));
                byte[] authenticatorAssertion = buildRegAssertion(context, authContext);

                assertionBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_KEYHANDLE.id));
                assertionBuffer.write(UnsignedUtil.encodeInt(keyHandleBin.length));
                assertionBuffer.write(keyHandleBin);

                assertionBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id));
                assertionBuffer.write(UnsignedUtil.encodeInt(authenticatorAssertion.length));
                assertionBuffer.write(authenticatorAssertion);
            }

            // The status entry always gets length 2 and an encoded 0; the mapped code is carried
            // by the statusCode that buildResponse sets.
            assertionBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_STATUS_CODE.id));
            assertionBuffer.write(UnsignedUtil.encodeInt(2));
            assertionBuffer.write(UnsignedUtil.encodeInt(0));
        } catch (IOException e) {
        }

        ByteArrayOutputStream assertionReportBuffer = new ByteArrayOutputStream();

        try {
            assertionReportBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_REGISTER_CMD_RESPONSE.id));
            assertionReportBuffer.write(UnsignedUtil.encodeInt(assertionBuffer.size()));
            assertionReportBuffer.write(assertionBuffer.toByteArray());
        } catch (IOException e) {
        }

        RegisterResponse response = new RegisterResponse();
        response.rawData = assertionReportBuffer.toByteArray();
        try {
            response.parse(context);
        } catch (RuntimeException e) { // a malformed reply leaves the tags null
        }
        return response.tags;
    }

    /**
     * Subclasses sign the KRD bytes and supply the certificate that buildAttestation embeds.
     */
    public abstract byte[] sign(byte[] data) throws FSException;
    public abstract CertProvider getAttestationKey();
    /**
     * Rejects extension tags the authenticator does not list as supported, with code 3014. When
     * the inherited config selects the file biometric sub-mode, the biometric data file tag must
     * also be non-empty and pass the file check; the first check that fails throws with code 1.
     */
    public void checkExtensions(Context context, AuthContext authContext) throws FSException {
        if (!ASM.AuthntrEntry.checkExtensionIds(authContext.request.tags, authContext.authState.supportedExtensionIDs)) {
            throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_03020), 3014);
        }

        String biodatafpath;
        if (config.mCommon.mBioSubMode.equals(CommonConfig.BIO_SUB_MODE_FILE)) {
            biodatafpath = ASM.AuthntrEntry.getDecodedValue(authContext.request.tags, "com.zenlabex.fs.biometric_datafile");
            ValueCheckSpec[] checks = {
                    new ValueCheckSpec(new CheckEmpty(biodatafpath), 1, context.getResources().getString(R.string.FS_EMSG_03032)),
                    new ValueCheckSpec(new CheckFile(biodatafpath), 1, context.getResources().getString(R.string.FS_EMSG_03033)),
            };

            for (ValueCheckSpec check : checks) {
                if (!check.checker.check()) {
                    throw new FSException("IllegalArgumentException", check.errorMsg, check.errorCode);
                }
            }
        }
    }

    /**
     * Writes the KRD bytes followed by a BASIC_FULL attestation entry; for any other attestation
     * type the stream stays empty, and processRegistration rejects such types before reaching
     * here.
     */
    public ByteArrayOutputStream buildAssertion(Context context, AuthContext authContext) {
        ByteArrayOutputStream assertionBuffer = new ByteArrayOutputStream();

        try {
            if (authContext.request.attestationType == TagsEnum.TAG_ATTESTATION_BASIC_FULL.id) {

                byte[] attestation = buildAttestation(authContext);
                assertionBuffer.write(authContext.rawData);
                assertionBuffer.write(UnsignedUtil.encodeInt(TagsEnum.TAG_ATTESTATION_BASIC_FULL.id));
                assertionBuffer.write(UnsignedUtil.encodeInt(attestation.length));
                assertionBuffer.write(attestation);
            }
        } catch (IOException e) {
        }
        return assertionBuffer;
    }

    public abstract void prepareRegister(Context context, AuthContext authContext) throws FSException;

    public abstract void validateAuthenticator(Context context, AuthContext authContext) throws FSException;

    public abstract void finishRegister(Context context, AuthContext authContext);

    public void postProcess(AuthContext authContext) { }

    /**
     * Steps run in a fixed order: key ID, key generation, key handle, KRD, signature, response,
     * then storage update. Each later step reads what an earlier one put into authContext.
     */
    public final void processRegistration(Context context, AuthContext authContext) {
        try {
            RegisterResponse response;

            // Any attestation type other than BASIC_FULL ends with code 3001 before a key or
            // session ID exists, so there is nothing to roll back.
            if (authContext.request.attestationType != TagsEnum.TAG_ATTESTATION_BASIC_FULL.id) {
                response = buildResponse(context, 3001,
                        authContext);
                notifyResult(
                        callback,
                        response.rawData,
                        3001,
                        context.getResources().getString(R.string.FS_EMSG_03009,
                                authContext.request.attestationType));
                return;
            }

            authContext.facet = authContext.authState.aaid;

            AuthntrStorageContents storageContents = authContext.storage.contents;

            String keyID;
            // Key IDs are redrawn until none matches a stored key record; the session ID used with
            // the key backend is that key ID with the FsToken prefix.
            do {
                // Generate a key ID not yet used in the storage.
                keyID = RandomString.getInstance().genAlphaNum(32);
            } while (storageContents.findUAuthKeyInfo(keyID) != null);

            authContext.keyID = keyID;
            authContext.sessionId = FsToken.addPrefix(keyID);

            authContext.responseStream = new ByteArrayOutputStream();

            // generateKey writes the public key into responseStream, which buildKrd later embeds.
            // A false return ends with code 3000.
            if (!KeyBackendFactory.openBackend(context, getAuthntrName()).generateKey(context, authContext.sessionId, authContext.responseStream)) {
                Resources resources = context.getResources();
                response = buildResponse(context, 3000, authContext);
                notifyResult(callback, response.rawData, 3000, resources.getString(R.string.FS_EMSG_03021));
                return;
            }

            Logger.d("##AssertTest_TAG_PUB_KEY=" + Base64.encodeBase64URLSafeNoPaddingString(authContext.responseStream.toByteArray()));

            RawKeyHandle rawKeyHandle = new RawKeyHandle();
            rawKeyHandle.khAccessToken = authContext.aaid;
            rawKeyHandle.userName = authContext.request.username;
            rawKeyHandle.uAuthPriv = authContext.sessionId;
            rawKeyHandle.keyID = authContext.keyID;

            // A null key handle ends with code 3012 and an empty message.
            authContext.errorMessage = rawKeyHandle.buildKeyHandle(getOperation());
            if (authContext.errorMessage == null) {
                response = buildResponse(context, 3012, authContext);
                notifyResult(callback, response.rawData, 3012, "");
                return;
            }

            // The KRD is signed as built, and buildAssertion later reuses the same bytes ahead of
            // the attestation.
            authContext.rawData = buildKrd(authContext);
            authContext.signature = sign(authContext.rawData);

            response = buildResponse(context, 0, authContext);

            UAuthKeyInfo uAuthKeyInfo = new UAuthKeyInfo();
            uAuthKeyInfo.keyID = authContext.keyID;
            uAuthKeyInfo.appID = authContext.request.appId;

            // Only the first feature ID from the feature registration info is stored with the key
            // record.
            if (authContext.featureRegInfo != null) {
                uAuthKeyInfo.additionalInfo.featureID = authContext.featureRegInfo.featureIDs.get(0);
                uAuthKeyInfo.additionalInfo.secretActionIDs = authContext.featureRegInfo.detectedActionIDs;
            }

            // Storage is reloaded before the counter increment and insert, so the record is added
            // to freshly loaded contents rather than to the copy loaded in execute.
            authContext.storage = new AuthntrStorage(getAuthntrName());
            authContext.storage.load(context, getAuthntrName());

            AuthntrStorageContents contents = authContext.storage.contents;
            contents.regCounter++;
            contents.authKeyInfos.put(authContext.keyID, uAuthKeyInfo);
            // postProcess runs after the record is added and before saving, so a subclass can
            // adjust what gets persisted; the default does nothing.
            postProcess(authContext);
            authContext.storage.save(context, getAuthntrName());
            // The success result is sent only after saving; an exception from saving goes to the
            // catch blocks below, which delete the key.
            notifyResult(callback, response.rawData, 0, null);
        } catch (FSException e) {
            // Rollback runs only once a session ID exists: the backend key is deleted, and the key
            // ID is removed from storage before saving. If rollback itself throws FSException, the
            // reply becomes code 99.
            try {
                if (authContext.sessionId != null) {
                    KeyBackendFactory.openBackend(context, getAuthntrName()).deleteKey(context, authContext.sessionId);

                    authContext.storage.contents.authKeyInfos.remove(authContext.keyID);
                    authContext.storage.save(context, getAuthntrName());
                }
                RegisterResponse response = buildResponse(context, e.errorCode, authContext);
                notifyResult(callback, response.rawData, e.errorCode, e.getMessage());
            } catch (FSException e2) {
                RegisterResponse response = buildResponse(context, 99, authContext);
                notifyResult(callback, response.rawData, 99, e2.getMessage());
            }
        } catch (Exception e) {
            // Any other exception gets the same rollback but is reported as code 99 with the
            // original message.
            try {
                if (authContext.sessionId != null) {
                    KeyBackendFactory.openBackend(context, getAuthntrName()).deleteKey(context, authContext.sessionId);

                    authContext.storage.contents.authKeyInfos.remove(authContext.keyID);
                    authContext.storage.save(context, getAuthntrName());
                }
                RegisterResponse response = buildResponse(context, 99, authContext);
                notifyResult(callback, response.rawData, 99, e.getMessage());
            } catch (FSException e2) {
                RegisterResponse response = buildResponse(context, 99, authContext);
                notifyResult(callback, response.rawData, 99, e.getMessage());
            }
        }
    }

    @Override
    public final void execute(Context context, byte[] rawData, ResponseCallback callback) throws FSException {

        RegisterRequest request = new RegisterRequest();
        AuthContext authContext = new AuthContext();
        RegisterResponse response = null;

        // A null request is answered with code 1; because the code is nonzero, buildResponse adds
        // only the status entry.
        if (rawData == null) {
            response = buildResponse(context, 1, authContext);
            notifyResult(callback, response.rawData, 1, context.getResources().getString(R.string.FS_EMSG_03006));
            return;
        }

        Logger.d("RegisterCmdExecuter start");

        try {
            // Storage is loaded first, so later failures can roll back against it and
            // buildCounters can read its registration counter.
            authContext.storage = new AuthntrStorage(getAuthntrName());
            authContext.storage.load(context, getAuthntrName());
            this.callback = callback;
            request.rawData = rawData;
            request.parse(context);
            // An authenticator index of -1 is rejected as a missing tag with code 1.
            if (request.authenticatorIndex == -1) {
                throw new FSException("IllegalArgumentException", context.getResources().getString(R.string.FS_EMSG_03013, TagsEnum.TAG_AUTHENTICATOR_INDEX.id), 1);
            }

            // Checks run in order and stop at the first failure, each with code 1, and every null
            // check precedes its length check. The allowed lengths are 1 to 512 for the app ID, 1
            // to 32 bytes for the final challenge, 1 to 128 for the username and 1 to 32 bytes for
            // the key handle access token. A 33-byte final challenge therefore passes its null
            // check and fails its length check.
            ValueCheckSpec[] valueCheckSpecs = {
                    new ValueCheckSpec(new CheckNull(request.appId), 1, context.getResources().getString(R.string.FS_EMSG_03013, TagsEnum.TAG_APPID.id)),
                    new ValueCheckSpec(new CheckLength(request.appId, 1, 512), 1, context.getResources().getString(R.string.FS_EMSG_03015, TagsEnum.TAG_APPID.id, request.appId)),
                    new ValueCheckSpec(new CheckNull(request.finalChallenge), 1, context.getResources().getString(R.string.FS_EMSG_03013, TagsEnum.TAG_FINAL_CHALLENGE.id)),
                    new ValueCheckSpec(new CheckLength(request.finalChallengeBytes, 1, 32), 1, context.getResources().getString(R.string.FS_EMSG_03015, TagsEnum.TAG_FINAL_CHALLENGE.id, request.finalChallenge)),
                    new ValueCheckSpec(new CheckNull(request.username), 1, context.getResources().getString(R.string.FS_EMSG_03013, TagsEnum.TAG_USERNAME.id)),
                    new ValueCheckSpec(new CheckLength(request.username, 1, 128), 1, context.getResources().getString(R.string.FS_EMSG_03015, TagsEnum.TAG_USERNAME.id, request.username)),
                    new ValueCheckSpec(new CheckNull(request.keyHandleAccessToken), 1, context.getResources().getString(R.string.FS_EMSG_03013, TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id)),
                    new ValueCheckSpec(new CheckLength(request.keyHandleAccessTokenBytes, 1, 32), 1, context.getResources().getString(R.string.FS_EMSG_03015, TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id, request.keyHandleAccessToken)),
            };

            for (ValueCheckSpec check : valueCheckSpecs) {
                if (!check.checker.check()) {
                    throw new FSException("IllegalArgumentException", check.errorMsg, check.errorCode);
                }
            }

            authContext.request = request;

            // The hooks and createResult run in this order; the authState from createResult is
            // needed by checkExtensions and by the key hash below.
            prepareRegister(context, authContext);

            validateAuthenticator(context, authContext);

            authContext.authState = createResult(context);

            checkExtensions(context, authContext);

            authContext.appID = ASM.AuthntrEntry.getDecodedValue(authContext.request.tags, "com.zenlabex.fs.guide_text");
            authContext.transactionID = ASM.AuthntrEntry.getDecodedValue(authContext.request.tags, "com.zenlabex.fs.biometric_datafile");
            // The hash of the algorithm, access token and app ID becomes authContext.aaid, which
            // processRegistration places in the key handle as its access token.
            authContext.aaid = ASM.AuthntrEntry.computeKeyHash(authContext.authState.authenticationAlgorithm, request.keyHandleAccessToken, request.appId);

            finishRegister(context, authContext);
        } catch (FSException e) {
            // If a session ID was set before the failure, the generated key and its storage entry
            // are removed before the error reply.
            if (authContext.sessionId != null) {
                KeyBackendFactory.openBackend(context, getAuthntrName()).deleteKey(context, authContext.sessionId);

                authContext.storage.contents.authKeyInfos.remove(authContext.keyID);
                authContext.storage.save(context, getAuthntrName());
            }
            RegisterResponse fsResponse = buildResponse(context, e.errorCode, authContext);
            notifyResult(callback, fsResponse.rawData, e.errorCode, e.getMessage());
        } catch (Exception e) {
            if (authContext.sessionId != null) {
                KeyBackendFactory.openBackend(context, getAuthntrName()).deleteKey(context, authContext.sessionId);

                authContext.storage.contents.authKeyInfos.remove(authContext.keyID);
                authContext.storage.save(context, getAuthntrName());
            }
            // A failure other than FSException is answered with an empty byte array and code 99
            // instead of a built response.
            notifyResult(callback, new byte[0], 99, e.getMessage());
        }
    }

}
