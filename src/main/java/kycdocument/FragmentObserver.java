/*
 * One Consumer class backs two presenter subscriptions. presenter.router is read on every call
 * rather than captured at construction, so each value goes to whatever view the router field holds
 * at that moment.
 */
package kycdocument;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

/**
 * Passes the presenter's KYC info (kind 0) or fragment type (other kinds) on to its view.
 */
public final class FragmentObserver implements Consumer {
    /**
     * 0 selects the KycInfo branch; any other value, not just 1, selects the fragment-type branch.
     */
    public final int kind;
    public final IdentificationKycPresenter presenter;

    public FragmentObserver(IdentificationKycPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override public final void accept(Object viewState) {
        switch (kind) {
            case 0: {
                KycInfo info = (KycInfo) viewState;
                KycAdditionalDocumentView view = presenter.router;
                view.showKycInfo(info);
                return;
            }
            default: {
                // A value of another type throws ClassCastException inside the subscriber.
                IdentificationKycAdditionalDocumentFragmentType type = (IdentificationKycAdditionalDocumentFragmentType) viewState;
                KycAdditionalDocumentView view = presenter.router;
                view.showFragmentType(type);
                return;
            }
        }
    }
}
