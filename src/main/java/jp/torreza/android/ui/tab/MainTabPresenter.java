/*
 * Builds the reactive wiring for the main tab screen and its screen lock. create turns the view's
 * input streams (create, resume, pause and back triggers, nav selection, retry presses and
 * number-pad keys) into an Output of tab items, a screen-lock view state, back navigation and load
 * events. Every side subscription goes into one CompositeDisposable. The helper functions receive
 * this presenter, so they share its use-case fields, the host activity and the two relays.
 * startLockActivity stores the launch activity and reads from the intent whether the launch came
 * from a notification, a deep link or neither.
 */
package jp.torreza.android.ui.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import twofactor.DispatchFunction;

import consumers.EventCallbacks;

import converters.ScreenEventMappers;

import errorhandling.ErrorConsumers;

import eventhandlers.ViewEventHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.ui.tab.view.ScreenLockOrigin;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.ErrorLogger;
import logging.EventLogger;
import logging.ResultLogger;
import logging.StreamErrorLogger;

import app.tab.observable.NextConsumer;
import app.tab.observable.ScreenLockContract;
import app.tab.observable.TabActionMapper;
import app.tab.observable.TabDataMapper;
import app.tab.observable.TabEventConsumer;
import app.tab.observable.TabFilterFunction;
import app.tab.observable.TabLockStreamMapper;
import app.tab.observable.TabMapFunction;
import app.tab.observable.TabNavigationFunction;
import app.tab.observable.TabRequestFunction;
import app.tab.observable.TabSourceFunction;
import app.tab.observable.TabStreamFunctions;
import app.tab.observable.TabStreamMapper;
import app.tab.observable.TabView;

import mapping.EventFilters;
import app.callbacks2.ResponseMapper;
import mapping.ResultFilters;
import mapping.ResultMappers;
import app.repository.ExchangeMapper;
import mapping.RetryMappers;
import mapping.StreamSelectors;
import app.callbacks2.SwitchedTask;

import nexthandlers.LockResultConsumers;

import app.callbacks2.ResultMappingFunction;

import rxcallbacks.Combiners;
import rxcallbacks.ErrorCallbacks;
import rxcallbacks.ErrorReporters;
import rxcallbacks.FailureCallbacks;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import screenhandlers.ScreenEventConsumers;

import selectors.ErrorFallbacks;
import selectors.StateFilters;

import app.identification.callbacks.ActionConsumer;

import app.pricealert2.AlertTrackingConsumer;
import app.pricealert2.PriceAlertConsumer;

import app.identification.agreement.SubjectConsumer;

import transform.TabStateMapper;

import app.identification3.ActionCallback;
import app.identification3.AuthRepository;
import app.identification3.DisplayThemeRepository;
import app.identification3.EkycRepository;
import app.identification3.IdentificationStepProvider;
import app.identification3.ScreenLockRepository;
import app.identification3.TutorialStateSource;
import app.identification3.UserLevelInteractor;
import app.identification3.UserRepository;
import app.identification3.UserSettingsService;
import app.identification3.WalletRepository;
import app.identification3.DeviceUseCase;

import viewstate.ViewStateMappers;

import app.buyorder.ResultConsumer;

public final class MainTabPresenter implements ScreenLockContract {
    /**
     * Origin of the current launch and its link value, null until startLockActivity sets it; the
     * string is empty for a default launch or when the intent has no link parameter.
     */
    public Pair<? extends ScreenLockOrigin, String> launchRoute;

    public final TabView router;

    public final UserRepository accountUseCase;

    public final AuthRepository sessionUseCase;

    public final ScreenLockRepository screenLockUseCase;

    public final UserSettingsService subscribeMessagingUseCase;

    public final DeviceUseCase deviceUseCase;

    public final DisplayThemeRepository displayUseCase;

    public final TutorialStateSource forceUpdateUseCase;

    public final UserLevelInteractor badgeUseCase;

    public final IdentificationStepProvider identificationUseCase;

    public final EkycRepository ekycUseCase;

    public final WalletRepository walletUseCase;

    /**
     * A placeholder until startLockActivity replaces it with the real activity; ThemeChangeHandler
     * reads the night-mode bits from this activity's resources, so the swap has to happen before a
     * theme is reported.
     */
    public FragmentActivity host = new FragmentActivity();

    /**
     * Every subscription made in create is added here, so clearing or disposing this one container
     * stops all of them at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returned as-is by getDismissSignals; inside create each value pushed here is mapped and
     * written into viewState through AlertTrackingConsumer.
     */
    public final PublishRelay<Unit> refreshRelay = PublishRelay.create();

    /**
     * Exposed through getPasscodeStream; create builds no chain on it, so only outside code that
     * holds the relay feeds or reads it.
     */
    public final PublishRelay<String> linkRelay;

    /**
     * Only stores the collaborators; no stream is built and nothing is subscribed until create is
     * called.
     */
    public MainTabPresenter(TabView router, UserRepository accountUseCase, AuthRepository sessionUseCase, ScreenLockRepository screenLockUseCase, UserSettingsService subscribeMessagingUseCase, DeviceUseCase deviceUseCase, DisplayThemeRepository displayUseCase, TutorialStateSource forceUpdateUseCase, UserLevelInteractor badgeUseCase, IdentificationStepProvider identificationUseCase, EkycRepository ekycUseCase, WalletRepository walletUseCase) {
        this.router = router;
        this.accountUseCase = accountUseCase;
        this.sessionUseCase = sessionUseCase;
        this.screenLockUseCase = screenLockUseCase;
        this.subscribeMessagingUseCase = subscribeMessagingUseCase;
        this.deviceUseCase = deviceUseCase;
        this.displayUseCase = displayUseCase;
        this.forceUpdateUseCase = forceUpdateUseCase;
        this.badgeUseCase = badgeUseCase;
        this.identificationUseCase = identificationUseCase;
        this.ekycUseCase = ekycUseCase;
        this.walletUseCase = walletUseCase;
        this.linkRelay = PublishRelay.create();
    }

    /**
     * Each call builds fresh relays and a fresh view state but adds its subscriptions to the same
     * disposables, so calling it twice leaves both sets running until the container is cleared.
     */
    @Override
    public ScreenLockContract.Output create(ScreenLockContract.Input input) {
        // Handed to SwitchedTask and merged into loadEvents under RetryMappers, so whatever
        // SwitchedTask pushes here reaches the view as a load event.
        PublishRelay reloadSubject = PublishRelay.create();
        // Starts from an empty string, ScreenLockState.NONE and both flags false, so the view and
        // the withLatestFrom below always have a value; the consumers below write their results
        // into this relay.
        BehaviorRelay viewState = BehaviorRelay.createDefault(
                new ScreenLockContract.ScreenLockViewData("", ScreenLockState.NONE, false, false));

        // Loading runs on every resume and on every retry button press
        Observable loadResult = Observable.merge(
                        input.onResumeTrigger.map(ResponseMapper.onResumeTriggerMapper),
                        input.retryButtonPressedStream.map(TabMapFunction.TO_RETRY_BUTTON_TRIGGER))
                .flatMap(new SwitchedTask(this, reloadSubject, input), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new TabStreamMapper(this, 2), false, Integer.MAX_VALUE)
                .observeOn(Schedulers.io())
                .share();
        // Because loadResult is shared, this branch, tabState and loadEvents all see one run per
        // resume or retry instead of each starting their own; only results passing
        // booleanFilterZero are handled here, on the main thread.
        DisposableKt.addTo(loadResult.filter(TabStreamFunctions.booleanFilterZero)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TabEventConsumer(this, 1), ErrorLogger.LOAD_RESULT, Functions.EMPTY_ACTION), disposables);

        // Bridges number-pad results: ViewEventHandler pushes into it and the chain near the end
        // of create consumes it.
        PublishRelay viewEventSubject = PublishRelay.create();
        // combineLatest waits for one create trigger and one load result, then re-emits on each
        // later load result; tabState is not shared, so each chain below runs its own
        // combineLatest and its own TabActionMapper call.
        Observable tabState = Observable.combineLatest(input.onCreateTrigger, loadResult, Combiners.CREATE_WITH_RESULT)
                .filter(EventFilters.CREATED)
                .flatMap(new TabActionMapper(this, 4), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .map(TabStateMapper.CREATE_EVENT);

        // On each create trigger, runs navigation and then data mapping, passing results and
        // errors to the logging callbacks.
        DisposableKt.addTo(input.onCreateTrigger
                .flatMap(new TabNavigationFunction(this, 0), false, Integer.MAX_VALUE)
                .flatMap(new TabDataMapper(this, 0), false, Integer.MAX_VALUE)
                .subscribe(EventLogger.CREATE_EVENT, EventCallbacks.CREATE_EVENT_ERROR, Functions.EMPTY_ACTION), disposables);
        // Only onNext is supplied; onError and onComplete keep their defaults.
        DisposableKt.addTo(
                input.onSelectedNavChangedTrigger.flatMap(new TabActionMapper(this, 0), false, Integer.MAX_VALUE)
                .subscribe(new NextConsumer(ScreenEventLogger.INSTANCE)), disposables);

        // Reports whether the screen is shown in dark or light mode
        final class ThemeChangeHandler extends Lambda<Unit> implements Function1<DisplayTheme, Unit> {
            /**
             * The 1 is the arity that Kotlin's Lambda base class expects for a one-argument
             * function.
             */
            ThemeChangeHandler() {
                super(1);
            }

            /**
             * For DEFAULT the system setting decides: uiMode 0x21 masked with 0x30 gives 0x20,
             * which is 32, so dark is reported; 0x11 gives 16, so light. Any other theme counts as
             * light unless it is DARK.
             */
            @Override
            public Unit invoke(DisplayTheme theme) {
                // 0x30 is the night mode mask of uiMode, 32 means night mode is on
                boolean isLight = theme == DisplayTheme.DEFAULT
                        ? (host.getResources().getConfiguration().uiMode & 0x30) != 32
                        : theme != DisplayTheme.DARK;
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.SCREEN_MODE, isLight ? "light" : "dark", null, null, 12);
                return Unit.INSTANCE;
            }
        }
        // The stored theme becomes the app-wide night mode, then is reported.
        DisposableKt.addTo(
                tabState.flatMap(new TabRequestFunction(this, 0), false, Integer.MAX_VALUE)
                .doOnNext(app.callbacks.ResponseMapper.displayThemeApply::apply)
                .subscribe(new NextConsumer(new ThemeChangeHandler())), disposables);

        // TabEventConsumer sees an error first; then ErrorFallbacks.TAB_STATE takes over the
        // stream, so tabItems and backNavigation get the fallback instead of the error.
        // ActionCallback sees every successful value.
        Observable tabs = tabState.flatMap(new TabStreamMapper(this, 0), false, Integer.MAX_VALUE)
                .doOnError(new TabEventConsumer(this, 0))
                .doOnNext(new ActionCallback(this))
                .onErrorResumeNext(ErrorFallbacks.TAB_STATE);
        // tabs is not shared, so tabItems and backNavigation each subscribe to their own copy of
        // the chain, and ActionCallback runs once for each copy.
        Observable tabItems = tabs.map(new TabNavigationFunction(this, 1));

        // Each tab state is turned into a screen lock state and written into viewState through
        // PriceAlertConsumer.
        DisposableKt.addTo(tabState.flatMap(new TabDataMapper(this, 1), false, Integer.MAX_VALUE)
                .map(ExchangeMapper.SCREEN_LOCK_STATE)
                .subscribe(new PriceAlertConsumer(viewState, 5), ErrorConsumers.TAB_STATE, Functions.EMPTY_ACTION), disposables);
        // This chain and the next both start from TabLockStreamMapper(this, 0) and split on
        // different filters; each one calls the mapper separately because nothing between them is
        // shared.
        DisposableKt.addTo(tabState.flatMap(new TabLockStreamMapper(this, 0), false, Integer.MAX_VALUE)
                .filter(StateFilters.TAB_STATE)
                .flatMap(new TabStreamMapper(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new TabSourceFunction(this, 0), false, Integer.MAX_VALUE)
                .subscribe(ResultLogger.TAB_STATE, StreamErrorLogger.TAB_STATE, Functions.EMPTY_ACTION), disposables);
        DisposableKt.addTo(tabState.flatMap(new TabLockStreamMapper(this, 0), false, Integer.MAX_VALUE)
                .filter(StreamSelectors.TAB_LOCK_FILTER)
                .flatMap(new TabNavigationFunction(this, 2), false, Integer.MAX_VALUE)
                .flatMap(new TabDataMapper(this, 2), false, Integer.MAX_VALUE)
                .flatMap(new TabActionMapper(this, 1), false, Integer.MAX_VALUE)
                .subscribe(LockResultConsumers.TAB_LOCK, ErrorCallbacks.TAB_LOCK, Functions.EMPTY_ACTION), disposables);

        // Used only by the subscription that follows: on each resume, only results that pass
        // screenLockBiometryFilter go on to TabSourceFunction.
        Observable resumeResult = input.onResumeTrigger
                .flatMap(new TabRequestFunction(this, 2), false, Integer.MAX_VALUE)
                .filter(ResponseMapper.screenLockBiometryFilter)
                .flatMap(new TabSourceFunction(this, 1), false, Integer.MAX_VALUE);
        // Results that pass booleanPassThroughFilter become unlocked view data and are written
        // into viewState.
        DisposableKt.addTo(resumeResult.filter(ResponseMapper.booleanPassThroughFilter)
                .map(TabFilterFunction.UNLOCKED_VIEW_DATA)
                .subscribe(new ActionConsumer(viewState, 5), EventLogger.RESUME_EVENT, Functions.EMPTY_ACTION), disposables);
        // Runs on every resume with a plain map, independent of the load chain that the same
        // trigger starts.
        DisposableKt.addTo(input.onResumeTrigger.map(new TabNavigationFunction(this, 3))
                .subscribe(EventCallbacks.RESUME_EVENT_NEXT, ErrorReporters.RESUME_EVENT, Functions.EMPTY_ACTION), disposables);
        // Pause drives two chains: this one ends in the screen-event consumers, and the one after
        // backNavigation writes into viewState.
        DisposableKt.addTo(input.onPauseTrigger.flatMap(new TabDataMapper(this, 3), false, Integer.MAX_VALUE)
                .subscribe(ScreenEventConsumers.SCREEN_EVENT, ErrorConsumers.SCREEN_EVENT, Functions.EMPTY_ACTION), disposables);

        // withLatestFrom drops resume or back events that arrive before tabs has emitted; later
        // events pair with the newest tab state.
        Observable backNavigation = Observable.merge(input.onResumeTrigger, input.onBackedTrigger)
                .withLatestFrom(tabs, Combiners.LATEST_TAB_STATE)
                .flatMap(new TabActionMapper(this, 2), false, Integer.MAX_VALUE);

        DisposableKt.addTo(input.onPauseTrigger.flatMap(new TabRequestFunction(this, 3), false, Integer.MAX_VALUE)
                .map(ScreenEventMappers.SCREEN_EVENT)
                .subscribe(new SubjectConsumer(viewState, 2), StreamErrorLogger.SCREEN_EVENT, Functions.EMPTY_ACTION), disposables);
        // Each key that passes BIOMETRY_TAB_CHECK is reduced against the current viewState; since
        // the BehaviorRelay starts with a default, no early key is dropped by withLatestFrom.
        DisposableKt.addTo(input.numberPadSelectedStream.filter(ResultMappingFunction.BIOMETRY_TAB_CHECK)
                .withLatestFrom(viewState, DispatchFunction.screenLockStateReducer)
                .flatMap(new TabRequestFunction(this, 1), false, Integer.MAX_VALUE)
                .subscribe(new ViewEventHandler(viewState, this, viewEventSubject), ErrorCallbacks.VIEW_EVENT, Functions.EMPTY_ACTION), disposables);
        // Consumes what ViewEventHandler pushes; the final hand-off to the main thread makes
        // TabEventConsumer run there whatever thread the five mapping steps emit on.
        DisposableKt.addTo(viewEventSubject.flatMap(new TabNavigationFunction(this, 4), false, Integer.MAX_VALUE)
                .flatMap(new TabDataMapper(this, 4), false, Integer.MAX_VALUE)
                .flatMap(new TabActionMapper(this, 3), false, Integer.MAX_VALUE)
                .flatMap(new TabRequestFunction(this, 4), false, Integer.MAX_VALUE)
                .flatMap(new TabStreamMapper(this, 3), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TabEventConsumer(this, 2), FailureCallbacks.VIEW_EVENT_RESULT, Functions.EMPTY_ACTION), disposables);
        // The number pad feeds three chains, each with its own filter; keys passing
        // IS_BIOMETRY_KEY whose lock result passes VIEW_RESULT are mapped and written into
        // viewState.
        DisposableKt.addTo(input.numberPadSelectedStream.filter(TabFilterFunction.IS_BIOMETRY_KEY)
                .flatMap(new TabLockStreamMapper(this, 2), false, Integer.MAX_VALUE)
                .filter(ResultFilters.VIEW_RESULT)
                .map(ResultMappers.VIEW_RESULT)
                .subscribe(new app.identification.kyc.SubjectConsumer(viewState, 3), ErrorReporters.VIEW_RESULT, Functions.EMPTY_ACTION), disposables);
        // Keys passing cancelFilter are mapped to a view event; ResultConsumer gets both the view
        // state and this presenter.
        DisposableKt.addTo(input.numberPadSelectedStream.filter(TabStreamFunctions.cancelFilter)
                .map(ViewStateMappers.VIEW_EVENT)
                .subscribe(new ResultConsumer(viewState, this), ErrorConsumers.VIEW_EVENT, Functions.EMPTY_ACTION), disposables);
        DisposableKt.addTo(refreshRelay.map(ScreenEventMappers.REFRESH)
                .subscribe(new AlertTrackingConsumer(viewState, 2), StreamErrorLogger.REFRESH, Functions.EMPTY_ACTION), disposables);

        // Reuses the shared loadResult, so subscribing to loadEvents does not start another load;
        // retry results come in through reloadSubject.
        Observable loadEvents = Observable.merge(
                loadResult.map(StreamSelectors.LOAD_RESULT_MAPPER),
                reloadSubject.map(RetryMappers.RETRY_RESULT));
        return new ScreenLockContract.Output(tabItems, viewState, backNavigation, loadEvents);
    }

    /**
     * Returns the same relay that create subscribes to, so anything a caller pushes becomes a
     * viewState update.
     */
    @Override
    public PublishRelay<Unit> getDismissSignals() {
        return this.refreshRelay;
    }

    /**
     * Attaches the router to the activity first, then sets launchRoute. A push-notification launch
     * with data ?link=x gives (FROM_NOTIFICATION, "x"). A path such as /a/deeplink with no link
     * gives (FROM_DEEPLINK, ""). Anything else gives (DEFAULT, ""), even when a link parameter is
     * present.
     */
    @Override
    public void startLockActivity(FragmentActivity activity, Intent intent) {
        List<Pair<String, String>> list;
        Pair<String, String> next;
        this.host = activity;
        this.router.attachContext(activity);
        Uri data = intent.getData();
        Set<String> queryParameterNames;
        if (data != null && (queryParameterNames = data.getQueryParameterNames()) != null) {
            // Every parameter name is paired with its first value; a Set is a Collection, so the
            // capacity is its size rather than the default of 10.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queryParameterNames, 10));
            for (String str : queryParameterNames) {
                String queryParameter = data.getQueryParameter(str);
                // Keeps the second element of every pair non-null, so later code compares strings
                // without null checks.
                if (queryParameter == null) {
                    queryParameter = "";
                }
                list.add(new Pair<>(str, queryParameter));
            }
        } else {
            list = null;
        }
        // With no data or no query the list is empty, so the search below ends with next as null.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Finds the "link" query parameter
        Iterator<Pair<String, String>> it = list.iterator();
        // The first parameter named link wins; later ones are never looked at.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (Intrinsics.areEqual(next.getFirst(), "link")) {
                    break;
                }
            }
        }
        Pair<String, String> pair = next;
        String str2 = pair != null ? pair.getSecond() : null;
        Bundle extras = intent.getExtras();
        // Checked before the path, so a notification launch wins even when its URI also has a
        // deeplink segment.
        if (Intrinsics.areEqual(extras != null ? extras.getString("launch_type") : null, "push_notification")) {
            this.launchRoute = new Pair<>(ScreenLockOrigin.FROM_NOTIFICATION, str2 == null ? "" : str2);
            return;
        }
        // A launch counts as deep link when a path segment is "deeplink"
        Uri uri = intent.getData();
        List<String> pathSegments = uri != null ? uri.getPathSegments() : null;
        // A segment equal to deeplink counts at any position; for /a/deeplink/b the segment list
        // is [a, deeplink, b] and it matches.
        if ((pathSegments == null || pathSegments.isEmpty() || !pathSegments.contains("deeplink")) ? false : true) {
            this.launchRoute = new Pair<>(ScreenLockOrigin.FROM_DEEPLINK, str2 == null ? "" : str2);
        } else {
            // The link value is dropped here, even when one was found.
            this.launchRoute = new Pair<>(ScreenLockOrigin.DEFAULT, "");
        }
    }

    /**
     * Returns the relay itself, so callers share one stream rather than a copy.
     */
    @Override
    public PublishRelay<String> getPasscodeStream() {
        return this.linkRelay;
    }

    /**
     * Returns null for any id outside the six listed navigation graphs, so callers must handle the
     * missing event.
     */
    public final AnalyticsEvent toTrackingEvent(int i) {
        if (i == R.navigation.wallet) {
            return AnalyticsEvent.TAP_NET_ASSET;
        }
        if (i == R.navigation.chart) {
            return AnalyticsEvent.TAP_CHART_LIST;
        }
        if (i == R.navigation.identification) {
            return AnalyticsEvent.TAP_IDENTIFICATION;
        }
        if (i == R.navigation.account) {
            return AnalyticsEvent.TAP_ACCOUNT;
        }
        if (i == R.navigation.signin) {
            return AnalyticsEvent.TAP_LOGIN;
        }
        if (i == R.navigation.signup) {
            return AnalyticsEvent.TAP_REGISTER;
        }
        return null;
    }

    public enum RefreshTrigger {
        ON_RESUME,
        RETRY_BUTTON
    }

    /**
     * Switch tables for the enums the tab code switches on. TradeType: ALLOWED gives 1 (the
     * signed-in menu), PARTIALLY_ALLOWED gives 2; ScreenLockKey: DELETE gives 1.
     */
    public static final class EnumMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$application$screenlock$ScreenLockState;
        public static final int[] $SwitchMap$jp$torreza$android$ui$tab$view$ScreenLockKey;

        static {
            // Enum constants not set here stay 0 in these arrays, which a switch over them treats
            // as its default case.
            int[] tradeTypes = new int[jp.torreza.android.entity.domain.user.restriction.TradeType.values().length];
            tradeTypes[jp.torreza.android.entity.domain.user.restriction.TradeType.ALLOWED.ordinal()] = 1;
            tradeTypes[jp.torreza.android.entity.domain.user.restriction.TradeType.PARTIALLY_ALLOWED.ordinal()] = 2;
            $SwitchMap$jp$torreza$android$entity$application$screenlock$ScreenLockState = tradeTypes;
            int[] keys = new int[jp.torreza.android.ui.tab.view.ScreenLockKey.values().length];
            keys[jp.torreza.android.ui.tab.view.ScreenLockKey.DELETE.ordinal()] = 1;
            $SwitchMap$jp$torreza$android$ui$tab$view$ScreenLockKey = keys;
        }
    }
}
