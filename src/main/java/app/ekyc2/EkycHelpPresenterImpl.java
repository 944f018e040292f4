/*
 * Connects the eKYC help screen's button streams to analytics and to the next navigation step.
 * `transform` makes two subscriptions, both held in `disposables`. The first sends every
 * next-button press to an analytics consumer. The second takes only the other-button presses that
 * `TaggedAction` accepts, maps each one to the user identification info and hands it to an
 * `ObserverDispatcher`. `bind` must run before the first of those presses: `userInfo` reads
 * `screen` only once and keeps that result, even when it is null.
 */
package app.ekyc2;

import android.app.Activity;
import android.view.View;

import app.adapter.TaggedAction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.callback.AnalyticsEventConsumer;

import errorhandling.ErrorConsumers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.identification3.ObserverDispatcher;

import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class EkycHelpPresenterImpl implements EkycHelpPresenter {
    /**
     * Holds both subscriptions made in `transform`, so they can be released together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by `bind`; it stays null until then, and `userInfo` reads it on its first access.
     */
    public IdentificationEkycHelpArgs screen;
    // Resolves the user info from the bound screen arguments on first access.
    public final Lazy userInfo = LazyKt.lazy(new UserInfoInitializer());
    /**
     * Gets its activity and view in `bind`, not in the constructor.
     */
    public final DocumentSelectNavigator router;

    public EkycHelpPresenterImpl(DocumentSelectNavigator router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    public EkycHelpPresenter.PresenterOutput transform(EkycHelpPresenter.PresenterInput input) {
        // A single `true` that does not depend on any input.
        Observable processing = Observable.just(Boolean.TRUE);
        Observable nextButtonPressedStream = input.nextButtonPressedStream;
        AnalyticsEventConsumer analyticsEventConsumer = new AnalyticsEventConsumer(this);
        ErrorConsumers errorConsumer = ErrorConsumers.NEXT_BUTTON;
        Action emptyAction = Functions.EMPTY_ACTION;
        // Next-button errors go to the `NEXT_BUTTON` error consumer, and completion does nothing.
        DisposableKt.addTo(nextButtonPressedStream.subscribe(analyticsEventConsumer, errorConsumer, emptyAction), disposables);
        Observable otherButtonPressedStream = input.otherButtonPressedStream;
        TaggedAction taggedAction = new TaggedAction(this);
        Objects.requireNonNull(otherButtonPressedStream);
        // Only presses that pass the `TaggedAction` predicate reach the mapping step.
        ObservableFilter filterObservable = new ObservableFilter<>(otherButtonPressedStream, taggedAction);
        IdentificationCallback identificationCallback = new IdentificationCallback(this);
        // `IdentificationCallback` case 0 turns each press into the non-null user info, and throws
        // if that info is null. Errors from this chain go to the `HELP_BUTTON` consumer.
        DisposableKt.addTo(new ObservableMap<>(filterObservable, identificationCallback).subscribe(new ObserverDispatcher(this), ErrorConsumers.HELP_BUTTON, emptyAction), disposables);
        return new EkycHelpPresenter.PresenterOutput(processing);
    }

    @Override
    public void bind(Activity activity, View view, IdentificationEkycHelpArgs screen) {
        // The router gets the activity and view before `screen` is set, so it is ready before any
        // press can be mapped.
        this.router.setActivity(activity);
        this.router.setView(view);
        this.screen = screen;
    }

    /**
     * Body of the `userInfo` lazy, which runs on its first read only: it gives the bound screen's
     * info, or null if `bind` has not run yet, and that result is then kept.
     */
    final class UserInfoInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            IdentificationEkycHelpArgs identificationEkycHelpArgs = EkycHelpPresenterImpl.this.screen;
            return identificationEkycHelpArgs == null ? null : identificationEkycHelpArgs.info;
        }

        public UserInfoInitializer() {
            // Arity 0: the function takes no arguments.
            super(0);
        }
    }
}
