package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;
import android.os.UserManager;

import com.zenlabex.android.nc7000_3a_fs.authntr.HashUtils;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthContext;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthResponseBuilder;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.CertProvider;
import com.zenlabex.android.nc7000_3a_fs.authntr.core.StringCodec;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.TagsEnum;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.UnsignedUtil;
import com.zenlabex.android.nc7000_3a_fs.config.AuthntrConfig;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;
import com.zenlabex.android.nc7000_3a_fs.jni.FCAttestationKey;
import com.zenlabex.android.nc7000_3a_fs.jni.FCWrapSym;
import com.zenlabex.android.nc7000_3a_fs.jni.InstallID;
import com.zenlabex.android.nc7000_3a_fs.sdk.FSException;

import app.fenvotia.Upv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Faceprint implementation of AuthResponseBuilder that also adds a user
 * verification index.
 *
 */
public final class FaceprintAttestationCmdExecuter
        extends AuthResponseBuilder {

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
    public FaceprintAttestationCmdExecuter(final Context context,
            final Upv callbackUpv) {
        // Limit checking and signing reuse FaceprintRegisterCmdExecuter's static helpers, so both
        // executers follow the same rules.
        super(context, callbackUpv);
    }

    /*
     * -------------------------------------------------------------------------
     * Member functions for this class/extended class/implemented class
     * -------------------------------------------------------------------------
     */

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
     * Validation Authenticator.
     *
     * @param context An object of Context
     * @param authContext An object of AuthContext
     */
    @Override
    public final void validateAuthenticator(final Context context,
            final AuthContext authContext) {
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
            final AuthContext authContext)
            throws FSException {
        // Uses the same per-app limit as FaceprintRegisterCmdExecuter, with the same code 1 on
        // failure.
        FaceprintRegisterCmdExecuter.checkMaxRegistrations(context, authContext);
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
        // A signing failure surfaces as code 3008 and never as null.
        return FaceprintRegisterCmdExecuter.signAttestation(message);
    }

    /**
     * Start face capture and hand the result to
     * FaceprintAttestationCallback.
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

        // Capture runs asynchronously. FaceprintAttestationCallback later continues the
        // registration, which is expected to call buildUserVerificationIndex once featureRegInfo is set.
        FaceprintAuthStarter.startAuthentication(context,
                msg, true, null,
                authContext.request.sessionId,
                authContext.transactionID, null,
                new FaceprintAttestationCallback(this, authContext, context));
    }

    /**
     * Build the user verification index TLV.
     *
     * @param context An object of Context
     * @param authContext An object of AuthContext
     * @return TLV-encoded user verification index, or null if hashing failed
     */
    @Override
    public final byte[] buildUserVerificationIndex(
            final Context context,
            final AuthContext authContext) {

        // Before this runs, featureRegInfo must be set with at least one feature ID, because
        // get(0) throws on an empty list.
        final HashUtils hashUtils = new HashUtils();
        final String installID = InstallID.getInstallID(context);

        final UserManager userManager =
                (UserManager) context.getSystemService(Context.USER_SERVICE);
        // Stays an empty string if UserManager is unavailable, so the hash is still computed.
        String unifiedProfileID = "";
        if (userManager != null) {
            // Uses the serial number of the calling user profile, as a decimal string.
            unifiedProfileID = String.valueOf(
                    userManager.getSerialNumberForUser(android.os.Process.myUserHandle()));
        }
        // Input order is key ID, first feature ID, profile serial, install ID. Changing the order
        // or the UTF-8 encoding changes the resulting index.
        final byte[] hashData =
                hashUtils.hashChainSingle(authContext.keyID.getBytes(Charset.forName("UTF-8")),
                        authContext.featureRegInfo.featureIDs.get(0).getBytes(Charset.forName("UTF-8")),
                        unifiedProfileID, installID.getBytes(Charset.forName("UTF-8")));
        // A failed hash yields a null assertion rather than an exception.
        if (hashData == null) {
            return null;
        }
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Written as tag, then length, then value; for a 32-byte hash the length field encodes 32.
        // ByteArrayOutputStream does not throw IOException, so the catch only satisfies the
        // declared signature.
        try {
            bos.write(UnsignedUtil.encodeInt(TagsEnum
                    .TAG_USER_VERIFICATION_INDEX.id));
            bos.write(UnsignedUtil.encodeInt(hashData.length));
            bos.write(hashData);
        } catch (IOException e) {
            /* no Operation */
        }
        return bos.toByteArray();
    }
}
