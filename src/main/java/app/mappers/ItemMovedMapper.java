package app.mappers;

import java.util.List;

import app.garvavex.SortCurrencyPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.Pair;
import kotlin.Unit;

/**
 * First step of the sort screen's move chain: a move (the reordered list, (from, to)) saves the
 * list in its new order.
 */
public final class ItemMovedMapper implements Function<Pair<List<CurrencyConfig>, Pair<Integer, Integer>>, ObservableSource<Unit>> {
    public final SortCurrencyPresenter presenter;

    public ItemMovedMapper(SortCurrencyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Unit> apply(Pair<List<CurrencyConfig>, Pair<Integer, Integer>> moved) {
        return presenter.currencyConfigUseCase.saveCurrencyConfigs(moved.getFirst()).toObservable();
    }
}
