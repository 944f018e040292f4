package app.di;

import app.deposit2.DepositNavigatorImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition for the convenience-store navigator (DepositContract, asked for by
 * DepositMenuPresenterImplProvider): a new DepositNavigatorImpl on every call, with no lookups. It
 * is the second class of DepositNavigatorFactory.2.java under the name of what it makes.
 */
public final class DepositNavigatorImplDefinition extends Lambda<DepositNavigatorImpl> implements Function2<Scope, ParametersHolder, DepositNavigatorImpl> {
    public static final DepositNavigatorImplDefinition INSTANCE = new DepositNavigatorImplDefinition();

    public DepositNavigatorImplDefinition() {
        super(2);
    }

    @Override
    public DepositNavigatorImpl invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DepositNavigatorImpl();
    }
}
