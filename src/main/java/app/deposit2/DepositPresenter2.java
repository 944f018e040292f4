/*
 * Drives the convenience-store deposit screen by wiring the view's input streams into RxJava
 * chains and returning output streams. attach must come first: it stores the fragment arguments,
 * and the store type is read from them lazily on first use. bind clears earlier subscriptions and
 * then builds the chains. Text or resume events become a deposit limit and then an amount lookup,
 * whose shared result enables the deposit button. A button press pairs the store type with the
 * latest amount and sends the deposit request.
 */
package app.deposit2;

import android.view.View;

import java.util.Objects;

import app.auth.ResultConsumer;
import app.buyorder.ValueConsumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.tab.observable.TabMapFunction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

import app.currency.detail.ZipFunctions;

import app.identification3.DepositRepository;
import app.identification3.FunctionDispatcher;

import receive.address.WalletErrorConsumer;

import app.callback.CollectorFunctions;


import nj.NoOpErrorConsumer;



import app.callbacks2.ResultMappingFunction;

import obvilio.ObviLioCallbacks;

import app.lending.LendingUiCallback;

import app.pricealert2.PriceAlertMapper;



import app.bankdeposit.CallbackAdapter;

import app.identification.callbacks.RelayValueConsumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class DepositPresenter2 implements DepositPresenter {
    /**
     * Set by attach and null until then.
     */
    public ConvenienceStoreDepositFragmentArgs args;
    /**
     * Kotlin Lazy caches the first value it computes, including null, so a read of the type before
     * attach leaves it null for the presenter's lifetime.
     */
    public final Lazy convenienceStoreType$delegate;
    /**
     * Collects every subscription bind makes; bind clears it first so repeated binds do not stack
     * subscribers.
     */
    public final CompositeDisposable disposables;
    public final ConvenienceStoreDepositView router;
    public final DepositRepository useCase;

    public DepositPresenter2(ConvenienceStoreDepositView router, DepositRepository convenienceStoreDepositUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(convenienceStoreDepositUseCase, "convenienceStoreDepositUseCase");
        this.router = router;
        this.useCase = convenienceStoreDepositUseCase;
        this.disposables = new CompositeDisposable();
        // Lazily reads the store type from the arguments passed to attach.
        final class ConvenienceStoreTypeInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ConvenienceStoreDepositFragmentArgs convenienceStoreDepositFragmentArgs = DepositPresenter2.this.args;
                return convenienceStoreDepositFragmentArgs == null ? null : convenienceStoreDepositFragmentArgs.type;
            }

            public ConvenienceStoreTypeInitializer() {
                super(0);
            }
        }
        this.convenienceStoreType$delegate = LazyKt.lazy(new ConvenienceStoreTypeInitializer());
    }

    public final ConvenienceStoreType getConvenienceStoreType() {
        return (ConvenienceStoreType) this.convenienceStoreType$delegate.getValue();
    }

    @Override
    public void attach(View view, ConvenienceStoreDepositFragmentArgs convenienceStoreDepositFragmentArgs) {
        this.router.attachView(view);
        this.args = convenienceStoreDepositFragmentArgs;
    }

    @Override
    public DepositPresenter.DepositOutput bind(DepositPresenter.DepositInput input) {
        this.disposables.clear();
        Observable randArabicObservable = Observable.just(Boolean.TRUE);
        ConvenienceStoreType convenienceStoreType = getConvenienceStoreType();
        // Seeded with the store type's label, or with null when no type is set.
        BehaviorRelay label = BehaviorRelay.createDefault(convenienceStoreType == null ? null : convenienceStoreType.getLabel());
        // Starts false, so the deposit button stays disabled until an amount value arrives.
        BehaviorRelay depositAmountButtonEnabled = BehaviorRelay.createDefault(Boolean.FALSE);
        // Holds the latest (amount text, suffix) pair. A resume event pairs with the seed ("1",
        // "000") when no text has been entered yet.
        BehaviorRelay label2 = BehaviorRelay.createDefault(new Pair<>("1", "000"));
        Observable observable = input.onResumeTrigger;
        ValueConsumer simpleTextAccessor = new ValueConsumer(label, 3);
        NoOpErrorConsumer producebarrierconfig2 = NoOpErrorConsumer.INSTANCE_7;
        Action action = Functions.EMPTY_ACTION;
        DisposableKt.addTo(observable.subscribe(simpleTextAccessor, producebarrierconfig2, action), this.disposables);
        DisposableKt.addTo(input.helpPressedStream.subscribe(new LendingUiCallback(this), ObviLioCallbacks.ERROR_CONSUMER, action), this.disposables);
        // skip(1) drops the text field's first emission, so only later edits update the pair
        // relay.
        DisposableKt.addTo(input.textFieldStream.skip(1L).subscribe(new ValueConsumer(label2, 4), NoOpErrorConsumer.INSTANCE_8, action), this.disposables);
        Observable onResumeTrigger = input.onResumeTrigger;
        CollectorFunctions collector = CollectorFunctions.PAIR_IDENTITY;
        Objects.requireNonNull(onResumeTrigger);
        // Each resume emits together with the latest pair from label2, and text edits emit
        // directly. Both feed CallbackAdapter, and the result becomes the third output.
        Observable flatMap = Observable.merge(new ObservableWithLatestFrom<>(onResumeTrigger, collector, label2), input.textFieldStream)
                .flatMap(new CallbackAdapter(this), false, Integer.MAX_VALUE);
        Observable onResumeTrigger2 = input.onResumeTrigger;
        PriceAlertMapper pairIdentity = PriceAlertMapper.pairIdentity;
        Objects.requireNonNull(onResumeTrigger2);
        // Uses the same merged source. TransferFunction turns each (text, suffix) pair into a
        // deposit limit request, and DepositLambda turns that integer into an amount lookup. share
        // lets the button mapping, the deposit chain and the returned output use one upstream
        // subscription, so the repository calls are not repeated for each subscriber.
        Observable share = Observable.merge(new ObservableWithLatestFrom<>(onResumeTrigger2, pairIdentity, label2), input.textFieldStream)
                .flatMap(new TransferFunction(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new DepositLambda(this), false, Integer.MAX_VALUE).share();
        TabMapFunction positiveAmount = TabMapFunction.HAS_DEPOSIT_AMOUNT;
        DisposableKt.addTo(new ObservableMap<>(share, positiveAmount).subscribe(new RelayValueConsumer(depositAmountButtonEnabled, 7), WalletErrorConsumer.SILENT_3, action), this.disposables);
        Observable depositButtonPressedStream = input.depositButtonPressedStream;
        TransferFunction typeSelectedFilter = new TransferFunction(this, 0);
        Objects.requireNonNull(depositButtonPressedStream);
        // Drops presses while no store type is set, which keeps the null check in
        // ConvenienceStoreTypeFunction kind 0 from throwing.
        ObservableFilter pressedWithType = new ObservableFilter<>(depositButtonPressedStream, typeSelectedFilter);
        ConvenienceStoreTypeFunction typeMapper = new ConvenienceStoreTypeFunction(this, 0);
        ObservableMap selectedTypes = new ObservableMap<>(pressedWithType, typeMapper);
        FunctionDispatcher storePairer = FunctionDispatcher.storePairer;
        // withLatestFrom drops presses that arrive before share has emitted any amount.
        // ActionConsumer reads the pair's second element as the store type, and
        // DepositFetchFunction also reads the first as a DepositAmount. Deposit results go to
        // ResultConsumer.
        DisposableKt.addTo(new ObservableWithLatestFrom<>(selectedTypes, storePairer, share).doOnNext(ActionConsumer.convenienceStoreTypeHandler)
                .flatMap(new DepositFetchFunction(this, 0), false, Integer.MAX_VALUE)
                .subscribe(new ResultConsumer(this), NoOpErrorConsumer.INSTANCE_3, action), this.disposables);
        ZipFunctions nonNullString = ZipFunctions.NON_NULL_STRING;
        ObservableFilter nonNullLabel = new ObservableFilter<>(label, nonNullString);
        ResultMappingFunction stringNonNull = ResultMappingFunction.STRING_NON_NULL;
        ObservableMap doubleObservable = new ObservableMap<>(nonNullLabel, stringNonNull);
        // Output order: a constant true, the label stream after NON_NULL_STRING filtering and
        // STRING_NON_NULL mapping, the CallbackAdapter stream, the shared amount stream, and the
        // button-enabled relay.
        return new DepositPresenter.DepositOutput(randArabicObservable, doubleObservable, flatMap, share, depositAmountButtonEnabled);
    }
}
