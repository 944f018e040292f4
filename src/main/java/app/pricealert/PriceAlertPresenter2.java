/*
 * Connects the price alert screen to its repositories and router. bind stores the view and
 * fragment manager in the router and keeps the fragment arguments, and transform turns the
 * screen's input streams into an Output of a currency-name stream and a relay of alert lists. The
 * currency filter is read lazily from those arguments, so bind must run before the first
 * getCurrencyCode call; otherwise a null code is cached for the presenter's lifetime. transform
 * subscribes to the inputs immediately and adds each subscription to one CompositeDisposable, so
 * calling it twice sets up a second, independent set of subscriptions.
 */
package app.pricealert;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.adapter.TaggedAction;
import app.bindings.MixedForwardingConsumer;
import app.bindings.ResultDispatcher;
import app.bindings.TrackingConsumer;
import app.callback.CallbackDispatcher;
import app.callback.ScreenTrackingConsumer;
import app.callback.SettingEventHandler;
import app.callbacks.Dispatcher;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.SwitchMapper;
import app.callbacks2.TaggedHandler;
import app.dispatch3.DispatchFunction;
import app.veldaria.ui.SwitchFunction;
import app.identification3.ActionDispatcher;
import app.identification3.AuthRepository;
import app.identification3.FlagRepository;
import app.identification3.PriceAlertRepository;
import app.news.AnalyticsEventHandler;
import app.settings.SettingsEventLogger;
import app.settings2.AnalyticsConsumer;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

public final class PriceAlertPresenter2 implements PriceAlertViewModel {
    public final PriceAlertRepository priceAlertUseCase;
    public final AuthRepository sessionUseCase;
    public final FlagRepository permissionUseCase;
    public final PriceAlertPresenter router;
    /**
     * Collects every subscription made in transform so they can be disposed together.
     */
    public final CompositeDisposable disposables;

    /**
     * Kotlin Lazy around CurrencyCodeProvider: it is computed on the first getValue and then
     * cached, even when the result is null.
     */
    public final Lazy currencyCode;
    public boolean active;
    /**
     * Null until bind runs; CurrencyCodeProvider reads it on first access.
     */
    public PriceAlertFragmentArgs state;

    // Reads the currency filter from the bound arguments on first access
    private static final class CurrencyCodeProvider extends Lambda implements Function0 {
        private final PriceAlertPresenter2 owner;

        private CurrencyCodeProvider(PriceAlertPresenter2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // A missing args object or a null filterCurrencyCode both give a null CurrencyCode.
            PriceAlertFragmentArgs args = this.owner.state;
            CurrencyCode currencyCode = null;
            if (args != null) {
                String filterCurrencyCode = args.filterCurrencyCode;
                if (filterCurrencyCode != null) {
                    currencyCode = new CurrencyCode(filterCurrencyCode);
                }
            }
            return currencyCode;
        }
    }

    public PriceAlertPresenter2(PriceAlertRepository priceAlertUseCase,
                                AuthRepository sessionUseCase, FlagRepository permissionUseCase, PriceAlertPresenter router) {
        Intrinsics.checkNotNullParameter(priceAlertUseCase, "priceAlertUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(permissionUseCase, "permissionUseCase");
        Intrinsics.checkNotNullParameter(router, "router");
        this.priceAlertUseCase = priceAlertUseCase;
        this.sessionUseCase = sessionUseCase;
        this.permissionUseCase = permissionUseCase;
        this.router = router;
        this.disposables = new CompositeDisposable();
        // Passing this before construction ends is fine here because the provider only reads state
        // when getValue is first called.
        this.currencyCode = LazyKt.lazy(new CurrencyCodeProvider(this));
    }

    public final CurrencyCode getCurrencyCode() {
        return (CurrencyCode) this.currencyCode.getValue();
    }

    @Override
    public void bind(final View view, final FragmentManager fragmentManager, final boolean pickCurrency, final PriceAlertFragmentArgs args) {
        this.router.bindView(view);
        this.router.attachFragment(fragmentManager);
        // Keeps bind's pickCurrency argument.
        this.active = pickCurrency;
        // Must be set before anything calls getCurrencyCode, because the lazy value is fixed on
        // first read.
        this.state = args;
    }

    @Override
    public PriceAlertViewModel.Output transform(final PriceAlertViewModel.Input input) {
        // Shared sink for alert lists: alert fetches on resume, results after a delete and swipe
        // refreshes all push into it, and it is returned as the Output's second stream.
        final PublishRelay<List<PriceAlertItem>> subject = PublishRelay.create();
        Observable onResumeTrigger = input.onResumeTrigger;
        CallbackDispatcher2 dispatchFunction2 = new CallbackDispatcher2(this);
        Objects.requireNonNull(onResumeTrigger);
        // Resume events go through the CallbackDispatcher2 filter, only the first that passes is
        // kept by take(1), and that one triggers a single login check.
        Observable onResumeTriggerRemote = new ObservableFilter<>(onResumeTrigger, dispatchFunction2).take(1L).flatMap(new PriceAlertFetchFunction(this, 0), false, Integer.MAX_VALUE);
        // Login results pass the SwitchFunction.KIND_13 filter and are handled by
        // CallbackDispatcher on the main thread.
        Observable observable2 = new ObservableFilter<>(onResumeTriggerRemote, SwitchFunction.KIND_13).observeOn(AndroidSchedulers.mainThread());
        CallbackDispatcher updateFlag = new CallbackDispatcher(this);
        AnalyticsConsumer observeExisting = AnalyticsConsumer.morningNotificationFragmentError;
        Action emptyAction = Functions.EMPTY_ACTION;
        DisposableKt.addTo(observable2.subscribe(updateFlag, observeExisting, emptyAction), this.disposables);
        // Every resume reloads the alerts; flatMap with unbounded concurrency runs overlapping
        // loads in parallel, so their lists can reach the relay out of order.
        Observable fetchResultObservable = input.onResumeTrigger.flatMap(new PriceAlertFetchFunction(this, 1), false, Integer.MAX_VALUE);
        DisposableKt.addTo(fetchResultObservable.subscribe(new MixedForwardingConsumer(subject, 2), SettingsEventLogger.ignoreError11, emptyAction), this.disposables);
        Observable permissionResultRemote = input.onResumeTrigger.flatMap(new PermissionCheckFunction(this, 1), false, Integer.MAX_VALUE);
        // Each resume also checks isEnabled; results passing SwitchMapper.IS_FALSE go on to
        // router.observeCanDelete, which emits false when no view is bound.
        Observable hitRemoteAlarmFlag = new ObservableFilter<>(permissionResultRemote, SwitchMapper.IS_FALSE).flatMap(new PermissionCheckFunction(this, 0), false, Integer.MAX_VALUE);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Observable observable2Update = hitRemoteAlarmFlag.doOnNext(SettingEventHandler.ALERT_TOGGLED);
        // After SettingEventHandler.ALERT_TOGGLED sees each value, those passing
        // DispatchFunction2.BOOLEAN_IDENTITY_2 reach ResultDispatcher on the main thread.
        DisposableKt.addTo(new ObservableFilter<>(observable2Update, DispatchFunction2.BOOLEAN_IDENTITY_2).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultDispatcher(this), TrackingConsumer.SILENT_ERROR_2, emptyAction), this.disposables);
        // Delete flow: each delete-mark click goes through TaggedHandler and the DispatchFunction
        // filter, then PriceAlertMapper kind 0 deletes the alert and yields Pair(label, price),
        // which TaggedAction maps before the result is forwarded to the relay.
        Observable deletionTriggerLocal = input.onDeleteMarkClickedTrigger.flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE);
        Observable deletionConfirmedRemote = new ObservableFilter<>(deletionTriggerLocal, DispatchFunction.INSTANCE);
        Observable executeRemoteDelete = deletionConfirmedRemote.flatMap(new PriceAlertMapper(this, 0), false, Integer.MAX_VALUE);
        Observable alertDeletedAck = executeRemoteDelete.doOnNext(AnalyticsEventHandler.alertDeleteHandler);
        Observable observable2Refresh = alertDeletedAck.flatMap(new TaggedAction(this), false, Integer.MAX_VALUE);
        DisposableKt.addTo(observable2Refresh.subscribe(new MixedForwardingConsumer(subject, 1),
                app.di.AnalyticsConsumer.settingsOpen, emptyAction), this.disposables);
        // Action button clicks go straight to ActionDispatcher with no transformation.
        DisposableKt.addTo(input.onActionButtonClickedTrigger.subscribe(new ActionDispatcher(this), app.news.TrackingConsumer.NOOP_2, emptyAction), this.disposables);
        // Swipe refresh results from Dispatcher reach the relay through ForwardingConsumer kind 0,
        // which casts them to List.
        DisposableKt.addTo(input.swipeRefreshTrigger.flatMap(new Dispatcher(this), false, Integer.MAX_VALUE).subscribe(new ForwardingConsumer(subject, 0), ScreenTrackingConsumer.VARIANT_2, emptyAction), this.disposables);
        // Not subscribed here: the currency name is fetched on each resume only while the caller
        // subscribes to this stream, once per subscriber.
        final Observable alertListRemote = input.onResumeTrigger.flatMap(new PriceAlertMapper(this, 1), false, Integer.MAX_VALUE);
        return new PriceAlertViewModel.Output(alertListRemote, subject);
    }
}
