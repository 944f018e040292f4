package app.callbacks2;

import app.identification.callbacks.DueDiligencePresenter;
import app.identification.callbacks.ErrorReporter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import kotlin.Pair;

/**
 * The additional-info screen's confirm step: saves the form (with the work-information switch)
 * through the identification use case and passes the saved info on. A failure is shown by the
 * router and ends only this attempt.
 */
public final class SubmitMapper implements Function {
    public final DueDiligencePresenter presenter;

    public SubmitMapper(DueDiligencePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        boolean workInformation = (Boolean) pair.getFirst();
        AdditionalInfo info = (AdditionalInfo) pair.getSecond();
        return new ObservableOnErrorNext<>(
                presenter.userIdentificationInfoUseCase.saveAdditionalInfo(info, workInformation).toObservable()
                        .observeOn(AndroidSchedulers.mainThread()),
                new ErrorReporter(presenter, 1));
    }
}
