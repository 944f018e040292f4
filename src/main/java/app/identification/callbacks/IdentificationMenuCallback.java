package app.identification.callbacks;

import app.ui.lending.LendingRatesPresenter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;
import jp.torreza.android.entity.domain.lending.LendingRate;

/**
 * On each resume of the lending rates screen: the rate options of the currency its arguments
 * name, from the presenter's use case.
 */
public final class IdentificationMenuCallback implements Function<Object, ObservableSource<List<LendingRate>>> {
    public final LendingRatesPresenter presenter;

    public IdentificationMenuCallback(LendingRatesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<List<LendingRate>> apply(Object trigger) {
        return presenter.useCase.getLendingRates(presenter.arguments.currencyCode).toObservable();
    }
}
