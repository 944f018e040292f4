/*
 * Fixed metadata of the fingerprint authenticator, built once as a process-wide singleton from the
 * first Context passed to getInstance. Most fields are constants. Only the enrollment flag and the
 * title, description and icon strings come from the device and that context.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.AlgAndEncodingEnum;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

public final class FingerprintAuthenticator
        extends AuthenticatorResult {
    private static FingerprintAuthenticator instance;

    /**
     * Synchronized so concurrent first calls create a single instance. Later calls ignore their
     * context.
     */
    public static synchronized FingerprintAuthenticator getInstance(Context context) {
        if (instance == null) {
            instance = new FingerprintAuthenticator(context);
        }
        return instance;
    }

    private FingerprintAuthenticator(Context context) {
        this.authenticatorIndex = -1;
        this.asmVersions = new AsmVersionList(this);
        FingerprintManager fManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // Enrollment is read once here and stays false when the service is missing or has no
        // sensor. This code does not refresh it later.
        this.isUserEnrolled = false;
        if (fManager != null && fManager.isHardwareDetected()) {
            this.isUserEnrolled = fManager.hasEnrolledFingerprints();
        }
        this.hasSettings = false;
        this.aaid = "0047#0002";

        this.assertionScheme = "UAFV1TLV";
        this.authenticationAlgorithm = AlgAndEncodingEnum.UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW.id;
        this.statusCode = AlgAndEncodingEnum.UAF_ALG_KEY_ECC_X962_RAW.id;
        this.attestationTypes = new AttestationTypeList(this);
        this.userVerification = 2L;
        this.keyProtection = 1;
        this.matcherProtection = 1;
        this.attachmentHint = 1L;
        this.isSecondFactorOnly = false;
        this.isRoamingAuthenticator = false;
        this.supportedExtensionIDs = new SupportedExtensionIdList(this);
        this.tcDisplay = 1;
        this.tcDisplayContentType = "text/plain";
        this.tcDisplayPNGCharacteristics = null;
        // These three strings are resolved once, from the first caller's context.
        this.title = context.getString(R.string.FS_FP_META_TITLE);
        this.description = context.getString(R.string.FS_FP_META_DESCRIPTION);
        this.icon = context.getString(R.string.FS_FP_META_ICON);
    }
}
