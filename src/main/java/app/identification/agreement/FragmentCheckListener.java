/*
 * Shared CompoundButton check listener for four identification fragments. The constructor overload
 * picks a type tag from the fragment's class. onCheckedChanged uses that tag to cast the stored
 * fragment back and push the new checked state into that fragment's relay, so each fragment sees
 * switch changes as a Boolean stream.
 */
package app.identification.agreement;

import android.widget.CompoundButton;

import jp.torreza.android.ui.identification.agreementdocuments.AgreementDocumentListFragment;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed by the constructor and always matching the runtime class of fragment, which keeps the
     * casts in onCheckedChanged valid.
     */
    public final int type;

    /**
     * Type 0 feeds the agreement list fragment's agreementCheckedStream.
     */
    public FragmentCheckListener(AgreementDocumentListFragment fragment) {
        this.type = 0;
        this.fragment = fragment;
    }

    public FragmentCheckListener(IdentificationAdditionalInfoFragment fragment) {
        this.type = 1;
        this.fragment = fragment;
    }

    public FragmentCheckListener(IdentificationEkycThicknessConfirmFragment fragment) {
        this.type = 2;
        this.fragment = fragment;
    }

    public FragmentCheckListener(IdentificationKycAdditionalDocumentFragment fragment) {
        this.type = 3;
        this.fragment = fragment;
    }

    /**
     * Declared as Object so one field can hold any of the four fragment classes; every constructor
     * assigns it even though it is declared after them.
     */
    public final Object fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Forwards the checked state to the owning fragment's relay
        switch (this.type) {
            case 0:
                AgreementDocumentListFragment agreementDocumentListFragment = (AgreementDocumentListFragment) this.fragment;
                // The null check fails fast, before any relay access, if the listener was built
                // with a null fragment.
                Intrinsics.checkNotNullParameter(agreementDocumentListFragment, "this$0");
                // The boolean is boxed to Boolean for the relay; relays do not terminate, so
                // repeated toggles keep flowing.
                agreementDocumentListFragment.agreementCheckedStream.accept(z);
                return;
            case 1:
                IdentificationAdditionalInfoFragment identificationAdditionalInfoFragment = (IdentificationAdditionalInfoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(identificationAdditionalInfoFragment, "this$0");
                identificationAdditionalInfoFragment.copyAddressSwitchStream.accept(z);
                return;
            case 2:
                IdentificationEkycThicknessConfirmFragment identificationEkycThicknessConfirmFragment = (IdentificationEkycThicknessConfirmFragment) this.fragment;
                Intrinsics.checkNotNullParameter(identificationEkycThicknessConfirmFragment, "this$0");
                identificationEkycThicknessConfirmFragment.checkedRelay.accept(z);
                return;
            // The default branch covers type 3, the additional-document fragment.
            default:
                IdentificationKycAdditionalDocumentFragment identificationKycAdditionalDocumentFragment = (IdentificationKycAdditionalDocumentFragment) this.fragment;
                Intrinsics.checkNotNullParameter(identificationKycAdditionalDocumentFragment, "this$0");
                identificationKycAdditionalDocumentFragment.checkedRelay.accept(z);
                return;
        }
    }
}
