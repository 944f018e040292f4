/*
 * Maps stream items to inner observables for flatMap in IdentificationPresenter, and kind chooses
 * the mapping. Kind 0 takes a Triple of front side string, back side string and document type, and
 * asks the repository whether the input is complete. Any other kind ignores its Unit and returns
 * the router's expiration date input stream, observed on the main thread. Errors in that stream
 * are handed to KycSubmitMapper.
 */
package app.identification2;

import app.identification3.IdentificationDocumentRepository;

import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class DocumentSubmitMapper implements Function {
    public final int kind;
    public final IdentificationPresenter presenter;

    @Override
    public final Object apply(Object object) {
        // Only 0 selects the completeness check. Every other value, including the 1 used for front
        // camera presses, takes the default branch.
        switch (kind) {
            case 0:
                IdentificationPresenter presenter = this.presenter;
                Triple tripleInput = (Triple) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String frontSide = (String) tripleInput.getFirst();
                String backSide = (String) tripleInput.getSecond();
                IdentificationDocumentType documentType = (IdentificationDocumentType) tripleInput.getThird();

                IdentificationDocumentRepository repository = presenter.kycUseCase;
                // Both strings are checked before the repository call, so a null side fails fast
                // with an exception instead of reaching isInputComplete.
                Intrinsics.checkNotNullExpressionValue(frontSide, "frontSide");
                Intrinsics.checkNotNullExpressionValue(backSide, "backSide");
                return repository.isInputComplete(frontSide, backSide, documentType).toObservable();
            default:
                IdentificationPresenter markerView = this.presenter;
                Unit unit = (Unit) object;
                Intrinsics.checkNotNullParameter(markerView, "this$0");

                // observeOn moves every emission onto the Android main thread, so the subscriber
                // fed by this stream runs there.
                Observable markers = markerView.router.expirationDateInput().toObservable().observeOn(AndroidSchedulers.mainThread());
                KycSubmitMapper errorHandler = new KycSubmitMapper(markerView, 1);
                // KycSubmitMapper kind 1 shows the error on the router and returns an empty
                // observable. The inner stream then completes instead of failing, and the outer
                // button stream stays subscribed for later presses.
                return new ObservableOnErrorNext<>(markers, errorHandler);
        }
    }

    public DocumentSubmitMapper(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.kind = paramInt;
        this.presenter = paramIdentificationPresenter;
    }
}
