package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;
import android.text.TextUtils;

import com.zenlabex.android.nc7000_3a_fs.authntr.RawKeyHandle;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthTransactionState;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.SignCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorage;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.storage.FeatureStorageContentsT;
import com.zenlabex.android.nc7000_3a_fs.authntr.storage.UAuthKeyInfo;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.config.LivenessConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.FCWrapSym;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

import java.util.ArrayList;

import jp.melvono.NeoFaceWrapperSample.SecretActionLivenessHandler;

/**
 * Faceprint implementation of SignCmdExecuter.
 *
 */
public final class FaceprintTextCmdExecuter
        extends SignCmdExecuter {

    /*
     * -------------------------------------------------------------------------
     * Constructors, etc.
     * -------------------------------------------------------------------------
     */

    /**
     * Constructor.
     *
     * @param context An object of Context
     * @param callbackUpv An object of Upv
     */
    public FaceprintTextCmdExecuter(final Context context,
            final Upv callbackUpv) {
        super(context, callbackUpv);
    }

    // Bridges that let FaceprintResultCallback reach the inherited signing steps (as in
    // FaceprintHandlerV11).
    public static com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse callSuperExecute(
            FaceprintTextCmdExecuter handler, Context context, int result, AuthTransactionState session) {
        return handler.superBuildSignResponse(context, result, session);
    }

    public static com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback getCallback(
            FaceprintTextCmdExecuter handler) {
        return handler.callback;
    }

    public static void callSuperStart(FaceprintTextCmdExecuter handler, Context context, AuthTransactionState session) {
        handler.superSelectUserAndSign(context, session);
    }

    /** Sends the raw response bytes, result code and message to the given callback. */
    public static void callSuperReport(FaceprintTextCmdExecuter handler,
            com.zenlabex.android.nc7000_3a_fs.authntr.core.ResponseCallback callback, byte[] response,
            int result, String message) {
        SignCmdExecuter.sendResult(callback, response, result, message);
    }

    private com.zenlabex.android.nc7000_3a_fs.authntr.command.SignResponse superBuildSignResponse(
            Context context, int result, AuthTransactionState session) {
        return super.buildSignResponse(context, result, session);
    }

    private void superSelectUserAndSign(Context context, AuthTransactionState session) {
        super.selectUserAndSign(context, session);
    }

    /*
     * -------------------------------------------------------------------------
     * Member functions for this class/extended class/implemented class
     * -------------------------------------------------------------------------
     */

    /**
     * Return Boolean.TRUE if errorMessage is empty; otherwise look up
     * the matching key handle.
     *
     * @param transactionState active transition
     * @return Boolean
     *  Boolean.TRUE if errorMessage is empty,
     *  else the result of buildAuthAssertionInfo.
     */
    public static Boolean
            hasMoreAuthenticators(final AuthTransactionState transactionState) {
        // TextUtils.isEmpty treats null and "" alike: both return true without any key handle
        // lookup. Otherwise errorMessage is used as the user name to match.
        if (TextUtils.isEmpty(transactionState.errorMessage)) {
            return true;
        } else {
            return buildAuthAssertionInfo(transactionState);
        }
    }

    /**
     * Check whether the feature of the selected key is among the
     * captured feature IDs.
     *
     * @param transactionState active transition
     * @return boolean true if the selected key's feature ID was captured.
     */
    public static boolean
            buildSignedData(final AuthTransactionState transactionState) {
        boolean ret = false;
        // Without storage no key can be checked, so the result is false.
        if (transactionState.storage == null) {
            return false;
        }

        // selectedKey must already be set; buildAuthAssertionInfo sets it on a match.
        final UAuthKeyInfo authKeyInfo = transactionState.storage.contents
                .authKeyInfos.get(transactionState.selectedKey.keyID);
        // A missing key entry, missing additional info or missing feature ID all give false.
        if (authKeyInfo != null && authKeyInfo.additionalInfo != null
                && authKeyInfo.additionalInfo.featureID != null) {
            // Null featureIDs give false. The first equal feature ID ends the search with true.
            if (transactionState.featureRegInfo.featureIDs != null) {
                for (final String featureID :
                        transactionState.featureRegInfo
                        .featureIDs) {
                    if (authKeyInfo.additionalInfo.featureID
                            .equals(featureID)) {
                        ret = true;
                        break;
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Parse key handles specified at authentication and select the one
     * matching the session and user name.
     *
     * @param transactionState active transition
     * @return false if no matching key handle is found
     */
    private static Boolean buildAuthAssertionInfo(
            final AuthTransactionState transactionState) {
        // keyHandles is reset to an empty list on every call and is not filled here.
        transactionState.keyHandles = new ArrayList<>();

        for (final String kh : transactionState.authResponse.keyHandles) {
            final RawKeyHandle rkh = RawKeyHandle
                    .parseKeyHandle(kh, new FCWrapSym());
            // Handles that fail to parse come back null and are skipped. A handle must match both
            // the session ID, as khAccessToken, and errorMessage, as userName.
            if ((rkh != null) && rkh.khAccessToken
                    .equals(transactionState.sessionId)
                    && rkh.userName.equals(transactionState.errorMessage)) {
                // The first match wins. Its feature ID is copied into statusMessage, which
                // onAuthenticationReady passes to startAuthentication.
                final UAuthKeyInfo authKeyInfo =
                        transactionState.storage.contents.authKeyInfos
                        .get(rkh.keyID);
                if (authKeyInfo == null || authKeyInfo.additionalInfo == null) {
                    continue;
                }
                transactionState.selectedKey = rkh;
                transactionState.statusMessage =
                        authKeyInfo.additionalInfo.featureID;
                return Boolean.TRUE;
            }
        }
        // With no match, selectedKey and statusMessage are left unchanged.
        return Boolean.FALSE;
    }

    /**
     * Return the instance of AuthenticatorResult concrete class.
     *
     * @param context An object of Context
     * @return An object of FaceprintAuthenticator
     */
    @Override
    public final AuthenticatorResult
            createResult(final Context context) {
        return FaceprintAuthenticator.getInstance(context);
    }

    /**
     * Delegate to hasMoreAuthenticators.
     *
     * @param transactionState active transition
     * @return Boolean result of hasMoreAuthenticators
     */
    @Override
    public final Boolean
            needsVerification(final AuthTransactionState transactionState) {
        return hasMoreAuthenticators(transactionState);
    }

    /**
     * Return string of "3a_fs_fccontent".
     *
     * @return "3a_fs_fccontent" which is scope of Faceprint
     */
    @Override
    public final String getAuthntrName() {
        return "3a_fs_fccontent";
    }

    /**
     * Return StringCodec concrete class.
     *
     * @return An object of FCWrapSym
     */
    @Override
    public final StringCodec getOperation() {
        return new FCWrapSym();
    }

    /**
     * Load feature storage.
     *
     * @param context An object of Context
     * @return An object of FeatureStorageContentsT
     */
    @Override
    public final FeatureStorageContentsT
        loadFeatureStorage(final Context context) {
        // Returns only the contents of the feature database, not the storage wrapper.
        return FeatureStorage.loadFeatureDB(context).contents;
    }

    /**
     * Check whether the selected key handle matches a captured feature.
     *
     * @param transactionState An object of AuthTransactionState
     * @return true if the selected key's feature ID was captured.
     */
    @Override
    public final boolean
            matchesKeyHandle(final AuthTransactionState transactionState) {
        return buildSignedData(transactionState);
    }

    /**
     * Return the instance of AuthntrConfig concrete class.
     *
     * @return An object of AuthntrConfig
     */
    @Override
    public final AuthntrConfig getAuthntrConfig() {
        return config.mFaceprint;
    }

    /**
     * Process phase if authentication ready.
     *
     * @param context An object of Context
     * @param transactionState An object of AuthTransactionState
     */
    @Override
    public final void
            onAuthenticationReady(final Context context,
            final AuthTransactionState transactionState) {

        String msg;
        ArrayList<SecretActionLivenessHandler.ActionSequence> actionSequenceList = null;

        FSConfig fsConfig = null;
        try {
            // Selects the view config key before loading the configuration read below.
            FaceprintConfig.setCurrentViewConfigKey("fidoauth_view");
            fsConfig = ConfigLoader.load(context);
        } catch (final FSException e) {
            /* no Operation */
        }

        // With no transactionKey, the message uses only the appID. Otherwise both fill the
        // message.
        if (transactionState.transactionKey == null) {
            msg = context.getString(R.string.FS_FC_matcher_non_message,
                    transactionState.authResponse.appId);
        } else {
            msg = context.getString(R.string.FS_FC_matcher_message,
                    transactionState.transactionKey,
                    transactionState.authResponse.appId);
        }

        // Action sequences are built only when the current view's liveness type is the
        // secret-action type; an int value is compared with a long constant.
        boolean setupActionSequence = fsConfig != null
                && fsConfig.mFaceprint.getCurrentViewConfig().mLiveness.mType.intValue()
                        == LivenessConfig.LIVENESS_TYPE_SECRET_ACTION.longValue();

        if (setupActionSequence) {
            // keyInfoList takes every stored key, not only the app's. One ActionSequence is added
            // per key, in the same order.
            transactionState.keyInfoList = new ArrayList<>(
                    transactionState.storage.contents.authKeyInfos.values());

            actionSequenceList = new ArrayList<>();
            for (final UAuthKeyInfo keyInfo : transactionState.keyInfoList) {
                SecretActionLivenessHandler.ActionSequence actionSequence =
                        new SecretActionLivenessHandler.ActionSequence();
                actionSequence.featureId = keyInfo.additionalInfo.featureID;
                actionSequence.actionIds = new SecretActionLivenessHandler.ActionIdList(keyInfo.additionalInfo.secretActionIDs);
                actionSequenceList.add(actionSequence);
            }
        }

        // false marks authentication, where registration passes true. statusMessage carries the
        // feature ID chosen earlier, and actionSequenceList stays null unless secret-action
        // liveness is configured. FaceprintResultCallback receives the outcome asynchronously.
        FaceprintAuthStarter.startAuthentication(context,
                msg,
                false,
                transactionState.statusMessage,
                null,
                null,
                actionSequenceList,
                new FaceprintResultCallback(this, transactionState, context));
    }

    /**
     * Constant scope string returned for every call.
     */
    @Override
    public final String getRegistrationScope() {
        return "text/plain";
    }
}
