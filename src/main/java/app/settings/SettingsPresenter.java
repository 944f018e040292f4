/*
 * Drives the settings screen. bindView hands the screen's view and fragment manager to the router,
 * and transform wires the screen's input streams into Rx chains that log, navigate, change the
 * theme and sign out. The side-effect chains are subscribed inside transform and kept in
 * compositeDisposable. Three streams are returned in a SettingOutput for the caller to subscribe
 * to: a one-shot initial flag, the initial setting value and later setting values. The per-step
 * work lives in function objects that receive this presenter, which exposes its repositories as
 * public fields.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.bindings.ResultDispatcher;
import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.callback.ErrorHandler;
import app.callback.ResultPairConsumer;
import app.callback.ScreenModeErrorConsumer;
import app.callback.ScreenModeResultConsumer;
import app.callback.SettingEventHandler;
import app.callback.StepEventHandler;
import app.callbacks.Dispatcher;
import app.di.AnalyticsConsumer;
import app.dispatch.NicknameRowFilter;
import app.identification3.AuthRepository;
import app.identification3.ChartSettingsRepository;
import app.identification3.DisplayThemeRepository;
import app.identification3.IdentificationStepProvider;
import app.identification3.OtherAppSchemeRepository;
import app.identification3.ResultPairFunction;
import app.identification3.SettingMenuRepository;
import app.identification3.UserSettingsService;
import app.identification3.DeviceUseCase;
import app.news.AnalyticsEventHandler;
import app.operators.MenuSelectionOperator;
import app.operators.ThemeResultOperator;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import mapper.MultiFunction;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

public final class SettingsPresenter implements SettingViewModel {
    public final SettingView router;
    public final DeviceUseCase deviceUseCase;
    public final DisplayThemeRepository displayThemeUseCase;
    public final AuthRepository sessionUseCase;
    public final SettingMenuRepository settingMenuUseCase;
    public final UserSettingsService subscribeUseCase;
    public final OtherAppSchemeRepository twoFactorUseCase;
    public final IdentificationStepProvider identificationUseCase;
    public final ChartSettingsRepository chartConfigUseCase;

    /**
     * Holds every subscription that transform makes. Each call to transform adds five more, so
     * calling it twice repeats every side effect.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SettingsPresenter(
        SettingView router,
        DeviceUseCase deviceUseCase,
        DisplayThemeRepository displayThemeUseCase,
        AuthRepository sessionUseCase,
        SettingMenuRepository settingMenuUseCase,
        UserSettingsService subscribeUseCase,
        OtherAppSchemeRepository twoFactorUseCase,
        IdentificationStepProvider identificationUseCase,
        ChartSettingsRepository chartConfigUseCase
    ) {
        // Every collaborator is required; a null fails here at construction rather than later
        // inside a stream.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(deviceUseCase, "deviceUseCase");
        Intrinsics.checkNotNullParameter(displayThemeUseCase, "displayThemeUseCase");
        Intrinsics.checkNotNullParameter(sessionUseCase, "sessionUseCase");
        Intrinsics.checkNotNullParameter(settingMenuUseCase, "settingMenuUseCase");
        Intrinsics.checkNotNullParameter(subscribeUseCase, "subscribeUseCase");
        Intrinsics.checkNotNullParameter(twoFactorUseCase, "twoFactorUseCase");
        Intrinsics.checkNotNullParameter(identificationUseCase, "identificationUseCase");
        Intrinsics.checkNotNullParameter(chartConfigUseCase, "chartConfigUseCase");
        this.router = router;
        this.deviceUseCase = deviceUseCase;
        this.displayThemeUseCase = displayThemeUseCase;
        this.sessionUseCase = sessionUseCase;
        this.settingMenuUseCase = settingMenuUseCase;
        this.subscribeUseCase = subscribeUseCase;
        this.twoFactorUseCase = twoFactorUseCase;
        this.identificationUseCase = identificationUseCase;
        this.chartConfigUseCase = chartConfigUseCase;
    }

    @Override
    public void bindView(@NonNull View view, @NonNull FragmentManager fragmentManager) {
        router.attachView(view);
        router.setFragmentManager(fragmentManager);
    }

    @NonNull
    @Override
    public SettingOutput transform(@NonNull SettingInput input) {

        Observable<Boolean> initialState = Observable.just(Boolean.TRUE);

        // Every resume event is handed to configSessionLogger, and errors go to GENERAL_FAILURE.
        DisposableKt.addTo(
            input.onResumeTrigger
                .subscribe(SettingsEventLogger.configSessionLogger,
                    StepEventHandler.GENERAL_FAILURE,
                    Functions.EMPTY_ACTION),

            compositeDisposable);

        // Each resume runs AccountFunction(this, 1), and share() lets the nickname chain and
        // initialSettingValue use one upstream run instead of repeating it per subscriber. With
        // flatMap(…, false, Integer.MAX_VALUE) here and below, an inner error ends the stream at
        // once, and inner streams run without a concurrency limit.
        Observable result = input.onResumeTrigger
            .flatMap(new AccountFunction(this, 1), false, Integer.MAX_VALUE)
            .share();

        // Row taps are recorded by settingMenuHandler, then moved to the main thread before
        // CallbackDispatcher handles them.
        DisposableKt
            .addTo(input.didSelectRowStream
                    .share()
                    .doOnNext(AnalyticsEventHandler.settingMenuHandler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackDispatcher(this),
                        AnalyticsConsumer.appSetup,
                        Functions.EMPTY_ACTION),

                compositeDisposable);

        // Rows passing NicknameRowFilter are paired with the latest account result via menuFlag.
        // withLatestFrom drops any tap that arrives before result has emitted, for example a tap
        // during the first resume's load.
        DisposableKt.addTo(
            new ObservableWithLatestFrom<>(
                new ObservableFilter<>(input.didSelectRowStream, NicknameRowFilter.INSTANCE),
                ResultPairFunction.menuFlag,
                result)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultPairConsumer(this),
                    AnalyticsEventConsumer.VARIANT_2,
                    Functions.EMPTY_ACTION),

            compositeDisposable);

        // Rows passing MenuSelectionOperator run SettingMenuFunction and then ThemeApplyFunction,
        // each stage starting only after the previous one emits. The outcome is filtered again by
        // ThemeResultOperator below.
        Observable themeChanges =
            new ObservableFilter<>(input.didSelectRowStream, MenuSelectionOperator.INSTANCE)
                .flatMap(new SettingMenuFunction(this, 0), false, Integer.MAX_VALUE)
                .flatMap(new ThemeApplyFunction(this, 0), false, Integer.MAX_VALUE);

        // There is no observeOn here, so ScreenModeResultConsumer runs on whichever thread
        // ScreenModeFunction's inner stream emits on.
        DisposableKt.addTo(
            new ObservableFilter<>(themeChanges, ThemeResultOperator.INSTANCE)
                .flatMap(new ScreenModeFunction(this, 0), false, Integer.MAX_VALUE)
                .subscribe(ScreenModeResultConsumer.INSTANCE,
                    ScreenModeErrorConsumer.INSTANCE,
                    Functions.EMPTY_ACTION),

            compositeDisposable);

        // Merges rate-unit switch taps with a settings load on every resume, then passes both
        // through Dispatcher. Each switch tap is logged by BTC_BASIS_TAPPED and loaded through
        // CurrencyRatesFunction. This stream is not subscribed here: the work starts when the
        // output's consumer subscribes, and because it is not shared, it runs again for each extra
        // subscriber.
        Observable settingValues = Observable.merge(
                input.changeRateUnitSwitchStream.doOnNext(SettingEventHandler.BTC_BASIS_TAPPED)
                    .flatMap(new CurrencyRatesFunction(this, 0), false, Integer.MAX_VALUE),

                input.onResumeTrigger.flatMap(new SettingsLoadFunction(this, 0), false, Integer.MAX_VALUE))
            .flatMap(new Dispatcher(this), false, Integer.MAX_VALUE);

        // Sign-out taps go through AccountFunction(this, 0), and only results passing
        // confirmedPredicate continue. The five later steps then run strictly in sequence. An
        // error in any of them ends the chain and is reported to ignoreErrorFourth, after which
        // later taps are no longer handled.
        DisposableKt.addTo(
            new ObservableFilter<>(
                input.signOutButtonPressedStream
                    .flatMap(new AccountFunction(this, 0), false, Integer.MAX_VALUE),
                app.dispatch3.DispatchFunction.confirmedPredicate)
                .flatMap(new SettingMenuFunction(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new ThemeApplyFunction(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new ScreenModeFunction(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new CurrencyRatesFunction(this, 1), false, Integer.MAX_VALUE)
                .flatMap(new SettingsLoadFunction(this, 1), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(this),
                    ErrorHandler.ignoreErrorFourth,
                    Functions.EMPTY_ACTION),

            compositeDisposable);

        // Derived from the shared result, so each resume's account load feeds
        // SettingMenuFunction(this, 2).
        Observable initialSettingValue =
            result.flatMap(new SettingMenuFunction(this, 2), false, Integer.MAX_VALUE);

        // Output order: the constant true flag, the resume-driven initial value, then the merged
        // later values.
        return new SettingOutput(initialState, initialSettingValue, settingValues);
    }

    /**
     * Menu rows the settings screen navigates from (CallbackDispatcher): 1 sign-in history, 2 the
     * security (screen lock) setting, 3 the notification setting, 4 the price alerts, 5 the
     * two-factor setting; other rows are 0 (the theme and nickname rows have their own streams).
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$jp$torreza$android$entity$application$ui$SettingMenu;

        static {
            // Sized from values() at class initialization, so adding a SettingMenu constant grows
            // the table without breaking indexing.
            int[] map = new int[jp.torreza.android.entity.application.ui.SettingMenu.values().length];
            map[jp.torreza.android.entity.application.ui.SettingMenu.SIGN_IN_HISTORY.ordinal()] = 1;
            map[jp.torreza.android.entity.application.ui.SettingMenu.SCREEN_LOCK.ordinal()] = 2;
            map[jp.torreza.android.entity.application.ui.SettingMenu.MORNING_NOTIFICATION.ordinal()] = 3;
            map[jp.torreza.android.entity.application.ui.SettingMenu.PRICE_ALERT.ordinal()] = 4;
            map[jp.torreza.android.entity.application.ui.SettingMenu.TWO_FACTOR.ordinal()] = 5;
            $SwitchMap$jp$torreza$android$entity$application$ui$SettingMenu = map;
        }
    }

    /**
     * Menu rows whose tap is tracked (AnalyticsEventHandler): 1 sign-in history, 2 color theme, 3
     * morning notification, 4 price alerts, 5 nickname, 6 two-factor; other rows are 0.
     */
    public static final class SettingMenuSwitchMap {
        public static final int[] $SwitchMap$jp$torreza$android$entity$application$ui$SettingMenu;

        static {
            // The codes are not shared with WhenMappings: TWO_FACTOR is 5 there and 6 here, so the
            // two tables cannot be swapped.
            int[] map = new int[jp.torreza.android.entity.application.ui.SettingMenu.values().length];
            map[jp.torreza.android.entity.application.ui.SettingMenu.SIGN_IN_HISTORY.ordinal()] = 1;
            map[jp.torreza.android.entity.application.ui.SettingMenu.COLOR_THEME.ordinal()] = 2;
            map[jp.torreza.android.entity.application.ui.SettingMenu.MORNING_NOTIFICATION.ordinal()] = 3;
            map[jp.torreza.android.entity.application.ui.SettingMenu.PRICE_ALERT.ordinal()] = 4;
            map[jp.torreza.android.entity.application.ui.SettingMenu.CHANGE_NICKNAME.ordinal()] = 5;
            map[jp.torreza.android.entity.application.ui.SettingMenu.TWO_FACTOR.ordinal()] = 6;
            $SwitchMap$jp$torreza$android$entity$application$ui$SettingMenu = map;
        }
    }
}
