/*
 * Runs the bank registration screen. attach stores the view in the router and keeps the state,
 * whose info and phone number two Lazy fields read on first use. bind maps each resume trigger
 * that passes a filter to that info, and pairs each register press with the latest info. Presses
 * go through only while a phone number is known, and the mapped result is sent to a UI consumer.
 * The register chain's subscription lives in scheduler, while the info stream is also returned to
 * the screen.
 */
package app.bankbranch;

import android.view.View;

import ekyc.ViewActionHandler;

import combine.Combiners;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.sendaddress.UiActionConsumer;

import app.deposit2.ErrorSink;
import stream.ViewModelFunction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

public final class BankRegistrationViewModelImpl implements BankRegistrationViewModel {
    @NotNull
    public final BankRegistrationRouter router;
    /**
     * Set by attach and null until then.
     */
    public BankRegistrationState state;
    @NotNull
    public final CompositeDisposable scheduler;
    /**
     * Lazy keeps its first result, null included, so attach must set state before anything reads
     * info or phoneNumber.
     */
    @NotNull
    public final Lazy info;
    @NotNull
    public final Lazy phoneNumber;

    public BankRegistrationViewModelImpl(@NotNull final BankRegistrationRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        scheduler = new CompositeDisposable();
        // Both values are read from the state handed over in attach.
        info = LazyKt.lazy(new Function0<BankRegistrationInfo>() {
            @Override
            public BankRegistrationInfo invoke() {
                final BankRegistrationState currentState = state;
                if (currentState == null) {
                    return null;
                }
                return currentState.info;
            }
        });
        phoneNumber = LazyKt.lazy(new Function0<String>() {
            @Override
            public String invoke() {
                final BankRegistrationState currentState = state;
                if (currentState == null) {
                    return null;
                }
                return currentState.phoneNumber;
            }
        });
    }

    @Override
    public void attach(@NotNull final View view, @NotNull final BankRegistrationState state) {
        router.setView(view);
        this.state = state;
    }

    @NotNull
    @Override
    public BankRegistrationOutput bind(@NotNull final BankRegistrationInput input) {
        // The processing output is a constant stream of a single true.
        final Observable<Boolean> processing = Observable.just(Boolean.TRUE);

        // This stream is cold. The screen's subscription and the withLatestFrom below each
        // subscribe to onResumeTrigger separately, and each runs the filter and readInfo again.
        final ObservableMap bankRegistrationInfo = new ObservableMap<>(
                new ObservableFilter<>(input.onResumeTrigger, new ViewActionHandler(this)),
                new ActionFunction(this));
        // withLatestFrom combines each press with the latest info through Combiners.LATEST and
        // drops presses made before the info stream has emitted once. The ValueFunction filter
        // then drops presses while phoneNumber is null.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(
                new ObservableMap<>(
                        new ObservableFilter<>(
                                new ObservableWithLatestFrom<>(input.registerButtonPressedStream, Combiners.LATEST, bankRegistrationInfo),
                                new ValueFunction(this)),
                        new ViewModelFunction(this))
                        .subscribe(new UiActionConsumer(this), ErrorSink.errorSink5, Functions.EMPTY_ACTION),
                scheduler);

        return new BankRegistrationOutput(processing, bankRegistrationInfo);
    }
}
