/*
 * Forwards a CompoundButton's checked state into a Boolean stream on one of three fragments. The
 * constructor that builds the listener decides which fragment that is. Each constructor stores its
 * fragment in the untyped target field together with a kind tag. onCheckedChanged switches on that
 * tag, casts target back to the fragment type and passes the new state, boxed, to that fragment's
 * stream.
 */
package identification6;

import android.widget.CompoundButton;

import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step2.IdentificationEkycFrontLivenessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values: 0 for the basic-info fragment, 1 for the eKYC liveness-confirm fragment, and 2 (or
     * any other value) for the KYC document-shooting fragment. Only the constructors set kind, so
     * it always matches the runtime type of target and the cast in each branch succeeds.
     */
    public final int kind;
    public final Object target;

    public FragmentCheckedChangeListener(IdentificationBasicInfoFragment identificationBasicInfoFragment) {
        this.kind = 0;
        this.target = identificationBasicInfoFragment;
    }

    public FragmentCheckedChangeListener(IdentificationEkycFrontLivenessConfirmFragment identificationEkycFrontLivenessConfirmFragment) {
        this.kind = 1;
        this.target = identificationEkycFrontLivenessConfirmFragment;
    }

    public FragmentCheckedChangeListener(IdentificationKycDocumentShootingFragment identificationKycDocumentShootingFragment) {
        this.kind = 2;
        this.target = identificationKycDocumentShootingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                IdentificationBasicInfoFragment identificationBasicInfoFragment = (IdentificationBasicInfoFragment) this.target;
                // Throws if the listener was built with a null fragment, so the failure shows on
                // the first toggle.
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
                // Both directions are forwarded: checking sends true and unchecking sends false,
                // so the stream sees every state change.
                identificationBasicInfoFragment.pepsStream.accept(Boolean.valueOf(z));
                return;
            case 1:
                IdentificationEkycFrontLivenessConfirmFragment identificationEkycFrontLivenessConfirmFragment = (IdentificationEkycFrontLivenessConfirmFragment) this.target;
                Intrinsics.checkNotNullParameter(identificationEkycFrontLivenessConfirmFragment, "this$0");
                identificationEkycFrontLivenessConfirmFragment.readClearlySwitch2Stream.accept(Boolean.valueOf(z));
                return;
            default:
                IdentificationKycDocumentShootingFragment identificationKycDocumentShootingFragment = (IdentificationKycDocumentShootingFragment) this.target;
                Intrinsics.checkNotNullParameter(identificationKycDocumentShootingFragment, "this$0");
                identificationKycDocumentShootingFragment.backSideSwitchRelay.accept(Boolean.valueOf(z));
                return;
        }
    }
}
