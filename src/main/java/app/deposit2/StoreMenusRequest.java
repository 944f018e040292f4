package app.deposit2;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** On resume, the convenience stores the list offers. */
public final class StoreMenusRequest implements Function<Object, ObservableSource<?>> {
    public final DepositMenuPresenterImpl presenter;

    public StoreMenusRequest(DepositMenuPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(Object trigger) {
        return presenter.depositMenuUseCase.getConvenienceStoreMenus().toObservable();
    }
}
