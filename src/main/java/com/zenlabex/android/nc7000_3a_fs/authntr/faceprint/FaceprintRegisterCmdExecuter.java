package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.CertProvider;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.RegisterCmdExecuter;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.common.Common;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.config.ConfigLoader;
import com.zenlabex.android.nc7000_3a_fs.config.FSConfig;
import com.zenlabex.android.nc7000_3a_fs.config.FaceprintConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.ECUtils;
import com.zenlabex.android.nc7000_3a_fs.jni.FCAttestationKey;
import com.zenlabex.android.nc7000_3a_fs.jni.FCWrapSym;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;
import com.zenlabex.android.nc7000_3a_fs.utils.CheckMax;

import app.fenvotia.Upv;

/**
 * Faceprint implementation of RegisterCmdExecuter.
 *
 */
public final class FaceprintRegisterCmdExecuter
        extends RegisterCmdExecuter {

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
    public FaceprintRegisterCmdExecuter(final Context context,
            final Upv callbackUpv) {
        super(context, callbackUpv);
    }

    /*
     * -------------------------------------------------------------------------
     * Member functions for this class/extended class/implemented class
     * -------------------------------------------------------------------------
     */

    /**
     * Sign attestation.
     *
     * @param attestation An object of byte[]
     * @return signed data
     * @throws FSException occurs this exception when signature is failed.
     */
    public static byte[] signAttestation(final byte[] attestation)
            throws FSException {
        // A null result from the native signer becomes FSException code 3008 with an empty
        // message, so callers never receive null.
        final byte[] ret = ECUtils.signFCAttestation(attestation);
        if (ret == null) {
            throw new FSException("IOException", "", 3008);
        }
        return ret;
    }

    /**
     * Check that registering one more key for the requested application
     * stays within the configured maximum.
     *
     * @param context An object of Context
     * @param authContext An object of AuthContext
     * @throws FSException occurs this exception
     *             when upper limit of registration has been exceeded.
     */
    public static void checkMaxRegistrations(final Context context,
            final AuthContext authContext) throws FSException {
        // Counts the keys already stored for the requesting appID; keys of other apps are not
        // counted.
        long numOfKeys = 0;
        final FSConfig fsConfig;
        // When isRunningUT is true, an in-memory config with a maximum of 2 is used instead of
        // loading the configuration.
        if (Common.isRunningUT()) {
            fsConfig = new FSConfig();
            fsConfig.mFaceprint = new FaceprintConfig();
            fsConfig.mFaceprint.mFaceprintMaxCount = 2L;
        } else {
            fsConfig = ConfigLoader.load(context);
        }
        // Matching is by appID equality only, across every entry in the key storage.
        for (final String key : authContext.storage.contents.authKeyInfos.keySet()) {
            if (authContext.storage.contents.authKeyInfos.get(key)
                    .appID.equals(authContext.request.appId)) {
                numOfKeys++;
            }
        }

        // Validate max num of authenticator for registration
        final CheckMax<Long> maxNumOfKeys =
                new CheckMax<>(numOfKeys + 1,
                        fsConfig.mFaceprint.mFaceprintMaxCount);
        // The +1 counts the key about to be registered. For example, 1 existing key with a maximum
        // of 2 passes 2 to CheckMax, and 2 existing keys pass 3. A failed check throws code 1.
        if (!maxNumOfKeys.check()) {
            throw new FSException("IllegalArgumentException",
                    context.getString(R.string.FS_EMSG_05021),
                    1);
        }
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
     * Return StringCodec concrete class.
     *
     * @return An object of FCWrapSym
     */
    @Override
    public final StringCodec getOperation() {
        // A new codec instance is returned on every call.
        return new FCWrapSym();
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
     * Return the instance of AuthntrConfig concrete class.
     *
     * @return An object of AuthntrConfig
     */
    @Override
    public final AuthntrConfig getAuthntrConfig() {
        return config.mFaceprint;
    }

    /**
     * Return the instance of CertProvider concrete class.
     *
     * @return An object of FCAttestationKey
     */
    @Override
    public final CertProvider getAttestationKey() {
        return new FCAttestationKey();
    }

    /**
     * Prepare registration.
     *
     * @param context An object of Context
     * @param authContext An object of AuthContext
     *
     * @throws FSException occurs this exception
     *             when upper limit of registration has been exceeded.
     *
     */
    @Override
    public final void prepareRegister(final Context context,
            final AuthContext authContext) throws FSException {
        // Only the per-app registration limit is checked here.
        checkMaxRegistrations(context, authContext);
    }

    /**
     * Sign attestation.
     *
     * @param message attestation data
     * @return signed data
     * @throws FSException occurs this exception
     *             when signature is failed.
     */
    @Override
    public final byte[] sign(final byte[] message) throws FSException {
        // Shares the static signer, so a signing failure surfaces as code 3008.
        return signAttestation(message);
    }

    /**
     * Dummy implementation of validateAuthenticator.
     *
     * @param context An object of Context
     * @param authContext An object of AuthContext
     */
    @Override
    public final void validateAuthenticator(
            final Context context, final AuthContext authContext) {
    }

    /**
     * Start face capture and hand the result to
     * FaceprintRegisterCallback.
     *
     * @param context An object of Context
     * @param authContext An object of AuthContext
     */
    @Override
    public final void finishRegister(final Context context,
            final AuthContext authContext) {

        // With no appID, the message uses only the request's appID. Otherwise both IDs fill the
        // message.
        final String msg;
        if (authContext.appID == null) {
            msg = context.getString(R.string.FS_FC_matcher_non_message,
                    authContext.request.appId);
        } else {
            msg = context.getString(R.string.FS_FC_matcher_message,
                    authContext.appID,
                    authContext.request.appId);
        }

        // Capture runs asynchronously, and this method returns before registration completes. The
        // result reaches FaceprintRegisterCallback, which either continues the registration or
        // reports the error.
        FaceprintAuthStarter.startAuthentication(context, msg, true, null,
                authContext.request.sessionId,
                authContext.transactionID, null,
                new FaceprintRegisterCallback(this, authContext, context));
    }

}
