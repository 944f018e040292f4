package solroza;

import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

/**
 * Loads the lending history for each trigger of the lending history screen. A failed request
 * emits nothing here and hands its error to errorResponse, which shows the error view, so the
 * trigger stream itself never fails.
 */
public final class HistoryLoadFunction implements Function<Object, ObservableSource<List<SolroZa>>> {
    public final SolroZaPresenterImpl presenter;
    public final PublishRelay errorResponse;

    public HistoryLoadFunction(SolroZaPresenterImpl presenter, PublishRelay errorResponse) {
        this.presenter = presenter;
        this.errorResponse = errorResponse;
    }

    @Override
    public ObservableSource<List<SolroZa>> apply(Object trigger) {
        return presenter.lendingUseCase.getHistory().toObservable().onErrorResumeNext(error -> {
            errorResponse.accept(error);
            return Observable.empty();
        });
    }
}
