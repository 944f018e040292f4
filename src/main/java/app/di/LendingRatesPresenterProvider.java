/*
 * Creates a LendingRatesPresenter from app.ui.lending, taking a LendingRouter and the same
 * app.identification3 LendingInteractor type that LendingPresenterProvider and
 * LendingViewModelProvider resolve.
 */
package app.di;

import app.identification3.LendingInteractor;

import app.ui.lending.LendingRatesPresenter;
import app.ui.lending.LendingRouter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LendingRatesPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final LendingRatesPresenterProvider INSTANCE = new LendingRatesPresenterProvider();

    public LendingRatesPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Router first, interactor second, matching the constructor; a lookup that throws stops
        // construction before the presenter exists.
        return new LendingRatesPresenter((LendingRouter) $this$factory.get(Reflection.getOrCreateKotlinClass(LendingRouter.class), null, null), (LendingInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(LendingInteractor.class), null, null));
    }
}
