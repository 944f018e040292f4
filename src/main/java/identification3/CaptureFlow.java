/*
 * Serves two steps of the presenter's next-button stream. As a predicate it passes events only
 * while the navigation arguments hold an EkycInfo. As a function it turns a Pair of View and
 * EkycInfo into a document capture for that info's document type. Capture failures go to
 * ResultFunction mode 1, which reports the error and ends that inner stream empty, so the outer
 * button stream keeps running.
 */
package identification3;

import android.view.View;

import app.identification.kyc.EkycLambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;

public final class CaptureFlow implements Predicate, Function {
    public final IdentificationEkycPresenter presenter;

    public CaptureFlow(IdentificationEkycPresenter presenter, int i) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object obj) {
        IdentificationEkycPresenter identificationEkycPresenter = this.presenter;
        return identificationEkycPresenter.getEkycInfo() != null;
    }

    @Override
    public Object apply(Object obj) {
        IdentificationEkycPresenter identificationEkycPresenter = this.presenter;
        Pair pair = (Pair) obj;
        View view = (View) pair.component1();
        EkycInfo ekycInfo = (EkycInfo) pair.component2();
        // observeOn comes before onErrorResumeNext, so a failure is delivered on the main thread
        // and the error handler's toast and Handler post start there.
        return identificationEkycPresenter.ekycUseCase.captureDocument(view, ekycInfo.getIdentificationDocument().getType())
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ResultFunction(identificationEkycPresenter, 1))
                .map(new EkycLambda(ekycInfo));
    }
}
