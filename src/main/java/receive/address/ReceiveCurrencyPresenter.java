/*
 * Turns the receive screen's input streams into its output streams. Resume and retry events load
 * the address through AddressLoadRequest and forward each result to currencyAddressSubject, while
 * items on generateProcessingSubject drive the processing and error-view streams. Copy, generate
 * and about-button presses each run their own chain, with later steps on the main thread where
 * observeOn is applied. Both relays are shared between the subscriptions made in bind and the
 * returned Output, and every subscription is kept in disposables.
 */
package receive.address;

import android.view.View;



import app.bindings.ResultDispatcher;
import app.callback.ScreenTrackingConsumer;
import app.dispatch3.ShowErrorMapper;
import app.identification.IdentificationCallback;
import app.identification.callbacks.SkipButtonTask;
import app.ralrofen.MappingFunctions;
import app.news.AnalyticsEventHandler;
import app.observer.UiActionConsumer;
import app.pricealert.ForwardingConsumer;
import app.settings2.StateForwardingConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import app.identification3.CurrencyAddressRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receive Currency(暗号通貨), Address(暗号通貨アドレス) management business handler
 */
public final class ReceiveCurrencyPresenter implements ReceivePresenter {
    public final ReceiveRouter router;
    public final CurrencyAddressRepository receiveCurrencyUseCase;
    public final CompositeDisposable disposables;
    
    public ReceiveCurrencyPresenter(final ReceiveRouter router, final CurrencyAddressRepository receiveCurrencyUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(receiveCurrencyUseCase, "receiveCurrencyUseCase");
        this.router = router;
        this.receiveCurrencyUseCase = receiveCurrencyUseCase;
        this.disposables = new CompositeDisposable();
    }
    
    @Override
    public void attachView(final View view) {
        this.router.setView(view);
    }
    
    /**
     * Subscribes to the input streams and builds the output streams.
     *
     * @param input Receive's Input Source
     * @return Receive's Output Destination
     */
    @Override
    public ReceivePresenter.ReceiveOutput bind(final ReceivePresenter.ReceiveInput input) {
        // A PublishRelay keeps no value, so items emitted before the view subscribes to the Output
        // are not replayed.
        PublishRelay generateProcessingSubject = PublishRelay.create();
        PublishRelay currencyAddressSubject = PublishRelay.create();
        // Each resume or retry emits TRUE first; an address result then passes through
        // MappingFunctions.alwaysFalse, and an item on generateProcessingSubject emits FALSE.
        Observable processingSubject = Observable.merge(
            Observable.merge(input.onResumeTrigger, input.retryButtonStream).map(trigger -> Boolean.TRUE),
            currencyAddressSubject.map(MappingFunctions.alwaysFalse),
            generateProcessingSubject.map(failure -> Boolean.FALSE)
        );
        
        // AddressLoadRequest is given generateProcessingSubject, the relay this method maps to
        // FALSE for processing and through ShowErrorMapper for the error view; unbounded
        // concurrency means overlapping loads all run.
        final Observable generateResult = Observable.merge(input.onResumeTrigger, input.retryButtonStream)
            .flatMap(
                new AddressLoadRequest(this, generateProcessingSubject),
                false, Integer.MAX_VALUE
            );
        Action emptyAction = Functions.EMPTY_ACTION;
        // Loaded results go to ForwardingConsumer kind 8 with currencyAddressSubject; an error
        // goes to ScreenTrackingConsumer.VARIANT_28 and ends this subscription, so later resumes
        // start no load.
        DisposableKt.addTo(generateResult.subscribe(
            new ForwardingConsumer(currencyAddressSubject, 8),
            ScreenTrackingConsumer.VARIANT_28,
            emptyAction
        ), disposables);
        
        // [2-1] Copy address
        final Observable copyResult = input.addressCopyButtonPressedStream
            .flatMap(
                new PresenterFunction(this, 0),
                false, Integer.MAX_VALUE
            )
            .observeOn(AndroidSchedulers.mainThread());
        
        // BankErrorConsumer.COPY_ADDRESS ignores the error, and the ended chain handles no further
        // copy presses.
        DisposableKt.addTo(copyResult.subscribe(
            new UiActionConsumer(this),
            BankErrorConsumer.COPY_ADDRESS,
            emptyAction
        ), disposables);
        
        // [2-2] Generate address
        final Observable generateErrorResult = input.addressGenerateButtonPressedStream
            .flatMap(
                new app.ekyc2.IdentificationCallback(this),
                false, Integer.MAX_VALUE
            )

            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(
                new IdentificationCallback(this),
                false, Integer.MAX_VALUE
            )

            .flatMap(
                new SkipButtonTask(this),
                false, Integer.MAX_VALUE
            );

        // Only the last flatMap's items reach StateForwardingConsumer; because of observeOn, the
        // IdentificationCallback and SkipButtonTask functions are applied on the main thread.
        // Errors are ignored by WalletErrorConsumer.GENERATE_ADDRESS.
        DisposableKt.addTo(generateErrorResult.subscribe(
            new StateForwardingConsumer(currencyAddressSubject, 10),
            WalletErrorConsumer.GENERATE_ADDRESS,
            emptyAction
        ), disposables);
        
        // [3] About Receive Currency
        DisposableKt.addTo(input.aboutReceivePressedStream.subscribe(
            new ResultDispatcher(this),
            AnalyticsEventHandler.silentError27Handler,
            emptyAction
        ), disposables);
        
        // Error view visibility from the address stream and the failure stream.
        ObservableMap addressShownStream = new ObservableMap<>(currencyAddressSubject, MappingFunctions.alwaysFalse);
        // Address results and generateProcessingSubject items share one stream: addresses pass
        // through alwaysFalse and the others through ShowErrorMapper.
        final Observable showErrorStream = Observable.merge(
            addressShownStream,
            new ObservableMap<>(generateProcessingSubject, ShowErrorMapper.INSTANCE)
        );
        
        // processingSubject fills both processing and generateAddressProcessing, so the two
        // outputs always carry the same values.
        return new ReceivePresenter.ReceiveOutput(
            processingSubject,
            currencyAddressSubject,
            processingSubject,
            showErrorStream
        );
    }
    
}
