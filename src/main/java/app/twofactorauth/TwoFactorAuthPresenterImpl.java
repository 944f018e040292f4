/*
 * Implements the two-factor authentication presenter. bind hands the activity and view to the
 * router and keeps the arguments. transform wires each Input stream either into an Output stream
 * or into a subscription that calls the router or a callback object given this presenter. The
 * typed code is filtered, mapped and resolved through flatMap before ResultConsumer receives it on
 * the main thread. Every subscription made in transform goes into disposables, so they can be
 * released together.
 */
package app.twofactorauth;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.auth.ResultConsumer;
import consumers.ErrorConsumer;
import app.identification.IdentificationCallback;
import app.identification.callbacks.SkipButtonTask;
import app.pricealert.ForwardingConsumer;
import app.sendaddress.UiActionConsumer;
import app.bindings.ResourceForwardingConsumer;
import app.callbacks2.DispatchFunction2;
import ekyc.EkycStepDispatcher;
import ekyc.ResetPageOpener;
import ekyc.ViewActionHandler;
import app.identification3.AuthRepository;
import app.identification3.TransferRepository;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.List;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import rx.extensions.SubscribeByKt;

public final class TwoFactorAuthPresenterImpl implements TwoFactorAuthPresenter {

    public final TwoFactorAuthRouter router;
    public final TransferRepository sendCurrencyUseCase;
    public final AuthRepository sessionUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    public RecordCountdownRunnable arguments;

    public TwoFactorAuthPresenterImpl(
            @NonNull final TwoFactorAuthRouter router,
            @NonNull final AuthRepository sessionUseCase,
            @NonNull final TransferRepository sendCurrencyUseCase
    ) {
        this.router = router;
        this.sessionUseCase = sessionUseCase;
        this.sendCurrencyUseCase = sendCurrencyUseCase;
    }

    /**
     * Kotlin's lazy computes its value once and caches it, null included. Reading this before bind
     * therefore fixes it at null for the presenter's lifetime, and the same holds for
     * lazySecondArg.
     */
    public final Lazy lazyFirstArg = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            RecordCountdownRunnable recordCountdownRunnable = TwoFactorAuthPresenterImpl.this.arguments;
            if (recordCountdownRunnable == null) {
                return null;
            }
            return recordCountdownRunnable.first;
        }
    });

    public final Lazy lazySecondArg = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            RecordCountdownRunnable recordCountdownRunnable = TwoFactorAuthPresenterImpl.this.arguments;
            if (recordCountdownRunnable == null) {
                return null;
            }
            return recordCountdownRunnable.second;
        }
    });

    @Override
    public void bind(@NonNull FragmentActivity fragment, @NonNull View view, @NonNull RecordCountdownRunnable arguments) {
        router.setFragment(fragment);
        router.setView(view);

        this.arguments = arguments;
    }

    @NonNull
    @Override
    public TwoFactorAuthPresenter.Output transform(@NonNull final TwoFactorAuthPresenter.Input input) {

        // Observable.just emits true once to each subscriber and then completes, so this
        // processing stream never emits false.
        final Observable processing = Observable.just(Boolean.TRUE);

        // PublishRelay keeps no value and never terminates, so a subscriber sees only items
        // emitted after it subscribes.
        final PublishRelay<Boolean> shouldShowKeyboardRelay = PublishRelay.create();

        final Observable<Boolean> shouldShowKeyboard = shouldShowKeyboardRelay;

        // Drops the first emission, so the clipboard path runs from the second time the screen is
        // shown. For example, showings 1, 2 and 3 trigger it for showings 2 and 3.
        final Observable onDiscardedScreenShownTrigger = input.onUnlockedScreenShownTrigger.skip(1L);

        // switchMap drops the work of an earlier showing when a newer one arrives, so only the
        // latest showing's result reaches clipBoardText.
        final Observable unLock = onDiscardedScreenShownTrigger
                .switchMap(new IdentificationCallback(this));

        // This chain is not subscribed here. It runs only when the view subscribes to the output,
        // once for each subscriber.
        final ObservableFilter clipBoardText = new ObservableFilter<>(unLock, DispatchFunction2.NON_EMPTY_STRING);

        final ObservableFilter authCodeText = new ObservableFilter<>(input.authCodeTextFieldStream, new EkycStepDispatcher(this));

        // A code that passes the filter is mapped and then flatMapped with no concurrency limit,
        // so several codes can be in flight at once and none cancels another. This
        // IdentificationCallback is the app.ekyc2 class, not the one imported for the clipboard
        // path.
        final Observable authCodeResult = new ObservableMap<>(authCodeText, new ViewActionHandler(this))
                .flatMap(new app.ekyc2.IdentificationCallback(this), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread());

        // With delayErrors false, an error from any inner stream ends the chain and goes to
        // ErrorConsumer, and later codes are not processed after that.
        DisposableKt.addTo(authCodeResult.subscribe(
                new ResultConsumer(this),
                ErrorConsumer.INSTANCE,
                Functions.EMPTY_ACTION
        ), disposables);

        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.openAuthAppButtonPressedStream
                .flatMap(new SkipButtonTask(this), false, Integer.MAX_VALUE)
                        .observeOn(AndroidSchedulers.mainThread()), null, null, it -> {
                    // The list arrives on the main thread because of the observeOn above, and the
                    // router shows it in a dialog.
                    router.showAuthAppChooser((List) it);
                    return Unit.INSTANCE;
                }, 3), disposables);

        DisposableKt.addTo(input.helpButtonPressedStream
                .subscribe(new UiActionConsumer(this),
                        ErrorConsumer.INSTANCE,
                        Functions.EMPTY_ACTION
                ), disposables);

        DisposableKt.addTo(input.resetButtonPressedStream
                .subscribe(
                        new ResetPageOpener(this),
                        ErrorConsumer.INSTANCE,
                        Functions.EMPTY_ACTION
                ), disposables);

        // Both lifecycle triggers feed the keyboard relay through forwarding consumers. These
        // subscriptions exist before the Output is returned, so a trigger that fires during
        // subscribe reaches the relay before the view observes it, and the view misses that value.
        DisposableKt.addTo(input.onUnlockedScreenShownTrigger
                .subscribe(
                        new ResourceForwardingConsumer(shouldShowKeyboardRelay, 11),
                        ErrorConsumer.INSTANCE,
                        Functions.EMPTY_ACTION
                ), disposables);

        DisposableKt.addTo(input.onPauseTrigger
                .subscribe(
                        new ForwardingConsumer(shouldShowKeyboardRelay, 9),
                        ErrorConsumer.INSTANCE,
                        Functions.EMPTY_ACTION
                ), disposables);

        return new TwoFactorAuthPresenter.Output(
                processing,
                clipBoardText,
                shouldShowKeyboard
        );
    }
}
