/*
 * One Function class carries four mappings for the presenter's streams, chosen by kind. Kind 0
 * ignores its input and returns the view's image-path Single as an Observable observed on the main
 * thread. That Observable is wrapped so that an error goes to kind 3, which shows it on the view
 * and substitutes an empty Observable, ending that inner stream without an error. Kind 1 pairs an
 * incoming Triple with the presenter's current KycInfo. Kind 2 turns a KycInfo into the
 * repository's save result as an Observable.
 */
package kycdocument;

import io.reactivex.rxjava3.functions.Function;

import app.identification3.IdentificationDocumentRepository;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Shared mapper for the presenter's streams; the kind selects the mapping.
 */
public final class KycStepMapper implements Function {
    public final int kind;
    public final IdentificationKycPresenter presenter;

    public KycStepMapper(IdentificationKycPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                Observable imagePaths = presenter.router.imagePathStream().toObservable().observeOn(AndroidSchedulers.mainThread());
                KycStepMapper mapper = new KycStepMapper(presenter, 3);
                return new ObservableOnErrorNext<>(imagePaths, mapper);
            }
            case 1: {
                Triple step = (Triple) value;
                KycInfo info = presenter.getKycInfo();
                // Throws NullPointerException when the presenter holds no KycInfo, so this mapping
                // must only run after one is set.
                Intrinsics.checkNotNull(info);
                return new Pair<>(step, info);
            }
            case 2: {
                KycInfo info = (KycInfo) value;
                IdentificationDocumentRepository repository = presenter.kycUseCase;
                return repository.saveKycInfo(info).toObservable();
            }
            default: {
                Throwable throwable = (Throwable) value;
                KycAdditionalDocumentView view = presenter.router;
                view.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
        }
    }
}
