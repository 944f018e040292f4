/*
 * Serves as a flatMap function in IdentificationPresenter. Kind 0 receives a Pair of the switch
 * Triple and the document type and returns the repository's readiness result as an observable.
 * Kind 1 is the error fallback for the router input stream in DocumentSubmitMapper.
 */
package app.identification2;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * kind 0 checks document validity from three switch flags plus the document type. Any other kind
 * shows the error on the router and returns ObservableEmpty.INSTANCE instead of a result.
 */
public final class KycSubmitMapper implements Function {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                IdentificationPresenter presenter = this.presenter;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");

                // The first element is the switch Triple built in bind, and each flag is cast to
                // Boolean, so an element of another type throws ClassCastException.
                Triple flags = (Triple) pair.getFirst();
                Object documentType = pair.getSecond();

                return presenter.kycUseCase.isReadyToSubmit(
                        (Boolean) flags.getFirst(),
                        (Boolean) flags.getSecond(),
                        (Boolean) flags.getThird(),
                        (IdentificationDocumentType) documentType
                ).toObservable();
            default:
                IdentificationPresenter presenter2 = this.presenter;
                Throwable error = (Throwable) object;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                Intrinsics.checkNotNullExpressionValue(error, "throwable");

                // The error is shown before the empty observable is returned, so the user sees it
                // even though the inner stream then completes without emitting.
                presenter2.router.showError(error);

                return ObservableEmpty.INSTANCE;
        }
    }

    /**
     * Any kind other than 0 takes the error branch, so a wrong kind casts its input to Throwable.
     */
    public KycSubmitMapper(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.kind = paramInt;
        this.presenter = paramIdentificationPresenter;
    }
}
