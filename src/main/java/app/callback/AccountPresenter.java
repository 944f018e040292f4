/*
 * Turns the input's resume, retry and row-selection streams into reactive chains and returns three
 * output streams built from them. Resume and retry triggers pass through AccountStateMapper,
 * UserStatusAction and AccountMenuListMapper to form accountMenuUpdateStream. Row selections join
 * the latest value of that stream and go to AccountMenuHandler, which is given the per-call relays
 * accountMenuStream and appInfoTapCount. The menu-action chain and the tap-count chain each hang
 * off one of those relays. All three internal subscriptions go into the shared disposables, and
 * bindView only forwards the view and FragmentManager to router.
 */
package app.callback;

import android.view.View;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.callbacks2.AccountMenuListMapper;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.ResultMappingFunction;
import app.dispatch3.AccountStateMapper;
import app.dispatch3.DeveloperMenuTapFilter;
import app.filters.MenuEventFilter;
import app.functions.DeveloperMenuUnlockFunction;
import app.functions.MenuActionFunction;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.identification3.AccountMenuRepository;
import app.identification3.NewsRepository;
import app.identification3.UserLevelInteractor;
import app.identification3.UserRepository;
import app.identification3.UserSettingsService;
import app.mapper.ResponseMapper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import jp.torreza.android.entity.application.ui.AccountMenu;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AccountPresenter implements AccountMenuPresenter {

    /**
     * Collects the subscriptions made by every process call on this presenter; this class itself
     * never disposes or clears it.
     */
    public final CompositeDisposable disposables;
    public final AccountRouter router;
    /**
     * The collaborators are public; the function objects built in process receive this presenter
     * rather than the collaborators themselves.
     */
    public final NewsRepository newsUseCase;
    public final UserLevelInteractor badgeUseCase;
    public final UserRepository accountUseCase;
    public final AccountMenuRepository accountMenuUseCase;
    public final UserSettingsService subscribeMessagingUseCase;

    /**
     * Every argument is checked before any field is set, so a null fails construction, reported
     * under the name in the check, such as "accountUseCase", not the parameter name
     * accountUseCase2.
     */
    public AccountPresenter(AccountRouter router, UserRepository accountUseCase2, AccountMenuRepository accountMenuUseCase2, NewsRepository newsUseCase2, UserLevelInteractor badgeUseCase2, UserSettingsService subscribeMessagingUseCase2) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(accountUseCase2, "accountUseCase");
        Intrinsics.checkNotNullParameter(accountMenuUseCase2, "accountMenuUseCase");
        Intrinsics.checkNotNullParameter(newsUseCase2, "newsUseCase");
        Intrinsics.checkNotNullParameter(badgeUseCase2, "badgeUseCase");
        Intrinsics.checkNotNullParameter(subscribeMessagingUseCase2, "subscribeMessagingUseCase");
        this.router = router;
        this.accountUseCase = accountUseCase2;
        this.accountMenuUseCase = accountMenuUseCase2;
        this.newsUseCase = newsUseCase2;
        this.badgeUseCase = badgeUseCase2;
        this.subscribeMessagingUseCase = subscribeMessagingUseCase2;
        // Created once per presenter and shared by all calls to process.
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bindView(View view, androidx.fragment.app.FragmentManager host) {
        // Forwards the view and then the host FragmentManager to router, with no null checks here.
        this.router.setView(view);
        this.router.setFragmentManager(host);
    }

    /**
     * Each call creates its own accountMenuStream, accountModalClosedStream and appInfoTapCount, so
     * values fed to one call's streams never reach another call's.
     */
    @Override
    public AccountMenuOutput process(AccountMenuInput input) {
        // Observable.just emits true once and then completes, separately for each subscriber.
        Observable viewLifecycleAttachedStream = Observable.just(true);
        // PublishRelay replays nothing, so only values pushed after a subscriber attaches reach
        // it; BehaviorRelay replays its latest value, starting at 0, to each new subscriber.
        PublishRelay accountMenuStream = PublishRelay.create();
        PublishRelay accountModalClosedStream = PublishRelay.create();
        BehaviorRelay appInfoTapCount = BehaviorRelay.createDefault(0);

        // Each resume or retry signal starts an inner Observable from androidx.biometric.e_2,
        // built with this presenter and accountModalClosedStream; delayErrors false with unlimited
        // concurrency lets overlapping inner streams run together, and the first error ends the
        // whole chain.
        Observable accountUpdateShimmerStream = Observable.merge(input.onResumeTrigger, input.retryButtonPressedStream).flatMap(new androidx.biometric.e_2(this, accountModalClosedStream), false, Integer.MAX_VALUE);
        AccountStateMapper accountStateMapper = AccountStateMapper.INSTANCE;
        // Results are mapped by AccountStateMapper and then expanded by UserStatusAction with mode
        // 0, again with no limit on concurrent inner streams.
        Observable accountUpdateViewStateStream = new ObservableMap<>(accountUpdateShimmerStream, accountStateMapper).flatMap(new UserStatusAction(this, 0), false, Integer.MAX_VALUE);

        AccountMenuListMapper accountMenuListMapper = AccountMenuListMapper.INSTANCE;
        // This stream is not shared, so the withLatestFrom below, the mapped third output and the
        // caller each get their own subscription down to the merged triggers, and the upstream
        // functions run once per subscriber.
        ObservableMap accountMenuUpdateStream = new ObservableMap<>(accountUpdateViewStateStream, accountMenuListMapper);
        Observable menuItemClickStream = input.didSelectRowStream;
        CollectorFunctions collector = CollectorFunctions.ACCOUNT_MENU_STATUS;
        // Throws NullPointerException at once if didSelectRowStream is null, before anything is
        // subscribed.
        Objects.requireNonNull(menuItemClickStream);
        // Combines each row selection with the latest account menu state
        Observable menuClickTransform = new ObservableWithLatestFrom<>(menuItemClickStream, collector, accountMenuUpdateStream);

        // SelectionConsumer runs as a side effect on each joined selection, on the thread that
        // emitted it, before the hop to the main thread.
        SelectionConsumer oneCallable = SelectionConsumer.INSTANCE;
        Consumer<Object> nopOnNext = Functions.emptyConsumer();
        // Passed as onComplete to all three subscriptions, so a chain that completes just ends.
        Action nopOnComplete = Functions.EMPTY_ACTION;

        // Row selections reach AccountMenuClickedFunction together with accountMenuStream and
        // appInfoTapCount, so both menu handling and tap counting start from a selection.
        DisposableKt.addTo(menuClickTransform.doOnNext(oneCallable).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountMenuHandler(accountMenuStream, this, appInfoTapCount), MenuClickErrorConsumer.INSTANCE, nopOnComplete), this.disposables);

        // Values pushed into accountMenuStream go through MenuActionFunction, then
        // AccountTypeFilterAction mode 1 on the main thread, then move to the io scheduler; only
        // the filter chain below subscribes to it.
        Observable menuClickTracker = accountMenuStream.flatMap(new MenuActionFunction(this), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).flatMap(new AccountTypeFilterAction(this, 1), false, Integer.MAX_VALUE).observeOn(Schedulers.io());
        MenuEventFilter menuEventFilter = MenuEventFilter.INSTANCE;

        // Keeps the events MenuEventFilter accepts, runs AccountTypeFilterAction mode 0 and
        // AccountLoadAction on io, and hands results to CallbackDispatcher2; an error goes to
        // AccountMenuErrorConsumer and ends this chain, and only a later process call builds a new
        // one.
        DisposableKt.addTo(new ObservableFilter<>(menuClickTracker, menuEventFilter).flatMap(new AccountTypeFilterAction(this, 0), false, Integer.MAX_VALUE).flatMap(new AccountLoadAction(this, 0), false, Integer.MAX_VALUE).subscribe(new CallbackDispatcher2(this), AccountMenuErrorConsumer.INSTANCE, nopOnComplete), this.disposables);

        TimeUnit msUnit = TimeUnit.MILLISECONDS;
        Scheduler computationScheduler = Schedulers.computation();
        // The same argument checks the throttle operator makes itself, kept because the operator
        // is constructed directly.
        Objects.requireNonNull(msUnit, "unit is null");
        Objects.requireNonNull(computationScheduler, "scheduler is null");

        // Throttles appInfoTapCount to one value per 2000 ms, that is 2 seconds, on
        // computationScheduler. appInfoTapCount is created with 0.
        ObservableThrottleFirstTimed throttledTapCount = new ObservableThrottleFirstTimed<>(appInfoTapCount, 2000L, msUnit, computationScheduler, null);
        // Throttling passes the first value and drops others until 2000 ms have passed; for
        // example 0 replayed at subscription, then counts at 0.5 s and 2.5 s, gives 0 and the 2.5
        // s value, while the 0.5 s value is dropped.
        DeveloperMenuTapFilter tapFilter = DeveloperMenuTapFilter.INSTANCE;
        // Counts that pass DeveloperMenuTapFilter go to androidx.biometric.g_2, which is given the
        // counter relay itself and this presenter, then to DeveloperMenuUnlockFunction on the main
        // thread.
        Observable developerMenuUnlocks = new ObservableFilter<>(throttledTapCount, tapFilter).flatMap(new androidx.biometric.g_2(appInfoTapCount, this), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()).flatMap(new DeveloperMenuUnlockFunction(this), false, Integer.MAX_VALUE);

        // In the subscription below, ScreenTrackingConsumer.VARIANT_0 takes OpenEditServerFunction
        // results and AnalyticsEventConsumer.VARIANT_0 takes any error, which ends that chain.
        ResponseMapper unlockedFilter = ResponseMapper.EQUALS_TRUE;

        // Only values that pass ResponseMapper reach OpenEditServerFunction.
        DisposableKt.addTo(new ObservableFilter<>(developerMenuUnlocks, unlockedFilter).flatMap(new OpenEditServerFunction(this, 0), false, Integer.MAX_VALUE).subscribe(ScreenTrackingConsumer.VARIANT_0, AnalyticsEventConsumer.VARIANT_0, nopOnComplete), this.disposables);

        ResultMappingFunction mapTransform = ResultMappingFunction.FALSE_MAPPER;
        // Every account menu update is also mapped by FALSE_MAPPER for the third output.
        ObservableMap mapTransformedAccountUpdate = new ObservableMap<>(accountMenuUpdateStream, mapTransform);

        MapperDispatcher slowCallable = MapperDispatcher.trueSupplier;
        // The merge completes only when both sources complete, and a PublishRelay never completes,
        // so this stream never completes.
        Observable finalMappedStream = Observable.merge(mapTransformedAccountUpdate, new ObservableMap<>(accountModalClosedStream, slowCallable));

        // None of the outputs is subscribed here; the selection chain above already holds one
        // subscription to accountMenuUpdateStream, and each subscriber of the output adds another.
        return new AccountMenuOutput(viewLifecycleAttachedStream, accountMenuUpdateStream, finalMappedStream);
    }

    // Ordinal lookup table for switches over AccountMenu
    public static final class WhenMappings {
        /**
         * Indexed by AccountMenu ordinal; ordinals not written below, such as 0, stay 0, which no
         * case number here uses.
         */
        public static final int[] $SwitchMap$jp$torreza$android$entity$application$ui$AccountMenu;

        static {
            // Sized by the number of enum constants, so the writes up to index 22 need at least 23
            // constants or class initialisation fails.
            int[] is = new int[AccountMenu.values().length];
            is[1] = 1;
            is[2] = 2;
            // Ordinals and case numbers drift apart from here on: ordinal 20 maps to case 3, and
            // ordinal 3 to case 5.
            is[20] = 3;
            is[4] = 4;
            is[3] = 5;
            is[5] = 6;
            is[6] = 7;
            is[7] = 8;
            is[8] = 9;
            is[9] = 10;
            is[10] = 11;
            is[11] = 12;
            is[13] = 13;
            is[14] = 14;
            is[12] = 15;
            is[17] = 16;
            is[15] = 17;
            is[16] = 18;
            is[21] = 19;
            is[22] = 20;
            is[19] = 21;
            is[18] = 22;
            $SwitchMap$jp$torreza$android$entity$application$ui$AccountMenu = is;
        }
    }
}
