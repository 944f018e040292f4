package app.savers;

import app.garvavex.SortCurrencyPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Unit;

/**
 * After a drag has been saved, the rate lists switch to the custom order (the order the user
 * dragged them into).
 */
public final class OrderSaveMapper implements Function<Object, ObservableSource<Unit>> {
    public final SortCurrencyPresenter presenter;

    public OrderSaveMapper(SortCurrencyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Unit> apply(Object saved) {
        return presenter.priceListUseCase.setOrder(SortOrder.ORDER_CUSTOM).toObservable();
    }
}
