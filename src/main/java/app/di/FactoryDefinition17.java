package app.di;

import app.repository.ObviLioCacheRepository;

import app.formstate.ObviLioHolder;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin factory for ObviLioCacheRepository. Each resolution builds a new repository over
 * the ObviLioHolder resolved here.
 */
public final class FactoryDefinition17 extends Lambda implements Function2 {
    public static final FactoryDefinition17 INSTANCE = new FactoryDefinition17();

    public FactoryDefinition17() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This is an unqualified lookup. If no ObviLioHolder definition exists, Koin
        // throws before the repository is created.
        return new ObviLioCacheRepository((ObviLioHolder) scope.get(Reflection.getOrCreateKotlinClass(ObviLioHolder.class), null, null));
    }
}
