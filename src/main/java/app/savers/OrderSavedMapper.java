package app.savers;

import app.garvavex.SortCurrencyPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.SortOrder;

/**
 * Reads back the sort order just saved, so the end of the move chain acts on what is stored.
 */
public final class OrderSavedMapper implements Function<Object, ObservableSource<SortOrder>> {
    public final SortCurrencyPresenter presenter;

    public OrderSavedMapper(SortCurrencyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<SortOrder> apply(Object saved) {
        return presenter.priceListUseCase.getOrder().toObservable();
    }
}
