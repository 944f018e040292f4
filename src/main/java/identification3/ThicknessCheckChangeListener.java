/*
 * Forwards a switch's checked state into a stream owned by one of two fragments, so the fragment's
 * reactive pipeline sees every toggle. The constructor overload that is called picks the fragment
 * type and fixes kind. The fragment field holds that instance as Object until the matching cast in
 * onCheckedChanged.
 */
package identification3;

import android.widget.CompoundButton;

import jp.torreza.android.ui.identification.verificationdocument.ekyc.step3.IdentificationEkycThicknessConfirmFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ThicknessCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object fragment;

    public ThicknessCheckChangeListener(IdentificationEkycThicknessConfirmFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    public ThicknessCheckChangeListener(IdentificationKycAdditionalDocumentFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // kind is only ever set by the two constructors, so each branch's cast matches the stored
        // fragment.
        switch (kind) {
            case 0: {
                final IdentificationEkycThicknessConfirmFragment thicknessFragment =
                        (IdentificationEkycThicknessConfirmFragment) fragment;
                Intrinsics.checkNotNullParameter(thicknessFragment, "this$0");
                // Every change is passed on with accept, whether the switch was turned on or off.
                thicknessFragment.myNumberCheckSwitchStream.accept(isChecked);
                return;
            }
            default: {
                final IdentificationKycAdditionalDocumentFragment additionalFragment =
                        (IdentificationKycAdditionalDocumentFragment) fragment;
                Intrinsics.checkNotNullParameter(additionalFragment, "this$0");
                additionalFragment.checkAddressSwitchStream.accept(isChecked);
                return;
            }
        }
    }
}
