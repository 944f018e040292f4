package callback;

import app.ui.binding.IdentificationKycAdditionalBinding;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

/**
 * Shows which additional document the KYC additional document screen asks for (the second or the
 * third one) as its toolbar title, from the fragment type its view model emits.
 */
public final class FragmentTypeConsumer implements Consumer<IdentificationKycAdditionalDocumentFragmentType> {
    public final IdentificationKycAdditionalDocumentFragment fragment;

    public FragmentTypeConsumer(IdentificationKycAdditionalDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(IdentificationKycAdditionalDocumentFragmentType type) {
        IdentificationKycAdditionalBinding binding = (IdentificationKycAdditionalBinding) this.fragment.binding;
        if (binding != null) {
            binding.topAppBar.setTitle(type.getTitle());
        }
    }
}
