package app.di;

import depositwithdraw.detail.WithdrawCancelViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryD extends Lambda implements Function2 {
    public static final NoDependencyFactoryD INSTANCE = new NoDependencyFactoryD();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Neither scope nor parameters feeds the construction; both are only cast and passed to
        // Intrinsics.checkNotNullParameter. Each call returns a new WithdrawCancelViewImpl.
        return new WithdrawCancelViewImpl();
    }

    public NoDependencyFactoryD() {
        super(2);
    }
}
