package jp.torreza.android.ui.identification.verificationdocument.kyc.step3;

import app.kycstep3.EmitterListener;

/**
 * The KYC step 3 screen's result callbacks: the listener set last receives the next result.
 */
public final class KycStep3Callbacks {
    public EmitterListener listener;
}
