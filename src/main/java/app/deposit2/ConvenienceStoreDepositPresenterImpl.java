/*
 * Implements the convenience store deposit confirmation presenter with RxJava chains. attach
 * stores the activity and view in the router and keeps the navigation args. bind seeds a relay
 * with the args' transaction and subscribes to help, info and cancel presses. It returns the
 * relay, filtered and mapped, as the transaction output. A cancel press asks the router for a
 * Boolean answer, deletes through the use case and reports failures through the router, and every
 * subscription goes into one CompositeDisposable.
 */
package app.deposit2;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

import app.auth.ResultConsumer;
import app.bankdeposit.CallbackAdapter;
import app.buyorder.ValueConsumer;
import nj.NoOpThrowableConsumer;
import app.currency.detail.WithdrawFunctions;
import app.identification.ActionDispatcher;
import app.identification.callbacks.SkipButtonTask;
import app.identification3.DepositRepository;
import app.ralrofen.MappingFunctions;
import app.news.TrackingConsumer;
import app.wallet.EventConsumer;
import app.rensario.ConvenienceStoreFeeFunctions;
import daldanor.EditAddressConsumer;
import obvilio.FragmentConsumer;
import obvilio.StreamErrorConsumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class ConvenienceStoreDepositPresenterImpl implements ConvenienceStoreDepositPresenter {

    public final DepositView router;

    public final DepositRepository depositUseCase;

    public final CompositeDisposable disposables;

    /**
     * Reads args.transaction on first access and then caches the result, null included.
     * getTransaction therefore must not run before attach has stored the args.
     */
    public final Lazy transactionLazy;

    /**
     * Set by attach; null until then.
     */
    public ConvenienceStoreDepositConfirmationArgs args;

    public ConvenienceStoreDepositPresenterImpl(DepositView router, DepositRepository convenienceStoreDepositUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(convenienceStoreDepositUseCase, "convenienceStoreDepositUseCase");

        this.router = router;
        this.depositUseCase = convenienceStoreDepositUseCase;
        this.disposables = new CompositeDisposable();
        transactionLazy = LazyKt.lazy(() -> {
            return args == null ? null : args.transaction;
        });
    }

    @Override
    public void attach(Activity activity, View view, ConvenienceStoreDepositConfirmationArgs args) {
        this.router.attachActivity(activity);
        this.router.attachView(view);
        this.args = args;
    }

    @Override
    public ConvenienceStoreDepositOutput bind(ConvenienceStoreDepositInput input) {

        // Busy state is a constant: subscribers receive one true and then completion.
        final Observable processing = Observable.just(Boolean.TRUE);

        // BehaviorRelay replays its latest value to each new subscriber. The output stream
        // therefore starts with the transaction captured here at bind time.
        final BehaviorRelay transaction =
                BehaviorRelay.createDefault(getTransaction());

        final Observable resume = input.onResumeTrigger;
        final ValueConsumer resumeConsumer = new ValueConsumer(transaction, 3);
        final ErrorSink resumeErrorSink = ErrorSink.errorSink0;
        final Action emptyAction = Functions.EMPTY_ACTION;

        // Resume events go to a consumer that holds the relay. Errors go to errorSink0, which
        // discards them.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(resume.subscribe(resumeConsumer, resumeErrorSink, emptyAction), disposables);

        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(input.helpPressedStream.subscribe(
                        new ResultConsumer(this),
                        StreamErrorConsumer.HELP_PRESSED,
                        emptyAction), disposables);

        final Observable infoButtonPressedStream = input.infoButtonPressedStream;
        final SkipButtonTask infoButtonFilter = new SkipButtonTask(this);
        // Info presses pass a per-press filter, are mapped, and are then consumed, all by helpers
        // bound to this presenter.
        final ObservableFilter infoButtonPressed = new ObservableFilter<>(infoButtonPressedStream, infoButtonFilter);
        final ActionDispatcher infoButtonMapper = new ActionDispatcher(this);

        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(infoButtonPressed, infoButtonMapper).subscribe(
                        new EditAddressConsumer(this),
                        NoOpThrowableConsumer.INSTANCE_4,
                        emptyAction), disposables);

        // Each cancel press becomes the router's single Boolean answer. flatMap with unbounded
        // concurrency gives overlapping presses their own answers, and delayErrors false ends this
        // chain at the first error.
        final Observable cancelEvents =
                input.cancelButtonPressedStream.flatMap(
                        new ConvenienceStoreTransactionMapper(this, 1), false, Integer.MAX_VALUE)
                        .doOnNext(EventConsumer.CONVENIENCE_DELETE);

        // Two filters run before a press can reach deletion. Only values that pass both are mapped
        // to the current transaction.
        final ObservableFilter confirmed = new ObservableFilter<>(cancelEvents, MappingFunctions.booleanIdentity);
        final ObservableFilter cancelled = new ObservableFilter<>(confirmed, new CallbackAdapter(this));
        final ConvenienceStoreTransactionMapper toTransaction = new ConvenienceStoreTransactionMapper(this, 0);

        // Deletion failures are handled inside the inner stream, so this subscription survives
        // them. Results are observed on the main thread.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableMap<>(cancelled, toTransaction).flatMap(
                new ConvenienceStoreDepositMapper(this, 0), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentConsumer(this),
                        TrackingConsumer.NOOP_25,
                        emptyAction), disposables);

        final ObservableFilter presentTransaction =
                new ObservableFilter<>(transaction, ConvenienceStoreFeeFunctions.STORE_PRESENT);

        final ObservableMap transactionOut =
                new ObservableMap<>(presentTransaction, WithdrawFunctions.NON_NULL_TRANSACTION);

        // Subscriptions from each call accumulate in disposables; this class never clears or
        // disposes them.
        return new ConvenienceStoreDepositOutput(processing, transactionOut);

    }

    public final ConvenienceStoreTransaction getTransaction() {
        return (ConvenienceStoreTransaction) transactionLazy.getValue();
    }
}
