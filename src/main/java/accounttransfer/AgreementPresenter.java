/*
 * Wires the transfer screen's reactive streams. transform subscribes to the input streams, sends
 * item clicks and restriction-button presses to handlers built around this presenter, and returns
 * two derived streams as output. Every subscription made there is added to one
 * CompositeDisposable. attachView only passes the View on to the router.
 */
package accounttransfer;

import android.view.View;

import java.util.Objects;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedAction;
import app.callback.AnalyticsEventConsumer;
import app.callback.ScreenTrackingConsumer;
import errorhandling.ErrorConsumers;
import callback.ErrorHandlers;
import app.callbacks2.ResultMappingFunction;
import app.identification3.ActionDispatcher;
import app.identification3.CombinerFunction;
import app.identification3.ObserverDispatcher;
import app.identification3.TransferAssetRepository;
import app.identification3.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

public final class AgreementPresenter implements TransferDetailViewModel {
    public final UserRepository accountUseCase;
    /**
     * Holds the subscriptions made in transform; each call to transform adds three more.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final TransferAssetListView router;
    public final TransferAssetRepository transferUseCase;

    public AgreementPresenter(TransferAssetListView transferAssetListView, TransferAssetRepository transferAssetRepository, UserRepository userRepository) {
        // A null argument throws, and the message names the parameter by its role (router,
        // transferUseCase, accountUseCase), not by its Java name.
        Intrinsics.checkNotNullParameter(transferAssetListView, "router");
        Intrinsics.checkNotNullParameter(transferAssetRepository, "transferUseCase");
        Intrinsics.checkNotNullParameter(userRepository, "accountUseCase");
        this.router = transferAssetListView;
        this.transferUseCase = transferAssetRepository;
        this.accountUseCase = userRepository;
    }

    @Override
    public void attachView(View view) {
        this.router.attachView(view);
    }

    @Override
    public TransferDetailViewModel.ViewModelOutput transform(TransferDetailViewModel.ViewModelInput viewModelInput) {
        // This is a separate subscription on onResumeTrigger that only feeds the two consumers; it
        // shares no work with the flatMaps below.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(viewModelInput.onResumeTrigger.subscribe(ScreenTrackingConsumer.VARIANT_3, AnalyticsEventConsumer.VARIANT_4, Functions.EMPTY_ACTION), this.disposables);
        // Each resume trigger becomes an inner Observable built by TaggedAction with this
        // presenter. The results are merged with no concurrency limit, and errors are not delayed.
        Observable assetStream = viewModelInput.onResumeTrigger.flatMap(new TaggedAction(this), false, Integer.MAX_VALUE);
        ObservableMap map = new ObservableMap<>(assetStream, ResultMappingFunction.NON_JPY_FILTER);
        // This stream goes into the output and also into withLatestFrom. Being a plain flatMap, it
        // runs its inner work again for each subscriber on every resume.
        Observable flatMap = viewModelInput.onResumeTrigger.flatMap(new LambdaAdapter(this), false, Integer.MAX_VALUE);
        // Clicks move to the main thread before ObserverDispatcher handles them.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(viewModelInput.onItemClicked.observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatcher(this), ErrorHandlers.LOG_ERROR, Functions.EMPTY_ACTION), this.disposables);
        Observable tradeRestrictButtonPressedStream = viewModelInput.tradeRestrictButtonPressedStream;
        Objects.requireNonNull(tradeRestrictButtonPressedStream);
        // Each press is paired with flatMap's latest value. A press that arrives before flatMap
        // has emitted anything is dropped, and an emission from flatMap alone fires nothing.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(new ObservableWithLatestFrom<>(tradeRestrictButtonPressedStream, CombinerFunction.SELECT_USER_STATUS, flatMap).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(this), ErrorConsumers.LOG_ERROR, Functions.EMPTY_ACTION), this.disposables);
        return new TransferDetailViewModel.ViewModelOutput(map, flatMap);
    }
}
