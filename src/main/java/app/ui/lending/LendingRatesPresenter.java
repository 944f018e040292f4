/*
 * Presenter for the lending rates screen. present builds the rates stream from resume events and
 * subscribes right away to rate selections, sending each chosen rate to the router. initialize
 * sets the router's fragment and stores the navigation arguments, and it has to run before a
 * selection reaches the router. Subscriptions made here are collected in one CompositeDisposable.
 */
package app.ui.lending;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import app.identification3.LendingInteractor;

import kotlin.Unit;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

import app.identification.callbacks.SkipButtonTask;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import presenters.LendingRateListMapper;

import rx.extensions.SubscribeByKt;

public final class LendingRatesPresenter implements LendingRatesContract {

    /**
     * Holds the selection subscription created in present. Calling present twice adds a second
     * subscription.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final LendingRouter router;

    public final LendingInteractor useCase;
    /**
     * Set by initialize. It stays null until then.
     */
    public LendingRatesFragmentArgs arguments;

    public LendingRatesPresenter(LendingRouter router, LendingInteractor useCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.router = router;
        this.useCase = useCase;
    }

    @Override
    public Output present(Input input) {
        // Each resume event is flat-mapped through SkipButtonTask, which is given this presenter.
        // Results are then moved to the Android main thread for the mapping that follows.
        Observable disposablesObservable = input.onResumeTrigger.flatMap(new SkipButtonTask(this)).observeOn(AndroidSchedulers.mainThread());
        LendingRateListMapper rateListMapper = new LendingRateListMapper(this);
        // The mapping is applied lazily: nothing runs until the screen subscribes to Output.rates.
        ObservableMap mappedObservable = new ObservableMap<>(disposablesObservable, rateListMapper);
        // Callback for one selected rate. It passes the rate to the router and returns Unit, as
        // Function1 requires.
        final class SelectedRateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                LendingRate lendingRate = (LendingRate) o;
                Intrinsics.checkNotNullExpressionValue(lendingRate, "it");
                LendingRatesPresenter.this.router.returnRate(lendingRate);
                return Unit.INSTANCE;
            }

            public SelectedRateHandler() {
                super(1);
            }
        }

        // Only SelectedRateHandler is supplied as a handler. Subscription happens on the main
        // thread. With LendingRouterImpl, a selection made before initialize makes returnRate
        // throw because fragmentRef is unset.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(
                input.selectLendingRateStream.subscribeOn(AndroidSchedulers.mainThread()),
                null, null, new SelectedRateHandler(), 3
        ), this.disposables);
        return new Output(mappedObservable);
    }

    @Override
    public void initialize(BaseFragment baseFragment, LendingRatesFragmentArgs lendingRatesFragmentArgs) {
        // The router must get the fragment before arguments are used for navigation. Both are
        // plain assignments, so calling this again replaces both.
        this.router.setFragment(baseFragment);
        this.arguments = lendingRatesFragmentArgs;
    }
}
