/*
 * One Function whose work is chosen by kind: 0 looks up a home address for a postal code, 1
 * validates an AdditionalInfo, and any other value returns the presenter's Identity.
 */
package app.identification.callbacks;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import app.identification3.KycRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class KycRequestMapper implements Function {

    public final int kind;
    public final DueDiligencePresenter presenter;

    @Override
    public final Object apply(Object p1) {
        switch (this.kind) {
            // The result is moved to the Android main thread; errors are shown through
            // ErrorReporter and replaced by an empty stream, so one failed lookup does not end the
            // postal-code chain.
            case 0: {
                Pair pair = (Pair) p1;
                String postalCode = (String) pair.getFirst();
                KycRepository useCase = this.presenter.userIdentificationInfoUseCase;
                Observable address = useCase.getHomeAddress(postalCode).toObservable().observeOn(AndroidSchedulers.mainThread());
                ErrorReporter errorReporter = new ErrorReporter(this.presenter, 1);
                return new ObservableOnErrorNext<>(address, errorReporter);
            }
            // The pair's Boolean second value is passed unchanged to validateAdditionalInfo
            // together with the AdditionalInfo.
            case 1: {
                Pair pair = (Pair) p1;
                AdditionalInfo additionalInfo = (AdditionalInfo) pair.getFirst();
                Boolean isOn = (Boolean) pair.getSecond();
                KycRepository useCase = this.presenter.userIdentificationInfoUseCase;
                return useCase.validateAdditionalInfo(additionalInfo, isOn).toObservable();
            }
            // checkNotNull throws NullPointerException when no Identity is cached, which ends the
            // subscribing chain through its error consumer.
            default: {
                Identity identity = this.presenter.getIdentity();
                Intrinsics.checkNotNull(identity);
                return identity;
            }
        }
    }

    public KycRequestMapper(DueDiligencePresenter presenter, int kind) {
        super();
        this.kind = kind;
        this.presenter = presenter;
    }
}
