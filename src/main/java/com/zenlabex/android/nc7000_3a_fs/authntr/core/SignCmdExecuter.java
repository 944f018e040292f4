/*
 * Runs an authenticator sign command. execute parses and validates the request TLV, checks
 * extensions, hashes the access token with the app ID into sessionId, loads storage and asks the
 * subclass whether to go on. selectUserAndSign keeps the key handles whose access token matches,
 * picks one directly or through a chooser dialog, and hands off to handleTransactionDisplay for an
 * optional confirmation prompt. signAndRespond builds the signed-data TLV, signs it with the
 * stored private key, raises the key's sign counter in storage and reports the result. The
 * callback stored in execute is the state that the later, possibly deferred, steps report through.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.fenvotia.Exts;
import app.fenvotia.Upv;

import com.zenlabex.android.nc7000_3a_fs.asm.ASM;
import com.zenlabex.android.nc7000_3a_fs.authntr.KeyBackendFactory;
import com.zenlabex.android.nc7000_3a_fs.authntr.RawKeyHandle;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignRequest;
import com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.ui.DftTransactionDisplay;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.userchoose.UserChooseDialog;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.AuthntrStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.common.Logger;
import com.zenlabex.android.nc7000_3a_fs.common.RandomString;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.Tag;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.Base64;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckLength;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckNull;
import com.zenlabex.android.nc7000_3a_fs.utils.TransactionUtil;
import com.zenlabex.android.nc7000_3a_fs.utils.ValueCheckSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public abstract class SignCmdExecuter extends CommandExecutor {
    /**
     * Assigned inside execute's try block, but not when arg is null; selectUserAndSign,
     * handleTransactionDisplay and signAndRespond report through it, so they rely on execute
     * having run first.
     */
    public ResponseCallback callback;
    public SignCmdExecuter(Context anc, Upv upv) {
        super(anc,upv);
    }

    /**
     * Fails with code 3014 when checkExtensionIds does not accept the request's extension tags
     * against the authenticator's supported extension IDs.
     */
    public void checkExtensions(Context anc, AuthTransactionState ats) throws FSException {
        if (!ASM.AuthntrEntry.checkExtensionIds(ats.authResponse.tags,
                ats.displayContent.supportedExtensionIDs)) {
            throw new FSException("IllegalArgumentException",
                    anc.getString(R.string.FS_EMSG_03020), 3014);
        }
    }
    @Override
    public final void execute(Context anc, byte[] arg, ResponseCallback callback) {
        SignRequest request = new SignRequest();
        AuthTransactionState ats = new AuthTransactionState();

        // A null request still gets a serialized error response with code 1, built from an empty
        // ats.
        if (arg == null) {
            sendResult(callback,
                    buildSignResponse(anc, 1,ats).rawData,
                    1,
                    anc.getString(R.string.FS_EMSG_03006));
            return;
        }
        Logger.d("SignCmdExecuter start");

        try {
            this.callback = callback;
            request.rawData = arg;
            request.parse(anc);
            // An index of -1 after parsing gets the same missing-tag message as the null checks
            // below, with code 1.
            if (request.authenticatorIndex == -1) {
                int code = 1;
                throw new FSException("IllegalArgumentException", anc.getString(R.string.FS_EMSG_03013,        TagsEnum.TAG_AUTHENTICATOR_INDEX.id), code);
            }
            // Rules run in array order and the first failing one is thrown, so a null appId is
            // reported as missing, not as a length error. Bounds passed are 1 and 512 for appId
            // and 1 and 32 for the final challenge and access token bytes; keyHandles is only
            // checked for null.
            ValueCheckSpec[] rules = new ValueCheckSpec[]{
                    new ValueCheckSpec(new CheckNull(request.appId), 1,
                            anc.getString(R.string.FS_EMSG_03013,TagsEnum.TAG_APPID.id)),
                    new ValueCheckSpec(new CheckLength(request.appId, 1, 512),
                            1,
                            anc.getString(R.string.FS_EMSG_03015, TagsEnum.TAG_APPID.id, request.appId)),
                    new ValueCheckSpec(new CheckNull(request.finalChallenge), 1,
                            anc.getString(R.string.FS_EMSG_03013, TagsEnum.TAG_FINAL_CHALLENGE.id)),
                    new ValueCheckSpec(new CheckLength(request.finalChallengeBytes, 1, 32),
                            1,
                            anc.getString(R.string.FS_EMSG_03015,TagsEnum.TAG_FINAL_CHALLENGE.id,request.finalChallengeBytes)),
                    new ValueCheckSpec(new CheckNull(request.keyHandleAccessToken), 1,
                            anc.getString(R.string.FS_EMSG_03013, TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id)),
                    new ValueCheckSpec(new CheckLength(request.keyHandleAccessTokenBytes, 1, 32),
                            1,
                            anc.getString(R.string.FS_EMSG_03015, TagsEnum.TAG_KEYHANDLE_ACCESS_TOKEN.id, request.keyHandleAccessToken)),

                    new ValueCheckSpec(new CheckNull(request.keyHandles),
                            1,
                            anc.getString(R.string.FS_EMSG_03013, TagsEnum.TAG_KEYHANDLE.id)),
            };
            for (ValueCheckSpec rule : rules) {
                if (!rule.checker.check()) {
                    throw new FSException("IllegalArgumentException",
                            rule.errorMsg, rule.errorCode);
                }
            }
            // From here the parsed request and the authenticator's display data travel together in
            // ats; checkExtensions reads both.
            ats.authResponse = request;
            ats.displayContent = this.createResult(anc);
            checkExtensions(anc, ats);
        } catch (FSException e) {
            sendResult(callback,
                    buildSignResponse(anc, e.errorCode,ats).rawData,
                    e.errorCode,
                    e.getMessage());
            return;
        }

        // transactionKey takes the decoded value of the guide_text tag, and errorMessage below
        // takes the decoded auth_username tag value.
        ats.transactionKey = ASM.AuthntrEntry.getDecodedValue(
                ats.authResponse.tags,
                "com.zenlabex.fs.guide_text");
        // Key handles are later kept only when their khAccessToken equals this hash of the access
        // token and appId under the authenticator's algorithm.
        ats.sessionId = ASM.AuthntrEntry.computeKeyHash(ats.displayContent.authenticationAlgorithm,
                ats.authResponse.keyHandleAccessToken, ats.authResponse.appId);

        // Storage is loaded fresh for every command; signAndRespond looks up key infos in it.
        ats.storage = new AuthntrStorage(getAuthntrName());
        ats.storage.load(anc, getAuthntrName());
        // selectUserAndSign tests this value for emptiness to decide whether to skip key-handle
        // matching.
        ats.errorMessage = ASM.AuthntrEntry.getDecodedValue(
                ats.authResponse.tags,
                "com.zenlabex.fs.auth_username");

        // When the subclass declines, the reply is code 1 with a message built from the username
        // tag value.
        if (!needsVerification(ats)) {
            sendResult(callback,
                    buildSignResponse(anc, 1,ats).rawData, 1,
                    anc.getString(R.string.FS_EMSG_05023,                      ASM.AuthntrEntry.getDecodedValue(ats.authResponse.tags, "com.zenlabex.fs.auth_username")));
            return;
        }
        continueSigning(anc, ats);
    };

    public abstract Boolean needsVerification(AuthTransactionState ats);

    /**
     * Default step forwards straight to onAuthenticationReady; a subclass can override it to run
     * steps before that.
     */
    public void continueSigning(Context anc, AuthTransactionState ats) {
        onAuthenticationReady(anc, ats);
    }


    public abstract void onAuthenticationReady(Context anc, AuthTransactionState ats);

    public String getRegistrationScope(){
        return null;
    }

    public void onKeyUpdated(AuthTransactionState ats) {
    }
    /**
     * Returns null rather than an empty list when nothing is collected, so the response then
     * carries no extensions. Score extensions are copied only with score collection on. The
     * username extension is added only when feature storage knows the selected key's user name; it
     * is base64url-encoded without padding and marked failIfUnknown false.
     */
    public List<Exts> collectExtraInfo(Context anc, AuthTransactionState ats, FSConfig config) {
        ArrayList<Exts> extensions = new ArrayList<>();
        if (config != null && config.mStatistics.mCollectScore) {
            if (ats.extensions != null) {
                extensions.addAll(ats.extensions);
            }
        }

        Exts usernameExts = null;
        FeatureStorageContentsT featureStorage = loadFeatureStorage(anc);
        if (featureStorage != null
                && ats.selectedKey != null
                && featureStorage.existsUserName(ats.selectedKey.userName)) {
            usernameExts = new Exts();
            usernameExts.id = "com.zenlabex.fs.extra_info_username";
            usernameExts.data = Base64.encodeBase64URLSafeNoPaddingString(ats.selectedKey.userName.getBytes(StandardCharsets.UTF_8));
            usernameExts.failIfUnknown = Boolean.FALSE;
        }
        if (usernameExts != null) {
            extensions.add(usernameExts);
        }
        if (extensions.size() == 0) {
            return null;
        } else {
            return extensions;
        }
    }
    public abstract FeatureStorageContentsT loadFeatureStorage(Context anc);
    /**
     * A non-empty ats.errorMessage, set from the username tag, skips matching and goes straight to
     * the display step with whatever selectedKey already holds.
     */
    public final void selectUserAndSign(final Context anc, final AuthTransactionState ats) {
        if (!TextUtils.isEmpty(ats.errorMessage)) {
            handleTransactionDisplay(anc, ats);
            return;
        }

        // selectedKey doubles as the loop variable, so afterwards it holds the last parsed handle
        // whether it matched or not; it is reassigned below only when exactly one candidate
        // remains. Handles that fail to parse come back null and are skipped.
        ats.keyHandles = new ArrayList<>();
        for (String keyHandle : ats.authResponse.keyHandles) {
            ats.selectedKey = RawKeyHandle.parseKeyHandle(keyHandle, getOperation());
            if (ats.selectedKey != null && ats.selectedKey.khAccessToken.equals(ats.sessionId)) {
                if (matchesKeyHandle(ats)) {
                    ats.keyHandles.add(ats.selectedKey);
                }
            }
        }

        // When verification produced feature indexes, only handles whose keyID belongs to a key
        // info at one of those indexes are kept; if none are kept, the command ends with code
        // 3002.
        if (ats.featureRegInfo != null && ats.featureRegInfo.featureIDIndexes.size() != 0) {
            List<RawKeyHandle> filtered = filterHandlesByKeyIndexes(ats.keyHandles,
                    ats.keyInfoList, ats.featureRegInfo.featureIDIndexes);
            if (filtered.size() == 0) {
                sendResult(callback, buildSignResponse(anc, 3002, ats).rawData,
                        3002, anc.getString(R.string.FS_EMSG_03012));
                return;
            }
            ats.keyHandles = new ArrayList<>(filtered);
        }

        ArrayList<String> userNames = new ArrayList<>();
        for (RawKeyHandle x : ats.keyHandles) {
            userNames.add(x.userName);
        }
        // Only the name list is sorted; keyHandles keeps its match order.
        Collections.sort(userNames);
        if (userNames.size() == 0) {
            sendResult(callback, buildSignResponse(anc, 3002,ats).rawData, 3002, anc.getString(R.string.FS_EMSG_03012));
        } else if (userNames.size() == 1) {
            ats.selectedKey =  ats.keyHandles.get(0);
            handleTransactionDisplay(anc, ats);
        } else {
            // Several candidates open the chooser; KeyHandleSelector gets this executer, ats and
            // the context so it can carry on after the choice.
            new UserChooseDialog().show(anc, userNames, new KeyHandleSelector(this, ats, anc));
        }
    }

    /**
     * Returns an empty list when the key info list is null, when any index is past its end or when
     * the key info at an index has no keyID. Example: indexes [0, 2] with three key infos collect
     * two keyIDs, then handles whose keyID is one of them are kept in their original order.
     */
    private static List<RawKeyHandle> filterHandlesByKeyIndexes(List<RawKeyHandle> keyHandles, List<UAuthKeyInfo> authKeyInfos, List<Integer> indexes) {
        ArrayList<RawKeyHandle> result = new ArrayList<>();
        if (authKeyInfos == null) {
            return result;
        }
        // collect keyID(s)
        HashSet<String> keyIDs = new HashSet<>();
        for (int index : indexes) {
            if (authKeyInfos.size() <= index) {
                return result;
            }
            String keyID = authKeyInfos.get(index).keyID;
            if (keyID == null) {
                return result;
            } else {
                keyIDs.add(keyID);
            }
        }
        // filter key-handle
        for (RawKeyHandle hd : keyHandles) {
            if (keyIDs.contains(hd.keyID)) {
                result.add(hd);
            }
        }
        return result;
    }

    /**
     * Falls back to DftTransactionDisplay when no class is configured or the configured name
     * cannot be loaded.
     */
    public final Class getTransactionDisplayClass() {
        Class dispClz = null;
        try {
            if (getAuthntrConfig().mTransactionDisplay != null) {
                dispClz = Class.forName(getAuthntrConfig().mTransactionDisplay);
            } else {
                dispClz = new DftTransactionDisplay().getClass();
            }
        } catch (ClassNotFoundException e) {
            dispClz = new DftTransactionDisplay().getClass();
        }
        return dispClz;
    }

    public final void handleTransactionDisplay(Context anc, AuthTransactionState ats) {
        // A zero tcDisplay ends the command with code 3002 before any signing, even when the
        // request has no transaction content.
        if (ats.displayContent.tcDisplay == 0) {
            sendResult(callback,
                    buildSignResponse(anc, 3002,ats).rawData,
                    3002,
                    anc.getString(R.string.FS_EMSG_03025));
            return;
        }
        // Without transaction content, stateCode 1 goes into the assertion info and the
        // transaction hash field is written with zero length.
        if (ats.authResponse.transactionContent == null) {
            ats.stateCode = 1;
            signAndRespond(anc, ats);
            return;
        }

        // stateCode 2 makes buildSignedData include the content hash; when this is not the last of
        // several authenticators, signing goes ahead without a prompt.
        ats.stateCode = 2;
        if (hasMoreAuthenticators(ats) ) {
            signAndRespond(anc, ats);
            return;
        }

        // The prompt shows the content decoded as UTF-8 plus the appId; the task is posted to the
        // main looper, so it runs on the main thread whatever thread called this.
        String message = anc.getString(R.string.FS_transaction_alert_message, new String(
                ats.authResponse.transactionContent, Charset.forName("UTF-8")),
                ats.authResponse.appId);

        new Handler(Looper.getMainLooper()).post(new TextConfirmTask(this, ats, anc, message));
    }

    /**
     * True only when both tags exist and the index is not the last: with count 3, index 0 or 1
     * gives true and index 2 gives false. A missing tag gives false, so the prompt is shown.
     */
    private static Boolean hasMoreAuthenticators(AuthTransactionState ats) {
        Number count = ASM.AuthntrEntry.getIntValue(ats.authResponse.tags,
                "com.zenlabex.fs.nec_authntr_count");
        Number index = ASM.AuthntrEntry.getIntValue(ats.authResponse.tags,
                "com.zenlabex.fs.nec_authntr_index");
        if (count != null && index != null) {
            return !(count.intValue()-1 == index.intValue());
        } else {
            return false;
        }
    }

    private void signAndRespond(Context anc, AuthTransactionState ats) {

        try {
            // Key info is found by the selected handle's keyID in the storage loaded in execute; a
            // missing entry ends with code 99.
            ats.keyInfo = findAuthKeyInfo(ats);
            if (ats.keyInfo == null) {
                sendResult(callback, buildSignResponse(anc, 99,ats).rawData, 99,
                        anc.getResources().getString(R.string.FS_EMSG_02032));
                return;
            }
            // A fresh 32-character alphanumeric string becomes the authenticator nonce in the
            // signed data.
            ats.contextTag = RandomString.getInstance().genAlphaNum(32);
            if (ats.authResponse.transactionContent != null) {
                // challenge holds the hash of the transaction content under the authenticator's
                // algorithm; it is set only when content exists, the same case in which stateCode
                // is 2.
                ats.challenge = TransactionUtil.calcTransactionHash(ats.authResponse.transactionContent,
                        ats.displayContent.authenticationAlgorithm);
            }
            // Order matters: payload must exist before signing, and the success response is built
            // before the counter is raised, so the signed counter is the value from before the
            // increment.
            ats.payload = this.buildSignedData(ats).toByteArray();
            ats.output = this.signWithPrivateKey(anc, ats);
            SignResponse response = buildSignResponse(anc, 0,ats);

            // If saving throws, the catch below sends an error reply in place of the success
            // response already built, which is then never sent.
            this.updateCounterAndSave(anc, ats);
            sendResult(callback, response.rawData, 0, null);
        } catch (FSException fe) {
            sendResult(callback, buildSignResponse(anc, fe.errorCode,ats).rawData, fe.errorCode, fe.getMessage());
        } catch (Exception e) {
            // Any other exception, such as a runtime error, is reported as code 99 with its
            // message.
            sendResult(callback, buildSignResponse(anc, 99,ats).rawData, 99, e.getMessage());
        }
    }

    /**
     * Writes each field as tag, length, value with UnsignedUtil.encodeInt: AAID, assertion info,
     * nonce, final challenge, transaction content hash, keyID and the 32-bit sign counter. The
     * whole sequence is then wrapped in a signed-data tag whose length is the inner size.
     */
    private ByteArrayOutputStream buildSignedData(AuthTransactionState ats) {
        ByteArrayOutputStream signedData = new ByteArrayOutputStream();
        try {
            byte[] aaidData = ats.displayContent.aaid.getBytes(Charset.forName("UTF-8"));
            signedData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AAID.id));
            signedData.write(UnsignedUtil.encodeInt(aaidData.length));
            signedData.write(aaidData);

            ByteArrayOutputStream aai = buildAuthAssertionInfo(ats);
            signedData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_ASSERTION_INFO.id));
            signedData.write(UnsignedUtil.encodeInt(aai.size()));
            signedData.write(aai.toByteArray());

            byte[] authenticatorNonce = ats.contextTag.getBytes(Charset.forName("UTF-8"));
            signedData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_NONCE.id));
            signedData.write(UnsignedUtil.encodeInt(authenticatorNonce.length));
            signedData.write(authenticatorNonce);

            signedData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_FINAL_CHALLENGE.id));
            signedData.write(UnsignedUtil.encodeInt(ats.authResponse.finalChallengeBytes.length));
            signedData.write(ats.authResponse.finalChallengeBytes);

            signedData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_TRANSACTION_CONTENT_HASH.id));
            // With stateCode 2 the hash bytes follow; otherwise only a zero length is written, so
            // the tag is present with an empty value.
            if (ats.stateCode == 2) {
                signedData.write(UnsignedUtil.encodeInt(ats.challenge.length));
                signedData.write(ats.challenge);
            } else {
                signedData.write(UnsignedUtil.encodeInt(0));
            }

            byte[] keyID = ats.keyInfo.keyID.getBytes(Charset.forName("UTF-8"));
            signedData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_KEYID.id));
            signedData.write(UnsignedUtil.encodeInt(keyID.length));
            signedData.write(keyID);

            // The stored counter before this signature's increment, encoded as 32 bits.
            byte[] signOnCounter = UnsignedUtil.encodeInt32(ats.keyInfo.signCounter);
            signedData.write(UnsignedUtil.encodeInt(TagsEnum.TAG_COUNTERS.id));
            signedData.write(UnsignedUtil.encodeInt(signOnCounter.length));
            signedData.write(signOnCounter);
        } catch (IOException ignored) {
        }
        ByteArrayOutputStream signedDataRaw = new ByteArrayOutputStream();
        try {
            signedDataRaw.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_SIGNED_DATA.id));
            signedDataRaw.write(UnsignedUtil.encodeInt(signedData.size()));
            signedDataRaw.write(signedData.toByteArray());
        } catch (IOException fe) {
        }
        return signedDataRaw;
    }

    private static ByteArrayOutputStream buildAuthAssertionInfo(AuthTransactionState ats) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            // Assertion info: the constant 0x01, then stateCode narrowed to one byte, then the
            // algorithm number.
            stream.write(UnsignedUtil.encodeInt(0x01));
            stream.write((byte) ats.stateCode);
            stream.write(UnsignedUtil.encodeInt(ats.displayContent.authenticationAlgorithm));
        } catch (IOException ignored) {
        }
        return stream;
    }

    private static UAuthKeyInfo findAuthKeyInfo(AuthTransactionState ats) {
        // Looks up by the selected handle's keyID; returns null when no key info is stored under
        // it.
        return ats.storage.contents.authKeyInfos.get(ats.selectedKey.keyID);
    }

    /**
     * The key backend for this authenticator signs payload with the handle's uAuthPriv and writes
     * the signature into out; a false result becomes code 3009 with an empty message.
     */
    private ByteArrayOutputStream signWithPrivateKey(Context anc, AuthTransactionState ats) throws FSException  {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean result;
            result = KeyBackendFactory.openBackend(anc, getAuthntrName()).signWithKey(anc, ats.selectedKey.uAuthPriv, ats.payload, out);

        if (!result) {
            throw new FSException("IOException", "",3009);
        }
        return out;
    }

    private ByteArrayOutputStream buildAuthAssertion(Context anc, AuthTransactionState ats) {
        // The assertion is the signed data followed by the signature TLV, all wrapped in an
        // auth-assertion tag.
        ByteArrayOutputStream sig = buildSignatureBlock(anc, ats);
        ByteArrayOutputStream assertion = new ByteArrayOutputStream();
        try {
            assertion.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_AUTH_ASSERTION.id));
            assertion.write(UnsignedUtil.encodeInt(sig.size()));
            assertion.write(sig.toByteArray());
        } catch (IOException ignored) {
        }
        return assertion;
    }

    /**
     * Needs payload and output already set by signAndRespond; it is public and not final, so a
     * subclass may change the layout.
     */
    public ByteArrayOutputStream buildSignatureBlock(Context anc, AuthTransactionState ats) {
        ByteArrayOutputStream sig = new ByteArrayOutputStream();
        try {
            sig.write(ats.payload);
            sig.write(UnsignedUtil.encodeInt(TagsEnum.TAG_SIGNATURE.id));
            sig.write(UnsignedUtil.encodeInt(ats.output.size()));
            sig.write(ats.output.toByteArray());
        } catch (IOException ignored) {
        }
        return sig;
    }

    /**
     * Reloads storage before writing, puts the key info with its counter raised by one back under
     * its keyID, and calls onKeyUpdated before the save so an override's changes to ats.storage
     * are saved along with it.
     */
    private void updateCounterAndSave(Context anc, AuthTransactionState ats) throws FSException  {
        if (ats.keyInfo == null) {
            return;
        }
            ats.storage = new AuthntrStorage(getAuthntrName());
            ats.storage.load(anc, getAuthntrName());
            UAuthKeyInfo key = ats.keyInfo;
            key.signCounter = key.signCounter + 1;
            ats.storage.contents.authKeyInfos.put(key.keyID, key);
            this.onKeyUpdated(ats);
            ats.storage.save(anc, getAuthntrName());
    }

    abstract public boolean matchesKeyHandle(AuthTransactionState ats);

    /**
     * A config that fails to load stays null, which drops the score extensions but still yields a
     * response. Tags come from buildTagMap and hold an assertion only for status 0.
     */
    public SignResponse buildSignResponse(Context anc, int statusCode,AuthTransactionState ats) {
        FSConfig config = null;
        try {
            config = ConfigLoader.load(anc);
        } catch (FSException e) {
        }
        SignResponse response = new SignResponse();
        response.tags = buildTagMap(anc, ats, statusCode,config);
        response.statusCode = mapErrorCode(statusCode);
        response.extensions = collectExtraInfo(anc, ats,config);
        response.serialize();
        return response;
    }
    private Map<Integer,Tag> buildTagMap(Context anc, AuthTransactionState ats, int statusCode, FSConfig config) {
        ByteArrayOutputStream authResponse = new ByteArrayOutputStream();
        try {
            // The status value written here is 0 for every statusCode; the mapped code goes into
            // response.statusCode instead.
            authResponse.write(UnsignedUtil.encodeInt(TagsEnum.TAG_STATUS_CODE.id));
            authResponse.write(UnsignedUtil.encodeInt(2));
            authResponse.write(UnsignedUtil.encodeInt(0));

            // Only success embeds the assertion, so error paths never read payload or output,
            // which may still be unset.
            if (statusCode == 0) {
                ByteArrayOutputStream assertion = buildAuthAssertion(anc,ats);
                authResponse.write(UnsignedUtil.encodeInt(TagsEnum.TAG_AUTHENTICATOR_ASSERTION.id));
                authResponse.write(UnsignedUtil.encodeInt(assertion.size()));
                authResponse.write(assertion.toByteArray());
            }
        } catch (IOException ignored) {
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            stream.write(UnsignedUtil.encodeInt(TagsEnum.TAG_UAFV1_SIGN_CMD_RESPONSE.id));
            stream.write(UnsignedUtil.encodeInt(authResponse.size()));
            stream.write(authResponse.toByteArray());
        } catch (IOException ignored) {
        }
        // The built bytes are parsed back through SignResponse to get the tag map that the
        // returned response carries.
        SignResponse response = new SignResponse();
        response.rawData = stream.toByteArray();
        try {
            response.parse(anc);
        } catch (RuntimeException fe) { // a malformed reply leaves the tags null
        }

        return response.tags;
    }
    /**
     * Logs the outcome, then passes it on; any exception from the callback, including one from a
     * null handler, is swallowed and does not reach the caller.
     */
    public static void sendResult(ResponseCallback handler, byte[] data, int errorCode, String errMsg) {
        StringBuilder sb = new StringBuilder();
        if (errorCode == 0) {
            Logger.d("SignCmdExecuter end response=" + sb.toString());
        } else {
            Logger.e("SignCmdExecuter end errorCode=" +
                    errorCode + " errorMsg=" + errMsg + " response=" + sb.toString());
        }
        try {
            handler.onResponse(data,errorCode, errMsg);
        } catch (Exception e) {
        }

    }
    /**
     * Static entry to the private signAndRespond for code outside this class.
     */
    public static void runSign(SignCmdExecuter sce, Context context,
                               AuthTransactionState ats) {
        sce.signAndRespond(context, ats);
    }
    public static boolean isVerificationDone(SignCmdExecuter sce) {
        return sce.verificationDone;
    }

    /**
     * Read and written only through the static accessors below; setVerificationDone always returns
     * true.
     */
    private boolean verificationDone = false;
    public static boolean setVerificationDone(SignCmdExecuter sce, boolean b) {
        sce.verificationDone = b;
        return true;
    }
}
