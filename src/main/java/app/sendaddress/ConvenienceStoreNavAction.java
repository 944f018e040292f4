package app.sendaddress;

import android.app.Activity;
import android.view.View;

import com.jakewharton.rxrelay3.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import app.identification3.CurrencyObviLioRepository;
import ekyc.ViewActionHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Presenter of the address book (CurrencyObviLioListFragment). It loads the book on resume and
 * after a deletion; a tapped row becomes the send screen's address (the repository's cache) and
 * the screen closes; the edit button opens the label editor; delete asks first, then removes the
 * address (and clears the cache when it held that address); "add" opens the add screen with the
 * book's addresses.
 * The repository's member names are those of its interface: deleteObviLio keeps the chosen
 * address in the cache, getDepositAddress(id) deletes one (see ObviLioRepositoryImpl).
 */
public final class ConvenienceStoreNavAction implements AddressViewModel {
    public final AddressView view;
    public final CurrencyObviLioRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public View deleteView;
    public List<CurrencyObviLio> addresses = new ArrayList<>();

    public ConvenienceStoreNavAction(AddressView view, CurrencyObviLioRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void setup(Activity activity, View deleteView) {
        this.deleteView = deleteView;
        view.attachView(deleteView);
    }

    @Override
    public Output transform(Input input) {
        disposables.clear();
        PublishRelay<Unit> deleted = PublishRelay.create();
        Observable<List<CurrencyObviLio>> loaded = Observable.merge(input.onResumeTrigger, deleted)
                .flatMap(trigger -> repository.getTransferAddresses().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(error -> {
                            view.showError(error);
                            return Observable.empty();
                        }))
                .doOnNext(list -> addresses = list)
                .share();
        DisposableKt.addTo(input.addButtonPressedStream.subscribe(unit -> view.navigateToAddAddress(addresses)), disposables);
        DisposableKt.addTo(input.didSelectRowEditStream.subscribe(new UiActionConsumer(this)), disposables);
        DisposableKt.addTo(input.didSelectRowStream
                .flatMap(address -> repository.deleteObviLio(address).toObservable()
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new AddressListConsumer(this, 0), error -> view.showError((Throwable) error)), disposables);
        DisposableKt.addTo(input.deleteButtonPressedStream
                .concatMap(address -> Single.<Boolean>create(new AlertDialogLauncher(deleteView, 0)).toObservable()
                        .filter(Boolean.TRUE::equals)
                        .flatMap(ok -> repository.getDepositAddress(address.getId()).toObservable()
                                .flatMap(unit -> repository.isAddressRegistered().toObservable().map(isExist -> new Pair<>(isExist, address)))
                                .flatMap(pair -> (Observable<Object>) new ViewActionHandler(this).apply(pair))
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(error -> {
                                    view.showError(error);
                                    return Observable.empty();
                                })))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> deleted.accept(Unit.INSTANCE), error -> view.showError((Throwable) error)), disposables);
        return new Output(Observable.just(Boolean.TRUE), loaded);
    }
}
