package com.zenlabex.android.nc7000_3a_fs.authntr.faceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.faceprint.manager.ui.FaceprintManager;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.AlgAndEncodingEnum;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

/**
 * Faceprint authenticator class.<br>
 * Single instance whose {@link AuthenticatorResult#isUserEnrolled} is refreshed on every
 * {@link #getInstance} call.
 *
 */
public final class FaceprintAuthenticator extends AuthenticatorResult {

    /**
     * Lazily created single instance, guarded by the synchronized getInstance.
     */
    private static FaceprintAuthenticator instance = null;

    private FaceprintAuthenticator(Context context) {
        this.authenticatorIndex = -1;

        // Supported ASM Versions
        this.asmVersions = new SupportedAsmVersions(this);

        // Enrollment status
        this.isUserEnrolled = new FaceprintManager().isEnrolled(context);

        // Is there setting screen? -> True
        this.hasSettings = true;

        // AAID
        this.aaid = "0047#0004";

        // Assertion Scheme
        this.assertionScheme = "UAFV1TLV";

        // Authentication Algorithm
        this.authenticationAlgorithm = AlgAndEncodingEnum.UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW.id;

        // Public key algorithm and encoding
        this.statusCode = AlgAndEncodingEnum.UAF_ALG_KEY_ECC_X962_RAW.id;

        // Attestation Types
        this.attestationTypes = new AttestationTypeList(this);

        // User Verification
        this.userVerification = 16L;

        // Key Protection
        this.keyProtection = 1;

        // Matcher Protection
        this.matcherProtection = 1;

        // Attachment Hint
        this.attachmentHint = 1L;

        // Is SecondFactor Only?
        this.isSecondFactorOnly = false;

        // Is Roaming Authenticator?
        this.isRoamingAuthenticator = false;

        // Supported Extension IDs
        this.supportedExtensionIDs = new SupportedExtensionList(this);

        // TC Display
        this.tcDisplay = 1;

        // TC Display Content Type
        this.tcDisplayContentType = "text/plain";

        // TC Display PNG Characteristics
        this.tcDisplayPNGCharacteristics = null;

        // Title, description and icon come from the first Context passed in; later getInstance
        // calls do not reload them.
        this.title = context.getString(R.string.FS_FC_META_TITLE);
        this.description = context.getString(R.string.FS_FC_META_DESCRIPTION);
        this.icon = context.getString(R.string.FS_FC_META_ICON);
    }

    /**
     * Only the first call builds the instance. Every call re-reads enrollment, so isUserEnrolled
     * reflects the current state.
     */
    public static synchronized FaceprintAuthenticator getInstance(Context context) {
        if (instance == null) {
            instance = new FaceprintAuthenticator(context);
        }
        instance.isUserEnrolled = (new FaceprintManager()).isEnrolled(context);

        return instance;
    }

}
