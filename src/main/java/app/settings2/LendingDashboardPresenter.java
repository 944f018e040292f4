/*
 * Presenter that wires a notification settings screen. attach hands the view to the router. bind
 * subscribes to the input's resume, item-click and help-press streams and returns an output backed
 * by one PublishRelay. The resume and item-click pipelines both push their results into that
 * relay, so the view sees a single stream of string/boolean pair lists from both sources. Every
 * subscription made in bind is added to the shared CompositeDisposable.
 */
package app.settings2;

import android.view.View;

import java.util.List;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.functions.Consumer;
import app.adapter.TaggedDelegate;
import app.bindings.ScreenEventConsumer;
import app.bindings.TrackingConsumer;
import app.bindings.UiEventConsumer;
import consumer.ErrorLogger;
import app.callback.SettingEventHandler;
import app.callbacks.ResponseMapper;
import app.callbacks2.ActionDispatcher;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchFunction2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.identification3.ActionCallback;
import app.identification3.CurrencyFlagInteractor;
import app.identification3.FlagRepository;
import app.identification3.ObserverDispatcher;
import app.identification3.UserSettingsService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.settings.SettingsEventLogger;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import kotlin.Pair;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class LendingDashboardPresenter implements NotificationViewModel {
    public final CurrencyFlagInteractor morningNotificationUseCase;
    public final FlagRepository permissionUseCase;
    public final NotificationPresenter router;
    public final UserSettingsService subscribeUseCase;
    /**
     * Collects every subscription bind creates. Each call to bind adds a fresh set, so binding the
     * same presenter twice leaves both sets running until this composite is disposed.
     */
    public final CompositeDisposable disposables;

    public LendingDashboardPresenter(CurrencyFlagInteractor currencyFlagInteractor, UserSettingsService userSettingsService, FlagRepository flagRepository, NotificationPresenter notificationPresenter) {
        // Each check throws before any field is set, and the messages name the fields rather than
        // the parameters.
        Intrinsics.checkNotNullParameter(currencyFlagInteractor, "morningNotificationUseCase");
        Intrinsics.checkNotNullParameter(userSettingsService, "subscribeUseCase");
        Intrinsics.checkNotNullParameter(flagRepository, "permissionUseCase");
        Intrinsics.checkNotNullParameter(notificationPresenter, "router");
        this.morningNotificationUseCase = currencyFlagInteractor;
        this.subscribeUseCase = userSettingsService;
        this.permissionUseCase = flagRepository;
        this.router = notificationPresenter;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void attach(View view) {
        this.router.attach(view);
    }

    @Override
    public NotificationViewModelOutput bind(NotificationViewModelInput notificationViewModelInput) {
        // Shared sink for both writer pipelines below. As a PublishRelay it never terminates and
        // replays nothing, so an output subscriber only receives lists emitted after it
        // subscribes.
        PublishRelay<List<Pair<String, Boolean>>> publishRelay = PublishRelay.create();
        // Uses flatMap with delayErrors false and unbounded concurrency. Every resume starts a new
        // inner stream, results from overlapping streams interleave, and the first inner error
        // ends the whole pipeline.
        Observable flatMap = notificationViewModelInput.onResumeTrigger.flatMap(new ActionDispatcher(this), false, Integer.MAX_VALUE);
        ValueForwardingConsumer valueForwardingConsumer = new ValueForwardingConsumer(publishRelay, 0);
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        DisposableKt.addTo(flatMap.subscribe(valueForwardingConsumer, errorLogger, Functions.EMPTY_ACTION), this.disposables);
        Observable flatMap2 = notificationViewModelInput.onResumeTrigger.flatMap(new StoreKeyFunction(this, 1), false, Integer.MAX_VALUE);
        // In the second resume pipeline, only items that pass the negateBoolean predicate after
        // StoreKeyFunction reach BiometricAuthFunction. Both functions get mode 1 here and mode 0
        // in the click pipeline.
        Observable flatMap3 = new ObservableFilter(flatMap2, ResponseMapper.negateBoolean).flatMap(new BiometricAuthFunction(this, 1), false, Integer.MAX_VALUE);
        Consumer<Object> consumer = Functions.emptyConsumer();
        Observable doOnEach = flatMap3.doOnNext(SettingEventHandler.ASAICHI_ALERT_TOGGLED).doOnError(consumer);
        // Only items passing BOOLEAN_IDENTITY reach ObserverDispatcher, and observeOn moves that
        // delivery to the Android main thread. The other subscribers in bind run on whatever
        // thread their upstream emits on.
        DisposableKt.addTo(new ObservableFilter(doOnEach, DispatchFunction2.BOOLEAN_IDENTITY).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverDispatcher(this), TrackingConsumer.SILENT_ERROR_1, Functions.EMPTY_ACTION), this.disposables);
        // The click pipeline chains four flatMaps in order, each starting one inner stream per
        // upstream item, and ends in StateForwardingConsumer writing into the same relay as the
        // resume pipeline.
        Observable flatMap4 = notificationViewModelInput.itemClicks.flatMap(new StoreKeyFunction(this, 0), false, Integer.MAX_VALUE);
        Observable flatMap5 = flatMap4.flatMap(new BiometricAuthFunction(this, 0), false, Integer.MAX_VALUE);
        Observable flatMap6 = flatMap5.flatMap(new CallbackDispatcher2(this), false, Integer.MAX_VALUE);
        Observable flatMap7 = flatMap6.flatMap(new TaggedDelegate(this), false, Integer.MAX_VALUE);
        Observable doOnEach2 = flatMap7.doOnNext(SettingsEventLogger.pushNoticeLogger).doOnError(consumer);
        DisposableKt.addTo(doOnEach2.subscribe(new StateForwardingConsumer(publishRelay, 0), UiEventConsumer.errorDiscardB, Functions.EMPTY_ACTION), this.disposables);
        // Help presses skip all mapping and go straight to ActionCallback.
        DisposableKt.addTo(notificationViewModelInput.helpPresses.subscribe(new ActionCallback(this), ScreenEventConsumer.LENDING_HELP_ERROR, Functions.EMPTY_ACTION), this.disposables);
        return new NotificationViewModelOutput(publishRelay);
    }
}
