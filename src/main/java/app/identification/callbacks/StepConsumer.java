package app.identification.callbacks;

import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import kycdocument.IdentificationKycPresenter;
import kycdocument.KycAdditionalDocumentView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor chosen fixes mode, and mode fixes the runtime type expected in target.
 */
public final /* synthetic */ class StepConsumer
implements ce.e_2 {

    public StepConsumer(ac.b_2 delegate, ac.c_2 target) {
        mode = 0;
        this.presenter = delegate;
        this.target = target;
    }

    public StepConsumer(ac.b_2 delegate, IdentificationKycPresenter kycPresenter) {
        mode = 1;
        this.presenter = delegate;
        this.target = kycPresenter;
    }

    /**
     * @param t the value
     */
    @Override
    public final void g(Object t) {
        switch (mode) {
            case 0:
            ac.b_2 relay = presenter;
            ac.c_2 numberRelay = (ac.c_2) target;
            SmsNumber number = (SmsNumber) t;
            ac.b_2 receiver = relay;
            // The relay call comes before the number reaches numberRelay. This order is kept.
            receiver.g(receiver.J());
            numberRelay.g(number.number);
            break;
            case 1:
            ac.b_2 typeRelay = presenter;
            // The summary is shown only for SECOND. Otherwise t is ignored and loading is hidden.
            if (typeRelay.J() == IdentificationKycAdditionalDocumentFragmentType.SECOND) {
                IdentificationKycPresenter kycPresenter = (IdentificationKycPresenter) target;
                KycInfo kycInfo = (KycInfo) t;
                Intrinsics.checkNotNullParameter(kycPresenter, "this$0");
                KycAdditionalDocumentView kycAdditionalDocumentView = kycPresenter.router;
                Intrinsics.checkNotNullExpressionValue(kycInfo, "kycInfo");
                // The summary is called with flags true and false.
                kycAdditionalDocumentView.showSummary(kycInfo, true, false);
            } else {
                ((IdentificationKycPresenter) target).router.hideLoading();
            }
            break;
        }

    }

    public final /* synthetic */ int mode;
    public final /* synthetic */ ac.b_2 presenter;
    public final /* synthetic */ Object target;
}
