/*
 * Given an address, id 0 fetches the transfer list on the main thread, replaces errors through
 * ResultFunction and maps each result with an AddressMapper built from that address.
 */
package nj;

import io.reactivex.rxjava3.functions.Function;

import ekyc.AddressMapper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

public final class ViewModelFunction implements Function {
    public final int id;
    public final SendPresenter presenter;

    public ViewModelFunction(SendPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0: {
                CurrencyObviLio address = (CurrencyObviLio) obj;
                Observable transferList = presenter.accountRepository.fetchTransferList().j()
                        .v(AndroidSchedulers.mainThread());
                // ResultFunction receives the presenter and 1. ObservableOnErrorNext subscribes to
                // whatever it returns after an error.
                ResultFunction resultFunction = new ResultFunction(presenter, 1);
                // The error replacement wraps the stream before the mapping, so items from a
                // replacement stream also go through AddressMapper.
                ObservableOnErrorNext mapped = new ObservableOnErrorNext<>(transferList, resultFunction);
                // Captures the address once, so every emitted item is mapped with the same address
                // that triggered the fetch.
                AddressMapper addressMapper = new AddressMapper(address);
                return new ObservableMap<>(mapped, addressMapper);
            }
            // Other ids report the error to the view and return ObservableEmpty.INSTANCE in its place.
            default: {
                // The cast assumes this function receives only errors. Any other object type
                // throws ClassCastException.
                Throwable throwable = (Throwable) obj;
                presenter.view.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
        }
    }
}
