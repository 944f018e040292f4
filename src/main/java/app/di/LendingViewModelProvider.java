/*
 * Builds an app.observer LendingViewModel around a LendingInteractor and a LendingListener taken
 * from the Koin scope, one new view model per invoke.
 */
package app.di;

import app.observer.LendingListener;
import app.observer.LendingViewModel;

import app.identification3.LendingInteractor;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LendingViewModelProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final LendingViewModelProvider INSTANCE = new LendingViewModelProvider();

    public LendingViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener is resolved after the interactor; since both calls pass null parameters,
        // neither dependency receives the values in the ParametersHolder given here.
        return new LendingViewModel((LendingInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(LendingInteractor.class), null, null), (LendingListener) $this$factory.get(Reflection.getOrCreateKotlinClass(LendingListener.class), null, null));
    }
}
