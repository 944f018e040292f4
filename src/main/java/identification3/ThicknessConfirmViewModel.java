/*
 * Implements the thickness confirmation contract by wiring RxJava chains from the Input streams to
 * repository calls and Output streams. attach hands the Activity and View to the router and stores
 * the arguments. The filter and mapper objects built in transform all call back into
 * currentEkycInfo, which reads those arguments lazily. Resume events drive the name, My Number and
 * file path streams, the switches drive the next button state, and next presses submit the info.
 */
package identification3;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.repository.LendingMapFunctions;

import app.identification3.EkycRepository;

import app.callback.CallbackDispatcher;

import app.callback.ErrorHandler;

import app.bindings.ScreenEventConsumer;

import ekyc.ViewActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class ThicknessConfirmViewModel implements ThicknessConfirmContract {

    /**
     * Repository that the mapper objects use for document option checks, document URL lookups and
     * submission.
     */
    public final EkycRepository ekycUseCase;
    public final IdentificationRouter router;
    /**
     * Collects the submission subscription made in transform.
     */
    public final CompositeDisposable scope;
    public ThicknessConfirmFragmentArgs args;
    /**
     * Computes the eKYC info on first access and then keeps it, so the args present at that first
     * access decide the value for the life of this object.
     */
    public final Lazy ekycInfoLazy;

    public ThicknessConfirmViewModel(final IdentificationRouter router, final EkycRepository ekycUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(ekycUseCase, "ekycUseCase");
        this.router = router;
        this.ekycUseCase = ekycUseCase;
        this.scope = new CompositeDisposable();
        // Reads the eKYC info from the arguments handed over in attach()
        final class EkycInfoProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                final ThicknessConfirmFragmentArgs args = ThicknessConfirmViewModel.this.args;
                // Before attach this yields null, and the lazy holder keeps that null even after
                // args are set.
                if (args == null) return null;
                return args.ekycInfo;
            }

            public EkycInfoProvider() {
                super(0);
            }
        }
        ekycInfoLazy = LazyKt.lazy(new EkycInfoProvider());
    }

    @Override
    public void attach(Activity activity, View view, ThicknessConfirmFragmentArgs args) {
        router.setActivity(activity);
        router.setView(view);
        this.args = args;
    }

    @Override
    public ThicknessConfirmContract.Output transform(ThicknessConfirmContract.Input input) {
        // Emits a single true to each subscriber.
        final Observable processing = Observable.just(Boolean.TRUE);
        final Observable onResume = input.resumeTrigger;
        final ExpirationPresenceFilter nameIdFilter = new ExpirationPresenceFilter(this, 0);
        Objects.requireNonNull(onResume);
        // Resume events without eKYC info are dropped here, so the mapper, which throws on missing
        // info, never sees them.
        final ObservableFilter nameIdSource = new ObservableFilter<>(onResume, nameIdFilter);
        final DocumentNameIdMapper nameIdMapper = new DocumentNameIdMapper(this, 0);
        final ObservableMap documentNameId = new ObservableMap<>(nameIdSource, nameIdMapper);

        final Observable onResume1 = input.resumeTrigger;
        final ExpirationPresenceFilter myNumberFilter = new ExpirationPresenceFilter(this, 1);
        Objects.requireNonNull(onResume1);
        final ObservableFilter myNumberSource = new ObservableFilter<>(onResume1, myNumberFilter);
        final CheckListMapper myNumberMapper = new CheckListMapper(this, 1);
        final ObservableMap isMyNumberStream = new ObservableMap<>(myNumberSource, myNumberMapper);

        final Observable onResume2 = input.resumeTrigger;
        final ThicknessUuidFilter uuidFilter = new ThicknessUuidFilter(this, 1);
        Objects.requireNonNull(onResume2);
        final ObservableFilter uuidSource = new ObservableFilter<>(onResume2, uuidFilter);
        final EkycThicknessUuidMapper uuidMapper = new EkycThicknessUuidMapper(this, 1);
        // flatMap with delayErrors false and unbounded concurrency merges each URL lookup as soon
        // as it is issued; an error from any lookup ends the stream.
        final Observable filePathStream = new ObservableMap<>(uuidSource, uuidMapper)
                .flatMap(new DocumentUseCaseMapper(this, 1), false, Integer.MAX_VALUE);

        // combineLatest emits only after both switches have emitted, then on every change of
        // either; the mappers below read its result as a Pair of Booleans.
        final Observable checkListStream = Observable.combineLatest(
                input.expirationDateSwitch,
                input.myNumberCheckSwitch,
                LendingMapFunctions.BOOLEAN_PAIR);
        final ViewActionHandler checkListFilter = new ViewActionHandler(this);
        final ObservableFilter checkListSource = new ObservableFilter<>(checkListStream, checkListFilter);
        // Pairs the switch states with the current document type so CheckListMapper kind 0
        // receives both; this mapper throws when no eKYC info is present.
        final DocumentNameIdMapper documentTypeMapper = new DocumentNameIdMapper(this, 1);
        final Observable nextButtonEnabledStream = new ObservableMap<>(checkListSource, documentTypeMapper)
                .flatMap(new CheckListMapper(this, 0), false, Integer.MAX_VALUE);

        final Observable nextButtonPressedStream = input.nextButtonPressedStream;
        final ThicknessUuidFilter infoFilter = new ThicknessUuidFilter(this, 0);
        Objects.requireNonNull(nextButtonPressedStream);
        // Presses without eKYC info are dropped before the info is mapped and submitted.
        final ObservableFilter infoSource = new ObservableFilter<>(nextButtonPressedStream, infoFilter);
        final EkycThicknessUuidMapper infoMapper = new EkycThicknessUuidMapper(this, 0);
        final Observable ekycSelectionStream = new ObservableMap<>(infoSource, infoMapper)
                .flatMap(new DocumentUseCaseMapper(this, 0), false, Integer.MAX_VALUE);

        // doOnNext hands each submission result to this tracker before CallbackDispatcher receives
        // it; an error goes to ErrorHandler.ignoreErrorTwentyThird and ends the subscription.
        final ScreenEventConsumer tracker = ScreenEventConsumer.THICKNESS_TRACKER;
        final Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        final Action emptyAction = Functions.EMPTY_ACTION;
        // The submission chain is the only stream not returned in Output. Instead it is passed to
        // DisposableKt.addTo together with scope.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(ekycSelectionStream
                .doOnNext(tracker)
                .subscribe(new CallbackDispatcher(this), ErrorHandler.ignoreErrorTwentyThird, emptyAction), scope);
        return new ThicknessConfirmContract.Output(processing, documentNameId, filePathStream, isMyNumberStream, nextButtonEnabledStream);
    }

    public final EkycInfo currentEkycInfo() {
        // Returns null when the cached value was computed without args; callers that need the info
        // put the filters first.
        return (EkycInfo) ekycInfoLazy.getValue();
    }
}
