/*
 * Consumer whose two constructors fix its mode. Mode 0 holds a BehaviorRelay and a PublishRelay.
 * For each SmsNumber it re-emits the behaviour relay's current value, then publishes the number's
 * value, in that order. Mode 1 holds a BehaviorRelay of document-fragment types and a KYC
 * presenter. For each KycInfo it shows a summary when the relay holds SECOND, and otherwise only
 * hides loading.
 */
package app.identification.callbacks;

import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import kycdocument.IdentificationKycPresenter;
import kycdocument.KycAdditionalDocumentView;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;

public final /* synthetic */ class StepConsumer
implements Consumer {

    public StepConsumer(BehaviorRelay delegate, PublishRelay target) {
        mode = 0;
        this.relay = delegate;
        this.target = target;
    }

    public StepConsumer(BehaviorRelay delegate, IdentificationKycPresenter kycPresenter) {
        mode = 1;
        this.relay = delegate;
        this.target = kycPresenter;
    }

    /**
     * @param t the value
     */
    @Override
    public final void accept(Object t) {
        switch (mode) {
            case 0:
            PublishRelay numberRelay = (PublishRelay) target;
            SmsNumber number = (SmsNumber) t;
            // Re-accepting the current value makes subscribers of the behaviour relay receive it
            // again before the number is published.
            relay.accept(relay.getValue());
            numberRelay.accept(number.value);
            break;
            case 1:
            BehaviorRelay typeRelay = relay;
            // Only SECOND leads to the summary; any other value, including null from an empty
            // relay, hides the loading indicator.
            if (typeRelay.getValue() == IdentificationKycAdditionalDocumentFragmentType.SECOND) {
                IdentificationKycPresenter kycPresenter = (IdentificationKycPresenter) target;
                KycInfo kycInfo = (KycInfo) t;
                Intrinsics.checkNotNullParameter(kycPresenter, "this$0");
                KycAdditionalDocumentView kycAdditionalDocumentView = kycPresenter.router;
                Intrinsics.checkNotNullExpressionValue(kycInfo, "kycInfo");
                // The summary is shown with flags true and false.
                kycAdditionalDocumentView.showSummary(kycInfo, true, false);
            } else {
                ((IdentificationKycPresenter) target).router.hideLoading();
            }
            break;
        }

    }

    public final /* synthetic */ int mode;
    public final /* synthetic */ BehaviorRelay relay;
    /**
     * Holds a PublishRelay in mode 0 and an IdentificationKycPresenter in mode 1; accept casts it
     * according to the mode.
     */
    public final /* synthetic */ Object target;
}
