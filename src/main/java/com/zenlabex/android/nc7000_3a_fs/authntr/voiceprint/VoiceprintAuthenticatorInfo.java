/*
 * Process-wide description of the voiceprint authenticator, returned by each executor's
 * createResult. The metadata is built once from resources and constants. The enrollment flag is
 * re-read from the feature manager on every getInstance call, so it follows the device state at
 * each request.
 */
package com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint;

import android.content.Context;

import com.zenlabex.android.nc7000_3a_fs.authntr.core.AuthenticatorResult;
import com.zenlabex.android.nc7000_3a_fs.authntr.voiceprint.manager.ui.VoiceprintFeatureManager;
import com.zenlabex.android.nc7000_3a_fs.common.tlv.AlgAndEncodingEnum;
import com.zenlabex.android.nc7000_3a_fs.fsasm.R;

@SuppressWarnings("serial")
public final class VoiceprintAuthenticatorInfo extends AuthenticatorResult {

    private static VoiceprintAuthenticatorInfo instance;

    /**
     * Synchronized so that concurrent first calls create only one instance; the context of that
     * first call supplies the title, description and icon strings for the rest of the process.
     */
    public static synchronized VoiceprintAuthenticatorInfo getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceprintAuthenticatorInfo(context);
        }
        instance.isUserEnrolled = new VoiceprintFeatureManager().isEnrolled(context);
        return instance;
    }

    /**
     * Builds the fixed metadata once; the version, attestation and extension lists are
     * voiceprint-specific ArrayList subclasses, each created with a back reference to this object.
     */
    private VoiceprintAuthenticatorInfo(Context context) {
        this.authenticatorIndex = -1;
        this.asmVersions = new VoiceprintAsmVersionList(this);
        this.isUserEnrolled = (new VoiceprintFeatureManager()).isEnrolled(context);
        this.hasSettings = true;
        this.aaid = "0047#0008";
        this.assertionScheme = "UAFV1TLV";
        this.authenticationAlgorithm = AlgAndEncodingEnum.UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW.id;
        this.statusCode = AlgAndEncodingEnum.UAF_ALG_KEY_ECC_X962_RAW.id;
        this.attestationTypes = new VoiceprintAttestationTypeList(this);
        this.userVerification = 8L;
        this.keyProtection = 1;
        this.matcherProtection = 1;
        this.attachmentHint = 1L;
        this.isSecondFactorOnly = false;
        this.isRoamingAuthenticator = false;
        this.supportedExtensionIDs = new VoiceprintExtensionIdList(this);
        this.tcDisplay = 1;
        this.tcDisplayContentType = "text/plain";
        this.tcDisplayPNGCharacteristics = null;
        this.title = context.getString(R.string.FS_VP_META_TITLE);
        this.description = context.getString(R.string.FS_VP_META_DESCRIPTION);
        this.icon = context.getString(R.string.FS_VP_META_ICON);
    }

}
