/*
 * Presents the deposit menu screen. attach passes the view to the router. bind first drops any
 * subscriptions from a previous bind, then subscribes each of five press streams to its own
 * consumer and error handler. It returns a constant busy flag together with the menu stream. The
 * menu stream is built but not subscribed here, so its work starts only when the caller subscribes
 * to the output.
 */
package app.deposit2;

import android.view.View;

import app.auth.ResultConsumer;
import app.bindings.TrackingConsumer;
import app.identification3.DepositMenuRepository;
import app.lending.LendingUiCallback;
import app.observer.ScreenEventConsumer;
import app.observer.UiActionConsumer;
import app.transactionhistory.ActionDispatcher;
import ekyc.EkycStepDispatcher;
import receive.address.WalletErrorConsumer;
import smsauth.ErrorConsumer;
import obvilio.FragmentConsumer;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class DepositMenuPresenterImpl implements DepositMenuPresenter {

    public final DepositContract router;

    public final DepositMenuRepository depositMenuUseCase;

    public final CompositeDisposable disposables;

    public DepositMenuPresenterImpl(DepositContract router, DepositMenuRepository depositMenuUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(depositMenuUseCase, "depositMenuUseCase");

        this.router = router;
        this.depositMenuUseCase = depositMenuUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void attach(View view) {
        this.router.attachView(view);
    }

    @Override
    public DepositMenuOutput bind(DepositMenuInput input) {
        // Clearing disposes the earlier subscriptions but keeps the container usable. Calling bind
        // twice therefore never leaves two consumers reacting to each press.
        disposables.clear();


        // Subscribers get a single true and then completion.
        Observable processing = Observable.just(Boolean.TRUE);

        // Each menu event maps to an inner stream, and their values are merged with no concurrency
        // limit. An error from any inner stream ends the output.
        final Observable menus = input.depositMenusStream.flatMap(
                new EkycStepDispatcher(this), false, Integer.MAX_VALUE);

        final Observable helpPressed = input.helpPressedStream;
        final UiActionConsumer helpConsumer = new UiActionConsumer(this);
        final ScreenEventConsumer helpErrorConsumer = ScreenEventConsumer.errorHandler13;
        final Action emptyAction = Functions.EMPTY_ACTION;

        // Every subscription ends with the empty completion action, so a completed input stream
        // needs no handling.
        DisposableKt.addTo(helpPressed.subscribe(helpConsumer, helpErrorConsumer, emptyAction), disposables);

        DisposableKt.addTo(input.depositBankSelectPressedStream
                .subscribe(new FragmentConsumer(this),
                        TrackingConsumer.DEFAULT_ERROR,
                        emptyAction), disposables);

        DisposableKt.addTo(input.createdConvenienceStorePressedStream
                .subscribe(new ResultConsumer(this),
                        WalletErrorConsumer.SILENT_4,
                        emptyAction), disposables);

        DisposableKt.addTo(input.galleryWebViewPressedStream
                .subscribe(new LendingUiCallback(this),
                        ErrorConsumer.handler3,
                        emptyAction), disposables);

        DisposableKt.addTo(input.consignmentItemPressedStream
                .subscribe(new app.sendaddress.UiActionConsumer(this),
                        ActionDispatcher.NOOP_B,
                        emptyAction), disposables);

        return new DepositMenuOutput(processing, menus);
    }

}
