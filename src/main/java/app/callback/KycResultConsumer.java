package app.callback;

import app.ralrofen.KycPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Next step of the KYC selfie screen: takes the KycInfo that now holds the selfie path together
 * with the two argument flags (isFirstSubmit, isCurrentAddress, in the order RalroFenMapper builds
 * them) and hands them to the router, which moves on to the additional document step.
 */
public final class KycResultConsumer implements Consumer<Object> {
    public final KycPresenter presenter;

    public KycResultConsumer(KycPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        KycPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Triple result = (Triple) obj;
        KycInfo kycInfo = (KycInfo) result.getFirst();
        boolean isFirstSubmit = ((Boolean) result.getSecond()).booleanValue();
        boolean isCurrentAddress = ((Boolean) result.getThird()).booleanValue();
        presenter.router.showKycInfo(kycInfo, isFirstSubmit, isCurrentAddress);
    }
}
