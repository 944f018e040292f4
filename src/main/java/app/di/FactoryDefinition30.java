/*
 * Koin definition lambda that builds a UserCacheRepository over the BooleanHolder resolved from
 * the receiver scope; each invoke yields a new repository.
 */
package app.di;

import app.repository.UserCacheRepository;

import app.formstate.BooleanHolder;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition30 extends Lambda implements Function2 {
    public static final FactoryDefinition30 INSTANCE = new FactoryDefinition30();

    public FactoryDefinition30() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup by the BooleanHolder type with null parameters; Koin throws if none
        // is defined, before the constructor runs.
        return new UserCacheRepository((BooleanHolder) scope.get(Reflection.getOrCreateKotlinClass(BooleanHolder.class), null, null));
    }
}
