/*
 * Koin definition that creates a LendingPresenter from a LendingInteractor and a LendingView
 * resolved from the scope.
 */
package app.di;

import app.identification3.LendingInteractor;

import app.lending.LendingPresenter;
import app.lending.LendingView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LendingPresenterDefinition extends Lambda implements Function2 {
/**
 * Shared instance of this lambda, which has no fields.
 */
public static final LendingPresenterDefinition INSTANCE = new LendingPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The interactor is requested before the view. If either type has no definition in this scope,
    // Koin throws and no presenter is built.
    return new LendingPresenter($this$factory.get(Reflection.getOrCreateKotlinClass(LendingInteractor.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(LendingView.class), null, null));
}

public LendingPresenterDefinition() {
    super(2);
}
}
