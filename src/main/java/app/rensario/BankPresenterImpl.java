/*
 * Wires the bank-list screen. bind subscribes to add presses, delete presses and item taps,
 * collects those subscriptions in one CompositeDisposable, and returns the stream of bank lists
 * for the view. A delete press first asks the router to authenticate for that bank and passes only
 * results accepted by the AuthPredicates filter. It then deletes through the use case and runs the
 * step and result mappers. The shared result is delivered on the main thread to a
 * PresenterResultConsumer and also triggers a reload of the list.
 */
package app.rensario;

import android.app.Activity;
import android.view.View;

import bankadd.AddBankConsumer;
import bankdelete.BankDeleteResultMapper;
import bankevents.BankEventMapper;
import bankevents.BankReloadMapper;
import bankhandlers.ErrorHandlers;
import bankhandlers.SelectBankConsumer;
import bankmappers.BankStepMapper;
import bankmappers.SelectErrorHandlers;

import deletehandlers.DeleteErrorHandlers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import kotlin.Unit;

import predicates.AuthPredicates;

import presenterevents.PresenterResultConsumer;

import app.identification3.BankInteractor;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import unitmappers.UnitMappers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BankPresenterImpl implements BankPresenter {
    public final BankRouter router;
    public final BankInteractor bankUseCase;
    /**
     * Holds the subscriptions made in bind, so a single dispose call on it ends all of them
     * together.
     */
    public final CompositeDisposable disposables;

    public BankPresenterImpl(BankRouter router, BankInteractor myBankUseCase) {
        this.router = router;
        bankUseCase = myBankUseCase;
        disposables = new CompositeDisposable();
    }

    @Override
    public void attach(Activity activity, View view) {
        router.attachActivity(activity);
        router.attachView(view);
    }

    @Override
    public BankPresenter.BankPresenterOutput bind(BankPresenter.BankPresenterInput input) {
        // Emits true once and completes, and it does not change while deletions or reloads run.
        Observable<Boolean> processing = Observable.just(Boolean.TRUE);
        Observable<Unit> addButtonPressedStream = input.addButtonPressedStream;
        AddBankConsumer addBankConsumer = new AddBankConsumer(this);
        ErrorHandlers onAddError = ErrorHandlers.ADD_ERROR;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each add press goes to AddBankConsumer; an error ends this subscription and is passed to
        // ErrorHandlers.ADD_ERROR.
        DisposableKt.addTo(addButtonPressedStream.subscribe(addBankConsumer, onAddError, emptyAction),
                disposables);
        // Authenticate first, then delete only the banks that passed
        Observable authenticated = input.deleteButtonPressedStream.flatMap(new BankSelectMapper(this, 0), false,
                Integer.MAX_VALUE);
        AuthPredicates isAuthenticated = AuthPredicates.AUTHENTICATED;
        // Integer.MAX_VALUE concurrency lets several deletions run at once, so results can arrive
        // out of press order. share() multicasts one upstream subscription to both the result
        // subscriber below and the reload merge; without it, each subscriber would run the
        // authentication and deletion again.
        Observable deleted = new ObservableFilter<>(authenticated, isAuthenticated)
                .flatMap(new BankDeleteMapper(this, 0), false, Integer.MAX_VALUE)
                .flatMap(new BankStepMapper(this), false, Integer.MAX_VALUE)
                .flatMap(new BankDeleteResultMapper(this), false, Integer.MAX_VALUE).share();
        // Subscribing here starts the shared chain at once, so deletions work before the view
        // subscribes to banks; a reload subscriber that joins later only sees deletions that
        // finish after it joins.
        DisposableKt.addTo(deleted.observeOn(AndroidSchedulers.mainThread()).subscribe(new PresenterResultConsumer(this),
                DeleteErrorHandlers.ON_ERROR, emptyAction), disposables);
        Observable<Unit> onResumeTrigger = input.onResumeTrigger;
        UnitMappers toUnit = UnitMappers.TO_UNIT;
        // The list is loaded again on resume and after every deletion
        Observable banks = Observable.merge(onResumeTrigger, new ObservableMap<>(deleted, toUnit))
                .flatMap(new BankReloadMapper(this), false, Integer.MAX_VALUE);
        // Item taps go through BankEventMapper to SelectBankConsumer; an error ends this
        // subscription at SelectErrorHandlers.ON_ERROR.
        DisposableKt.addTo(input.didSelectItemStream.flatMap(new BankEventMapper(this), false, Integer.MAX_VALUE)
                .subscribe(new SelectBankConsumer(this), SelectErrorHandlers.ON_ERROR, emptyAction), disposables);
        // banks starts reloading only when subscribed, and each subscriber runs its own merge and
        // reload flatMap.
        return new BankPresenter.BankPresenterOutput(processing, banks);
    }
}
