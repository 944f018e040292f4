/*
 * Builds a new IdentificationFileCacheRepository on each call around the
 * UserIdentificationFileHolder that the Koin Scope resolves. Whether that holder is shared with
 * other objects depends on how its own definition is registered.
 */
package app.di;

import app.repository.IdentificationFileCacheRepository;

import app.formstate.UserIdentificationFileHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryE extends Lambda implements Function2 {
    public static final OneDependencyFactoryE INSTANCE = new OneDependencyFactoryE();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes a null qualifier and no parameters. If no definition exists, Koin
        // throws and no repository is built.
        return new IdentificationFileCacheRepository((UserIdentificationFileHolder) scope.get(Reflection.getOrCreateKotlinClass(UserIdentificationFileHolder.class), null, null));
    }

    public OneDependencyFactoryE() {
        super(2);
    }
}
