/*
 * Builds an app.lending.detail LendingPresenter from a LendingInteractor and a LendingDetailView,
 * both resolved from the Koin scope, producing a new presenter per invoke.
 */
package app.di;

import app.identification3.LendingInteractor;

import app.lending.detail.LendingDetailView;
import app.lending.detail.LendingPresenter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LendingPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final LendingPresenterProvider INSTANCE = new LendingPresenterProvider();

    public LendingPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The interactor is resolved before the view; both lookups pass a null qualifier and null
        // parameters, so the ParametersHolder given here never reaches the view's own definition.
        return new LendingPresenter((LendingInteractor) $this$factory.get(Reflection.getOrCreateKotlinClass(LendingInteractor.class), null, null), (LendingDetailView) $this$factory.get(Reflection.getOrCreateKotlinClass(LendingDetailView.class), null, null));
    }
}
